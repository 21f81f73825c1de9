/*
 * Holds the views of the dialog_user_registration_agreement layout: two plain Views (line and
 * line1) and five TextViews (title, tvAgree, tvContent, tvContent2 and tvNoAgree) under a
 * ConstraintLayout root. Both inflate paths end in bind, which checks seven ids in a fixed order.
 * It builds the binding only if every lookup succeeds and otherwise throws, naming the first view
 * it could not find.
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

public final class DialogUserRegistrationAgreementBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvNoAgree;

  private DialogUserRegistrationAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line, @NonNull View line1, @NonNull TextView title, @NonNull TextView tvAgree,
      @NonNull TextView tvContent, @NonNull TextView tvContent2, @NonNull TextView tvNoAgree) {
    this.rootView = rootView;
    this.line = line;
    this.line1 = line1;
    this.title = title;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvNoAgree = tvNoAgree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserRegistrationAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserRegistrationAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout parameters; attachment happens once below. A true
    // attachToParent therefore needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_user_registration_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserRegistrationAgreementBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookups run in the order line, line1, title, tv_agree, tv_content, tv_content_2,
      // tv_no_agree. For example, if only tv_content_2 is missing, the sixth check breaks with id
      // set to R.id.tv_content_2, and that name appears in the exception.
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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_no_agree;
      TextView tvNoAgree = rootView.findViewById(id);
      if (tvNoAgree == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogUserRegistrationAgreementBinding((ConstraintLayout) rootView, line, line1,
          title, tvAgree, tvContent, tvContent2, tvNoAgree);
    }
    // At this point id always belongs to the lookup that returned null, because each step assigns
    // id before it searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
