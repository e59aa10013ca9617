/*
 * Holds typed references to the three RecyclerViews and the top bar of activity_main, the layout
 * MainActivity shows. AdActivity finds the one-argument inflate by reflection and calls it, so
 * this static method's name and parameter type must stay as they are. bind then resolves rv_books,
 * rv_notes, rv_tools and topbar in that order and builds the binding only when all four are
 * present.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binding for activity_main, the home screen: the tool entries, the book categories and the notes.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBooks;

  @NonNull
  public final RecyclerView rvNotes;

  @NonNull
  public final RecyclerView rvTools;

  @NonNull
  public final QMUITopBarLayout topbar;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvBooks,
      @NonNull RecyclerView rvNotes, @NonNull RecyclerView rvTools,
      @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.rvBooks = rvBooks;
    this.rvNotes = rvNotes;
    this.rvTools = rvTools;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached, which is what AdActivity passes to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; attaching after inflating keeps the returned
    // view the layout root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Names the latest lookup; a break leaves it on the view that was not found, used in the
    // message below.
    int id;
    missingId: {
      id = R.id.rv_books;
      RecyclerView rvBooks = ViewBindings.findChildViewById(rootView, id);
      if (rvBooks == null) {
        break missingId;
      }

      id = R.id.rv_notes;
      RecyclerView rvNotes = ViewBindings.findChildViewById(rootView, id);
      if (rvNotes == null) {
        break missingId;
      }

      id = R.id.rv_tools;
      RecyclerView rvTools = ViewBindings.findChildViewById(rootView, id);
      if (rvTools == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, rvBooks, rvNotes, rvTools, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
