/*
 * Binds a LinearLayout item containing a head image and a title. inflate produces the view tree
 * from its layout and calls bind. bind resolves both children by id and throws a
 * NullPointerException carrying the resource name of the first one it cannot find.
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

public final class RecyclerviewHundredDoctorBookRecommendBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final ImageView headImg;

  public final TextView title;

  private RecyclerviewHundredDoctorBookRecommendBinding(LinearLayout rootView, ImageView headImg,
      TextView title) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RecyclerviewHundredDoctorBookRecommendBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerviewHundredDoctorBookRecommendBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A null parent, as used by the one-argument overload, means no parent layout params are
    // generated for the root, and attaching must then stay false.
    View root = inflater.inflate(R.layout.recyclerview_hundred_doctor_book_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerviewHundredDoctorBookRecommendBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // head_img is checked first, so a layout missing both children reports head_img.
    missingId: {
      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new RecyclerviewHundredDoctorBookRecommendBinding((LinearLayout) rootView, headImg,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
