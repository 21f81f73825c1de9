/*
 * Binds the item_banner_frontpage layout: a LinearLayout root holding a BannerViewPager and a
 * CustomIndicatorView. inflate builds the tree and passes its root to bind, which checks both
 * children in order and fails on the first one that is missing. The finished holder exposes both
 * views as final fields, so callers reach the banner and its indicator through one object.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.views.CustomIndicatorView;
import com.zhpan.bannerview.BannerViewPager;

public final class ItemBannerFrontpageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final CustomIndicatorView itemBannerFrontPageIndicatorView;

  private ItemBannerFrontpageBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerView,
      @NonNull CustomIndicatorView itemBannerFrontPageIndicatorView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.itemBannerFrontPageIndicatorView = itemBannerFrontPageIndicatorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerFrontpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerFrontpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout params. Attaching happens
    // just below when requested, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_banner_frontpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerFrontpageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.banner_view;
      // findChildViewById is generic, so its result is cast to BannerViewPager on assignment. A
      // view of another type under this id throws ClassCastException instead of taking the
      // missing-view path.
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.item_banner_front_page_indicator_view;
      CustomIndicatorView itemBannerFrontPageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (itemBannerFrontPageIndicatorView == null) {
        break missingId;
      }

      return new ItemBannerFrontpageBinding((LinearLayout) rootView, bannerView,
          itemBannerFrontPageIndicatorView);
    }
    // If banner_view is present but the indicator is missing, id was reassigned to
    // item_banner_front_page_indicator_view before the break, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
