/*
 * Finds the views of the height and weight layout, hands them to the parent binding's fields, and
 * keeps the included public_title binding in step with this one. Static tables built once map each
 * view id, and the include, to a slot in the array that mapBindings fills by walking the root
 * view. The constructor then casts those slots by index. A dirty-flag word records pending work:
 * invalidateAll and title changes set bits, requestRebind schedules executeBindings, and
 * executeBindings clears the bits and runs the title's pending bindings.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calsalio.family.sport.controller.R;

public class FragmentSportPlanHeightWeightBindingImpl extends FragmentSportPlanHeightWeightBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: slot 0 is the root layout, slot 1 is the public_title include placed inside the
    // root (index 0), and slots 2 to 5 are the views listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
      new String[] {"public_title"},
      new int[] {1},
      new int[] {R.layout.public_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_pre, 2);
    sViewsWithIds.put(R.id.ruler_height, 3);
    sViewsWithIds.put(R.id.ruler_weight, 4);
    sViewsWithIds.put(R.id.btn_next, 5);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Starts with every bit set. Bit 0x1 means the title reported a change, and bit 0x2 means a full
   * rebind was requested. It is read and written only inside synchronized(this) blocks.
   */
  private long mDirtyFlags = -1L;

  public FragmentSportPlanHeightWeightBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentSportPlanHeightWeightBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Local field count 1 reserves local field id 0 for the title. Slots are cast using the
    // numbers from the static table; for example, slot 5 becomes btnNext and slot 3 becomes
    // rulerHeight.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (com.calsalio.family.sport.controller.views.RulerView) bindings[3]
        , (com.calsalio.family.sport.controller.views.RulerView) bindings[4]
        , (com.calsalio.family.sport.controller.databinding.PublicTitleBinding) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that was left on the root view when the layout was read.
    this.rootLayout.setTag(null);
    // Makes this the containing binding of title, so rebind requests raised by title are routed
    // through this binding.
    setContainedBinding(this.title);
    setRootTag(root);
    // Runs last, so the 0x2 flag and a scheduled rebind are set up only after every field is
    // assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Passes the full invalidation down, so the included layout is rebound together with this one.
    title.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding also counts, so this returns true even when this
    // binding's own flags are 0.
    if (title.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    title.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Only local field 0, the title binding, is handled; any other id reports no change.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((com.calsalio.family.sport.controller.databinding.PublicTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(com.calsalio.family.sport.controller.databinding.PublicTitleBinding Title, int fieldId) {
    // fieldId 0 stands for a change to every property of the observed object; only that case sets
    // bit 0x1.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the title runs, so a change reported during that run sets a fresh
      // bit and is not lost.
      mDirtyFlags = 0;
    }
    // The layout binds no expressions of its own; the only work here is the title binding's
    // pending bindings.
    executeBindingsOn(title);
  }
}
