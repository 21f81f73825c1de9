/*
 * Abstract binding for the fragment_webview layout. It exposes the layout's AutoWebView, its root
 * ConstraintLayout, the included title binding and a bindable MessageViewModel variable. The
 * static bind and inflate overloads all reach ViewDataBinding with R.layout.fragment_webview, and
 * use DataBindingUtil's default component when none is given. Storing the view model is left to
 * the subclass. getViewModel only returns the field, so it is null until something sets it.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.message.MessageViewModel;
import com.calsalio.family.sport.controller.views.AutoWebView;

public abstract class FragmentWebviewBinding extends ViewDataBinding {
  /**
   * The field is public and mutable. Writing it directly bypasses setViewModel, so the subclass
   * never sees that assignment.
   */
  @Bindable
  public MessageViewModel mViewModel;

  @NonNull
  public final AutoWebView autoWebview;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final PublicTitleBinding title;

  /**
   * All three references are final, set once from views the subclass locates. clRoot is the
   * layout's root view itself.
   */
  public FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoWebView autoWebview, ConstraintLayout clRoot, PublicTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoWebview = autoWebview;
    this.clRoot = clRoot;
    this.title = title;
  }

  public static FragmentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public MessageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass implements this method. setVariable also reaches it with the view model's
   * variable id.
   */
  public abstract void setViewModel(@Nullable MessageViewModel viewModel);

  @Deprecated
  public static FragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding created for fragment_webview is this type.
    return (FragmentWebviewBinding)bind(component, view, R.layout.fragment_webview);
  }

  @Deprecated
  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentWebviewBinding)inflateInternal(inflater, R.layout.fragment_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root stays unattached until the
    // caller adds it.
    return (FragmentWebviewBinding)inflateInternal(inflater, R.layout.fragment_webview, null, false, component);
  }
}
