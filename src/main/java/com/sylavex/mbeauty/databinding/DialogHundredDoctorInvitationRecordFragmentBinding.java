/*
 * Holds typed references to the four named children of a LinearLayout-rooted dialog layout, among
 * them a RecyclerView and a TextView with id no_data. inflate builds the tree from that layout and
 * hands it to bind. bind looks each child up once, in a fixed order, and either returns a complete
 * holder or throws naming the first absent id.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class DialogHundredDoctorInvitationRecordFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView back;

  public final TextView inviteFriendSize;

  public final TextView noData;

  public final RecyclerView recyclerView;

  private DialogHundredDoctorInvitationRecordFragmentBinding(LinearLayout rootView, ImageView back,
      TextView inviteFriendSize, TextView noData, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.back = back;
    this.inviteFriendSize = inviteFriendSize;
    this.noData = noData;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogHundredDoctorInvitationRecordFragmentBinding inflate(
      LayoutInflater inflater) {
    // With a null parent and no attach, the returned root is detached and has no layout params
    // made from a parent.
    return inflate(inflater, null, false);
  }

  public static DialogHundredDoctorInvitationRecordFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_hundred_doctor_invitation_record_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogHundredDoctorInvitationRecordFragmentBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.invite_friend_size;
      TextView inviteFriendSize = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendSize == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The assignment fixes the lookup's type, so a child with id recycler_view that is not a
      // RecyclerView fails here with ClassCastException instead of breaking out.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DialogHundredDoctorInvitationRecordFragmentBinding((LinearLayout) rootView, back,
          inviteFriendSize, noData, recyclerView);
    }
    // When no_data is missing but back and invite_friend_size exist, id is R.id.no_data at this
    // point, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
