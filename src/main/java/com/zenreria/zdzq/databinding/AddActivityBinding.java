/*
 * Ties the views of the add_activity layout to typed fields. Either inflate method loads the
 * layout and hands its root to bind. bind looks up each required view by id below that root and
 * throws with the name of the first id it cannot find. Callers then reach the top bar, four
 * TextViews, the save button and two FrameLayouts through the public fields, and reach the
 * LinearLayout root through getRoot.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binding for add_activity, the course edit screen of the timetable.
 */
public final class AddActivityBinding implements ViewBinding {
  /**
   * This is the view passed to bind and returned by getRoot; bind casts it to LinearLayout, so the
   * layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout bannerView2;

  @NonNull
  public final TextView end;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView start;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every view exists.
   */
  private AddActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull FrameLayout bannerView, @NonNull FrameLayout bannerView2, @NonNull TextView end,
      @NonNull TextView name, @NonNull Button save, @NonNull TextView start,
      @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.address = address;
    this.bannerView = bannerView;
    this.bannerView2 = bannerView2;
    this.end = end;
    this.name = name;
    this.save = save;
    this.start = start;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not resolved against any container.
   */
  @NonNull
  public static AddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when attaching, because attaching
    // inside inflate would return the parent instead of the layout root. bind needs the root, so
    // the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.add_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first id that was not found.
    // Views are checked in this fixed order, so an earlier missing view is reported before a later
    // one.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bannerView2;
      FrameLayout bannerView2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerView2 == null) {
        break missingId;
      }

      id = R.id.end;
      TextView end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      return new AddActivityBinding((LinearLayout) rootView, address, bannerView, bannerView2, end,
          name, save, start, topbar);
    }
    // The id becomes its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
