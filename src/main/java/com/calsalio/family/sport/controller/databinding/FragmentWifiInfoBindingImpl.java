/*
 * Concrete binding for fragment_wifi_info that also owns the binding of an included public_title
 * layout. The include table makes mapBindings put that child binding in slot 2. The constructor
 * registers the child as contained, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to it. The layout itself declares no variables, so a rebind here
 * clears this class's flag and then runs the title's pending bindings.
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
 * Binding for fragment_wifi_info: views looked up by id, data-bound includes as child bindings, no binding expressions.
 */
public class FragmentWifiInfoBindingImpl extends FragmentWifiInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized 5 to match the bindings array. Index 0 means the include sits directly under the root.
    // The child binding for R.layout.public_title, tagged public_title, lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"public_title"}, new int[] {2}, new int[] {R.layout.public_title});
    sViewsWithIds = new SparseIntArray();
    // Slot 2 is taken by the include, so the plain views use slots 1, 3 and 4, and the array needs
    // 5 entries.
    sViewsWithIds.put(R.id.btn_next, 1);
    sViewsWithIds.put(R.id.stv_frequency, 3);
    sViewsWithIds.put(R.id.stv_name, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentWifiInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentWifiInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        , (com.calsalio.family.sport.controller.databinding.PublicTitleBinding) bindings[2]
        , (com.allen.library.SuperTextView) bindings[3]
        , (com.allen.library.SuperTextView) bindings[4]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registering the title as a contained binding ties it to this one, so its rebind requests are
    // routed through this parent instead of running on their own.
    setContainedBinding(this.publicTitle);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the invalidate-all bit for this class. The child binding keeps its own flags, which
      // is why it is invalidated separately on the next line.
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
    // This binding also counts as pending when only the title has work queued, even if this
    // class's own flags are zero.
    if (publicTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    {
      // The layout has no variables, so every id is rejected and the caller gets false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child receives the same lifecycle owner, so any LiveData the title observes follows the
    // same lifecycle as this screen.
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
    // The flags are cleared first, and then the title's pending bindings run inside this pass.
    executeBindingsOn(publicTitle);
  }
}
