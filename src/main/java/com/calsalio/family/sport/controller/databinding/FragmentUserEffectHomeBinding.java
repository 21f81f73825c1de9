/*
 * Declares the views of the fragment_user_effect_home layout, including a LottieAnimationView,
 * five ImageViews, a ConstraintLayout and six TextViews. It also provides static bind and inflate
 * entry points. The constructor stores each view passed in by a subclass in a public final field.
 * Overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated overloads, which pass the layout id to the ViewDataBinding helpers and cast the
 * result.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calsalio.family.sport.controller.R;

public abstract class FragmentUserEffectHomeBinding extends ViewDataBinding {
  /**
   * Animation view from the Lottie library, referenced here only as a field.
   */
  @NonNull
  public final LottieAnimationView aniView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivScanner;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTop;

  /**
   * Here title is a plain ConstraintLayout found by id, not the binding of an included layout.
   */
  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view as given. The parent receives only the component, the root and the
   * observed-field count.
   */
  public FragmentUserEffectHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView aniView, ImageView ivBack, ImageView ivBottom,
      ImageView ivScanner, ImageView ivShare, ImageView ivTop, ConstraintLayout title,
      TextView tvEdit, TextView tvJump, TextView tvRead, TextView tvSave, TextView tvText,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aniView = aniView;
    this.ivBack = ivBack;
    this.ivBottom = ivBottom;
    this.ivScanner = ivScanner;
    this.ivShare = ivShare;
    this.ivTop = ivTop;
    this.title = title;
    this.tvEdit = tvEdit;
    this.tvJump = tvJump;
    this.tvRead = tvRead;
    this.tvSave = tvSave;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  public static FragmentUserEffectHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserEffectHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserEffectHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast relies on the helper returning a binding for
    // fragment_user_effect_home.
    return (FragmentUserEffectHomeBinding)bind(component, view, R.layout.fragment_user_effect_home);
  }

  @Deprecated
  @NonNull
  public static FragmentUserEffectHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The helper inflates the layout into root, attaching it only when attachToRoot is true.
    return (FragmentUserEffectHomeBinding)inflateInternal(inflater, R.layout.fragment_user_effect_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserEffectHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserEffectHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is not attached to any view
    // group.
    return (FragmentUserEffectHomeBinding)inflateInternal(inflater, R.layout.fragment_user_effect_home, null, false, component);
  }
}
