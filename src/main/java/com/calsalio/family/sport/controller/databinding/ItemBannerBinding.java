/*
 * View binding for a banner item whose layout is a single ImageView, so the root and ivBanner are
 * the same view. inflate inflates item_banner without attaching it, adds it to the parent on
 * request, then calls bind, which only checks for null and casts the root.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calsalio.family.sport.controller.R;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivBanner;

  private ItemBannerBinding(@NonNull ImageView rootView, @NonNull ImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because no child lookup runs that could fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById: the root itself is the banner image, and a root of another type throws
    // ClassCastException.
    ImageView iv_banner = (ImageView) rootView;

    return new ItemBannerBinding((ImageView) rootView, iv_banner);
  }
}
