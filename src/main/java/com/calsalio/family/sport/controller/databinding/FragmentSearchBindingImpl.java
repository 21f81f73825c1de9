/*
 * Builds the search screen binding and accepts one variable, the search view model. mapBindings
 * fills a nine-slot array, with the root in slot 0 and the eight id-mapped views in slots 1 to 8,
 * which the constructor casts into the parent's fields. A dirty-flag long guarded by this object's
 * lock uses bit 0x1 for a new view model and 0x2 for a full invalidation. executeBindings clears
 * both without touching any view.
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
 * Binding for fragment_search: views looked up by id, no binding expressions.
 */
public class FragmentSearchBindingImpl extends FragmentSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot; R.id.tv_search goes to slot 8, the last of the nine the constructor
    // asks mapBindings for.
    sViewsWithIds.put(R.id.con_title, 1);
    sViewsWithIds.put(R.id.cv_search, 2);
    sViewsWithIds.put(R.id.et_search_content, 3);
    sViewsWithIds.put(R.id.fbl, 4);
    sViewsWithIds.put(R.id.iv_back, 5);
    sViewsWithIds.put(R.id.tv_delect, 6);
    sViewsWithIds.put(R.id.tv_history_search, 7);
    sViewsWithIds.put(R.id.tv_search, 8);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so nothing observable is watched and onFieldChange never has work.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.lihang.ShadowLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        , (com.google.android.flexbox.FlexboxLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // Only BR.searchViewModel is accepted. The cast throws ClassCastException if another type is
    // passed under that id, and any other id returns false.
    if (BR.searchViewModel == variableId) {
      setSearchViewModel((com.calsalio.family.sport.controller.ui.search.SearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSearchViewModel(@Nullable com.calsalio.family.sport.controller.ui.search.SearchViewModel searchViewModel) {
    this.mSearchViewModel = searchViewModel;
    synchronized (this) {
      // OR-ing keeps the 0x2 bit from a pending invalidateAll; e.g. flags of 0x2 become 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Listeners for this BR id hear of the change before the rebind is queued.
    notifyPropertyChanged(BR.searchViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
