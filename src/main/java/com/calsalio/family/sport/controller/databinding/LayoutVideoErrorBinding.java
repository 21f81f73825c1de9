/*
 * Binds the video error layout: a LinearLayout root with two text views, message and statusBtn.
 * The inflate overloads create the view and hand its root to bind. bind looks up message, then
 * status_btn, and either builds the binding or throws with the name of the first id not found.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.family.sport.controller.R;

public final class LayoutVideoErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView statusBtn;

  /**
   * Only bind calls this, and only after both lookups have returned views.
   */
  private LayoutVideoErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull TextView statusBtn) {
    this.rootView = rootView;
    this.message = message;
    this.statusBtn = statusBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off in the inflater call so the LinearLayout root, not the parent, comes back for
    // bind.
    View root = inflater.inflate(R.layout.layout_video_error, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoErrorBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.status_btn;
      TextView statusBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes both lookups but throws ClassCastException at
      // this cast.
      return new LayoutVideoErrorBinding((LinearLayout) rootView, message, statusBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text names the first missing id; if message is absent, status_btn is never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
