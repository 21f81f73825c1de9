/*
 * Holds typed references to the ten views of the public_title layout and offers static entry
 * points that either inflate that layout or attach to a view that is already inflated. Each
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind, keyed by
 * R.layout.public_title. The overloads without a component argument pass DataBindingUtil's default
 * component. A concrete subclass finds the views and passes them to the constructor, and the final
 * fields are never reassigned after that.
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

import com.calsalio.family.sport.controller.R;

public abstract class PublicTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivScanner;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivWebImg;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views that the subclass has already located. _localFieldCount goes to ViewDataBinding
   * unchanged, and each view argument is stored in the field of the same name.
   */
  public PublicTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivBack, ImageView ivScanner, ImageView ivShare,
      ImageView ivWebImg, TextView tvEdit, TextView tvJump, TextView tvRead, TextView tvSave,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBack = ivBack;
    this.ivScanner = ivScanner;
    this.ivShare = ivShare;
    this.ivWebImg = ivWebImg;
    this.tvEdit = tvEdit;
    this.tvJump = tvJump;
    this.tvRead = tvRead;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PublicTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload. When
    // attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PublicTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is a detached root until the caller adds it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublicTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates public_title and returns the binding for its root, typed here by
    // the explicit type argument.
    return ViewDataBinding.<PublicTitleBinding>inflateInternal(inflater, R.layout.public_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PublicTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no container supplies layout params to the root.
    return ViewDataBinding.<PublicTitleBinding>inflateInternal(inflater, R.layout.public_title, null, false, component);
  }

  public static PublicTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublicTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by the public_title layout id and casts it to this type.
    return (PublicTitleBinding)bind(component, view, R.layout.public_title);
  }
}
