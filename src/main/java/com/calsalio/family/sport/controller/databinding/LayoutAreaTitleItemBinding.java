/*
 * Gives typed access to the layout_area_title_item layout: a ConstraintLayout root and eight child
 * views, including a BannerViewPager and an IndicatorView from the bannerview and indicator
 * libraries. Inflation goes through the inflate overloads into bind, which looks up all eight
 * children by ID before it calls the private constructor. If any child is absent, bind throws
 * instead, so a returned instance always has every field set.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.family.sport.controller.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public final class LayoutAreaTitleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The banner and indicatorView are held as two separate fields, and nothing in this class links
   * one to the other.
   */
  @NonNull
  public final BannerViewPager banner;

  /**
   * Declared as ImageView, so bind accepts any ImageView subclass found under btn_qwtc. The same
   * holds for btnTtpg, btnXljh and ivNoData.
   */
  @NonNull
  public final ImageView btnQwtc;

  @NonNull
  public final ImageView btnTtpg;

  @NonNull
  public final ImageView btnXljh;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvNoData;

  private LayoutAreaTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager banner, @NonNull ImageView btnQwtc, @NonNull ImageView btnTtpg,
      @NonNull ImageView btnXljh, @NonNull IndicatorView indicatorView,
      @NonNull ImageView ivNoData, @NonNull TextView tvContentTitle, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnQwtc = btnQwtc;
    this.btnTtpg = btnTtpg;
    this.btnXljh = btnXljh;
    this.indicatorView = indicatorView;
    this.ivNoData = ivNoData;
    this.tvContentTitle = tvContentTitle;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAreaTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAreaTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the inflated root, and not the parent, is returned and
    // passed to bind. Attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.layout_area_title_item, parent, false);
    // A true attachToParent needs a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing ID. Throws ClassCastException when
   * rootView is not a ConstraintLayout or a found view does not match its field type.
   */
  @NonNull
  public static LayoutAreaTitleItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order, from banner to tv_no_data. If both iv_no_data and tv_no_data
    // were absent, only iv_no_data would be reported, because the block is left at the first miss.
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_qwtc;
      ImageView btnQwtc = ViewBindings.findChildViewById(rootView, id);
      if (btnQwtc == null) {
        break missingId;
      }

      id = R.id.btn_ttpg;
      ImageView btnTtpg = ViewBindings.findChildViewById(rootView, id);
      if (btnTtpg == null) {
        break missingId;
      }

      id = R.id.btn_xljh;
      ImageView btnXljh = ViewBindings.findChildViewById(rootView, id);
      if (btnXljh == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only after all eight lookups have returned views.
      return new LayoutAreaTitleItemBinding((ConstraintLayout) rootView, banner, btnQwtc, btnTtpg,
          btnXljh, indicatorView, ivNoData, tvContentTitle, tvNoData);
    }
    // id still holds the ID that failed, so the message names that view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
