/*
 * Holds typed references to the FrameLayout fl and the four buttons qib1 to qib4 of activity_en
 * under a LinearLayout root. Both inflate overloads finish in bind, which resolves the five views
 * by id in field order and builds the binding only when all are present, else throws a
 * NullPointerException naming the first absent one.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;

/**
 * Binding for activity_en, the translation hub with its four buttons.
 */
public final class ActivityEnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final Button qib1;

  @NonNull
  public final Button qib2;

  @NonNull
  public final Button qib3;

  @NonNull
  public final Button qib4;

  private ActivityEnBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fl,
      @NonNull Button qib1, @NonNull Button qib2, @NonNull Button qib3, @NonNull Button qib4) {
    this.rootView = rootView;
    this.fl = fl;
    this.qib1 = qib1;
    this.qib2 = qib2;
    this.qib3 = qib3;
    this.qib4 = qib4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root comes back detached, with layout params from its own
    // layout ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; attaching later keeps the returned view the layout root,
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_en, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks here to the throw below, with id still set to the view that failed.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.qib1;
      Button qib1 = ViewBindings.findChildViewById(rootView, id);
      if (qib1 == null) {
        break missingId;
      }

      id = R.id.qib2;
      Button qib2 = ViewBindings.findChildViewById(rootView, id);
      if (qib2 == null) {
        break missingId;
      }

      id = R.id.qib3;
      Button qib3 = ViewBindings.findChildViewById(rootView, id);
      if (qib3 == null) {
        break missingId;
      }

      id = R.id.qib4;
      Button qib4 = ViewBindings.findChildViewById(rootView, id);
      if (qib4 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new ActivityEnBinding((LinearLayout) rootView, fl, qib1, qib2, qib3, qib4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
