/*
 * Builds the fragment_sport_plan_count binding from an inflated tree and ties it to its header
 * binding. mapBindings fills a 5-entry array using the id-to-slot table, and the private
 * constructor casts each slot into a superclass field. The dirty flags only track invalidation and
 * header changes, because the binding holds no variables. executeBindings clears the flags and
 * forwards to the header, and every flag access is synchronized on this instance.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public class FragmentSportPlanCountBindingImpl extends FragmentSportPlanCountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are 5 slots: root, header, and then the three views mapped below.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The root in slot 0 includes public_title, whose binding fills slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"public_title"},
            new int[] {1},
            new int[] {R.layout.public_title});
    // Maps each id to its slot. For example, R.id.recyclerView goes to slot 3, which becomes the
    // recyclerView field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_pre, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.btn_next, 4);
  }
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public FragmentSportPlanCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 5 must match the count given to sIncludes and the highest slot 4 plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentSportPlanCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (com.calsalio.family.sport.controller.databinding.PublicTitleBinding) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the tag the tree walk used to place the root in slot 0.
    this.mboundView0.setTag(null);
    // Makes the header binding's rebinds run through this parent.
    setContainedBinding(this.title);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any header bit 0x1 with the invalidation bit 0x2.
        mDirtyFlags = 0x2L;
    }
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
    // A header with pending work also makes this binding report true.
    if (title.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist here, so the value is ignored and true is returned for any id.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    title.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local id 0, the header, is observed.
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
          // Bit 0x1 marks a header change until executeBindings resets the flags.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags first lets a header change that arrives during the forward re-mark this
      // binding.
      mDirtyFlags = 0;
    }
    executeBindingsOn(title);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
