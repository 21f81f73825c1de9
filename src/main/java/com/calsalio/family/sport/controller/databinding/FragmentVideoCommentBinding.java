/*
 * Holds the child views of fragment_video_comment, the binding of its included comment editor, and
 * a bindable VideoCommentViewModel. The static factories without a component argument fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads. Those overloads
 * either inflate R.layout.fragment_video_comment or attach to a view that already exists.
 * FragmentVideoCommentBindingImpl fills the final fields through the protected constructor and
 * implements setViewModel. Screen code reads the fields directly and supplies the view model
 * through setViewModel or setVariable.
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
 * Binding for fragment_video_comment (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class FragmentVideoCommentBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.flexbox.FlexboxLayout fblType;

  /**
   * This is a binding, not a view. The subclass builds it with IncludeEditCommentBinding.bind on
   * the included root, so the editor's own views are reached as layoutComment.<field>.
   */
  @NonNull
  public final com.calsalio.family.sport.controller.databinding.IncludeEditCommentBinding layoutComment;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @Bindable
  protected com.calsalio.family.sport.controller.ui.video.videocomment.VideoCommentViewModel mViewModel;

  /**
   * Arguments are matched by position. The subclass passes bindings slots 1 to 4 in this exact
   * order, so reordering the parameters would put the wrong view in each field.
   */
  protected FragmentVideoCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.flexbox.FlexboxLayout fblType,
      com.calsalio.family.sport.controller.databinding.IncludeEditCommentBinding layoutComment,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fblType = fblType;
    this.layoutComment = layoutComment;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The implementation stores the value, raises dirty bit 0x1 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.video.videocomment.VideoCommentViewModel viewModel);

  @Nullable
  public com.calsalio.family.sport.controller.ui.video.videocomment.VideoCommentViewModel getViewModel() {
    // Returns the last value given to setViewModel, or null if it was never called.
    return mViewModel;
  }

  @NonNull
  public static FragmentVideoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot go straight to the layout inflater. With attachToRoot true, the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for its root view,
    // cast to this type.
    return ViewDataBinding.<FragmentVideoCommentBinding>inflateInternal(inflater, R.layout.fragment_video_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attach is false, so the returned root has no parent and the caller
    // must add it to a container.
    return ViewDataBinding.<FragmentVideoCommentBinding>inflateInternal(inflater, R.layout.fragment_video_comment, null, false, component);
  }

  public static FragmentVideoCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create or reuse for the view. The cast
    // holds only if the view really came from fragment_video_comment.
    return (FragmentVideoCommentBinding)bind(component, view, R.layout.fragment_video_comment);
  }
}
