/*
 * Abstract data-binding holder for view_rank_item_in_intro, whose one exposed view is a
 * SuperTextView named stv. The overloads without a component argument pass DataBindingUtil's
 * default component. Every inflate or bind path ends in ViewDataBinding with this layout id, which
 * selects the matching subclass.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.calsalio.family.sport.controller.R;

public abstract class ViewRankItemInIntroBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView stv;

  /**
   * Keeps the SuperTextView passed by the subclass, which in this layout is the root view itself.
   */
  public ViewRankItemInIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView stv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stv = stv;
  }

  @NonNull
  public static ViewRankItemInIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component; the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRankItemInIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRankItemInIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise a given root only
    // supplies layout params.
    return ViewDataBinding.<ViewRankItemInIntroBinding>inflateInternal(inflater, R.layout.view_rank_item_in_intro, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewRankItemInIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRankItemInIntroBinding>inflateInternal(inflater, R.layout.view_rank_item_in_intro, null, false, component);
  }

  public static ViewRankItemInIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRankItemInIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind picking the binding class by this layout id.
    return (ViewRankItemInIntroBinding)bind(component, view, R.layout.view_rank_item_in_intro);
  }
}
