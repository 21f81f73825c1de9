/*
 * Builds the concrete binding for sport_record_muti_top_head_item. The constructor has mapBindings
 * fill a fourteen-slot array: the root in slot 0 and the thirteen id'd views in slots 1 to 13. It
 * passes slots 1 to 13 to the parent constructor in order: a Barrier, an ImageView, a Space and
 * ten TextViews. It keeps slot 0 as the root ConstraintLayout and marks the binding dirty.
 * Afterwards only mDirtyFlags, under the instance lock, links the methods. No variables or
 * observed fields are handled.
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
 * Binding for sport_record_muti_top_head_item: views looked up by id, no binding expressions.
 */
public class SportRecordMutiTopHeadItemBindingImpl extends SportRecordMutiTopHeadItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the order of the casts below. For example, barrier_one is 1 and
    // bindings[1] is cast to Barrier, while tv_time is 13 and bindings[13] is cast to TextView.
    // Renumbering any entry without reordering the casts would throw ClassCastException or put
    // views in the wrong fields.
    sViewsWithIds.put(R.id.barrier_one, 1);
    sViewsWithIds.put(R.id.iv_member_one_avatar, 2);
    sViewsWithIds.put(R.id.space_one, 3);
    sViewsWithIds.put(R.id.tv_game_one, 4);
    sViewsWithIds.put(R.id.tv_game_two, 5);
    sViewsWithIds.put(R.id.tv_identify_one, 6);
    sViewsWithIds.put(R.id.tv_name, 7);
    sViewsWithIds.put(R.id.tv_single_multi, 8);
    sViewsWithIds.put(R.id.tv_sport_score, 9);
    sViewsWithIds.put(R.id.tv_sport_score_two, 10);
    sViewsWithIds.put(R.id.tv_sport_time, 11);
    sViewsWithIds.put(R.id.tv_sport_time_two, 12);
    sViewsWithIds.put(R.id.tv_time, 13);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * All bits set marks the binding pending until a pass clears it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public SportRecordMutiTopHeadItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is one root slot plus the thirteen ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private SportRecordMutiTopHeadItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.Space) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's plain tag. setRootTag then records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets bit 0x1 under the lock and asks the library to schedule executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock its writers use.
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
      // No variable id is recognised, so the result is always false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so nothing here schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Zeroing the flag is the whole pass, because no expressions are bound.
      mDirtyFlags = 0;
    }
  }
}
