/*
 * Holds direct references to the views of the item_tab2 layout: a ConstraintLayout root with a
 * QMUIRadiusImageView2, an ImageView and a TextView. inflate creates the layout and passes its
 * root to bind. bind resolves the children in the order img, iv_start, tv_name and throws on the
 * first one missing.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class ItemTab2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 img;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TextView tvName;

  private ItemTab2Binding(@NonNull ConstraintLayout rootView, @NonNull QMUIRadiusImageView2 img,
      @NonNull ImageView ivStart, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.img = img;
    this.ivStart = ivStart;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the XML root are not applied against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      // The lookup is typed by the variable, so a view with this id that is not a
      // QMUIRadiusImageView2 fails with ClassCastException rather than the missing-view error.
      QMUIRadiusImageView2 img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast expects a ConstraintLayout.
      return new ItemTab2Binding((ConstraintLayout) rootView, img, ivStart, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
