/*
 * Declares the public handles for the five TextViews of dialog_friend_invite and the static
 * factories that produce them. The inflate overloads without a component pass DataBindingUtil's
 * default one and end in inflateInternal with this layout id. The bind overloads attach to a view
 * already inflated from that layout. The fields are assigned once in the constructor, which a
 * concrete subclass calls with the views it found.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public abstract class DialogFriendInviteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechat;

  /**
   * Views are stored in the order given. The subclass must pass them as cancel, link, qq, title,
   * wechat, not in layout order.
   */
  public DialogFriendInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvLink, TextView tvQq, TextView tvTitle, TextView tvWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvLink = tvLink;
    this.tvQq = tvQq;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
  }

  @NonNull
  public static DialogFriendInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFriendInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFriendInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false it only lends layout parameters.
    return ViewDataBinding.<DialogFriendInviteBinding>inflateInternal(inflater, R.layout.dialog_friend_invite, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFriendInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attachment.
    return ViewDataBinding.<DialogFriendInviteBinding>inflateInternal(inflater, R.layout.dialog_friend_invite, null, false, component);
  }

  public static DialogFriendInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFriendInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's binding for this layout id is cast to this type.
    return (DialogFriendInviteBinding)bind(component, view, R.layout.dialog_friend_invite);
  }
}
