/*
 * Wraps the dialog_again_tips layout in an object that exposes its root ConstraintLayout and five
 * child views as final fields. The inflate overloads build the view tree and pass it to bind, and
 * callers holding an already inflated view call bind directly. In both cases bind looks up every
 * child by id and either returns a fully populated binding or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.calsalio.family.sport.controller.databinding;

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

import com.calsalio.family.sport.controller.R;

public final class DialogAgainTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContinueAnswer;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final ImageView ivAgainTips;

  @NonNull
  public final TextView tvAgainTips;

  @NonNull
  public final View viewBg;

  private DialogAgainTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinueAnswer, @NonNull TextView btnExit,
      @NonNull ImageView ivAgainTips, @NonNull TextView tvAgainTips, @NonNull View viewBg) {
    this.rootView = rootView;
    this.btnContinueAnswer = btnContinueAnswer;
    this.btnExit = btnExit;
    this.ivAgainTips = ivAgainTips;
    this.tvAgainTips = tvAgainTips;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgainTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgainTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the new root gets layout params from it, but attaching is done by
    // hand below. That way root stays the layout's own view rather than the parent, which inflate
    // returns when attach is true.
    View root = inflater.inflate(R.layout.dialog_again_tips, parent, false);
    // A true attachToParent needs a non-null parent; the one-argument overload passes a null
    // parent with attach false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgainTipsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name
    int id = R.id.btn_continue_answer;
    // Every failed lookup breaks out of this block to the throw below with id still set to the
    // missing view's id. For example, if btn_exit is absent, the message names btn_exit and not
    // btn_continue_answer.
    missingId: {
      TextView btnContinueAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueAnswer == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.iv_again_tips;
      ImageView ivAgainTips = ViewBindings.findChildViewById(rootView, id);
      if (ivAgainTips == null) {
        break missingId;
      }

      id = R.id.tv_again_tips;
      TextView tvAgainTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainTips == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast here, so a view that is not a ConstraintLayout fails with a
      // ClassCastException even when all five children are found.
      return new DialogAgainTipsBinding((ConstraintLayout) rootView, btnContinueAnswer, btnExit,
          ivAgainTips, tvAgainTips, viewBg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
