/*
 * Holds typed references to the views of activity_add_new_schedule: the save button, date and time
 * pickers, content field and top bar. Both inflate overloads end in bind, which looks each view up
 * by id under the root and builds the binding only once all five are found. When this class is the
 * type argument of an AdActivity screen, that base class calls the one-argument inflate by
 * reflection, so its signature must not change.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binding for activity_add_new_schedule: date, time and content of a new schedule.
 */
public final class ActivityAddNewScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final QMUITopBarLayout topbar;

  private ActivityAddNewScheduleBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull DatePicker datePicker, @NonNull EditText etContent, @NonNull TimePicker timePicker,
      @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.datePicker = datePicker;
    this.etContent = etContent;
    this.timePicker = timePicker;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching afterwards keeps the inflated root, not
    // parent, as the view given to bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_new_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewScheduleBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.time_picker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAddNewScheduleBinding((LinearLayout) rootView, btnSave, datePicker,
          etContent, timePicker, topbar);
    }
    // Only the first absent view in lookup order is named, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
