/*
 * Binds a large ConstraintLayout-rooted layout holding eighteen child views: text views, image
 * views, nested layouts, a RecyclerView and a SmartRefreshLayout. inflate creates the tree and
 * delegates to bind, which looks the children up one by one in a fixed order, casting each to its
 * field type. The first child not found ends the lookups and raises an exception naming its id; if
 * all are found, the private constructor stores them. Callers can rely on every public field being
 * non-null once a binding exists.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding for layout `2131427670`. */
public final class FragmentCourseCatalogueDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a ConstraintLayout, which also lets the nested
   * ConstraintLayout fields share that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the lookup result is stored without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout bottomOperationLayout;

  @NonNull
  public final TextView buyTv;

  /**
   * A lookup by id under the root, cast to ImageView; the field name alone says nothing about a
   * click handler, which callers must attach.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout composeBuyLayout;

  @NonNull
  public final LinearLayout composeBuySingle;

  @NonNull
  public final TextView composeBuySingleTv1;

  @NonNull
  public final TextView composeBuySingleTv2;

  @NonNull
  public final LinearLayout composeBuyXueyuan;

  @NonNull
  public final TextView composeBuyXueyuanTv1;

  @NonNull
  public final TextView composeBuyXueyuanTv2;

  @NonNull
  public final ImageView customerService;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView xueyuanInfo;

  @NonNull
  public final ConstraintLayout xueyuanLayout;

  @NonNull
  public final TextView xueyuanTv;

  /**
   * Only assigns fields; arguments are positional, so a caller adding a view must keep the
   * parameter order and the argument order at the call below in step, or two views of the same
   * type could silently swap.
   */
  private FragmentCourseCatalogueDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull ConstraintLayout bottomOperationLayout,
      @NonNull TextView buyTv, @NonNull ImageView close,
      @NonNull ConstraintLayout composeBuyLayout, @NonNull LinearLayout composeBuySingle,
      @NonNull TextView composeBuySingleTv1, @NonNull TextView composeBuySingleTv2,
      @NonNull LinearLayout composeBuyXueyuan, @NonNull TextView composeBuyXueyuanTv1,
      @NonNull TextView composeBuyXueyuanTv2, @NonNull ImageView customerService,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView title, @NonNull TextView xueyuanInfo,
      @NonNull ConstraintLayout xueyuanLayout, @NonNull TextView xueyuanTv) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.bottomOperationLayout = bottomOperationLayout;
    this.buyTv = buyTv;
    this.close = close;
    this.composeBuyLayout = composeBuyLayout;
    this.composeBuySingle = composeBuySingle;
    this.composeBuySingleTv1 = composeBuySingleTv1;
    this.composeBuySingleTv2 = composeBuySingleTv2;
    this.composeBuyXueyuan = composeBuyXueyuan;
    this.composeBuyXueyuanTv1 = composeBuyXueyuanTv1;
    this.composeBuyXueyuanTv2 = composeBuyXueyuanTv2;
    this.customerService = customerService;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.xueyuanInfo = xueyuanInfo;
    this.xueyuanLayout = xueyuanLayout;
    this.xueyuanTv = xueyuanTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseCatalogueDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseCatalogueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; if attachToParent is true, parent must be non-null
    // because addView is then called on it.
    View root = inflater.inflate(2131427670, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseCatalogueDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set.
    int id;
    // Eighteen lookups run in field order; if, say, buyTv is missing while bottomLine and
    // bottomOperationLayout were found, the break leaves id at buyTv's id and the exception names
    // that resource.
    missingId: {
      id = 2131230980;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = 2131230984;
      // findChildViewById calls findViewById on each direct child of the root, so views nested
      // inside other layouts are found at any depth, as long as they sit below the root.
      ConstraintLayout bottomOperationLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomOperationLayout == null) {
        break missingId;
      }

      id = 2131231030;
      TextView buyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buyTv == null) {
        break missingId;
      }

      id = 2131231135;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = 2131231191;
      ConstraintLayout composeBuyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (composeBuyLayout == null) {
        break missingId;
      }

      id = 2131231192;
      // If two views share an id, findViewById returns the first match in child order, so each id
      // is expected to be unique in this layout.
      LinearLayout composeBuySingle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (composeBuySingle == null) {
        break missingId;
      }

      id = 2131231193;
      // Text views inside the composeBuy layouts are searched from the root, not from the layouts
      // that contain them, so nesting does not change these lookups.
      TextView composeBuySingleTv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (composeBuySingleTv1 == null) {
        break missingId;
      }

      id = 2131231194;
      TextView composeBuySingleTv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (composeBuySingleTv2 == null) {
        break missingId;
      }

      id = 2131231195;
      LinearLayout composeBuyXueyuan = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (composeBuyXueyuan == null) {
        break missingId;
      }

      id = 2131231196;
      TextView composeBuyXueyuanTv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (composeBuyXueyuanTv1 == null) {
        break missingId;
      }

      id = 2131231197;
      TextView composeBuyXueyuanTv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (composeBuyXueyuanTv2 == null) {
        break missingId;
      }

      id = 2131231305;
      // The cast requires this view to be an ImageView; another type with the same id throws
      // ClassCastException before the null check.
      ImageView customerService = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      id = 2131232331;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131232343;
      // Here the refresh layout is a child found by id, separate from the root, unlike layouts
      // that use their root as the refresh layout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This id is read from the imported R class rather than written as a number, so the layout's
      // title view must carry that same id for the lookup to succeed.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131233163;
      TextView xueyuanInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (xueyuanInfo == null) {
        break missingId;
      }

      id = 2131233164;
      ConstraintLayout xueyuanLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (xueyuanLayout == null) {
        break missingId;
      }

      id = 2131233165;
      TextView xueyuanTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (xueyuanTv == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root itself is cast to
      // ConstraintLayout, so a root of another type throws here.
      return new FragmentCourseCatalogueDialogBinding((ConstraintLayout) rootView, bottomLine,
          bottomOperationLayout, buyTv, close, composeBuyLayout, composeBuySingle,
          composeBuySingleTv1, composeBuySingleTv2, composeBuyXueyuan, composeBuyXueyuanTv1,
          composeBuyXueyuanTv2, customerService, recyclerView, refreshLayout, title, xueyuanInfo,
          xueyuanLayout, xueyuanTv);
    }
    // id holds the lookup that broke out, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
