/*
 * Connects the settings layout's views to the FragmentSettingBinding fields: the public
 * constructor walks the inflated tree once through mapBindings, and the private one casts each
 * slot into the superclass fields and registers the included title as a child binding. A long of
 * dirty bits tracks pending work. invalidateAll, setViewModel and executeBindings change it under
 * the instance lock, and invalidation, pending checks, lifecycle owner and rebinds are all passed
 * on to the title child. No view is written from the view model, so a rebind clears the bits and
 * runs the child's bindings.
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
 * Binding for fragment_setting: views looked up by id, data-bound includes as child bindings, no binding expressions.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Thirteen slots: 0 is the root, 4 is the included title, and 1 to 3 and 5 to 12 are the
    // id-tagged views; the include sits directly under slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, new String[] {"public_title"}, new int[] {4}, new int[] {R.layout.public_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_login_out, 1);
    sViewsWithIds.put(R.id.ll_demo, 2);
    sViewsWithIds.put(R.id.network_raidogroup, 3);
    sViewsWithIds.put(R.id.tv_about, 5);
    sViewsWithIds.put(R.id.tv_address_list, 6);
    sViewsWithIds.put(R.id.tv_feedback, 7);
    sViewsWithIds.put(R.id.tv_message, 8);
    sViewsWithIds.put(R.id.tv_mine, 9);
    sViewsWithIds.put(R.id.tv_phone, 10);
    sViewsWithIds.put(R.id.tv_unregister, 11);
    sViewsWithIds.put(R.id.view_demo, 12);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * All bits start set; the constructor's invalidateAll replaces this with 0x4 before any rebind
   * runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count; slot numbers must match sIncludes and sViewsWithIds above,
    // or one of these casts fails at runtime.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (android.widget.RadioGroup) bindings[3]
        , (com.calsalio.family.sport.controller.databinding.PublicTitleBinding) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[12]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registering title as a contained binding makes it part of this binding's rebind pass.
    setContainedBinding(this.title);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning rather than OR-ing discards earlier bits, and the title child is invalidated too
      // so both rebind together.
      mDirtyFlags = 0x4L;
    }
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
    // A pending child counts as pending here, so a caller waiting on this binding also waits for
    // the title.
    if (title.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id returns false and the value is ignored.
    if (BR.viewModel == variableId) {
      setViewModel((com.calsalio.family.sport.controller.ui.setting.SettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.setting.SettingViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 0x2 marks the view model as changed; executeBindings never reads it, so a rebind only
      // clears it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The title binding gets the same owner so it observes with the same lifecycle.
    title.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local field is observed, so no field notification ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Bits are cleared before the child runs, so a setter called during the pass leaves the
      // binding dirty again instead of being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(title);
  }
}
