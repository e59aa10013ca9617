/*
 * Holds typed references to the top bar, title text and the WebView tvContent of
 * activity_article_new_detail, and builds them from a layout or an inflated view. inflate with a
 * parent attaches only on request, and bind checks topbar, tv_content and tv_title in that order,
 * throwing a NullPointerException that names the first one absent under the root.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binding for activity_article_new_detail: the book title and its page in a WebView.
 */
public final class ActivityArticleNewDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final WebView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ActivityArticleNewDetailBinding(@NonNull LinearLayout rootView,
      @NonNull QMUITopBarLayout topbar, @NonNull WebView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.topbar = topbar;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout params on the layout's root are ignored and the view is returned
    // detached, ready for setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_article_new_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleNewDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the constructor and falls through to the error
    // below; id is rewritten before each lookup so it names the failed one.
    missingId: {
      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      WebView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast holds only while the layout's root is a LinearLayout.
      return new ActivityArticleNewDetailBinding((LinearLayout) rootView, topbar, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
