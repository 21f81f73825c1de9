/*
 * Binding for one home_video_list_item row. It holds four TextViews and an ImageView as public
 * final fields set once in the protected constructor, and it declares no variables, so callers
 * write to these views directly. The static inflate overloads inflate
 * R.layout.home_video_list_item, and bind attaches to a row view that already exists. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which do the work through ViewDataBinding.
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
 * Binding for home_video_list_item (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class HomeVideoListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvVideoLevel;

  /**
   * This is the only ImageView in the row, so any image loading for a row targets this field.
   */
  @NonNull
  public final android.widget.ImageView videoImage;

  /**
   * The four TextView parameters share a type and are matched only by position. Swapping two of
   * them still compiles but puts the wrong text in the wrong place. The order must stay tvContent,
   * tvName, tvTime, tvVideoLevel, videoImage.
   */
  protected HomeVideoListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvContent,
      android.widget.TextView tvName,
      android.widget.TextView tvTime,
      android.widget.TextView tvVideoLevel,
      android.widget.ImageView videoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvVideoLevel = tvVideoLevel;
    this.videoImage = videoImage;
  }

  @NonNull
  public static HomeVideoListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Use this overload when the row has a parent ViewGroup, for example during list creation.
    // With attachToRoot false, the parent's layout params are applied but the view is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeVideoListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and returns the binding created for its root, cast
    // to this type.
    return ViewDataBinding.<HomeVideoListItemBinding>inflateInternal(inflater, R.layout.home_video_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeVideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeVideoListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null, so the row root is inflated without a parent's layout params and
    // returned unattached.
    return ViewDataBinding.<HomeVideoListItemBinding>inflateInternal(inflater, R.layout.home_video_list_item, null, false, component);
  }

  public static HomeVideoListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeVideoListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view came from home_video_list_item, because the layout id
    // decides which binding is built.
    return (HomeVideoListItemBinding)bind(component, view, R.layout.home_video_list_item);
  }
}
