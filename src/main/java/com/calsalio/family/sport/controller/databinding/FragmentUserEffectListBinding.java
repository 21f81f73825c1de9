/*
 * Declares the views of the fragment_user_effect_list layout and the static bind and inflate entry
 * points for it. The layout combines a PAGView, a RecyclerView inside a SmartRefreshLayout, a
 * ViewAnimator, a ConstraintLayout title, three ImageViews and five TextViews. A subclass maps
 * these views and passes them to the constructor, which stores each in a public final field.
 * Overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated overloads, which pass the layout id to the ViewDataBinding helpers and cast the
 * result to this type.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.family.sport.controller.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.libpag.PAGView;

public abstract class FragmentUserEffectListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivScanner;

  @NonNull
  public final ImageView ivShare;

  /**
   * Animation view from the org.libpag library, referenced here only as a field.
   */
  @NonNull
  public final PAGView pag;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Pull-to-refresh container from the scwang SmartRefreshLayout library.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A plain ConstraintLayout found by id, not the binding of an included layout.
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
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Standard Android ViewAnimator, which shows one child at a time.
   */
  @NonNull
  public final ViewAnimator viewAnimation;

  /**
   * Stores each view as given. The parent receives only the component, the root and the
   * observed-field count.
   */
  public FragmentUserEffectListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivScanner, ImageView ivShare, PAGView pag,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, ConstraintLayout title,
      TextView tvEdit, TextView tvJump, TextView tvRead, TextView tvSave, TextView tvTime,
      TextView tvTitle, ViewAnimator viewAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivScanner = ivScanner;
    this.ivShare = ivShare;
    this.pag = pag;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.tvEdit = tvEdit;
    this.tvJump = tvJump;
    this.tvRead = tvRead;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewAnimation = viewAnimation;
  }

  public static FragmentUserEffectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserEffectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserEffectListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast relies on the helper returning a binding for
    // fragment_user_effect_list.
    return (FragmentUserEffectListBinding)bind(component, view, R.layout.fragment_user_effect_list);
  }

  @Deprecated
  @NonNull
  public static FragmentUserEffectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The helper inflates the layout into root, attaching it only when attachToRoot is true.
    return (FragmentUserEffectListBinding)inflateInternal(inflater, R.layout.fragment_user_effect_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserEffectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserEffectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is attached to nothing and
    // the caller adds it where needed.
    return (FragmentUserEffectListBinding)inflateInternal(inflater, R.layout.fragment_user_effect_list, null, false, component);
  }
}
