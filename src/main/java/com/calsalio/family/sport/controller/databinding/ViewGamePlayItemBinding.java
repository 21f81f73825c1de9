/*
 * Holds typed references to the image, info text and name text of a game play item, produced by
 * inflating the layout or by binding a view already inflated from it. Each factory resolves to the
 * data-binding library with R.layout.view_game_play_item. ViewGamePlayItemBindingImpl hands the
 * three views to the protected constructor in slot order.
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
 * Binding for view_game_play_item (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class ViewGamePlayItemBinding extends ViewDataBinding {
  /**
   * ImageView found through id card_view. It is final, so it always refers to the view this
   * binding wrapped.
   */
  @NonNull
  public final android.widget.ImageView cardView;

  /**
   * Info text from id tv_info. Its text is set by caller code, not by the binding.
   */
  @NonNull
  public final android.widget.TextView tvInfo;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Parameter order must match the subclass's casts: cardView from slot 1, tvInfo from slot 2 and
   * tvName from slot 3. Swapping the two TextView arguments would still compile but would wire the
   * wrong labels.
   */
  protected ViewGamePlayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView cardView,
      android.widget.TextView tvInfo,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  /**
   * Default-component inflate. Pass false for attachToRoot when the container adds the view
   * itself.
   */
  @NonNull
  public static ViewGamePlayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant behind the default one.
   */
  @NonNull
  @Deprecated
  public static ViewGamePlayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGamePlayItemBinding>inflateInternal(inflater, R.layout.view_game_play_item, root, attachToRoot, component);
  }

  /**
   * Parent-less inflate, so the root's layout params stay unresolved until the view is attached.
   */
  @NonNull
  public static ViewGamePlayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGamePlayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewGamePlayItemBinding>inflateInternal(inflater, R.layout.view_game_play_item, null, false, component);
  }

  /**
   * For a view inflated elsewhere from this layout.
   */
  public static ViewGamePlayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's generic result down to this binding type.
   */
  @Deprecated
  public static ViewGamePlayItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewGamePlayItemBinding)bind(component, view, R.layout.view_game_play_item);
  }
}
