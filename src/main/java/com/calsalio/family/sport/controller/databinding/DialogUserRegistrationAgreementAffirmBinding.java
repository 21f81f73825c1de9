/*
 * Holds the views of the dialog_user_registration_agreement_affirm layout: the TextViews content,
 * tvAgree and tvNoAgree and the plain Views line and line1 under a ConstraintLayout root. Both
 * inflate paths end in bind, which checks five ids in a fixed order. It returns a complete binding
 * or throws for the first id it cannot find.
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

public final class DialogUserRegistrationAgreementAffirmBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvNoAgree;

  private DialogUserRegistrationAgreementAffirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull View line, @NonNull View line1,
      @NonNull TextView tvAgree, @NonNull TextView tvNoAgree) {
    this.rootView = rootView;
    this.content = content;
    this.line = line;
    this.line1 = line1;
    this.tvAgree = tvAgree;
    this.tvNoAgree = tvNoAgree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserRegistrationAgreementAffirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent given, the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserRegistrationAgreementAffirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout parameters; attachment happens once below. A true
    // attachToParent therefore needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_user_registration_agreement_affirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserRegistrationAgreementAffirmBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookup order is content, line, line1, tv_agree, tv_no_agree. If line1 and tv_agree are
      // both absent, id still holds R.id.line1 at the break, so line1 is the view named in the
      // message.
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_no_agree;
      TextView tvNoAgree = rootView.findViewById(id);
      if (tvNoAgree == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogUserRegistrationAgreementAffirmBinding((ConstraintLayout) rootView, content,
          line, line1, tvAgree, tvNoAgree);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
