/*
 * Binds the recyclerview_main_course_list_advert layout, a FrameLayout root holding one
 * ConvenientBanner, to typed fields. Both inflate methods route through bind, which can also take
 * a root inflated elsewhere.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.sylavex.mbeauty.R;

public final class RecyclerviewMainCourseListAdvertBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ConvenientBanner banner;

  private RecyclerviewMainCourseListAdvertBinding(FrameLayout rootView,
      ConvenientBanner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static RecyclerviewMainCourseListAdvertBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerviewMainCourseListAdvertBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params and does not attach here; attaching is left
    // to the flag check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_main_course_list_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerviewMainCourseListAdvertBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // With a single required child the labeled block has one exit: a missing banner breaks out to
    // the throw, otherwise the return runs.
    missingId: {
      id = R.id.banner;
      ConvenientBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new RecyclerviewMainCourseListAdvertBinding((FrameLayout) rootView, banner);
    }
    // The message carries the resource name of R.id.banner, the only id this method looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
