/*
 * Exposes the twelve views of the fragment_main layout and a MainViewModel slot, and offers static
 * factories that create or attach the binding. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.fragment_main, and the bind overloads look up the
 * binding for a view already inflated from that layout. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones. The view fields are final and are
 * set once in the protected constructor. A concrete subclass supplies setViewModel and passes the
 * views in the constructor's parameter order.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

/**
 * Binding for fragment_main; fields and their order follow the constructor of FragmentMainBindingImpl.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  /**
   * A BannerViewPager from a third-party library, typed exactly as in the layout so no cast is
   * needed when it is configured.
   */
  @NonNull
  public final com.zhpan.bannerview.BannerViewPager banner;

  /**
   * clQueryHost and clRoot are both ConstraintLayouts and differ only by id, so swapping them in
   * the constructor call would go unnoticed until runtime behaviour changes.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clQueryHost;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  /**
   * Declared as AppCompatTextView, not an EditText, so it displays text and does not accept typed
   * input.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView etSearch;

  /**
   * A separate IndicatorView; it is not linked to the banner here, so screen code has to connect
   * the two.
   */
  @NonNull
  public final com.zhpan.indicator.IndicatorView indicatorView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivHost;

  @NonNull
  public final android.widget.LinearLayout llTop;

  /**
   * A PAGImageView from org.libpag; the layout must contain this exact type at its slot.
   */
  @NonNull
  public final org.libpag.PAGImageView pagLoad;

  /**
   * Two RecyclerViews of the same type sit side by side; as with the two ConstraintLayouts, only
   * the parameter position tells them apart.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewNoBanner;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewWithBanner;

  /**
   * A project-specific MyNestedScrollView; code that needs its own methods can use this field
   * without a cast.
   */
  @NonNull
  public final com.calsalio.family.sport.controller.views.MyNestedScrollView scrollView;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View viewTitle;

  @Bindable
  protected com.calsalio.family.sport.controller.ui.main.MainViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the twelve views
   * follow in the same order as the fields above.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zhpan.bannerview.BannerViewPager banner,
      androidx.constraintlayout.widget.ConstraintLayout clQueryHost,
      androidx.constraintlayout.widget.ConstraintLayout clRoot,
      androidx.appcompat.widget.AppCompatTextView etSearch,
      com.zhpan.indicator.IndicatorView indicatorView,
      androidx.appcompat.widget.AppCompatImageView ivHost,
      android.widget.LinearLayout llTop,
      org.libpag.PAGImageView pagLoad,
      androidx.recyclerview.widget.RecyclerView recyclerViewNoBanner,
      androidx.recyclerview.widget.RecyclerView recyclerViewWithBanner,
      com.calsalio.family.sport.controller.views.MyNestedScrollView scrollView,
      android.view.View viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clQueryHost = clQueryHost;
    this.clRoot = clRoot;
    this.etSearch = etSearch;
    this.indicatorView = indicatorView;
    this.ivHost = ivHost;
    this.llTop = llTop;
    this.pagLoad = pagLoad;
    this.recyclerViewNoBanner = recyclerViewNoBanner;
    this.recyclerViewWithBanner = recyclerViewWithBanner;
    this.scrollView = scrollView;
    this.viewTitle = viewTitle;
  }

  /**
   * Implementations are expected to store the model, flag it dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.main.MainViewModel viewModel);

  @Nullable
  public com.calsalio.family.sport.controller.ui.main.MainViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise a non-null root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent; the caller must add the returned root view to a container.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_main.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
