/*
 * Holds typed references to the views of the layout fragment_app_detail_desc, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument forwards to a deprecated overload, passing
 * DataBindingUtil's default component. That overload hands the layout id to ViewDataBinding, which
 * creates the concrete subclass; the result is then cast back to this type. The constructor
 * receives every view already located and assigns each to its public final field once.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;
import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.views.ViewPager2Container;

/**
 * Abstract, so instances come only from a subclass constructor, reached through the static
 * factories below. The public final fields let callers reach each view directly instead of looking
 * it up by id.
 */
public abstract class FragmentAppDetailDescBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGoAllComment;

  @NonNull
  public final LinearLayout btnGoComment;

  @NonNull
  public final FlexboxLayout fblLabels;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references at once.
   */
  @NonNull
  public final Group groupTech;

  /**
   * A second Group; its visibility likewise spreads to each view it references.
   */
  @NonNull
  public final Group groupVersionInfo;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivEnterComment;

  @NonNull
  public final ImageView ivEnterVersionInfo;

  @NonNull
  public final ImageView ivLove;

  @NonNull
  public final ImageView ivNoComment;

  @NonNull
  public final ImageView ivTech;

  @NonNull
  public final ImageView ivTechEnter;

  @NonNull
  public final ImageView ivVersionInfo;

  @NonNull
  public final View layoutComment;

  @NonNull
  public final View layoutTeach;

  @NonNull
  public final View layoutVersionInfo;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvLoveCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoComment;

  @NonNull
  public final TextView tvTech;

  @NonNull
  public final TextView tvTechDesc;

  @NonNull
  public final TextView tvTechTitle;

  @NonNull
  public final TextView tvVersionInfo;

  @NonNull
  public final TextView tvVersionInfoContent;

  @NonNull
  public final TextView tvVersionInfoCount;

  @NonNull
  public final TextView tvVersionInfoTitle;

  @NonNull
  public final View viewBottomSpacing;

  @NonNull
  public final ViewPager2 viewPagerCommentList;

  /**
   * Kept as a separate field from viewPagerCommentList: the container and the pager it holds are
   * two distinct views, each with its own reference.
   */
  @NonNull
  public final ViewPager2Container viewPagerCommentListLayout;

  @NonNull
  public final ViewPager2 viewpagerTech;

  @NonNull
  public final ViewPager2Container viewpagerTechLayout;

  /**
   * Each view parameter is assigned to the field with the same name, so a caller must pass the
   * views in exactly this order. _localFieldCount goes to ViewDataBinding unchanged.
   */
  public FragmentAppDetailDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGoAllComment, LinearLayout btnGoComment, FlexboxLayout fblLabels,
      Group groupTech, Group groupVersionInfo, ImageView ivComment, ImageView ivEnterComment,
      ImageView ivEnterVersionInfo, ImageView ivLove, ImageView ivNoComment, ImageView ivTech,
      ImageView ivTechEnter, ImageView ivVersionInfo, View layoutComment, View layoutTeach,
      View layoutVersionInfo, TextView tvComment, TextView tvCommentCount, TextView tvDesc,
      TextView tvIndicator, TextView tvLoveCount, TextView tvName, TextView tvNoComment,
      TextView tvTech, TextView tvTechDesc, TextView tvTechTitle, TextView tvVersionInfo,
      TextView tvVersionInfoContent, TextView tvVersionInfoCount, TextView tvVersionInfoTitle,
      View viewBottomSpacing, ViewPager2 viewPagerCommentList,
      ViewPager2Container viewPagerCommentListLayout, ViewPager2 viewpagerTech,
      ViewPager2Container viewpagerTechLayout) {
    // Java requires the super call first, so the root and component are handed to ViewDataBinding
    // before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoAllComment = btnGoAllComment;
    this.btnGoComment = btnGoComment;
    this.fblLabels = fblLabels;
    this.groupTech = groupTech;
    this.groupVersionInfo = groupVersionInfo;
    this.ivComment = ivComment;
    this.ivEnterComment = ivEnterComment;
    this.ivEnterVersionInfo = ivEnterVersionInfo;
    this.ivLove = ivLove;
    this.ivNoComment = ivNoComment;
    this.ivTech = ivTech;
    this.ivTechEnter = ivTechEnter;
    this.ivVersionInfo = ivVersionInfo;
    this.layoutComment = layoutComment;
    this.layoutTeach = layoutTeach;
    this.layoutVersionInfo = layoutVersionInfo;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvDesc = tvDesc;
    this.tvIndicator = tvIndicator;
    this.tvLoveCount = tvLoveCount;
    this.tvName = tvName;
    this.tvNoComment = tvNoComment;
    this.tvTech = tvTech;
    this.tvTechDesc = tvTechDesc;
    this.tvTechTitle = tvTechTitle;
    this.tvVersionInfo = tvVersionInfo;
    this.tvVersionInfoContent = tvVersionInfoContent;
    this.tvVersionInfoCount = tvVersionInfoCount;
    this.tvVersionInfoTitle = tvVersionInfoTitle;
    this.viewBottomSpacing = viewBottomSpacing;
    this.viewPagerCommentList = viewPagerCommentList;
    this.viewPagerCommentListLayout = viewPagerCommentListLayout;
    this.viewpagerTech = viewpagerTech;
    this.viewpagerTechLayout = viewpagerTechLayout;
  }

  /**
   * Attaches to a view already inflated from fragment_app_detail_desc. The default component is
   * whatever was set on DataBindingUtil, and it is null if none was set.
   */
  public static FragmentAppDetailDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppDetailDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself. With true, the view is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppDetailDescBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create. The cast holds only when that
    // binding is a FragmentAppDetailDescBinding.
    return (FragmentAppDetailDescBinding)bind(component, view, R.layout.fragment_app_detail_desc);
  }

  @Deprecated
  @NonNull
  public static FragmentAppDetailDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding attached
    // to the new root.
    return (FragmentAppDetailDescBinding)inflateInternal(inflater, R.layout.fragment_app_detail_desc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppDetailDescBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not applied and the view is not
    // attached. The caller must add the binding's root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppDetailDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAppDetailDescBinding)inflateInternal(inflater, R.layout.fragment_app_detail_desc, null, false, component);
  }
}
