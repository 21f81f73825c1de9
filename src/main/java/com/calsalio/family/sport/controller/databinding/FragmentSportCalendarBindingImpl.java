/*
 * Builds the concrete calendar-screen binding. A static table maps view ids and the included title
 * layout to slots in a seven-element array, mapBindings fills that array from the inflated tree,
 * and the private constructor hands the slots to the abstract parent. One long of dirty flags,
 * always touched inside synchronized(this), records pending work: setViewModel and invalidateAll
 * set bits and request a rebind, executeBindings clears them and runs the title binding, and
 * hasPendingBindings reports pending work on either side.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.BR;
import com.calsalio.family.sport.controller.R;

/**
 * Binding for fragment_sport_calendar: views looked up by id, data-bound includes as child bindings, no binding expressions.
 */
public class FragmentSportCalendarBindingImpl extends FragmentSportCalendarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The public_title include sits inside the root view (slot 0) and lands in slot 4, so
    // bindings[4] arrives as a PublicTitleBinding rather than a View.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"public_title"}, new int[] {4}, new int[] {R.layout.public_title});
    // Each id maps to its array slot; for example R.id.tv_date goes to slot 5, which the
    // constructor casts to TextView and passes on as tvDate.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.calendarView, 1);
    sViewsWithIds.put(R.id.iv_end_date, 2);
    sViewsWithIds.put(R.id.iv_start_date, 3);
    sViewsWithIds.put(R.id.tv_date, 5);
    sViewsWithIds.put(R.id.tv_day_count, 6);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSportCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 7 must equal the highest slot used, 6, plus one, or the lookup array is too short.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentSportCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.haibin.calendarview.CalendarView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.calsalio.family.sport.controller.databinding.PublicTitleBinding) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]);
    // The root's tag is cleared, then setRootTag stores this binding on the root view, which is
    // how bind(view) later finds it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers title as a child so its rebinds are driven from executeBindings here.
    setContainedBinding(this.title);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value marks work pending; the title is invalidated too so both sides report
      // pending until the next pass.
      mDirtyFlags = 0x4L;
    }
    title.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (title.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; a value of another type fails the cast with
    // ClassCastException, while null passes.
    if (BR.viewModel == variableId) {
      setViewModel((com.calsalio.family.sport.controller.ui.sportrecord.SportRecordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.sportrecord.SportRecordViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // OR-ing keeps any bits already set by invalidateAll instead of replacing them.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    title.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observed field change ever triggers a rebind of this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(title);
  }
}
