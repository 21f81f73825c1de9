/*
 * Gives typed access to a layout whose root element is itself a TextView, with no child views to
 * look up. Both inflate overloads build the view from its layout resource, optionally add it to a
 * parent, and pass it to bind, which only checks for null and casts the root.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calsalio.family.sport.controller.R;

public final class LayoutClasssifyDescriptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutClasssifyDescriptionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClasssifyDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClasssifyDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent supplies only layout parameters. Attaching
    // happens through addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_classsify_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClasssifyDescriptionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutClasssifyDescriptionBinding((TextView) rootView);
  }
}
