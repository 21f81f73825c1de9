/*
 * Gives typed access to the name text view and the video image view of the
 * mine_video_play_back_item layout through the data binding library. The short bind and inflate
 * overloads supply DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that
 * take an explicit component. Those overloads pass R.layout.mine_video_play_back_item to the
 * library's bind or inflateInternal and cast the result. The library constructs the concrete
 * subclass that locates the views.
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

public abstract class MineVideoPlayBackItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView videoImage;

  /**
   * The views arrive in parameter order tvName, then videoImage. This order is not the same as
   * their slot order in the bindings array.
   */
  public MineVideoPlayBackItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName, ImageView videoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.videoImage = videoImage;
  }

  public static MineVideoPlayBackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineVideoPlayBackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineVideoPlayBackItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MineVideoPlayBackItemBinding)bind(component, view, R.layout.mine_video_play_back_item);
  }

  @Deprecated
  @NonNull
  public static MineVideoPlayBackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MineVideoPlayBackItemBinding)inflateInternal(inflater, R.layout.mine_video_play_back_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineVideoPlayBackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineVideoPlayBackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller receives a detached root without
    // parent layout params.
    return (MineVideoPlayBackItemBinding)inflateInternal(inflater, R.layout.mine_video_play_back_item, null, false, component);
  }
}
