/*
 * Binds the activity_gold_exchange_top_view layout, exposing a ConvenientBanner, a LinearLayout
 * and a TextView from under its LinearLayout root. inflate creates the tree from the resource and
 * delegates to bind. bind resolves the three ids in a fixed order and either returns a fully
 * populated holder or throws on the first id it cannot find. Callers can also call bind directly
 * on a view tree that was inflated elsewhere, as long as it has the same ids and root type.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.sylavex.mbeauty.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGoldExchangeTopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final LinearLayout myGoldCoinLayout;

  @NonNull
  public final TextView myGoldCoinNumber;

  private ActivityGoldExchangeTopViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConvenientBanner banner, @NonNull LinearLayout myGoldCoinLayout,
      @NonNull TextView myGoldCoinNumber) {
    this.rootView = rootView;
    this.banner = banner;
    this.myGoldCoinLayout = myGoldCoinLayout;
    this.myGoldCoinNumber = myGoldCoinNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldExchangeTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldExchangeTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root, so bind always receives the layout's
    // own top view. The parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_gold_exchange_top_view, parent, false);
    // When true, parent must be non-null; the root is appended as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldExchangeTopViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup that is running, so breaking out at any of the three
    // checks leaves exactly the missing view's id for the message after the block.
    missingId: {
      id = R.id.banner;
      ConvenientBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.my_gold_coin_layout;
      LinearLayout myGoldCoinLayout = ViewBindings.findChildViewById(rootView, id);
      if (myGoldCoinLayout == null) {
        break missingId;
      }

      id = R.id.my_gold_coin_number;
      TextView myGoldCoinNumber = ViewBindings.findChildViewById(rootView, id);
      if (myGoldCoinNumber == null) {
        break missingId;
      }

      // The success path is reached only when all three views are found. The cast of rootView
      // assumes the layout's top element is a LinearLayout.
      return new ActivityGoldExchangeTopViewBinding((LinearLayout) rootView, banner,
          myGoldCoinLayout, myGoldCoinNumber);
    }
    // getResourceName gives the package-qualified name of the missing id, so the
    // NullPointerException text identifies which entry of the layout lacks that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
