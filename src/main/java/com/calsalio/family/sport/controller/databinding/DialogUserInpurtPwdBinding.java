/*
 * Wraps the dialog_user_inpurt_pwd layout: a root ConstraintLayout, a MyCommonEditText and a
 * TextView for tvConfirm. Both inflate paths end in bind, which looks up each child by id and
 * builds the object only if every child is found.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.views.MyCommonEditText;

public final class DialogUserInpurtPwdBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyCommonEditText etInputPassLogin;

  @NonNull
  public final TextView tvConfirm;

  private DialogUserInpurtPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyCommonEditText etInputPassLogin, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etInputPassLogin = etInputPassLogin;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserInpurtPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInpurtPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout parameters but never attaches here; attachment happens
    // once below. A true attachToParent therefore needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_user_inpurt_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserInpurtPwdBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.et_input_pass_login;
      // This lookup runs first, so if both views are missing the error names et_input_pass_login.
      MyCommonEditText etInputPassLogin = rootView.findViewById(id);
      if (etInputPassLogin == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogUserInpurtPwdBinding((ConstraintLayout) rootView, etInputPassLogin,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
