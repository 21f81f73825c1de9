/*
 * Wraps the root of common_layout_dividing_line without any child fields. bind only null-checks
 * the view, and ActivityUpdateFamilyMemberBindingImpl uses it to wrap an included instance.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calsalio.family.sport.controller.R;

public final class CommonLayoutDividingLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CommonLayoutDividingLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutDividingLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutDividingLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only when attachToParent is true; parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.common_layout_dividing_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutDividingLineBinding bind(@NonNull View rootView) {
    // Fails at once with the name rootView instead of keeping a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommonLayoutDividingLineBinding(rootView);
  }
}
