/*
 * Abstract data-binding type for the dialog_ble_slave_mode_view layout, holding a title, content
 * text, two action texts, two line views and a PAGView from org.libpag. Each static factory passes
 * a component, DataBindingUtil's default unless one is given, to ViewDataBinding.inflateInternal
 * or bind. These take the layout id and return the binding object for it, cast to this type. The
 * public view fields are final and assigned once in the constructor, which a subclass calls after
 * locating the views in the inflated hierarchy.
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

import org.libpag.PAGView;

public abstract class DialogBleSlaveModeViewBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final PAGView pag;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the views already found in the hierarchy along with _localFieldCount, the
   * number of observable fields ViewDataBinding should track for this binding.
   */
  public DialogBleSlaveModeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, View line1, PAGView pag, TextView tvContent, TextView tvFinish, TextView tvReset,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.line1 = line1;
    this.pag = pag;
    this.tvContent = tvContent;
    this.tvFinish = tvFinish;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBleSlaveModeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form fills in the default component, which stays null unless the app
    // installed one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBleSlaveModeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBleSlaveModeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBleSlaveModeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, inflateInternal adds the inflated view to root.
    return ViewDataBinding.<DialogBleSlaveModeViewBinding>inflateInternal(inflater, R.layout.dialog_ble_slave_mode_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBleSlaveModeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<DialogBleSlaveModeViewBinding>inflateInternal(inflater, R.layout.dialog_ble_slave_mode_view, null, false, component);
  }

  @Deprecated
  public static DialogBleSlaveModeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build, so the view passed in must be the root of
    // dialog_ble_slave_mode_view for the cast to hold.
    return (DialogBleSlaveModeViewBinding)bind(component, view, R.layout.dialog_ble_slave_mode_view);
  }
}
