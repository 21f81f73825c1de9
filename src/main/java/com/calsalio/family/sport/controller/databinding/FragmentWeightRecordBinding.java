/*
 * Abstract binding for the fragment_weight_record layout. It holds seven final references, set
 * once in the constructor: a save button, a card, a RulerView, a SuperTextView time selector, the
 * included title binding and two TextViews. The static bind and inflate overloads route into
 * ViewDataBinding with R.layout.fragment_weight_record, and substitute DataBindingUtil's default
 * component when none is given. No bindable variables exist, so callers drive these views
 * directly.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.views.RulerView;

public abstract class FragmentWeightRecordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final CardView cvWeight;

  @NonNull
  public final RulerView rulerWeight;

  @NonNull
  public final SuperTextView stvTimeSelect;

  @NonNull
  public final PublicTitleBinding title;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightTips;

  /**
   * The parameters follow the field names alphabetically, not layout order. Swapping the two
   * TextView arguments would still compile, so the subclass must pass each slot to the right
   * position.
   */
  public FragmentWeightRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSave, CardView cvWeight, RulerView rulerWeight,
      SuperTextView stvTimeSelect, PublicTitleBinding title, TextView tvWeight,
      TextView tvWeightTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.cvWeight = cvWeight;
    this.rulerWeight = rulerWeight;
    this.stvTimeSelect = stvTimeSelect;
    this.title = title;
    this.tvWeight = tvWeight;
    this.tvWeightTips = tvWeightTips;
  }

  public static FragmentWeightRecordBinding bind(@NonNull View view) {
    // Falls through to the deprecated overload, which binds against this layout's id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWeightRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeightRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding created for fragment_weight_record is this type.
    return (FragmentWeightRecordBinding)bind(component, view, R.layout.fragment_weight_record);
  }

  @Deprecated
  @NonNull
  public static FragmentWeightRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null. The root and attachToRoot arguments are passed unchanged to
    // inflateInternal.
    return (FragmentWeightRecordBinding)inflateInternal(inflater, R.layout.fragment_weight_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeightRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeightRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root for the caller to place.
    return (FragmentWeightRecordBinding)inflateInternal(inflater, R.layout.fragment_weight_record, null, false, component);
  }
}
