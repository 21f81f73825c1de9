/*
 * Declares the view fields for the fragment_user_data_center layout and the static entry points
 * that inflate or bind it. A subclass maps the views and passes them to the constructor, which
 * stores each one in a public final field. The bind and inflate overloads without a component fill
 * in DataBindingUtil's default component. They then delegate to the deprecated overloads, which
 * pass the layout id to the ViewDataBinding helpers and cast the result to this type.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public abstract class FragmentUserDataCenterBinding extends ViewDataBinding {
  @NonNull
  public final Group groupData;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayoutCompat layoutStartSport;

  @NonNull
  public final SeekBar seekBarVolume;

  /**
   * Unlike the other fields, this holds the binding of the included title layout rather than a
   * plain view.
   */
  @NonNull
  public final PublicTitleBinding title;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvUserCenter;

  /**
   * Each view argument is stored exactly as given. _localFieldCount goes to the parent as the
   * number of observed fields the subclass tracks.
   */
  public FragmentUserDataCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupData, ImageView ivSwitch, LinearLayoutCompat layoutStartSport,
      SeekBar seekBarVolume, PublicTitleBinding title, TextView tvCapacity, TextView tvClear,
      TextView tvText, TextView tvUserCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupData = groupData;
    this.ivSwitch = ivSwitch;
    this.layoutStartSport = layoutStartSport;
    this.seekBarVolume = seekBarVolume;
    this.title = title;
    this.tvCapacity = tvCapacity;
    this.tvClear = tvClear;
    this.tvText = tvText;
    this.tvUserCenter = tvUserCenter;
  }

  public static FragmentUserDataCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserDataCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserDataCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view that is already inflated. The cast relies on the helper returning a binding
    // made for fragment_user_data_center.
    return (FragmentUserDataCenterBinding)bind(component, view, R.layout.fragment_user_data_center);
  }

  @Deprecated
  @NonNull
  public static FragmentUserDataCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The helper inflates the layout into root, attaching it only when attachToRoot is true.
    return (FragmentUserDataCenterBinding)inflateInternal(inflater, R.layout.fragment_user_data_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserDataCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserDataCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is attached to nothing.
    return (FragmentUserDataCenterBinding)inflateInternal(inflater, R.layout.fragment_user_data_center, null, false, component);
  }
}
