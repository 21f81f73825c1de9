/*
 * Fills the action detail binding's fields from one pass over the inflated tree. mapBindings
 * returns seven slots; the private constructor casts slots 1 to 6 into the superclass fields and
 * keeps slot 0 as the root ConstraintLayout. Setting the view model stores it, raises bit 0x1,
 * notifies observers and schedules a rebind. executeBindings only clears the bits, since no view
 * reads the view model, and the bits are always read and written under the instance lock.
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
 * Binding for fragment_sport_action_detail: views looked up by id, no binding expressions.
 */
public class FragmentSportActionDetailBindingImpl extends FragmentSportActionDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six id-tagged views and no includes; the number after each id is its slot in the array
    // mapBindings returns.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.player, 2);
    sViewsWithIds.put(R.id.tv_label1, 3);
    sViewsWithIds.put(R.id.tv_level, 4);
    sViewsWithIds.put(R.id.tv_name, 5);
    sViewsWithIds.put(R.id.webview, 6);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * All bits start set until the constructor's invalidateAll narrows them.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSportActionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentSportActionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields; a view whose type differs from its cast here fails with
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.calsalio.family.sport.controller.views.CacheVideoView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.webkit.WebView) bindings[6]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 replaces whatever was set, including the all-ones start value.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is handled; a non-null value of another class fails the cast with
    // ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((com.calsalio.family.sport.controller.ui.sportcourse.SportCourseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.sportcourse.SportCourseViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // OR keeps any invalidation bit that is already pending.
      mDirtyFlags |= 0x1L;
    }
    // Observers of the bindable viewModel property hear about the change before the rebind is
    // scheduled.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so nothing ever reports a change here.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is written to the views; the rebind only leaves hasPendingBindings false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
