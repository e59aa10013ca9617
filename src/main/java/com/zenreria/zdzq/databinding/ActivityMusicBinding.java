/*
 * Binds the activity_music layout, keeping its root and ten child views found by id in public
 * final fields. Either inflate overload inflates the layout, optionally adds it to a parent and
 * calls bind; bind can also be called on a tree that was inflated elsewhere. bind checks the ten
 * ids in a fixed order and stops at the first one with no matching child. It then throws a
 * NullPointerException naming that id, so a binding it returns has every field non-null.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityMusicBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  /**
   * Declared as a plain View, so a view of any type that carries the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; the argument order must match the call in bind, and several arguments share a type,
   * so swapping two of them would still compile but store the wrong views.
   */
  private ActivityMusicBinding(@NonNull QMUIWindowInsetLayout2 rootView, @NonNull FrameLayout fl,
      @NonNull ImageView img5, @NonNull ImageView img6, @NonNull View line,
      @NonNull RecyclerView rv1, @NonNull RecyclerView rv2, @NonNull QMUITopBarLayout topbar,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fl = fl;
    this.img5 = img5;
    this.img6 = img6;
    this.line = line;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.topbar = topbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the tree comes back unattached and without layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than the parent, which is what bind
    // needs to receive.
    View root = inflater.inflate(R.layout.activity_music, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its resource id.
    int id;
    // The block ends in a return, so the lines after it run only after a break caused by a null
    // lookup.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img6;
      ImageView img6 = ViewBindings.findChildViewById(rootView, id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the passed tree is not a QMUIWindowInsetLayout2.
      return new ActivityMusicBinding((QMUIWindowInsetLayout2) rootView, fl, img5, img6, line, rv1,
          rv2, topbar, tv1, tv2, tvTitle);
    }
    // Produces a package:type/entry name, for example one ending in id/tv_title when only that
    // view is absent; an id unknown to these resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
