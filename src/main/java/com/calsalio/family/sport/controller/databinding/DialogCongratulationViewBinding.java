/*
 * Abstract data-binding type for dialog_congratulation_view, exposing two title texts, content
 * text, one action text, a line view and a PAGView from org.libpag. Each static factory supplies
 * DataBindingUtil's default component when none is given and delegates to
 * ViewDataBinding.inflateInternal or bind, casting the result to this type. Its public final view
 * fields are assigned once in the constructor, which a subclass calls after locating the views by
 * id.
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

public abstract class DialogCongratulationViewBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final PAGView pag;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * The subclass supplies views already taken from the inflated hierarchy; _localFieldCount is the
   * number of observable fields ViewDataBinding tracks.
   */
  public DialogCongratulationViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, PAGView pag, TextView tvContent, TextView tvFinish,
      TextView tvTitle, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.pag = pag;
    this.tvContent = tvContent;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @NonNull
  public static DialogCongratulationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app installed one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCongratulationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCongratulationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCongratulationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal adds the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<DialogCongratulationViewBinding>inflateInternal(inflater, R.layout.dialog_congratulation_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCongratulationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is involved, so the caller must attach the returned root view themselves.
    return ViewDataBinding.<DialogCongratulationViewBinding>inflateInternal(inflater, R.layout.dialog_congratulation_view, null, false, component);
  }

  @Deprecated
  public static DialogCongratulationViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_congratulation_view for the cast to succeed.
    return (DialogCongratulationViewBinding)bind(component, view, R.layout.dialog_congratulation_view);
  }
}
