/*
 * Binds the item_translate_voice_right layout with the same shape as the left variant: a
 * FrameLayout root, a QMUILinearLayout and two TextViews looked up as qll_item, tv_item1 and
 * tv_item2. bind stops at the first id not found and throws NullPointerException naming it.
 * Otherwise it returns a binding whose getRoot yields the FrameLayout.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ItemTranslateVoiceRightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUILinearLayout qllItem;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  private ItemTranslateVoiceRightBinding(@NonNull FrameLayout rootView,
      @NonNull QMUILinearLayout qllItem, @NonNull TextView tvItem1, @NonNull TextView tvItem2) {
    this.rootView = rootView;
    this.qllItem = qllItem;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTranslateVoiceRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the XML root are not applied; adding the
    // view later gives it the container's default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTranslateVoiceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_translate_voice_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTranslateVoiceRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.qll_item;
      // Finding qll_item does not narrow later lookups; tv_item1 and tv_item2 are also searched
      // from rootView.
      QMUILinearLayout qllItem = ViewBindings.findChildViewById(rootView, id);
      if (qllItem == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so a layout whose root has another type throws
      // ClassCastException here.
      return new ItemTranslateVoiceRightBinding((FrameLayout) rootView, qllItem, tvItem1, tvItem2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
