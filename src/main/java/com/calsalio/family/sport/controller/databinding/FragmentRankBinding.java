/*
 * Holds typed references to the ranking screen's views and the static routes to them. Callers
 * either inflate R.layout.fragment_rank through an inflate overload or wrap an already inflated
 * view with bind. Both routes end in ViewDataBinding, which builds the concrete binding and hands
 * each view to the protected constructor. Overloads without a component argument add
 * DataBindingUtil's default component and defer to their deprecated twins. Fields are final, so
 * references read from them stay fixed for the binding's life.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

/**
 * Binding for fragment_rank (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class FragmentRankBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLogoTop1;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final org.raphets.roundimageview.RoundImageView roundIvTop1;

  @NonNull
  public final org.raphets.roundimageview.RoundImageView roundIvTop2;

  @NonNull
  public final org.raphets.roundimageview.RoundImageView roundIvTop3;

  @NonNull
  public final com.calsalio.family.sport.controller.views.MyNestedScrollView scrollView;

  @NonNull
  public final com.allen.library.SuperTextView stvBottom;

  /**
   * toolbar is a child binding for the included toolbar layout, not a view; its own views are
   * reached through its fields.
   */
  @NonNull
  public final com.calsalio.family.sport.controller.databinding.IncludeToolbarBinding toolbar;

  @NonNull
  public final android.widget.TextView tvTips;

  @NonNull
  public final android.widget.TextView tvTop1Name;

  @NonNull
  public final android.widget.TextView tvTop1Num;

  @NonNull
  public final android.widget.TextView tvTop2Name;

  @NonNull
  public final android.widget.TextView tvTop2Num;

  @NonNull
  public final android.widget.TextView tvTop3Name;

  @NonNull
  public final android.widget.TextView tvTop3Num;

  /**
   * Parameters must stay in the order the subclass passes them. Several share the type TextView or
   * RoundImageView, so a swap would still compile yet put the wrong view in a field.
   */
  protected FragmentRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivLogoTop1,
      android.view.View line,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      org.raphets.roundimageview.RoundImageView roundIvTop1,
      org.raphets.roundimageview.RoundImageView roundIvTop2,
      org.raphets.roundimageview.RoundImageView roundIvTop3,
      com.calsalio.family.sport.controller.views.MyNestedScrollView scrollView,
      com.allen.library.SuperTextView stvBottom,
      com.calsalio.family.sport.controller.databinding.IncludeToolbarBinding toolbar,
      android.widget.TextView tvTips,
      android.widget.TextView tvTop1Name,
      android.widget.TextView tvTop1Num,
      android.widget.TextView tvTop2Name,
      android.widget.TextView tvTop2Num,
      android.widget.TextView tvTop3Name,
      android.widget.TextView tvTop3Num) {
    // _localFieldCount sets how many observable slots ViewDataBinding reserves; the subclass
    // passes one.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogoTop1 = ivLogoTop1;
    this.line = line;
    this.recyclerView = recyclerView;
    this.roundIvTop1 = roundIvTop1;
    this.roundIvTop2 = roundIvTop2;
    this.roundIvTop3 = roundIvTop3;
    this.scrollView = scrollView;
    this.stvBottom = stvBottom;
    this.toolbar = toolbar;
    this.tvTips = tvTips;
    this.tvTop1Name = tvTop1Name;
    this.tvTop1Num = tvTop1Num;
    this.tvTop2Name = tvTop2Name;
    this.tvTop2Num = tvTop2Num;
    this.tvTop3Name = tvTop3Name;
    this.tvTop3Num = tvTop3Num;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_rank under root. With attachToRoot false the view is not added to
    // root, though root still supplies its layout params.
    return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, R.layout.fragment_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so no parent layout params apply.
    return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, R.layout.fragment_rank, null, false, component);
  }

  public static FragmentRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding to build for the view; the cast narrows
    // the result to this type.
    return (FragmentRankBinding)bind(component, view, R.layout.fragment_rank);
  }
}
