/*
 * Typed view holder for the remote control screen plus two bindable variables, a cover string and
 * an interaction holder, which the concrete subclass applies to the views. The setters are
 * abstract so the subclass can mark its dirty flags and request a rebind, while the getters just
 * read the protected fields. The non-deprecated factories supply DataBindingUtil's default
 * component and delegate, ending in inflateInternal or the inherited bind for
 * remote_control_fragment.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dlong.rep.dlroundmenuview.DLRoundMenuView;
import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.device.remotecontrol.RemoteControlInteractionHolder;

import eightbitlab.com.blurview.BlurTarget;

public abstract class RemoteControlFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DLRoundMenuView dlRmv;

  @NonNull
  public final FrameLayout heroContainer;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ImageView imView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final BlurTarget previewBlurTarget;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final ConstraintLayout rootvv;

  @Bindable
  protected String mCover;

  /**
   * Nullable; the subclass checks it for null before forwarding any click to it.
   */
  @Bindable
  protected RemoteControlInteractionHolder mRemoteControlInteractionHolder;

  /**
   * Public so the concrete subclass can pass the nine views it mapped; _localFieldCount is
   * forwarded unchanged to ViewDataBinding.
   */
  public RemoteControlFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DLRoundMenuView dlRmv, FrameLayout heroContainer, ImageView icArrow, ImageView imView,
      ImageView ivBack, LinearLayout linearLayout3, BlurTarget previewBlurTarget,
      FrameLayout previewContainer, ConstraintLayout rootvv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dlRmv = dlRmv;
    this.heroContainer = heroContainer;
    this.icArrow = icArrow;
    this.imView = imView;
    this.ivBack = ivBack;
    this.linearLayout3 = linearLayout3;
    this.previewBlurTarget = previewBlurTarget;
    this.previewContainer = previewContainer;
    this.rootvv = rootvv;
  }

  /**
   * Implementations store the value and schedule a rebind; the image view changes only when that
   * rebind runs.
   */
  public abstract void setCover(@Nullable String cover);

  @Nullable
  public String getCover() {
    return mCover;
  }

  /**
   * Implementations store the holder and schedule a rebind so the menu and layout listeners pick
   * it up.
   */
  public abstract void setRemoteControlInteractionHolder(
      @Nullable RemoteControlInteractionHolder remoteControlInteractionHolder);

  @Nullable
  public RemoteControlInteractionHolder getRemoteControlInteractionHolder() {
    return mRemoteControlInteractionHolder;
  }

  @NonNull
  public static RemoteControlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the component overload with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding type registered for remote_control_fragment, and the type
    // parameter narrows the result to this class.
    return ViewDataBinding.<RemoteControlFragmentBinding>inflateInternal(inflater, R.layout.remote_control_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RemoteControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<RemoteControlFragmentBinding>inflateInternal(inflater, R.layout.remote_control_fragment, null, false, component);
  }

  /**
   * Expects the root view of an already inflated remote_control_fragment layout.
   */
  public static RemoteControlFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteControlFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited protected bind returns a general ViewDataBinding for this layout id, hence the
    // cast.
    return (RemoteControlFragmentBinding)bind(component, view, R.layout.remote_control_fragment);
  }
}
