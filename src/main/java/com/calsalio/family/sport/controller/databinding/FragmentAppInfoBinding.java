/*
 * Abstract binding for fragment_app_info that exposes two ImageViews, six TextViews and the
 * included public_title layout as a nested PublicTitleBinding, with no bindable variables. The
 * factories without a component pick up DataBindingUtil's default component and delegate to the
 * deprecated overloads, which inflate or bind R.layout.fragment_app_info through ViewDataBinding.
 * The concrete subclass fills every field through the constructor.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public abstract class FragmentAppInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExperience;

  @NonNull
  public final ImageView ivLogo;

  /**
   * This field holds the binding of the included public_title layout rather than a view; its root
   * sits inside this hierarchy, and the subclass keeps it in step with this binding.
   */
  @NonNull
  public final PublicTitleBinding title;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvExperienceDesc;

  @NonNull
  public final TextView tvFiling;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvServiceAgreement;

  @NonNull
  public final TextView tvVersion;

  /**
   * Arguments come in alphabetical field order, not layout order, and the subclass casts a fixed
   * array slot to each one, so reordering these parameters means changing those casts too.
   */
  public FragmentAppInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExperience, ImageView ivLogo, PublicTitleBinding title, TextView tvExperience,
      TextView tvExperienceDesc, TextView tvFiling, TextView tvPrivacyAgreement,
      TextView tvServiceAgreement, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExperience = ivExperience;
    this.ivLogo = ivLogo;
    this.title = title;
    this.tvExperience = tvExperience;
    this.tvExperienceDesc = tvExperienceDesc;
    this.tvFiling = tvFiling;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvServiceAgreement = tvServiceAgreement;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAppInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false leave the hierarchy without a parent, so the caller
    // attaches getRoot() itself.
    return ViewDataBinding.<FragmentAppInfoBinding>inflateInternal(inflater, R.layout.fragment_app_info, null, false, component);
  }

  @Deprecated
  public static FragmentAppInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast; the view should be the root of
    // a fragment_app_info hierarchy.
    return (FragmentAppInfoBinding)bind(component, view, R.layout.fragment_app_info);
  }

  @Deprecated
  @NonNull
  public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate ends here with the default component, passing the given root and
    // attach flag through.
    return ViewDataBinding.<FragmentAppInfoBinding>inflateInternal(inflater, R.layout.fragment_app_info, root, attachToRoot, component);
  }
}
