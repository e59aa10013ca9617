/*
 * Binds the item_translate_voice_left layout, a FrameLayout root holding a QMUILinearLayout and
 * two TextViews. inflate produces the root and bind resolves qll_item, tv_item1 and tv_item2 in
 * that order. The binding is constructed only after all three are found. Its ids match those read
 * by ItemTranslateVoiceRightBinding, but each class inflates its own layout.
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

public final class ItemTranslateVoiceLeftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUILinearLayout qllItem;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  private ItemTranslateVoiceLeftBinding(@NonNull FrameLayout rootView,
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
  public static ItemTranslateVoiceLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTranslateVoiceLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching; addView below then
    // attaches only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_translate_voice_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTranslateVoiceLeftBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves the first missing id in place; the
    // error then names that view and none after it.
    missingId: {
      id = R.id.qll_item;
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

      return new ItemTranslateVoiceLeftBinding((FrameLayout) rootView, qllItem, tvItem1, tvItem2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
