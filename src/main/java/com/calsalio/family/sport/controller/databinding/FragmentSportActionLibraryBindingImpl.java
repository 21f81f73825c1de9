/*
 * Builds the action library binding from the inflated tree and keeps the included title binding in
 * step with it. mapBindings returns three slots (root, RecyclerView, title), and the title is
 * registered as a child, so invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all pass through to it. The dirty bits are guarded by the instance lock:
 * invalidateAll resets them to 0x4, setViewModel adds 0x2, and executeBindings clears them before
 * running the child.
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
 * Binding for fragment_sport_action_library: views looked up by id, data-bound includes as child bindings, no binding expressions.
 */
public class FragmentSportActionLibraryBindingImpl extends FragmentSportActionLibraryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The include hangs under slot 0, and its binding lands in slot 2, after recycler_view in slot
    // 1.
    sIncludes.setIncludes(0, new String[] {"public_title"}, new int[] {2}, new int[] {R.layout.public_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 1);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * All bits start set until the constructor's invalidateAll narrows them.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSportActionLibraryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentSportActionLibraryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field; the casts rely on the slot numbers set in the static block.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.calsalio.family.sport.controller.databinding.PublicTitleBinding) bindings[2]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // As a contained binding, title is rebound as part of this binding's pass.
    setContainedBinding(this.title);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    // The child is invalidated too, so one call rebinds both layouts.
    title.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending title counts as pending for this binding.
    if (title.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is handled; another id returns false and the value is dropped.
    if (BR.viewModel == variableId) {
      setViewModel((com.calsalio.family.sport.controller.ui.sportcourse.SportCourseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.sportcourse.SportCourseViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // 0x2 marks the view model as changed; executeBindings clears it without reading it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The title binding gets the same lifecycle owner as this one.
    title.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field notifications never mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Bits are cleared before the child runs, so a setter called during the pass leaves the
      // binding dirty again.
      mDirtyFlags = 0;
    }
    executeBindingsOn(title);
  }
}
