/*
 * Wraps the layout_main_developing_item layout, whose root is a TextView that the binding also
 * exposes as tvTip, so no id lookup is needed.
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

public final class LayoutMainDevelopingItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTip;

  private LayoutMainDevelopingItemBinding(@NonNull TextView rootView, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainDevelopingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainDevelopingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the TextView root is returned; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_main_developing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainDevelopingItemBinding bind(@NonNull View rootView) {
    // Explicit check, since Java callers can pass null despite the annotation; there is no child
    // id to name in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTip is the root itself, not a child, so getRoot() and tvTip return the same object; a
    // non-TextView root throws ClassCastException here.
    TextView tvTip = (TextView) rootView;

    return new LayoutMainDevelopingItemBinding((TextView) rootView, tvTip);
  }
}
