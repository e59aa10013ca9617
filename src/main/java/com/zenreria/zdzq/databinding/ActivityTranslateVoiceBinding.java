/*
 * Holds typed references to the nine views of activity_translate_voice under a LinearLayout root:
 * the bannerView container, three buttons, the language text, a radio group with its two radio
 * buttons and the RecyclerView. The inflate overloads produce the root and bind resolves each view
 * by id in field order, returning the binding only once all nine are found. The first absent view
 * ends the search with a NullPointerException naming its resource, so renaming or dropping an id
 * in the layout fails when the binding is built rather than when the view is first used.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;

/**
 * Binding for activity_translate_voice, the voice translation screen.
 */
public final class ActivityTranslateVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final Button qibBack;

  @NonNull
  public final Button qibDelete;

  @NonNull
  public final Button qibRecord;

  @NonNull
  public final TextView qtvLanguage;

  @NonNull
  public final RadioButton rbTranslateVoice1;

  @NonNull
  public final RadioButton rbTranslateVoice2;

  @NonNull
  public final RecyclerView recyclerTranslateVoice;

  @NonNull
  public final RadioGroup rgTranslateVoice;

  private ActivityTranslateVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerView, @NonNull Button qibBack, @NonNull Button qibDelete,
      @NonNull Button qibRecord, @NonNull TextView qtvLanguage,
      @NonNull RadioButton rbTranslateVoice1, @NonNull RadioButton rbTranslateVoice2,
      @NonNull RecyclerView recyclerTranslateVoice, @NonNull RadioGroup rgTranslateVoice) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.qibBack = qibBack;
    this.qibDelete = qibDelete;
    this.qibRecord = qibRecord;
    this.qtvLanguage = qtvLanguage;
    this.rbTranslateVoice1 = rbTranslateVoice1;
    this.rbTranslateVoice2 = rbTranslateVoice2;
    this.recyclerTranslateVoice = recyclerTranslateVoice;
    this.rgTranslateVoice = rgTranslateVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslateVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching; the detached root is what a
    // screen would set as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslateVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attaching afterwards keeps the returned view the
    // layout root instead of parent, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_translate_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslateVoiceBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it holds the id of the view that was not found.
    int id;
    // A break from this labeled block skips the constructor and falls through to the throw.
    missingId: {
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.qib_back;
      Button qibBack = ViewBindings.findChildViewById(rootView, id);
      if (qibBack == null) {
        break missingId;
      }

      id = R.id.qib_delete;
      Button qibDelete = ViewBindings.findChildViewById(rootView, id);
      if (qibDelete == null) {
        break missingId;
      }

      id = R.id.qib_record;
      Button qibRecord = ViewBindings.findChildViewById(rootView, id);
      if (qibRecord == null) {
        break missingId;
      }

      id = R.id.qtv_language;
      TextView qtvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (qtvLanguage == null) {
        break missingId;
      }

      id = R.id.rb_translate_voice1;
      RadioButton rbTranslateVoice1 = ViewBindings.findChildViewById(rootView, id);
      if (rbTranslateVoice1 == null) {
        break missingId;
      }

      id = R.id.rb_translate_voice2;
      RadioButton rbTranslateVoice2 = ViewBindings.findChildViewById(rootView, id);
      if (rbTranslateVoice2 == null) {
        break missingId;
      }

      id = R.id.recycler_translate_voice;
      RecyclerView recyclerTranslateVoice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTranslateVoice == null) {
        break missingId;
      }

      id = R.id.rg_translate_voice;
      RadioGroup rgTranslateVoice = ViewBindings.findChildViewById(rootView, id);
      if (rgTranslateVoice == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; rootView must be a LinearLayout for the cast.
      return new ActivityTranslateVoiceBinding((LinearLayout) rootView, bannerView, qibBack,
          qibDelete, qibRecord, qtvLanguage, rbTranslateVoice1, rbTranslateVoice2,
          recyclerTranslateVoice, rgTranslateVoice);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; only
    // the first absent view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
