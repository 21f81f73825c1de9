/*
 * Binds the layout_main_banner_item layout: a banner pager, its indicator, and an included
 * sub-layout that gets its own LayoutMainNoItemsBinding. bind resolves the three ids in order,
 * then hands the included view to LayoutMainNoItemsBinding.bind. The included view's children are
 * therefore reached through the nested binding field rather than through this class. A missing
 * banner, indicator or include throws an exception naming the first absent id.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.family.sport.controller.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public final class LayoutMainBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final IndicatorView indicatorView;

  /**
   * Holds a nested binding rather than a view; its root is the view found under
   * layout_main_no_items.
   */
  @NonNull
  public final LayoutMainNoItemsBinding layoutMainNoItems;

  private LayoutMainBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager banner, @NonNull IndicatorView indicatorView,
      @NonNull LayoutMainNoItemsBinding layoutMainNoItems) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicatorView = indicatorView;
    this.layoutMainNoItems = layoutMainNoItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the call returns the inflated root; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_main_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainBannerItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = (BannerViewPager) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = (IndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.layout_main_no_items;
      // Found as a plain View. A missing include is reported here under its own id, before any
      // nested lookup runs.
      View layoutMainNoItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainNoItems == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a non-null root;
      // anything it throws propagates unchanged and bypasses the message below.
      LayoutMainNoItemsBinding binding_layoutMainNoItems = LayoutMainNoItemsBinding.bind(layoutMainNoItems);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutMainBannerItemBinding((ConstraintLayout) rootView, banner, indicatorView,
          binding_layoutMainNoItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
