/*
 * Declares the abstract data-binding type for dialog_go_comment: an EditText, an avatar ImageView,
 * a publish TextView, two plain views and the ConstraintLayout that contains them. The short
 * inflate and bind overloads supply DataBindingUtil's default component. The deprecated overloads
 * take an explicit component and pass the layout id to ViewDataBinding. The library then creates
 * DialogGoCommentBindingImpl, which fills these fields.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public abstract class DialogGoCommentBinding extends ViewDataBinding {
  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView ivMyAvatar;

  /**
   * This is the layout's root view, filled from slot 0 of the bindings array in
   * DialogGoCommentBindingImpl.
   */
  @NonNull
  public final ConstraintLayout layoutComment;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final View viewBg;

  /**
   * The view arguments are stored as given; only the subclass constructor decides which view goes
   * where.
   */
  public DialogGoCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edit, ImageView ivMyAvatar, ConstraintLayout layoutComment, View line,
      TextView tvPublish, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.ivMyAvatar = ivMyAvatar;
    this.layoutComment = layoutComment;
    this.line = line;
    this.tvPublish = tvPublish;
    this.viewBg = viewBg;
  }

  @NonNull
  public static DialogGoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout, with the library matching it by layout id.
   */
  public static DialogGoCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes to the inflater, so the view is added to root only when it is true.
    return ViewDataBinding.<DialogGoCommentBinding>inflateInternal(inflater, R.layout.dialog_go_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogGoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGoCommentBinding>inflateInternal(inflater, R.layout.dialog_go_comment, null, false, component);
  }

  @Deprecated
  public static DialogGoCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding the library builds for this layout id to this type.
    return (DialogGoCommentBinding)bind(component, view, R.layout.dialog_go_comment);
  }
}
