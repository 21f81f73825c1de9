/*
 * Locates the views of the target layout, whose root is a LinearLayoutCompat, and fills the parent
 * binding's fields, keeping the included public_title binding in step. mapBindings fills a
 * five-slot array using the include and id tables, and the constructor casts each slot by index.
 * mDirtyFlags records a full rebind (0x2) or a title change (0x1). requestRebind schedules
 * executeBindings, which clears the word and then runs the title's pending bindings.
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

public class FragmentSportPlanTargetBindingImpl extends FragmentSportPlanTargetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: slot 0 is the root, slot 1 is the public_title include inside the root, and
    // slots 2 to 4 are tv_pre, recyclerView and btn_next.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
      new String[] {"public_title"},
      new int[] {1},
      new int[] {R.layout.public_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_pre, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.btn_next, 4);
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

  /**
   * Starts as all ones so the binding counts as pending; invalidateAll in the constructor sets it
   * to 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentSportPlanTargetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentSportPlanTargetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[4] becomes btnNext and bindings[2] becomes tvPre; local field count 1 covers the
    // title.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.calsalio.family.sport.controller.databinding.PublicTitleBinding) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the tag that was left on the root view when the layout was read.
    this.rootLayout.setTag(null);
    // Sets this as title's containing binding, so rebinds it requests are routed through this
    // binding.
    setContainedBinding(this.title);
    setRootTag(root);
    // Called after all fields are assigned, so the scheduled rebind sees a complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidates the included layout as well, so both are rebound together.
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
    // Returns true when only the title has pending work, even if this binding's flags are 0.
    if (title.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored; the result is true for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives title the same lifecycle owner as this binding.
    title.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the title; other ids report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((com.calsalio.family.sport.controller.databinding.PublicTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(com.calsalio.family.sport.controller.databinding.PublicTitleBinding Title, int fieldId) {
    // fieldId 0 denotes a change to all of the title's properties and sets bit 0x1; other field
    // ids are ignored.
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
      // Reset before the title executes, so changes reported during that run are kept as new bits.
      mDirtyFlags = 0;
    }
    // There are no expressions of its own, so executing means running the title binding.
    executeBindingsOn(title);
  }
}
