/*
 * Holds typed references to the calendar, the RecyclerView, the top bar and the text view tvEmpty
 * of activity_history_schedule. inflate produces the layout root and bind resolves calendar_view,
 * recycler_view, topbar and tv_empty in that order, returning the binding only when all four are
 * found. The first one absent stops the search with a NullPointerException that carries its
 * resource name.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binding for activity_history_schedule: a calendar over the picked day's schedules.
 */
public final class ActivityHistoryScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView tvEmpty;

  private ActivityHistoryScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull RecyclerView recyclerView,
      @NonNull QMUITopBarLayout topbar, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.recyclerView = recyclerView;
    this.topbar = topbar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent nothing is attached and the root's layout params from the layout are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the result be the layout root rather than parent;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_history_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryScheduleBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so it identifies the failing view after a break.
    int id;
    missingId: {
      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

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

      // Reached only with all four views found; the cast needs rootView to be a LinearLayout.
      return new ActivityHistoryScheduleBinding((LinearLayout) rootView, calendarView, recyclerView,
          topbar, tvEmpty);
    }
    // Only the first absent view is reported even if several ids are gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
