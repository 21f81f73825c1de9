/*
 * Holds references to the search screen's views, among them the search text field, the
 * FlexboxLayout fbl, the ShadowLayout cvSearch and tvDelect, together with a bindable
 * SearchViewModel variable. Static bind and inflate overloads tie a view or a fresh inflation of
 * R.layout.fragment_search to this type, the plain ones forwarding the default binding component
 * to the deprecated ones. The view model is read through getSearchViewModel and written through
 * the abstract setSearchViewModel.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.search.SearchViewModel;
import com.lihang.ShadowLayout;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conTitle;

  @NonNull
  public final ShadowLayout cvSearch;

  @NonNull
  public final AppCompatEditText etSearchContent;

  @NonNull
  public final FlexboxLayout fbl;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView tvDelect;

  @NonNull
  public final TextView tvHistorySearch;

  @NonNull
  public final AppCompatTextView tvSearch;

  // variables
  @Bindable
  public SearchViewModel mSearchViewModel;

  /**
   * Views arrive already located and cast by the concrete binding; each view field is final and
   * assigned only here, while mSearchViewModel starts null.
   */
  public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conTitle, ShadowLayout cvSearch, AppCompatEditText etSearchContent,
      FlexboxLayout fbl, AppCompatImageView ivBack, ImageView tvDelect, TextView tvHistorySearch,
      AppCompatTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conTitle = conTitle;
    this.cvSearch = cvSearch;
    this.etSearchContent = etSearchContent;
    this.fbl = fbl;
    this.ivBack = ivBack;
    this.tvDelect = tvDelect;
    this.tvHistorySearch = tvHistorySearch;
    this.tvSearch = tvSearch;
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Attaches the binding to a view already inflated from R.layout.fragment_search instead of
    // inflating a new one.
    return (FragmentSearchBinding)bind(bindingComponent, view, R.layout.fragment_search);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentSearchBinding)inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the root comes back detached and without
    // container layout params.
    return (FragmentSearchBinding)inflateInternal(inflater, R.layout.fragment_search, null, false, bindingComponent);
  }

  /**
   * Abstract so the concrete binding decides how a new value is stored and bound; nothing in this
   * class calls it.
   */
  public abstract void setSearchViewModel(@Nullable SearchViewModel SearchViewModel);

  @Nullable
  public SearchViewModel getSearchViewModel() {
    return mSearchViewModel;
  }
}
