/*
 * Binds the activity_manage_schedule layout to typed references for its root, a RecyclerView, a
 * QMUITopBarLayout and a TextView. The inflate overloads inflate the layout and pass the result to
 * bind. bind looks up the three children in order and builds the instance only when all of them
 * are found; otherwise it throws, naming the first missing id.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityManageScheduleBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private; bind is its only caller and passes views it has already checked against null.
   */
  private ActivityManageScheduleBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull RecyclerView recyclerView, @NonNull QMUITopBarLayout topbar,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.topbar = topbar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root instead of the parent; attaching,
    // when asked for, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_manage_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageScheduleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its resource id.
    int id;
    // The lookup order decides which id is reported: if both recycler_view and tv_empty are
    // absent, the message names recycler_view, because the first break stops the search.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new ActivityManageScheduleBinding((QMUIWindowInsetLayout2) rootView, recyclerView,
          topbar, tvEmpty);
    }
    // Reached only through a break, with id still holding the resource id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
