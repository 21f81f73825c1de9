/*
 * Gives typed access to the two TextViews of the user-effect header item layout. Every bind and
 * inflate overload goes through the data binding library with
 * R.layout.view_user_effect_header_item and casts the result to this type. The concrete subclass
 * fills both fields once, in declaration order.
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

public abstract class ViewUserEffectHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  /**
   * A subclass must pass tvInfo before tvName; both are TextViews, so a swapped order compiles but
   * mixes up the fields.
   */
  public ViewUserEffectHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvInfo, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  /**
   * view must be the root of this layout; it is bound with the default component.
   */
  public static ViewUserEffectHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root must be non-null when attachToRoot is true.
   */
  @NonNull
  public static ViewUserEffectHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast fails with ClassCastException if the layout is mapped to an unrelated binding class.
   */
  @Deprecated
  public static ViewUserEffectHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewUserEffectHeaderItemBinding)bind(component, view, R.layout.view_user_effect_header_item);
  }

  @Deprecated
  @NonNull
  public static ViewUserEffectHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewUserEffectHeaderItemBinding)inflateInternal(inflater, R.layout.view_user_effect_header_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters stay unresolved until the view is
   * added to a container.
   */
  @NonNull
  public static ViewUserEffectHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserEffectHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewUserEffectHeaderItemBinding)inflateInternal(inflater, R.layout.view_user_effect_header_item, null, false, component);
  }
}
