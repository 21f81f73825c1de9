/*
 * Wraps the layout_load_more_item layout, whose root is itself a TextView, so the binding exposes
 * no child fields and bind performs no id lookups.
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

public final class LayoutLoadMoreItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutLoadMoreItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the TextView root is returned rather than the parent; attaching with
    // a null parent would fail at addView.
    View root = inflater.inflate(R.layout.layout_load_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadMoreItemBinding bind(@NonNull View rootView) {
    // Checked explicitly because a Java caller can still pass null despite the annotation; the
    // message names the parameter, since there is no id to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than TextView throws ClassCastException here.
    return new LayoutLoadMoreItemBinding((TextView) rootView);
  }
}
