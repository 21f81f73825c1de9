/*
 * Gives typed access to the views of one message row: an avatar image, a read flag view, content,
 * time and title texts, a delete text, and the ConstraintLayout held in tvMsgItem. Factories
 * inflate R.layout.view_message_list_item or bind an existing view. Those without a component
 * argument fetch the default binding component and delegate to their component overloads, which
 * call the base class and cast the result to this type.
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

public abstract class ViewMessageListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  /**
   * The read flag is typed as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View readFlag;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final ConstraintLayout tvMsgItem;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The seven views follow the local field count in alphabetical order of their names, which the
   * concrete subclass must reproduce.
   */
  public ViewMessageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, View readFlag, TextView tvContent, TextView tvDelete,
      ConstraintLayout tvMsgItem, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.readFlag = readFlag;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvMsgItem = tvMsgItem;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public static ViewMessageListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMessageListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMessageListItemBinding)bind(component, view, R.layout.view_message_list_item);
  }

  @Deprecated
  @NonNull
  public static ViewMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewMessageListItemBinding)inflateInternal(inflater, R.layout.view_message_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the row root to its container.
    return (ViewMessageListItemBinding)inflateInternal(inflater, R.layout.view_message_list_item, null, false, component);
  }
}
