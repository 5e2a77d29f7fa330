/*
 * Exposes thirteen required descendants of a ConstraintLayout-rooted layout: six TextViews, three
 * ImageViews, a ScrollView, a nested ConstraintLayout, a plain View and a TitleBar. The inflate
 * overloads create the hierarchy from a fixed layout id and delegate to bind. bind looks up the
 * thirteen ids one after another and builds the binding only if every lookup succeeds. Any absent
 * view stops the chain and raises an exception naming that view's id, so a half-filled binding is
 * never returned.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.TitleBar;

public final class ActivityDoctorCertificaitonBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods, and the lookup accepts any view
   * class that carries the bottom_line id.
   */
  public final View bottomLine;

  public final TextView codeTips;

  public final TextView okBtn;

  public final ScrollView scrollView;

  public final TextView sheheDesc;

  public final ImageView shenheIv;

  public final TextView shenheTitle;

  public final ConstraintLayout tipsLayout;

  public final TitleBar titleBar;

  public final TextView uploadBottom;

  public final TextView uploadTop;

  public final ImageView zhiyeZhengIv;

  public final ImageView zigezhengIv;

  /**
   * Private and fed only by bind, so every field is non-null. The argument order must match the
   * call at the end of bind.
   */
  private ActivityDoctorCertificaitonBinding(ConstraintLayout rootView,
      View bottomLine, TextView codeTips, TextView okBtn,
      ScrollView scrollView, TextView sheheDesc, ImageView shenheIv,
      TextView shenheTitle, ConstraintLayout tipsLayout,
      TitleBar titleBar, TextView uploadBottom, TextView uploadTop,
      ImageView zhiyeZhengIv, ImageView zigezhengIv) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.codeTips = codeTips;
    this.okBtn = okBtn;
    this.scrollView = scrollView;
    this.sheheDesc = sheheDesc;
    this.shenheIv = shenheIv;
    this.shenheTitle = shenheTitle;
    this.tipsLayout = tipsLayout;
    this.titleBar = titleBar;
    this.uploadBottom = uploadBottom;
    this.uploadTop = uploadTop;
    this.zhiyeZhengIv = zhiyeZhengIv;
    this.zigezhengIv = zigezhengIv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityDoctorCertificaitonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDoctorCertificaitonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the inflated root, not parent, is returned and bound. A true
    // attachToParent with a null parent throws from addView.
    View root = inflater.inflate(2131427431, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDoctorCertificaitonBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.code_tips;
      TextView codeTips = ViewBindings.findChildViewById(rootView, id);
      if (codeTips == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // This id comes from the R class of the com.luck.picture.lib library, not the app's R. The
      // lookup succeeds only if the layout's scroll view carries that library id.
      id = com.luck.picture.lib.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sheheDesc;
      TextView sheheDesc = ViewBindings.findChildViewById(rootView, id);
      if (sheheDesc == null) {
        break missingId;
      }

      id = R.id.shenhe_iv;
      ImageView shenheIv = ViewBindings.findChildViewById(rootView, id);
      if (shenheIv == null) {
        break missingId;
      }

      id = R.id.shenhe_title;
      TextView shenheTitle = ViewBindings.findChildViewById(rootView, id);
      if (shenheTitle == null) {
        break missingId;
      }

      id = R.id.tipsLayout;
      // tipsLayout is looked up among the root's descendants like every other child, even though
      // it has the same type as the root.
      ConstraintLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.upload_bottom;
      TextView uploadBottom = ViewBindings.findChildViewById(rootView, id);
      if (uploadBottom == null) {
        break missingId;
      }

      id = R.id.upload_top;
      TextView uploadTop = ViewBindings.findChildViewById(rootView, id);
      if (uploadTop == null) {
        break missingId;
      }

      id = R.id.zhiyezheng_iv;
      ImageView zhiyeZhengIv = ViewBindings.findChildViewById(rootView, id);
      if (zhiyeZhengIv == null) {
        break missingId;
      }

      id = R.id.zigezheng_iv;
      ImageView zigezhengIv = ViewBindings.findChildViewById(rootView, id);
      if (zigezhengIv == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. Casting the root to ConstraintLayout is the last
      // step that can fail, with ClassCastException.
      return new ActivityDoctorCertificaitonBinding((ConstraintLayout) rootView, bottomLine,
          codeTips, okBtn, scrollView, sheheDesc, shenheIv, shenheTitle, tipsLayout, titleBar,
          uploadBottom, uploadTop, zhiyeZhengIv, zigezhengIv);
    }
    // id still holds the value from the lookup that broke out of the block. For example, if ok_btn
    // is absent, the message names ok_btn even when later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
