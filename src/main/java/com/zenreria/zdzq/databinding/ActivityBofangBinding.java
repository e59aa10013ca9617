/*
 * Holds typed references to the ten views of the activity_bofang layout under a FrameLayout root:
 * the bannerView container, the bg and img image views, the playorpause button, the progress and
 * total texts, the seek bar, the shezhi and xiazai image views and the top bar. The inflate
 * overloads produce the root and bind resolves each view by id in field order, returning the
 * binding only once all ten are found. The first absent view ends the search with a
 * NullPointerException carrying its resource name, so a layout edit that drops or renames an id
 * fails when the binding is built rather than later.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binding for activity_bofang, the player screen; bg is the background image behind it.
 */
public final class ActivityBofangBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageButton playorpause;

  @NonNull
  public final TextView progress;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final ImageView shezhi;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView total;

  @NonNull
  public final ImageView xiazai;

  private ActivityBofangBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bannerView,
      @NonNull ImageView bg, @NonNull ImageView img, @NonNull ImageButton playorpause,
      @NonNull TextView progress, @NonNull SeekBar seekbar, @NonNull ImageView shezhi,
      @NonNull QMUITopBarLayout topbar, @NonNull TextView total, @NonNull ImageView xiazai) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bg = bg;
    this.img = img;
    this.playorpause = playorpause;
    this.progress = progress;
    this.seekbar = seekbar;
    this.shezhi = shezhi;
    this.topbar = topbar;
    this.total = total;
    this.xiazai = xiazai;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBofangBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBofangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that inflate returns the layout's own FrameLayout root
    // rather than parent; with attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_bofang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBofangBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first; a null result breaks out of this block with id naming the
    // view not found.
    missingId: {
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.playorpause;
      ImageButton playorpause = ViewBindings.findChildViewById(rootView, id);
      if (playorpause == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.shezhi;
      ImageView shezhi = ViewBindings.findChildViewById(rootView, id);
      if (shezhi == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.xiazai;
      ImageView xiazai = ViewBindings.findChildViewById(rootView, id);
      if (xiazai == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; rootView must be a FrameLayout for this cast.
      return new ActivityBofangBinding((FrameLayout) rootView, bannerView, bg, img, playorpause,
          progress, seekbar, shezhi, topbar, total, xiazai);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
