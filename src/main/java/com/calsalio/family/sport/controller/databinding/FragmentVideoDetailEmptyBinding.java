/*
 * Abstract binding type for the fragment_video_detail_empty layout. It holds no view fields and
 * offers only static factories that inflate or bind that layout resource and return this type. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one. Those overloads call inflateInternal or bind with
 * R.layout.fragment_video_detail_empty.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public abstract class FragmentVideoDetailEmptyBinding extends ViewDataBinding {
  @NonNull
  public static FragmentVideoDetailEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoDetailEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoDetailEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. Otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentVideoDetailEmptyBinding>inflateInternal(inflater, R.layout.fragment_video_detail_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVideoDetailEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<FragmentVideoDetailEmptyBinding>inflateInternal(inflater, R.layout.fragment_video_detail_empty, null, false, component);
  }

  public static FragmentVideoDetailEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoDetailEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this type relies on the view having been inflated from
    // fragment_video_detail_empty.
    return (FragmentVideoDetailEmptyBinding)bind(component, view, R.layout.fragment_video_detail_empty);
  }

  /**
   * _localFieldCount is the number of observed fields the subclass tracks.
   * FragmentVideoDetailEmptyBindingImpl passes 0.
   */
  public FragmentVideoDetailEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount
    );
  }
}
