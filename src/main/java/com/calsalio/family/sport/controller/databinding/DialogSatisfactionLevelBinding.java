/*
 * Declares the abstract data-binding type for dialog_satisfaction_level. It holds ten views: four
 * image buttons, three text views, two background views and a LottieAnimationView from the Lottie
 * library. Every public entry point resolves to ViewDataBinding with this layout's id, and the
 * parameterless variants supply DataBindingUtil's default component. The library then returns a
 * concrete subclass whose constructor fills these fields.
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

import com.airbnb.lottie.LottieAnimationView;
import com.calsalio.family.sport.controller.R;

public abstract class DialogSatisfactionLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnHky;

  @NonNull
  public final ImageView btnHzg;

  @NonNull
  public final ImageView btnTzl;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLevelTitle;

  /**
   * viewBottomBg is a plain View, while viewTopBg is an ImageView.
   */
  @NonNull
  public final View viewBottomBg;

  /**
   * An animation view, so it can play Lottie animations rather than only show a static image.
   */
  @NonNull
  public final LottieAnimationView viewRunning;

  @NonNull
  public final ImageView viewTopBg;

  /**
   * The views are stored in the parameter order shown; a subclass must pass them in exactly this
   * order to land in the right fields.
   */
  public DialogSatisfactionLevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ImageView btnHky, ImageView btnHzg,
      ImageView btnTzl, TextView tvBottomTitle, TextView tvContent, TextView tvLevelTitle,
      View viewBottomBg, LottieAnimationView viewRunning, ImageView viewTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnHky = btnHky;
    this.btnHzg = btnHzg;
    this.btnTzl = btnTzl;
    this.tvBottomTitle = tvBottomTitle;
    this.tvContent = tvContent;
    this.tvLevelTitle = tvLevelTitle;
    this.viewBottomBg = viewBottomBg;
    this.viewRunning = viewRunning;
    this.viewTopBg = viewTopBg;
  }

  /**
   * Passing the default component keeps callers from supplying one, and the work is done by the
   * deprecated four-argument overload.
   */
  @NonNull
  public static DialogSatisfactionLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSatisfactionLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout; the library matches it by layout id.
   */
  public static DialogSatisfactionLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSatisfactionLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to the inflater, so a true value adds the new view to root.
    return ViewDataBinding.<DialogSatisfactionLevelBinding>inflateInternal(inflater, R.layout.dialog_satisfaction_level, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSatisfactionLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned binding's root stands alone until the caller
    // places it.
    return ViewDataBinding.<DialogSatisfactionLevelBinding>inflateInternal(inflater, R.layout.dialog_satisfaction_level, null, false, component);
  }

  @Deprecated
  public static DialogSatisfactionLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding registered for this layout id, and the cast then narrows it
    // to this type.
    return (DialogSatisfactionLevelBinding)bind(component, view, R.layout.dialog_satisfaction_level);
  }
}
