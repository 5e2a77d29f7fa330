/*
 * Binds the related-book list item: inflate builds the tree from
 * R.layout.recyclerview_common_list_relation_book, and bind finds six child views by id in a fixed
 * order. It then passes them, with the root cast to ConstraintLayout, to the private constructor.
 * A missing id ends the search and is reported by name in a NullPointerException, so any binding
 * that is returned has all six fields set.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class RecyclerviewCommonListRelationBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView chubansheTv;

  @NonNull
  public final TextView courseType;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind, once author, chubansheTv, courseType, image, price and title have all
   * been found.
   */
  private RecyclerviewCommonListRelationBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView author, @NonNull TextView chubansheTv, @NonNull TextView courseType,
      @NonNull ImageView image, @NonNull TextView price, @NonNull TextView title) {
    this.rootView = rootView;
    this.author = author;
    this.chubansheTv = chubansheTv;
    this.courseType = courseType;
    this.image = image;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewCommonListRelationBookBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewCommonListRelationBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only takes layout params from parent. When
    // attachToParent is true, parent must be non-null because addView is called on it next.
    View root = inflater.inflate(R.layout.recyclerview_common_list_relation_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewCommonListRelationBookBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Example: with author, chubanshe_tv and courseType present but image absent, id is R.id.image
    // at the break. Price and title are then never looked up, and the error names image.
    missingId: {
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.chubanshe_tv;
      TextView chubansheTv = ViewBindings.findChildViewById(rootView, id);
      if (chubansheTv == null) {
        break missingId;
      }

      id = R.id.courseType;
      TextView courseType = ViewBindings.findChildViewById(rootView, id);
      if (courseType == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new RecyclerviewCommonListRelationBookBinding((ConstraintLayout) rootView, author,
          chubansheTv, courseType, image, price, title);
    }
    // Reached only through a break, when id holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
