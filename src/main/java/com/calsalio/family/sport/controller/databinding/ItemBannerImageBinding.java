/*
 * Binds the item_banner_image layout, whose root is itself a ShapeableImageView, so no child
 * lookup is needed.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.calsalio.family.sport.controller.R;

public final class ItemBannerImageBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView ivBanner;

  private ItemBannerImageBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerImageBinding bind(@NonNull View rootView) {
    // With no lookups to perform, this check is what rejects a null root before the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Because the root is the image, ivBanner and the private root field end up referring to the
    // same object. A root of any other type throws ClassCastException here.
    ShapeableImageView ivBanner = (ShapeableImageView) rootView;

    return new ItemBannerImageBinding((ShapeableImageView) rootView, ivBanner);
  }
}
