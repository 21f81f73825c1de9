/*
 * Exposes the four id-bearing views of the search_video_result_item layout: the name and level
 * texts, the image, and a background view. Static inflate and bind overloads all route to
 * ViewDataBinding's inflateInternal or bind with that layout id. The short forms fill in
 * DataBindingUtil's default component. The root itself is not exposed as a field.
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

public abstract class SearchVideoResultItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVideoLevel;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final View viewBg;

  /**
   * The subclass passes views already cast to their types, and each is kept in a final field for
   * the binding's lifetime.
   */
  public SearchVideoResultItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName, TextView tvVideoLevel, ImageView videoImage,
      View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvVideoLevel = tvVideoLevel;
    this.videoImage = videoImage;
    this.viewBg = viewBg;
  }

  @NonNull
  public static SearchVideoResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the new item view becomes a child of
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchVideoResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the item view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchVideoResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates search_video_result_item and returns the binding for its root view.
    return ViewDataBinding.<SearchVideoResultItemBinding>inflateInternal(inflater, R.layout.search_video_result_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchVideoResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root receives no layout params from a
    // container.
    return ViewDataBinding.<SearchVideoResultItemBinding>inflateInternal(inflater, R.layout.search_video_result_item, null, false, component);
  }

  public static SearchVideoResultItemBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchVideoResultItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by the search_video_result_item layout id and casts it to this
    // type.
    return (SearchVideoResultItemBinding)bind(component, view, R.layout.search_video_result_item);
  }
}
