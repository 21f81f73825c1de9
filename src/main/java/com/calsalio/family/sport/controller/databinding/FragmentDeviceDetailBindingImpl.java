/*
 * Fills the fragment_device_detail binding from a nine-slot array built by mapBindings. It handles
 * two kinds of include. public_title is declared in sIncludes, so mapBindings places a ready
 * PublicTitleBinding in slot 7, and this class forwards invalidation, the pending check, the
 * lifecycle owner and execution to it. The five rows are listed as plain ids, so slots 2 to 6 hold
 * views that the constructor wraps with CommonProfileSettingNavItemBinding.bind and does not track
 * afterwards.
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
 * Binding for fragment_device_detail: views looked up by id, data-bound includes as child bindings, no binding expressions.
 */
public class FragmentDeviceDetailBindingImpl extends FragmentDeviceDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The include belongs to the root (slot 0), and its binding fills slot 7, the one index
    // missing from the id table.
    sIncludes.setIncludes(0, new String[] {"public_title"}, new int[] {7}, new int[] {R.layout.public_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_unlock_device, 1);
    sViewsWithIds.put(R.id.include_active, 2);
    sViewsWithIds.put(R.id.include_device_mac, 3);
    sViewsWithIds.put(R.id.include_heart_rate, 4);
    sViewsWithIds.put(R.id.include_name, 5);
    sViewsWithIds.put(R.id.include_wifi, 6);
    sViewsWithIds.put(R.id.tv_status, 8);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentDeviceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentDeviceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[1]
        , (bindings[2] != null) ? com.calsalio.family.sport.controller.databinding.CommonProfileSettingNavItemBinding.bind((View) bindings[2]) : null
        , (bindings[3] != null) ? com.calsalio.family.sport.controller.databinding.CommonProfileSettingNavItemBinding.bind((View) bindings[3]) : null
        , (bindings[4] != null) ? com.calsalio.family.sport.controller.databinding.CommonProfileSettingNavItemBinding.bind((View) bindings[4]) : null
        , (bindings[5] != null) ? com.calsalio.family.sport.controller.databinding.CommonProfileSettingNavItemBinding.bind((View) bindings[5]) : null
        , (bindings[6] != null) ? com.calsalio.family.sport.controller.databinding.CommonProfileSettingNavItemBinding.bind((View) bindings[6]) : null
        , (com.calsalio.family.sport.controller.databinding.PublicTitleBinding) bindings[7]
        , (android.widget.TextView) bindings[8]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only publicTitle is registered as contained. The five row bindings are not, so invalidateAll
    // and executeBindings here never touch them.
    setContainedBinding(this.publicTitle);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Uses 0x2 as the other single-local-field layout does; any nonzero value counts as pending.
      mDirtyFlags = 0x2L;
    }
    publicTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The title child can still be pending after this flag is cleared, so it is checked
    // separately.
    if (publicTitle.hasPendingBindings()) {
      return true;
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
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed to the title binding only; the row bindings get no lifecycle owner here.
    publicTitle.setLifecycleOwner(lifecycleOwner);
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
    // Executes the title binding's pending work as part of this pass.
    executeBindingsOn(publicTitle);
  }
}
