/*
 * Gives screen code the five views of fragment_add_or_relate_member: two buttons, an ImageView, a
 * RecyclerView and a TextView. It also provides static inflate and bind entry points. The
 * protected constructor stores each view once in a final field, so the references stay fixed for
 * the binding's life. Every overload ends in a library call that receives
 * R.layout.fragment_add_or_relate_member: inflateInternal for a new hierarchy, or bind for an
 * existing one.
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
 * Binding for fragment_add_or_relate_member (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class FragmentAddOrRelateMemberBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnAmendMember;

  /**
   * Typed as AppCompatButton, while btnAmendMember is a plain Button, so the two fields expose
   * different APIs without a cast.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnConfirm;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvAdd;

  /**
   * Parameter order is the contract with subclasses; each argument goes straight into the field of
   * the same name.
   */
  protected FragmentAddOrRelateMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnAmendMember,
      androidx.appcompat.widget.AppCompatButton btnConfirm,
      android.widget.ImageView ivBack,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAmendMember = btnAmendMember;
    this.btnConfirm = btnConfirm;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static FragmentAddOrRelateMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddOrRelateMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddOrRelateMemberBinding>inflateInternal(inflater, R.layout.fragment_add_or_relate_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddOrRelateMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which ends in inflating with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddOrRelateMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddOrRelateMemberBinding>inflateInternal(inflater, R.layout.fragment_add_or_relate_member, null, false, component);
  }

  public static FragmentAddOrRelateMemberBinding bind(@NonNull View view) {
    // Wraps views already inflated from this layout instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddOrRelateMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddOrRelateMemberBinding)bind(component, view, R.layout.fragment_add_or_relate_member);
  }
}
