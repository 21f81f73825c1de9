/*
 * Abstract binding for a dialog menu item, exposing a text view and a divider line as public
 * fields. The short inflate and bind overloads fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads that take a component. Those pass the item_dialog_menu
 * layout id to ViewDataBinding, which builds the concrete binding.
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

public abstract class ItemDialogMenuBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TextView tv;

  /**
   * The subclass supplies the divider and text found in the layout; the shown subclass passes 0
   * for _localFieldCount, as it observes nothing.
   */
  public ItemDialogMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tv = tv;
  }

  @NonNull
  public static ItemDialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot flow through to inflateInternal unchanged; with attachToRoot true the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller places getRoot itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDialogMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogMenuBinding>inflateInternal(inflater, R.layout.item_dialog_menu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDialogMenuBinding>inflateInternal(inflater, R.layout.item_dialog_menu, null, false, component);
  }

  @Deprecated
  public static ItemDialogMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from item_dialog_menu
    // or a ClassCastException follows.
    return (ItemDialogMenuBinding) ViewDataBinding.bind(component, view, R.layout.item_dialog_menu);
  }
}
