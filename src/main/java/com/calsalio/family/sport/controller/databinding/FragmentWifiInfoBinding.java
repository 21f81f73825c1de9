/*
 * Abstract binding for the fragment_wifi_info layout. It exposes a next button, the included title
 * binding under the name publicTitle, and two SuperTextViews for name and frequency, each set once
 * in the constructor. The bind and inflate overloads all reach ViewDataBinding with
 * R.layout.fragment_wifi_info, and use DataBindingUtil's default component when none is supplied.
 * There are no bindable variables, so callers set these views' content themselves.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.calsalio.family.sport.controller.R;

public abstract class FragmentWifiInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  /**
   * The included title binding here is named publicTitle, not title, so code shared across these
   * bindings cannot rely on one field name.
   */
  @NonNull
  public final PublicTitleBinding publicTitle;

  @NonNull
  public final SuperTextView stvFrequency;

  @NonNull
  public final SuperTextView stvName;

  /**
   * The parameters follow the field names alphabetically. The two SuperTextView parameters share a
   * type, so swapping them would compile unnoticed.
   */
  public FragmentWifiInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNext, PublicTitleBinding publicTitle, SuperTextView stvFrequency,
      SuperTextView stvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.publicTitle = publicTitle;
    this.stvFrequency = stvFrequency;
    this.stvName = stvName;
  }

  public static FragmentWifiInfoBinding bind(@NonNull View view) {
    // Delegates with the default component. The deprecated overload does the bind against this
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWifiInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding created for fragment_wifi_info is this type.
    return (FragmentWifiInfoBinding)bind(component, view, R.layout.fragment_wifi_info);
  }

  @Deprecated
  @NonNull
  public static FragmentWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentWifiInfoBinding)inflateInternal(inflater, R.layout.fragment_wifi_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWifiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a hierarchy.
    return (FragmentWifiInfoBinding)inflateInternal(inflater, R.layout.fragment_wifi_info, null, false, component);
  }
}
