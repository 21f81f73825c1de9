/*
 * Gives typed access to the index, name and time text views and the video image of the
 * popular_search_item layout through the data binding library. The short bind and inflate
 * overloads supply DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that
 * take an explicit component. Those overloads call the library's bind or inflateInternal with
 * R.layout.popular_search_item and cast the result. The concrete subclass built by the library
 * supplies the four views.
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

import com.calsalio.family.sport.controller.R;

public abstract class PopularSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView videoImage;

  /**
   * The views must arrive in parameter order tvIndex, tvName, tvTime, videoImage. The
   * implementation pulls them from bindings slots 2, 3, 4 and 1 respectively.
   */
  public PopularSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvIndex, TextView tvName, TextView tvTime, ImageView videoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.videoImage = videoImage;
  }

  public static PopularSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopularSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopularSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopularSearchItemBinding)bind(component, view, R.layout.popular_search_item);
  }

  @Deprecated
  @NonNull
  public static PopularSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PopularSearchItemBinding)inflateInternal(inflater, R.layout.popular_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static PopularSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopularSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is unattached and has no
    // parent layout params.
    return (PopularSearchItemBinding)inflateInternal(inflater, R.layout.popular_search_item, null, false, component);
  }
}
