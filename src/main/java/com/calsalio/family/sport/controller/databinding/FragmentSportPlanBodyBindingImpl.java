/*
 * Builds the fragment_sport_plan_body binding from an inflated tree whose root is a
 * LinearLayoutCompat, and ties it to its included header binding. An id-to-slot table and a
 * 16-entry array filled by mapBindings feed the private constructor, which casts each slot into
 * the superclass field it belongs to. The binding has no variables of its own, so the dirty flags
 * only track invalidation and header changes. executeBindings clears them and forwards to the
 * header, and every flag access is synchronized on this instance.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public class FragmentSportPlanBodyBindingImpl extends FragmentSportPlanBodyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are 16 slots: slot 0 is the root, slot 1 the included header, and slots 2 to 15 the
    // views listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    // The root in slot 0 includes public_title, and that include's binding is placed in slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"public_title"},
            new int[] {1},
            new int[] {R.layout.public_title});
    // Maps each id to its slot. For example, R.id.btn_next goes to slot 15, which the private
    // constructor casts to AppCompatTextView for btnNext.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_pre, 2);
    sViewsWithIds.put(R.id.tv_1, 3);
    sViewsWithIds.put(R.id.tv_2, 4);
    sViewsWithIds.put(R.id.iv_positive, 5);
    sViewsWithIds.put(R.id.iv_chest, 6);
    sViewsWithIds.put(R.id.iv_abdomen, 7);
    sViewsWithIds.put(R.id.iv_legs, 8);
    sViewsWithIds.put(R.id.iv_hand, 9);
    sViewsWithIds.put(R.id.iv_back, 10);
    sViewsWithIds.put(R.id.iv_legs_back, 11);
    sViewsWithIds.put(R.id.iv_body_back, 12);
    sViewsWithIds.put(R.id.iv_butt_back, 13);
    sViewsWithIds.put(R.id.recyclerView, 14);
    sViewsWithIds.put(R.id.btn_next, 15);
  }
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public FragmentSportPlanBodyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 16 must equal the count given to sIncludes and the highest slot 15 plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentSportPlanBodyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1, for the header binding observed as local id 0.
    super(bindingComponent, root, 1
      , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ImageView) bindings[11]
      , (android.widget.ImageView) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[14]
      , (com.calsalio.family.sport.controller.databinding.PublicTitleBinding) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the tag the tree walk used to find the root for slot 0.
    this.mboundView0.setTag(null);
    // Makes this binding the parent of the header binding, so the header's rebinds go through this
    // one.
    setContainedBinding(this.title);
    setRootTag(root);
    // Leaves the binding dirty, so a rebind is requested right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces the flags outright, so a pending header bit 0x1 is overwritten by the
        // invalidation bit 0x2.
        mDirtyFlags = 0x2L;
    }
    title.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A header with pending work also counts, even when this binding's own flags are zero.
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
    // There are no variable fields, so any id and value are ignored and true is returned.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header binding receives the same owner, so both follow one lifecycle.
    title.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the only observed field; every other id returns false.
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
          // Bit 0x1 records a header change until the next executeBindings resets the flags.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting the flags before the forward means that a header change arriving meanwhile
      // re-marks this binding instead of being cleared.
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
