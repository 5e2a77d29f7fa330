/*
 * Gives typed access to the act_edit_work_experience layout. It holds ten views: two plain Views,
 * two EditTexts, five TextViews and a TitleBar, found by id beneath a ConstraintLayout root.
 * inflate produces the tree and passes its root to bind, which runs the lookups in a fixed order
 * and constructs the binding only after all succeed. Ids such as titleBar and companyName are also
 * used by other bindings, but each lookup searches only the root it is given, so those shared
 * names do not mix.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActEditWorkExperienceBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final EditText companyName;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final EditText jobPost;

  /**
   * Like bottomLine, declared as View, so any view class with this id is accepted.
   */
  @NonNull
  public final View middleLine;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView workContent;

  /**
   * Private; reached only from bind once all ten views are non-null.
   */
  private ActEditWorkExperienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull EditText companyName, @NonNull TextView delete,
      @NonNull TextView endTime, @NonNull EditText jobPost, @NonNull View middleLine,
      @NonNull TextView saveBtn, @NonNull TextView startTime, @NonNull TitleBar titleBar,
      @NonNull TextView workContent) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.companyName = companyName;
    this.delete = delete;
    this.endTime = endTime;
    this.jobPost = jobPost;
    this.middleLine = middleLine;
    this.saveBtn = saveBtn;
    this.startTime = startTime;
    this.titleBar = titleBar;
    this.workContent = workContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the new root unattached, with no parent layout params; the caller must place it.
   */
  @NonNull
  public static ActEditWorkExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEditWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind, not parent.
    View root = inflater.inflate(R.layout.act_edit_work_experience, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For a view already inflated from this layout. It returns a complete binding or throws, and
   * never returns null.
   */
  @NonNull
  public static ActEditWorkExperienceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if only startTime is missing, the seven lookups before it have run, id holds
    // R.id.startTime, and titleBar and workContent are never searched for.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.companyName;
      // Searches rootView's descendants only. A view with this id that is not an EditText fails
      // the implicit cast.
      EditText companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.jobPost;
      EditText jobPost = ViewBindings.findChildViewById(rootView, id);
      if (jobPost == null) {
        break missingId;
      }

      id = R.id.middleLine;
      View middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.workContent;
      TextView workContent = ViewBindings.findChildViewById(rootView, id);
      if (workContent == null) {
        break missingId;
      }

      // Only reached after all ten lookups succeed. The cast fails with ClassCastException for any
      // root that is not a ConstraintLayout.
      return new ActEditWorkExperienceBinding((ConstraintLayout) rootView, bottomLine, companyName,
          delete, endTime, jobPost, middleLine, saveBtn, startTime, titleBar, workContent);
    }
    // Turns the id left by the break into a package:id/entry name, so the exception identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
