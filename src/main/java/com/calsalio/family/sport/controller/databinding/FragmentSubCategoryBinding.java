/*
 * Typed handle for the fragment_sub_category layout. It exposes the back icon, list, toolbar and
 * title views as final fields and keeps three bindable inputs: a classify name, a SubItem list and
 * a SubCategoryInteractHolder. A subclass must implement the setters for these inputs. All inflate
 * and bind overloads lead to ViewDataBinding's inflateInternal or bind with this layout id, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.main.subcategory.SubCategoryInteractHolder;
import com.calsalio.family.sport.controller.ui.main.subcategory.SubItem;

import java.util.List;

public abstract class FragmentSubCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * These protected fields are written by the subclass setters. The getters below only read them,
   * so they return whatever was last set, which is null until a setter runs.
   */
  @Bindable
  protected String mClassifyName;

  @Bindable
  protected List<SubItem> mItems;

  @Bindable
  protected SubCategoryInteractHolder mInteractHolder;

  /**
   * _localFieldCount tells the base class how many observable fields this binding will track.
   */
  public FragmentSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView recyclerView, RelativeLayout toolBar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value and schedule a rebind rather than updating views at once.
   */
  public abstract void setClassifyName(@Nullable String classifyName);

  @Nullable
  public String getClassifyName() {
    return mClassifyName;
  }

  public abstract void setItems(@Nullable List<SubItem> items);

  @Nullable
  public List<SubItem> getItems() {
    return mItems;
  }

  public abstract void setInteractHolder(
      @Nullable SubCategoryInteractHolder interactHolder);

  @Nullable
  public SubCategoryInteractHolder getInteractHolder() {
    return mInteractHolder;
  }

  @NonNull
  public static FragmentSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the returned root view is not added to any view group.
    return ViewDataBinding.<FragmentSubCategoryBinding>inflateInternal(inflater, R.layout.fragment_sub_category, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubCategoryBinding>inflateInternal(inflater, R.layout.fragment_sub_category, root, attachToRoot, component);
  }

  public static FragmentSubCategoryBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts the result to this type.
    return (FragmentSubCategoryBinding)bind(component, view, R.layout.fragment_sub_category);
  }
}
