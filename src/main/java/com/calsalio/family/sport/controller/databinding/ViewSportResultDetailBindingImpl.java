/*
 * Concrete binding for the sport-result detail layout: it locates all 39 identified views in one
 * pass over the inflated tree and hands them to the superclass constructor. The layout declares no
 * variables or expressions. The dirty flag therefore only records whether a rebind was requested,
 * and executeBindings does nothing beyond clearing it. Views get their content from the code that
 * holds the binding.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public class ViewSportResultDetailBindingImpl extends ViewSportResultDetailBinding {
  /**
   * Null because no included layouts are bound into this one.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the array built by mapBindings; these slot numbers must match
   * the indexes read in the private constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is reserved for the root, so numbering starts at 1 and ends at 39.
    sViewsWithIds.put(R.id.con_top, 1);
    sViewsWithIds.put(R.id.con_Content, 2);
    sViewsWithIds.put(R.id.tv_tip, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
    sViewsWithIds.put(R.id.tv_finish_time, 5);
    sViewsWithIds.put(R.id.con_time, 6);
    sViewsWithIds.put(R.id.tv_time, 7);
    sViewsWithIds.put(R.id.tv_time_title, 8);
    sViewsWithIds.put(R.id.cv_kal, 9);
    sViewsWithIds.put(R.id.tv_kcal_title, 10);
    sViewsWithIds.put(R.id.progress, 11);
    sViewsWithIds.put(R.id.tv_kcal, 12);
    sViewsWithIds.put(R.id.cv_today_kcal, 13);
    sViewsWithIds.put(R.id.tv_title, 14);
    sViewsWithIds.put(R.id.iv_bpm, 15);
    sViewsWithIds.put(R.id.pie_chart, 16);
    sViewsWithIds.put(R.id.tv_level_5, 17);
    sViewsWithIds.put(R.id.tv_level_4, 18);
    sViewsWithIds.put(R.id.tv_level_3, 19);
    sViewsWithIds.put(R.id.tv_level_2, 20);
    sViewsWithIds.put(R.id.tv_level_1, 21);
    sViewsWithIds.put(R.id.ll_hr_value, 22);
    sViewsWithIds.put(R.id.tv_hr, 23);
    sViewsWithIds.put(R.id.tv_today_bpm, 24);
    sViewsWithIds.put(R.id.tv_today_kcal_unit, 25);
    sViewsWithIds.put(R.id.graph_view, 26);
    sViewsWithIds.put(R.id.cv_score, 27);
    sViewsWithIds.put(R.id.tv_score, 28);
    sViewsWithIds.put(R.id.tv_Perfect, 29);
    sViewsWithIds.put(R.id.progress_Perfect, 30);
    sViewsWithIds.put(R.id.tv_Great, 31);
    sViewsWithIds.put(R.id.progress_Great, 32);
    sViewsWithIds.put(R.id.tv_Good, 33);
    sViewsWithIds.put(R.id.progress_Good, 34);
    sViewsWithIds.put(R.id.tv_Miss, 35);
    sViewsWithIds.put(R.id.progress_Miss, 36);
    sViewsWithIds.put(R.id.con_Bottom, 37);
    sViewsWithIds.put(R.id.iv_avatar, 38);
    sViewsWithIds.put(R.id.tv_user_name, 39);
  }

  @NonNull
  private final LinearLayoutCompat mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to the single bit this
   * binding uses.
   */
  private long mDirtyFlags = -1L;

  public ViewSportResultDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 40 is the array size: the root at index 0 plus the 39 ids registered above. A new id mapped
    // to slot 40 without raising this count would fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
  }

  private ViewSportResultDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index comes from sViewsWithIds. For example, R.id.con_Bottom was registered as 37, so
    // bindings[37] becomes conBottom, the first view parameter of the superclass.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.LinearLayoutCompat) bindings[37], (androidx.appcompat.widget.LinearLayoutCompat) bindings[2], (androidx.appcompat.widget.LinearLayoutCompat) bindings[6], (androidx.appcompat.widget.LinearLayoutCompat) bindings[1], (androidx.cardview.widget.CardView) bindings[9], (androidx.cardview.widget.CardView) bindings[27], (androidx.cardview.widget.CardView) bindings[13], (com.calsalio.family.sport.controller.views.GraphView) bindings[26], (android.widget.ImageView) bindings[38], (android.widget.ImageView) bindings[15], (androidx.appcompat.widget.LinearLayoutCompat) bindings[22], (com.calsalio.family.sport.controller.views.HollowPieNewChart) bindings[16], (com.calsalio.family.sport.controller.views.RoundProgressBar) bindings[11], (com.calsalio.family.sport.controller.views.VerticalProgressBar) bindings[34], (com.calsalio.family.sport.controller.views.VerticalProgressBar) bindings[32], (com.calsalio.family.sport.controller.views.VerticalProgressBar) bindings[36], (com.calsalio.family.sport.controller.views.VerticalProgressBar) bindings[30], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[33], (android.widget.TextView) bindings[31], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[35], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[29], (android.widget.TextView) bindings[28], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[39]
      );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so a later lookup from that view finds it.
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, which for this layout only resets the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every read and write of mDirtyFlags locks on this, keeping hasPendingBindings consistent
    // with executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so any id is accepted, nothing is stored and true is returned on every
    // call.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed (local field count 0), so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // With no expressions to evaluate, execution reduces to clearing the pending flag;
        // hasPendingBindings then returns false.
        mDirtyFlags = 0;
    }
  }
}
