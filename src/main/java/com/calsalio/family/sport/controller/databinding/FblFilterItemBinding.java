/*
 * View-binding wrapper for the fbl_filter_item layout, whose root is itself the only TextView, so
 * getRoot and tvName return the same view. inflate always inflates without attaching, adds the
 * view to the parent only when asked, and then bind casts the root.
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

public final class FblFilterItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private FblFilterItemBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FblFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FblFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps the returned root the item view; with
    // attachToParent true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fbl_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FblFilterItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id takes place; the cast throws ClassCastException if the root is not a
    // TextView.
    TextView tvName = (TextView) rootView;

    return new FblFilterItemBinding((TextView) rootView, tvName);
  }
}
