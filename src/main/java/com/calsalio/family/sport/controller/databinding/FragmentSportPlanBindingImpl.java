/*
 * Builds the fragment_sport_plan binding from an inflated view tree and keeps it in step with its
 * included header binding. Static tables map each view id to a slot of a 20-entry array,
 * mapBindings fills that array from the tree, and the private constructor casts each slot into the
 * matching superclass field. This binding declares no variable fields of its own, so its dirty
 * flags only record full invalidation and header changes. executeBindings clears those flags and
 * forwards to the header. Every read and write of the flags is synchronized on this instance.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public class FragmentSportPlanBindingImpl extends FragmentSportPlanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are 20 slots: slot 0 is the root, slot 1 the included header, and slots 2 to 19 the
    // views listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    // The view in slot 0 includes public_title, and that include's binding is stored in slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"public_title"},
            new int[] {1},
            new int[] {R.layout.public_title});
    // Maps each id to its slot. For example, R.id.progress goes to slot 2, which the private
    // constructor casts to RoundProgressBar for the progress field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress, 2);
    sViewsWithIds.put(R.id.tv_consume, 3);
    sViewsWithIds.put(R.id.tv_cal, 4);
    sViewsWithIds.put(R.id.tv_target, 5);
    sViewsWithIds.put(R.id.iv_rest, 6);
    sViewsWithIds.put(R.id.tv_rest, 7);
    sViewsWithIds.put(R.id.group_data, 8);
    sViewsWithIds.put(R.id.group_rest, 9);
    sViewsWithIds.put(R.id.layout_weight, 10);
    sViewsWithIds.put(R.id.stv_weight_title, 11);
    sViewsWithIds.put(R.id.bubbleProgress, 12);
    sViewsWithIds.put(R.id.tv_start_mark, 13);
    sViewsWithIds.put(R.id.tv_start, 14);
    sViewsWithIds.put(R.id.tv_end_mark, 15);
    sViewsWithIds.put(R.id.tv_end, 16);
    sViewsWithIds.put(R.id.stv_bmi, 17);
    sViewsWithIds.put(R.id.tv_course_title, 18);
    sViewsWithIds.put(R.id.recyclerView, 19);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentSportPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 20 must agree with sIncludes and with the highest slot index 19 plus one, or slots
    // are missing or out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FragmentSportPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1: the single observed field, id 0, is the header binding that
    // onFieldChange handles.
    super(bindingComponent, root, 1
      , (com.calsalio.family.sport.controller.views.BubbleProgressView) bindings[12]
      , (androidx.constraintlayout.widget.Group) bindings[8]
      , (androidx.constraintlayout.widget.Group) bindings[9]
      , (android.widget.ImageView) bindings[6]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
      , (com.calsalio.family.sport.controller.views.RoundProgressBar) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[19]
      , (com.allen.library.SuperTextView) bindings[17]
      , (com.allen.library.SuperTextView) bindings[11]
      , (com.calsalio.family.sport.controller.databinding.PublicTitleBinding) bindings[1]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[5]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag, which the tree walk relied on to place the root in slot 0.
    this.mboundView0.setTag(null);
    // Registers the header as a contained binding, so its rebinds are driven through this parent.
    setContainedBinding(this.title);
    setRootTag(root);
    // Marks the binding dirty so the first frame after construction runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment replaces the flags rather than OR-ing into them, so an earlier header
        // bit 0x1 is dropped. Bit 0x2 is the invalidation bit from the flag mapping below.
        mDirtyFlags = 0x2L;
    }
    title.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks its own flags first and then asks the header, so a pending header change alone
        // still reports true.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable ids are handled: the value is ignored and true is returned for any id.
    boolean variableSet = true;
    
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner on to the header binding, so both bindings share one lifecycle.
    title.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local id 0, the header, is tracked; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((com.calsalio.family.sport.controller.databinding.PublicTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(com.calsalio.family.sport.controller.databinding.PublicTitleBinding Title, int fieldId) {
    // field id 0 means any property of the included binding changed
    if (fieldId == 0) {
      synchronized(this) {
          // Sets bit 0x1, which keeps hasPendingBindings true until executeBindings clears it.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared before forwarding, so a header change that arrives during the forward
      // marks this binding dirty again instead of being lost.
      mDirtyFlags = 0;
    }
    // This binding has no expressions of its own, so running the header's pending bindings is all
    // the work.
    executeBindingsOn(title);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
