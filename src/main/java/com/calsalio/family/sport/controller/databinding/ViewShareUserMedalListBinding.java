/*
 * Declares the typed handle for a user's medal-list share layout: eight child views plus the
 * binding of an included bottom-logo layout, all passed in once by a concrete subclass. Static
 * factories inflate the layout or bind an existing view; the short ones supply DataBindingUtil's
 * default component and the deprecated ones pass this layout's id to the ViewDataBinding helpers
 * and cast the result.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.family.sport.controller.R;

public abstract class ViewShareUserMedalListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llCount;

  @NonNull
  public final LinearLayoutCompat llView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * An ImageView despite the tv prefix.
   */
  @NonNull
  public final ImageView tvAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOwnCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserScale;

  /**
   * Binding of an included layout, typed as ViewShareBottomLogoBinding rather than a plain View,
   * so its child views are reached through it.
   */
  @NonNull
  public final ViewShareBottomLogoBinding viewShare;

  /**
   * The subclass passes views already found in the inflated tree; each is stored once in a final
   * field.
   */
  public ViewShareUserMedalListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat llCount, LinearLayoutCompat llView,
      RecyclerView recyclerView, ImageView tvAvatar, TextView tvName, TextView tvOwnCount,
      TextView tvTitle, TextView tvUserScale, ViewShareBottomLogoBinding viewShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCount = llCount;
    this.llView = llView;
    this.recyclerView = recyclerView;
    this.tvAvatar = tvAvatar;
    this.tvName = tvName;
    this.tvOwnCount = tvOwnCount;
    this.tvTitle = tvTitle;
    this.tvUserScale = tvUserScale;
    this.viewShare = viewShare;
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static ViewShareUserMedalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShareUserMedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with attachToRoot true needs a non-null root for the view to be added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShareUserMedalListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewShareUserMedalListBinding)bind(component, view, R.layout.view_share_user_medal_list);
  }

  @Deprecated
  @NonNull
  public static ViewShareUserMedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewShareUserMedalListBinding)inflateInternal(inflater, R.layout.view_share_user_medal_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShareUserMedalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShareUserMedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root's layout params are not applied and the caller must add getRoot to a
    // container.
    return (ViewShareUserMedalListBinding)inflateInternal(inflater, R.layout.view_share_user_medal_list, null, false, component);
  }
}
