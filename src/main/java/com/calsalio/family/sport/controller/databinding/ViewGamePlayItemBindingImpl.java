/*
 * Turns an inflated play-item view into a binding by mapping three id'd views into array slots and
 * casting each one to its field type. The rebind cycle carries no expressions. invalidateAll marks
 * the binding dirty and schedules executeBindings, which just clears the flag so
 * hasPendingBindings turns false.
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
 * Binding for view_game_play_item: views looked up by id, no binding expressions.
 */
public class ViewGamePlayItemBindingImpl extends ViewGamePlayItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No include tags, so no child bindings are tracked.
    sIncludes = null;
    // Slot table: card_view to 1, tv_info to 2 and tv_name to 3. Slot 0 holds the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_view, 1);
    sViewsWithIds.put(R.id.tv_info, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Fully set, so the binding is dirty even before the constructor's invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewGamePlayItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots hold the root plus three id'd views. For example, the view with id tv_info lands
    // in bindings[2] and becomes tvInfo.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ViewGamePlayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // After mapping, the root's layout tag is no longer needed; setRootTag then links this binding
    // to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0x1 is used, because no variable or observed field adds another.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is refused because the layout declares no variables.
    boolean variableSet = true;
    {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // A rebind just resets the flags; no view is written.
      mDirtyFlags = 0;
    }
  }
}
