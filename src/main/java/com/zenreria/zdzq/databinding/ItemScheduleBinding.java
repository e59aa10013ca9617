/*
 * Holds direct references to the views of the item_schedule layout: its CardView root, an
 * ImageButton and two TextViews. Both inflate overloads inflate the layout and hand its root to
 * bind. bind finds each required child by id in a fixed order and builds the instance only when
 * all three exist.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;

public final class ItemScheduleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final TextView tvScheduleContent;

  @NonNull
  public final TextView tvScheduleTime;

  private ItemScheduleBinding(@NonNull CardView rootView, @NonNull ImageButton btnDelete,
      @NonNull TextView tvScheduleContent, @NonNull TextView tvScheduleTime) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.tvScheduleContent = tvScheduleContent;
    this.tvScheduleTime = tvScheduleTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so parent only supplies layout params; the manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the failing id: with btn_delete found
    // but tv_schedule_content absent, the message names tv_schedule_content.
    missingId: {
      id = R.id.btn_delete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.tv_schedule_content;
      TextView tvScheduleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleContent == null) {
        break missingId;
      }

      id = R.id.tv_schedule_time;
      TextView tvScheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CardView.
      return new ItemScheduleBinding((CardView) rootView, btnDelete, tvScheduleContent,
          tvScheduleTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
