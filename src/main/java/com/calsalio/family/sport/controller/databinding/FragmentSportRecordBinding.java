/*
 * Declares the typed access point for the fragment_sport_record layout. It holds one final field
 * per view with an id, including the included title binding, plus a bindable SportRecordViewModel
 * reference. Instances come from the static inflate and bind methods. All of them resolve
 * R.layout.fragment_sport_record through ViewDataBinding, and the shorter forms supply
 * DataBindingUtil's default component. setViewModel stays abstract so the concrete class can store
 * the model, mark it dirty and schedule a rebind. getViewModel returns whatever was last stored,
 * which is null until a model is set.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.sportrecord.SportRecordViewModel;

public abstract class FragmentSportRecordBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardviewSport;

  @NonNull
  public final CardView cardviewVideo;

  /**
   * A ConstraintLayout Group has no visible content of its own. Changing its visibility applies to
   * every view it references.
   */
  @NonNull
  public final Group groupMember;

  /**
   * ivEndDate and ivStartDate are the two views whose click listeners the concrete binding takes
   * from the view model.
   */
  @NonNull
  public final ImageView ivEndDate;

  @NonNull
  public final ImageView ivStartDate;

  @NonNull
  public final LinearLayoutCompat llSportStatus;

  /**
   * rcMember and recyclerview are two separate lists; their adapters are not set here.
   */
  @NonNull
  public final RecyclerView rcMember;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The included layout's binding rather than a view; its views are reached through that binding.
   */
  @NonNull
  public final PublicTitleBinding title;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvKcalUnit;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberTitle;

  @NonNull
  public final TextView tvSportKcal;

  @NonNull
  public final TextView tvSportKcalTitle;

  @NonNull
  public final TextView tvSportTime;

  @NonNull
  public final TextView tvSportTimeTitle;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTimeUnit;

  @NonNull
  public final TextView tvTo;

  /**
   * Set it through setViewModel rather than directly. Only that path marks it dirty and schedules
   * the rebind that reattaches the date listeners.
   */
  @Bindable
  public SportRecordViewModel mViewModel;

  /**
   * The subclass passes views already cast from its mapped array. Argument order follows the field
   * order, not the positions in the layout.
   */
  public FragmentSportRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardviewSport, CardView cardviewVideo, Group groupMember, ImageView ivEndDate,
      ImageView ivStartDate, LinearLayoutCompat llSportStatus, RecyclerView rcMember,
      RecyclerView recyclerview, PublicTitleBinding title, TextView tvEndDate, TextView tvKcalUnit,
      TextView tvMemberName, TextView tvMemberTitle, TextView tvSportKcal,
      TextView tvSportKcalTitle, TextView tvSportTime, TextView tvSportTimeTitle,
      TextView tvStartDate, TextView tvTimeUnit, TextView tvTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewSport = cardviewSport;
    this.cardviewVideo = cardviewVideo;
    this.groupMember = groupMember;
    this.ivEndDate = ivEndDate;
    this.ivStartDate = ivStartDate;
    this.llSportStatus = llSportStatus;
    this.rcMember = rcMember;
    this.recyclerview = recyclerview;
    this.title = title;
    this.tvEndDate = tvEndDate;
    this.tvKcalUnit = tvKcalUnit;
    this.tvMemberName = tvMemberName;
    this.tvMemberTitle = tvMemberTitle;
    this.tvSportKcal = tvSportKcal;
    this.tvSportKcalTitle = tvSportKcalTitle;
    this.tvSportTime = tvSportTime;
    this.tvSportTimeTitle = tvSportTimeTitle;
    this.tvStartDate = tvStartDate;
    this.tvTimeUnit = tvTimeUnit;
    this.tvTo = tvTo;
  }

  @NonNull
  public static FragmentSportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSportRecordBinding>inflateInternal(inflater, R.layout.fragment_sport_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null parent and false attach, so the caller adds the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentSportRecordBinding>inflateInternal(inflater, R.layout.fragment_sport_record, null, false, component);
  }

  public static FragmentSportRecordBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_sport_record layout for the mapping and the
    // cast to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSportRecordBinding)bind(component, view, R.layout.fragment_sport_record);
  }

  @Nullable
  public SportRecordViewModel getViewModel() {
    // Returns null until setViewModel has been called with a model.
    return mViewModel;
  }

  /**
   * The implementation is expected to store the model and request a rebind, as
   * FragmentSportRecordBindingImpl does with dirty bit 0x2.
   */
  public abstract void setViewModel(@Nullable SportRecordViewModel viewModel);
}
