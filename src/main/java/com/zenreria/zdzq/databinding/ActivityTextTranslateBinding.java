/*
 * Binds the activity_text_translate layout to typed fields for its root and five children: a
 * FrameLayout, an EditText, a QMUIAlphaImageButton, a QMUITopBarLayout and a TextView. The inflate
 * overloads inflate the layout, attach it on request and call bind. bind looks up each child by id
 * in order, returns a binding holding all of them, or throws a NullPointerException naming the
 * first id that has no matching view.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityTextTranslateBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final EditText etTranslate;

  @NonNull
  public final QMUIAlphaImageButton start;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tvTranslate;

  /**
   * Private; bind is its only caller, and it passes views already checked against null.
   */
  private ActivityTextTranslateBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout bannerView, @NonNull EditText etTranslate,
      @NonNull QMUIAlphaImageButton start, @NonNull QMUITopBarLayout topBar,
      @NonNull TextView tvTranslate) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.etTranslate = etTranslate;
    this.start = start;
    this.topBar = topBar;
    this.tvTranslate = tvTranslate;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the returned tree is unattached, and its root has no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; a non-null parent is still used for the
    // layout params, and attaching happens below, which needs parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_text_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextTranslateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its resource id.
    int id;
    // The first null lookup ends the search: if start and topBar are both absent, id is left at
    // R.id.start and that name is reported.
    missingId: {
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.et_translate;
      EditText etTranslate = ViewBindings.findChildViewById(rootView, id);
      if (etTranslate == null) {
        break missingId;
      }

      id = R.id.start;
      QMUIAlphaImageButton start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // This layout's id is topBar with a capital B, a different resource from the topbar id that
      // the other bindings look up; a view tagged topbar does not match it.
      id = R.id.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_translate;
      TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a QMUIWindowInsetLayout2.
      return new ActivityTextTranslateBinding((QMUIWindowInsetLayout2) rootView, bannerView,
          etTranslate, start, topBar, tvTranslate);
    }
    // Yields a package:type/entry name, such as one ending in id/tv_translate; an id unknown to
    // these resources throws Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
