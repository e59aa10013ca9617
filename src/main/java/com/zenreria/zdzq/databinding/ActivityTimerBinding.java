/*
 * Binds the activity_timer layout, holding its root and sixteen child views found by id in public
 * final fields: buttons, cards, a ProgressBar, a SeekBar, a top bar and several TextViews. Both
 * inflate overloads inflate the layout, attach it on request and call bind. bind looks the ids up
 * one by one in a fixed order, builds the binding only when every lookup returns a view, and
 * otherwise throws a NullPointerException naming the first id that was not found. The binding only
 * stores references; it sets no text, progress or listeners on any view.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityTimerBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final Button btnPause;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final CardView cardPresets;

  @NonNull
  public final CardView cardTimer;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final SeekBar seekbarProgress;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * The preset fields follow the alphabetical order of their ids, compared as strings, so
   * tv_preset_10 comes before tv_preset_5.
   */
  @NonNull
  public final TextView tvPreset1;

  @NonNull
  public final TextView tvPreset10;

  @NonNull
  public final TextView tvPreset15;

  @NonNull
  public final TextView tvPreset30;

  @NonNull
  public final TextView tvPreset45;

  @NonNull
  public final TextView tvPreset5;

  @NonNull
  public final TextView tvTimer;

  /**
   * Private; bind is its only caller. Nine of the arguments are Buttons or TextViews of the same
   * type, so swapping two of them here or in bind would still compile but store the wrong views.
   */
  private ActivityTimerBinding(@NonNull QMUIWindowInsetLayout2 rootView, @NonNull Button btnPause,
      @NonNull Button btnReset, @NonNull Button btnStart, @NonNull CardView cardPresets,
      @NonNull CardView cardTimer, @NonNull FrameLayout fl,
      @NonNull ProgressBar progressCircular, @NonNull SeekBar seekbarProgress,
      @NonNull QMUITopBarLayout topbar, @NonNull TextView tvPreset1, @NonNull TextView tvPreset10,
      @NonNull TextView tvPreset15, @NonNull TextView tvPreset30, @NonNull TextView tvPreset45,
      @NonNull TextView tvPreset5, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btnPause = btnPause;
    this.btnReset = btnReset;
    this.btnStart = btnStart;
    this.cardPresets = cardPresets;
    this.cardTimer = cardTimer;
    this.fl = fl;
    this.progressCircular = progressCircular;
    this.seekbarProgress = seekbarProgress;
    this.topbar = topbar;
    this.tvPreset1 = tvPreset1;
    this.tvPreset10 = tvPreset10;
    this.tvPreset15 = tvPreset15;
    this.tvPreset30 = tvPreset30;
    this.tvPreset45 = tvPreset45;
    this.tvPreset5 = tvPreset5;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the returned tree is unattached and its root gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of the parent; when a parent is given
    // it still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_timer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its resource id.
    int id;
    // The block ends in a return, so the code after it runs only after a break. With two views
    // missing, say card_timer and tv_timer, id stops at card_timer and only that one is reported.
    missingId: {
      id = R.id.btn_pause;
      Button btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.card_presets;
      // findChildViewById's generic result is cast at this assignment, so a view of another type
      // under card_presets throws ClassCastException here rather than being reported as missing.
      CardView cardPresets = ViewBindings.findChildViewById(rootView, id);
      if (cardPresets == null) {
        break missingId;
      }

      id = R.id.card_timer;
      CardView cardTimer = ViewBindings.findChildViewById(rootView, id);
      if (cardTimer == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.seekbar_progress;
      SeekBar seekbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekbarProgress == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_preset_1;
      TextView tvPreset1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPreset1 == null) {
        break missingId;
      }

      id = R.id.tv_preset_10;
      TextView tvPreset10 = ViewBindings.findChildViewById(rootView, id);
      if (tvPreset10 == null) {
        break missingId;
      }

      id = R.id.tv_preset_15;
      TextView tvPreset15 = ViewBindings.findChildViewById(rootView, id);
      if (tvPreset15 == null) {
        break missingId;
      }

      id = R.id.tv_preset_30;
      TextView tvPreset30 = ViewBindings.findChildViewById(rootView, id);
      if (tvPreset30 == null) {
        break missingId;
      }

      id = R.id.tv_preset_45;
      TextView tvPreset45 = ViewBindings.findChildViewById(rootView, id);
      if (tvPreset45 == null) {
        break missingId;
      }

      id = R.id.tv_preset_5;
      TextView tvPreset5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPreset5 == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The root itself is never searched by the lookups above; this cast throws
      // ClassCastException if it is not a QMUIWindowInsetLayout2.
      return new ActivityTimerBinding((QMUIWindowInsetLayout2) rootView, btnPause, btnReset,
          btnStart, cardPresets, cardTimer, fl, progressCircular, seekbarProgress, topbar,
          tvPreset1, tvPreset10, tvPreset15, tvPreset30, tvPreset45, tvPreset5, tvTimer);
    }
    // Produces a package:type/entry name, for example one ending in id/tv_timer when only that
    // view is absent; an id unknown to these resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
