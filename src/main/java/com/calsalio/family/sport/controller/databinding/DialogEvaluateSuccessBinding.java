/*
 * Binds the dialog_evaluate_success layout, which exposes only its root ConstraintLayout and no
 * child views. inflate builds the view tree and hands it to bind, which rejects a null view and
 * casts it to ConstraintLayout.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calsalio.family.sport.controller.R;

public final class DialogEvaluateSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogEvaluateSuccessBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEvaluateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEvaluateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching by hand keeps root as the
    // inflated layout rather than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_evaluate_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEvaluateSuccessBinding bind(@NonNull View rootView) {
    // A null view is reported as a NullPointerException with the message rootView rather than
    // failing later inside the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with a ClassCastException.
    return new DialogEvaluateSuccessBinding((ConstraintLayout) rootView);
  }
}
