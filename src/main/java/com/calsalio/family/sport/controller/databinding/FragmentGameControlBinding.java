/*
 * Declares the binding for the fragment_game_control layout: final references to its views and to
 * the included title binding, plus a bindable HostControlViewModel. The subclass supplies
 * setViewModel, which stores the model and schedules a rebind. The bind and inflate overloads
 * without a component argument use DataBindingUtil's default component and delegate to variants
 * that pass the layout resource id and cast the result.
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
import com.calsalio.family.sport.controller.ui.control.HostControlViewModel;

import org.raphets.roundimageview.RoundImageView;

public abstract class FragmentGameControlBinding extends ViewDataBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnShutdown;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTop;

  @NonNull
  public final RoundImageView image;

  /**
   * The nested binding for the included public_title layout; it is bound and invalidated together
   * with this one.
   */
  @NonNull
  public final PublicTitleBinding title;

  @NonNull
  public final android.widget.TextView tvExit;

  @NonNull
  public final android.widget.TextView tvExitSport;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvNetTip;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView tvPlayWithHost;

  @NonNull
  public final android.widget.TextView tvText;

  /**
   * Assigning this field directly skips the dirty flag and rebind request; the implementation's
   * setViewModel does both.
   */
  @Bindable
  public HostControlViewModel mViewModel;

  /**
   * Views arrive already cast from the mapped slot array, in the order the parameters are
   * declared.
   */
  public FragmentGameControlBinding(Object _bindingComponent, View _root, int _localFieldCount,

      androidx.appcompat.widget.AppCompatImageView btnShutdown,

      androidx.constraintlayout.widget.ConstraintLayout clContent,

      androidx.constraintlayout.widget.ConstraintLayout clTop, RoundImageView image,

      PublicTitleBinding title, android.widget.TextView tvExit,

      android.widget.TextView tvExitSport, android.widget.TextView tvName,

      android.widget.TextView tvNetTip,

      androidx.appcompat.widget.AppCompatImageView tvPlayWithHost,
      android.widget.TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShutdown = btnShutdown;
    this.clContent = clContent;
    this.clTop = clTop;
    this.image = image;
    this.title = title;
    this.tvExit = tvExit;
    this.tvExitSport = tvExitSport;
    this.tvName = tvName;
    this.tvNetTip = tvNetTip;
    this.tvPlayWithHost = tvPlayWithHost;
    this.tvText = tvText;
  }

  public static FragmentGameControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull

  public static FragmentGameControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implementations must record a change flag and request a rebind so the views pick up the new
   * model.
   */
  public abstract void setViewModel(@Nullable HostControlViewModel viewModel);

  @Nullable
  public HostControlViewModel getViewModel() {
    return mViewModel;
  }

  @Deprecated
  public static FragmentGameControlBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast depends on the view having been inflated from fragment_game_control.
    return (FragmentGameControlBinding) bind(bindingComponent, view, R.layout.fragment_game_control);
  }

  @NonNull
  @Deprecated
  public static FragmentGameControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters.
    return (FragmentGameControlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_control, root, attachToRoot, bindingComponent);
  }

  @NonNull

  public static FragmentGameControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return (FragmentGameControlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_control, null, false, bindingComponent);
  }
}
