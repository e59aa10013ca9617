/*
 * Wraps the view tree of the activity_magnifier layout in an object whose final fields give typed
 * access to its root and nine child views. Both inflate overloads lead to bind. The layout is
 * inflated, optionally added to a parent, and then bind looks up each required child by resource
 * id in a fixed order and passes them all to the private constructor. If any lookup returns null,
 * no binding is built and a NullPointerException names the first missing id. The object only holds
 * references to views it was handed; it creates none and changes none.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityMagnifierBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind casts the passed view to
   * QMUIWindowInsetLayout2, so the layout's root must be of that type.
   */
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout flMagnifier;

  /**
   * The seven ivMagnifier fields each come from their own id lookup; the binding sets no listeners
   * or state on them.
   */
  @NonNull
  public final QMUIAlphaImageButton ivMagnifier1;

  @NonNull
  public final QMUIAlphaImageButton ivMagnifier2;

  @NonNull
  public final QMUIAlphaImageButton ivMagnifier3;

  @NonNull
  public final QMUIAlphaImageButton ivMagnifier4;

  @NonNull
  public final QMUIAlphaImageButton ivMagnifier5;

  @NonNull
  public final QMUIAlphaImageButton ivMagnifier6;

  @NonNull
  public final QMUIAlphaImageButton ivMagnifier7;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityMagnifierBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout bannerView, @NonNull FrameLayout flMagnifier,
      @NonNull QMUIAlphaImageButton ivMagnifier1, @NonNull QMUIAlphaImageButton ivMagnifier2,
      @NonNull QMUIAlphaImageButton ivMagnifier3, @NonNull QMUIAlphaImageButton ivMagnifier4,
      @NonNull QMUIAlphaImageButton ivMagnifier5, @NonNull QMUIAlphaImageButton ivMagnifier6,
      @NonNull QMUIAlphaImageButton ivMagnifier7) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.flMagnifier = flMagnifier;
    this.ivMagnifier1 = ivMagnifier1;
    this.ivMagnifier2 = ivMagnifier2;
    this.ivMagnifier3 = ivMagnifier3;
    this.ivMagnifier4 = ivMagnifier4;
    this.ivMagnifier5 = ivMagnifier5;
    this.ivMagnifier6 = ivMagnifier6;
    this.ivMagnifier7 = ivMagnifier7;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMagnifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMagnifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // the parent; a non-null parent is still used to build the root's layout params, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_magnifier, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this line
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMagnifierBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its resource id.
    int id;
    // The block ends in a return, so the code after it runs only when a break leaves it, which
    // means some lookup returned null.
    missingId: {
      id = R.id.bannerView;
      // findChildViewById searches the children of rootView, so the root itself never matches
      // these ids. Its generic result is cast at this assignment, so a view of another type under
      // this id throws ClassCastException here.
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.fl_magnifier;
      FrameLayout flMagnifier = ViewBindings.findChildViewById(rootView, id);
      if (flMagnifier == null) {
        break missingId;
      }

      id = R.id.iv_magnifier1;
      QMUIAlphaImageButton ivMagnifier1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMagnifier1 == null) {
        break missingId;
      }

      id = R.id.iv_magnifier2;
      QMUIAlphaImageButton ivMagnifier2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMagnifier2 == null) {
        break missingId;
      }

      id = R.id.iv_magnifier3;
      QMUIAlphaImageButton ivMagnifier3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMagnifier3 == null) {
        break missingId;
      }

      id = R.id.iv_magnifier4;
      QMUIAlphaImageButton ivMagnifier4 = ViewBindings.findChildViewById(rootView, id);
      if (ivMagnifier4 == null) {
        break missingId;
      }

      id = R.id.iv_magnifier5;
      QMUIAlphaImageButton ivMagnifier5 = ViewBindings.findChildViewById(rootView, id);
      if (ivMagnifier5 == null) {
        break missingId;
      }

      id = R.id.iv_magnifier6;
      QMUIAlphaImageButton ivMagnifier6 = ViewBindings.findChildViewById(rootView, id);
      if (ivMagnifier6 == null) {
        break missingId;
      }

      id = R.id.iv_magnifier7;
      QMUIAlphaImageButton ivMagnifier7 = ViewBindings.findChildViewById(rootView, id);
      if (ivMagnifier7 == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a QMUIWindowInsetLayout2, even when
      // every child view was found.
      return new ActivityMagnifierBinding((QMUIWindowInsetLayout2) rootView, bannerView,
          flMagnifier, ivMagnifier1, ivMagnifier2, ivMagnifier3, ivMagnifier4, ivMagnifier5,
          ivMagnifier6, ivMagnifier7);
    }
    // getResourceName gives a package:type/entry string, for example one ending in id/fl_magnifier
    // when that view is missing; it throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
