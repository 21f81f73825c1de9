/*
 * Connects fragment_device_add to its binding, including an included public_title layout that is
 * data-bound and so becomes a child binding. mapBindings fills ten slots: the root at 0, eight
 * views by id, and the PublicTitleBinding at 6. The child keeps its own dirty state, so
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * publicTitle after handling this binding's own flag.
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
 * Binding for fragment_device_add: views looked up by id, data-bound includes as child bindings, no binding expressions.
 */
public class FragmentDeviceAddBindingImpl extends FragmentDeviceAddBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The include sits under slot 0, the root, and its binding takes slot 6, which is why the id
    // table below skips 6.
    sIncludes.setIncludes(0, new String[] {"public_title"}, new int[] {6}, new int[] {R.layout.public_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_next, 1);
    sViewsWithIds.put(R.id.iv1, 2);
    sViewsWithIds.put(R.id.iv2, 3);
    sViewsWithIds.put(R.id.layout1, 4);
    sViewsWithIds.put(R.id.layout2, 5);
    sViewsWithIds.put(R.id.tv_device_no_wifi, 7);
    sViewsWithIds.put(R.id.tv_device_wifi, 8);
    sViewsWithIds.put(R.id.tv_tip, 9);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentDeviceAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentDeviceAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes a local field count of 1, where the layouts without includes pass 0.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.allen.library.shape.ShapeRelativeLayout) bindings[4]
        , (com.allen.library.shape.ShapeRelativeLayout) bindings[5]
        , (com.calsalio.family.sport.controller.databinding.PublicTitleBinding) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers publicTitle as a child, so the base class treats it as contained in this binding.
    setContainedBinding(this.publicTitle);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Uses 0x2 rather than 0x1, matching the one local field passed to super. This class only
      // checks whether the value is nonzero.
      mDirtyFlags = 0x2L;
    }
    // Invalidates the child too, so both bindings run on the next pass.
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
    // A pending child counts as pending here even when this binding's own flag is clear.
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
    // Forwarded so the included title binding follows the same lifecycle as this one.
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
    // Runs the child's pending bindings after this binding clears its own flag; this is the only
    // work done here.
    executeBindingsOn(publicTitle);
  }
}
