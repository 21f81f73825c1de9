/*
 * Holds typed references to the views of the layout fragment_app_detail_full_rank. These include
 * three top entries, each with a round image, a name and a number, plus a RecyclerView, a scroll
 * view and back and share buttons. Static bind and inflate factories route through deprecated
 * overloads that pass DataBindingUtil's default component and the layout id to ViewDataBinding.
 * ViewDataBinding creates the concrete subclass, which is then cast back to this type.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.views.MyNestedScrollView;

import org.raphets.roundimageview.RoundImageView;

/**
 * Abstract, so the public final view fields are set once, by a subclass constructor reached
 * through the factories below.
 */
public abstract class FragmentAppDetailFullRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnShare;

  /**
   * Only the first of the three top entries has this extra image; entries 2 and 3 have just a
   * round image, a name and a number.
   */
  @NonNull
  public final ImageView ivLogoTop1;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundImageView roundIvTop1;

  @NonNull
  public final RoundImageView roundIvTop2;

  @NonNull
  public final RoundImageView roundIvTop3;

  @NonNull
  public final MyNestedScrollView scrollView;

  @NonNull
  public final SuperTextView stvBottom;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTop1Name;

  @NonNull
  public final TextView tvTop1Num;

  @NonNull
  public final TextView tvTop2Name;

  @NonNull
  public final TextView tvTop2Num;

  @NonNull
  public final TextView tvTop3Name;

  @NonNull
  public final TextView tvTop3Num;

  /**
   * Each view parameter is assigned to the field with the same name, so a caller must pass the
   * views in exactly this order. _localFieldCount goes to ViewDataBinding unchanged.
   */
  public FragmentAppDetailFullRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bg, ImageView btnBack, ImageView btnShare,
      ImageView ivLogoTop1, View line, RecyclerView recyclerView, RoundImageView roundIvTop1,
      RoundImageView roundIvTop2, RoundImageView roundIvTop3, MyNestedScrollView scrollView,
      SuperTextView stvBottom, TextView tvTips, TextView tvTop1Name, TextView tvTop1Num,
      TextView tvTop2Name, TextView tvTop2Num, TextView tvTop3Name, TextView tvTop3Num) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.ivLogoTop1 = ivLogoTop1;
    this.line = line;
    this.recyclerView = recyclerView;
    this.roundIvTop1 = roundIvTop1;
    this.roundIvTop2 = roundIvTop2;
    this.roundIvTop3 = roundIvTop3;
    this.scrollView = scrollView;
    this.stvBottom = stvBottom;
    this.tvTips = tvTips;
    this.tvTop1Name = tvTop1Name;
    this.tvTop1Num = tvTop1Num;
    this.tvTop2Name = tvTop2Name;
    this.tvTop2Num = tvTop2Num;
    this.tvTop3Name = tvTop3Name;
    this.tvTop3Num = tvTop3Num;
  }

  /**
   * Binds a view already inflated from fragment_app_detail_full_rank, using the default component.
   * That component stays null unless one was set on DataBindingUtil.
   */
  public static FragmentAppDetailFullRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppDetailFullRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppDetailFullRankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the binding created for this layout id is a
    // FragmentAppDetailFullRankBinding.
    return (FragmentAppDetailFullRankBinding)bind(component, view, R.layout.fragment_app_detail_full_rank);
  }

  @Deprecated
  @NonNull
  public static FragmentAppDetailFullRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAppDetailFullRankBinding)inflateInternal(inflater, R.layout.fragment_app_detail_full_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppDetailFullRankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and its XML layout parameters are
    // dropped. The caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppDetailFullRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAppDetailFullRankBinding)inflateInternal(inflater, R.layout.fragment_app_detail_full_rank, null, false, component);
  }
}
