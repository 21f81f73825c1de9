/*
 * Binds a share layout for a user's medal list. Its views are looked up by id, and its bottom logo
 * comes from an included layout with its own child binding. Every state change is mirrored onto
 * that child: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on
 * the child as well as on this binding. The constructor maps the views and the include, registers
 * the child, tags the root and ends in invalidateAll, which schedules the first pass.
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
 * Binding for view_share_user_medal_list: views looked up by id, data-bound includes as child bindings, no binding expressions.
 */
public class ViewShareUserMedalListBindingImpl extends ViewShareUserMedalListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots are allocated. The include entry at index 0 belongs to the root and places the
    // view_share_bottom_logo layout into slot 9.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, new String[] {"view_share_bottom_logo"}, new int[] {9}, new int[] {R.layout.view_share_bottom_logo});
    sViewsWithIds = new SparseIntArray();
    // Plain views fill slots 1 to 8 in id order, leaving slot 9 for the include.
    sViewsWithIds.put(R.id.ll_count, 1);
    sViewsWithIds.put(R.id.ll_view, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.tv_avatar, 4);
    sViewsWithIds.put(R.id.tv_name, 5);
    sViewsWithIds.put(R.id.tv_own_count, 6);
    sViewsWithIds.put(R.id.tv_title, 7);
    sViewsWithIds.put(R.id.tv_user_scale, 8);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Fully set at creation, so the binding is pending from the start.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewShareUserMedalListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 10 covers the root, eight views and the included layout, which mapBindings turns into a
    // child binding in slot 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ViewShareUserMedalListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count is 1 here, unlike the layouts without includes. bindings[9] arrives as the
    // child binding for the logo include.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (com.calsalio.family.sport.controller.databinding.ViewShareBottomLogoBinding) bindings[9]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the included binding as contained, so it is tied to this one.
    setContainedBinding(this.viewShare);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only bit 0x2. Any nonzero value is what hasPendingBindings checks.
      mDirtyFlags = 0x2L;
    }
    // Invalidates the child too, so both bindings rebind.
    viewShare.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included child also counts, so a clean parent can still report true.
    if (viewShare.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    {
      // No variables are declared, so every id is refused.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included child observes with the same lifecycle owner.
    viewShare.setLifecycleOwner(lifecycleOwner);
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
    // Own flags are cleared first, then the child's pending bindings run through
    // executeBindingsOn.
    executeBindingsOn(viewShare);
  }
}
