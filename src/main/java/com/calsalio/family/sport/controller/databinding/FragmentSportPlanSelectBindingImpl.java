/*
 * Wires the list, save button and included title of the selection layout into the parent binding,
 * and relays lifecycle and rebind work to the title binding. mapBindings walks the root into a
 * four-slot array using the static include and id tables, and the constructor casts the slots by
 * position. Bits in mDirtyFlags mark pending work. invalidateAll and title changes set them, and
 * executeBindings clears them before running the title's bindings.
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

public class FragmentSportPlanSelectBindingImpl extends FragmentSportPlanSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: slot 0 is the root, slot 1 is the public_title include inside the root, slot 2
    // is recyclerView and slot 3 is btn_save.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
      new String[] {"public_title"},
      new int[] {1},
      new int[] {R.layout.public_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.btn_save, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Bit 0x1 means title changed, and bit 0x2 means full invalidation. The value starts as all ones
   * and is touched only under synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public FragmentSportPlanSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentSportPlanSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 becomes btnSave and slot 2 becomes recyclerView; local field count 1 covers the
    // title.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.calsalio.family.sport.controller.databinding.PublicTitleBinding) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Makes this the containing binding of title, so title's rebind requests are routed here.
    setContainedBinding(this.title);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Forwarding the invalidation makes the included layout rebind along with this one.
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
    // Pending work in title also makes this binding pending.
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
    // The same owner is set on title, so both bindings share one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    title.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((com.calsalio.family.sport.controller.databinding.PublicTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(com.calsalio.family.sport.controller.databinding.PublicTitleBinding Title, int fieldId) {
    // Only fieldId 0, a change to the whole object, marks the title dirty.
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
      // Cleared first, so a change raised while title executes leaves a fresh bit.
      mDirtyFlags = 0;
    }
    executeBindingsOn(title);
  }
}
