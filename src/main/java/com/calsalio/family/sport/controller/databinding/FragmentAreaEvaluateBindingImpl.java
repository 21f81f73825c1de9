/*
 * Supplies the seventeen views of fragment_area_evaluate to the base binding. A static table maps
 * each view id to a slot, mapBindings fills an eighteen-slot array from the inflated tree, and the
 * private constructor casts slots 1 to 17 in the order of the base constructor's parameters. The
 * layout has no variables or observed fields, so the dirty flag only records whether a rebind is
 * pending. The constructor's closing invalidateAll schedules one pass, which just clears that
 * flag.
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
 * Binding for fragment_area_evaluate: views looked up by id, no binding expressions.
 */
public class FragmentAreaEvaluateBindingImpl extends FragmentAreaEvaluateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the order of the base constructor's parameters. The cast at each index
    // must name the view type the layout declares for that id.
    sViewsWithIds.put(R.id.btn_exit_evaluate, 1);
    sViewsWithIds.put(R.id.btn_next_step, 2);
    sViewsWithIds.put(R.id.btn_select_member, 3);
    sViewsWithIds.put(R.id.btn_take_photo, 4);
    sViewsWithIds.put(R.id.group_ing_dialog, 5);
    sViewsWithIds.put(R.id.iv_back, 6);
    sViewsWithIds.put(R.id.iv_cmpz, 7);
    sViewsWithIds.put(R.id.iv_cmpz_arrow, 8);
    sViewsWithIds.put(R.id.iv_fxjg, 9);
    sViewsWithIds.put(R.id.iv_result, 10);
    sViewsWithIds.put(R.id.iv_xxqr_arrow, 11);
    sViewsWithIds.put(R.id.iv_zmpz, 12);
    sViewsWithIds.put(R.id.iv_zmpz_arrow, 13);
    sViewsWithIds.put(R.id.tv_cmpz, 14);
    sViewsWithIds.put(R.id.tv_fxjg, 15);
    sViewsWithIds.put(R.id.tv_zmpz, 16);
    sViewsWithIds.put(R.id.view_pager, 17);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentAreaEvaluateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eighteen slots: 17 mapped ids plus the root at index 0, which is why the table starts at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private FragmentAreaEvaluateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0, because nothing in this layout is observed; this matches onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.Group) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (org.libpag.PAGView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (androidx.viewpager2.widget.ViewPager2) bindings[17]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Sets exactly the single pending bit. requestRebind then schedules executeBindings rather
    // than running it inline.
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag and writes no view, so hasPendingBindings reports false until the next
    // invalidateAll.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
