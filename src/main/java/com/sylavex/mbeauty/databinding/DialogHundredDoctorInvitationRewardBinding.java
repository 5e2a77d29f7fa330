/*
 * Gives typed access to six children of a LinearLayout-rooted dialog layout, two ImageViews and
 * four TextViews. Views come either from inflate followed by bind, or from bind on an existing
 * tree. The fields are final and filled once by the private constructor, so a holder never changes
 * which views it points to.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class DialogHundredDoctorInvitationRewardBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so that getRoot can return the narrower type and callers need no cast.
   */
  private final LinearLayout rootView;

  public final TextView accept;

  public final ImageView close;

  public final ImageView img;

  public final TextView invitationRecord;

  public final TextView invitationRecordContent;

  public final TextView rewardGoldCoinTv;

  private DialogHundredDoctorInvitationRewardBinding(LinearLayout rootView, TextView accept,
      ImageView close, ImageView img, TextView invitationRecord,
      TextView invitationRecordContent, TextView rewardGoldCoinTv) {
    this.rootView = rootView;
    this.accept = accept;
    this.close = close;
    this.img = img;
    this.invitationRecord = invitationRecord;
    this.invitationRecordContent = invitationRecordContent;
    this.rewardGoldCoinTv = rewardGoldCoinTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogHundredDoctorInvitationRewardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogHundredDoctorInvitationRewardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_hundred_doctor_invitation_reward, parent, false);
    // addView keeps the layout params the inflater built from parent, so the root retains the
    // width and height set in its XML.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogHundredDoctorInvitationRewardBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.accept;
      // The lookups run in the order accept, close, img, invitation_record,
      // invitation_record_content, reward_gold_coin_tv. That order decides which id is reported
      // when several are absent.
      TextView accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.invitation_record;
      TextView invitationRecord = ViewBindings.findChildViewById(rootView, id);
      if (invitationRecord == null) {
        break missingId;
      }

      id = R.id.invitation_record_content;
      TextView invitationRecordContent = ViewBindings.findChildViewById(rootView, id);
      if (invitationRecordContent == null) {
        break missingId;
      }

      id = R.id.reward_gold_coin_tv;
      TextView rewardGoldCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardGoldCoinTv == null) {
        break missingId;
      }

      // This is reached only after all six lookups return non-null, so the constructor never
      // receives a null view.
      return new DialogHundredDoctorInvitationRewardBinding((LinearLayout) rootView, accept, close,
          img, invitationRecord, invitationRecordContent, rewardGoldCoinTv);
    }
    // For example, a layout lacking only img leaves id at R.id.img, and the message becomes the
    // fixed prefix followed by that id's package:id/img name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
