/*
 * Binds the kcb_activity layout, whose root is a QMUIWindowInsetLayout2 holding three
 * RecyclerViews, a FrameLayout, a QMUITopBarLayout, a TextView and an ImageView. inflate builds
 * the tree and bind resolves all seven children by id in a fixed order, countList first and
 * weekList last. The binding is built only if every one of them is present.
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

public final class KcbActivityBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final RecyclerView countList;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final RecyclerView scheduleList;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView tv1;

  /**
   * Typed ImageView, not TextView: bind assigns the tv2 lookup to this type, so the layout's view
   * must be an ImageView.
   */
  @NonNull
  public final ImageView tv2;

  @NonNull
  public final RecyclerView weekList;

  private KcbActivityBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull RecyclerView countList, @NonNull FrameLayout fl,
      @NonNull RecyclerView scheduleList, @NonNull QMUITopBarLayout topbar, @NonNull TextView tv1,
      @NonNull ImageView tv2, @NonNull RecyclerView weekList) {
    this.rootView = rootView;
    this.countList = countList;
    this.fl = fl;
    this.scheduleList = scheduleList;
    this.topbar = topbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.weekList = weekList;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static KcbActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree with no parent; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KcbActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false keeps the inflater from adding the root; addView below does that only
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.kcb_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KcbActivityBinding bind(@NonNull View rootView) {
    int id;
    // With seven lookups the order decides the message: if both scheduleList and weekList were
    // absent, id would hold R.id.scheduleList at the break and only that name would appear.
    missingId: {
      id = R.id.countList;
      RecyclerView countList = ViewBindings.findChildViewById(rootView, id);
      if (countList == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.scheduleList;
      RecyclerView scheduleList = ViewBindings.findChildViewById(rootView, id);
      if (scheduleList == null) {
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
      ImageView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.weekList;
      RecyclerView weekList = ViewBindings.findChildViewById(rootView, id);
      if (weekList == null) {
        break missingId;
      }

      // All seven children were found; the root cast expects a QMUIWindowInsetLayout2 and throws
      // ClassCastException otherwise.
      return new KcbActivityBinding((QMUIWindowInsetLayout2) rootView, countList, fl, scheduleList,
          topbar, tv1, tv2, weekList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
