/*
 * Wraps the dialog_user_reminder layout: a ConstraintLayout root holding a Button (btCancle) and
 * an EditText (etAdvice). Both inflate paths end in bind, which finds both children by id or
 * throws, naming the first one missing.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calsalio.family.sport.controller.R;

public final class DialogUserReminderBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCancle;

  @NonNull
  public final EditText etAdvice;

  private DialogUserReminderBinding(@NonNull ConstraintLayout rootView, @NonNull Button btCancle,
      @NonNull EditText etAdvice) {
    this.rootView = rootView;
    this.btCancle = btCancle;
    this.etAdvice = etAdvice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout parameters and attaches below. A true attachToParent
    // therefore needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_user_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserReminderBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bt_cancle;
      // bt_cancle is checked first, so it is the view reported when both are absent.
      Button btCancle = rootView.findViewById(id);
      if (btCancle == null) {
        break missingId;
      }

      id = R.id.et_advice;
      EditText etAdvice = rootView.findViewById(id);
      if (etAdvice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogUserReminderBinding((ConstraintLayout) rootView, btCancle, etAdvice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
