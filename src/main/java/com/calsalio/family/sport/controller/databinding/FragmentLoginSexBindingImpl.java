/*
 * Binds the fragment_login_sex layout and its public_title include to FragmentLoginSexBinding's
 * fields. mapBindings fills an 8-slot array from an id table and an include table, and the private
 * constructor casts each slot into a field and adopts the title binding as a child. There is no
 * bindable variable, so the dirty-flag word only tracks full invalidations. Every operation that
 * affects rebinding is also applied to the title binding.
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
 * Binding for fragment_login_sex: views looked up by id, data-bound includes as child bindings, no binding expressions.
 */
public class FragmentLoginSexBindingImpl extends FragmentLoginSexBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The include under the root is matched by the tag public_title and placed in slot 4, which is
    // why the id table below jumps from 3 to 5.
    sIncludes.setIncludes(0, new String[] {"public_title"}, new int[] {4}, new int[] {R.layout.public_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_next, 1);
    sViewsWithIds.put(R.id.cv_female, 2);
    sViewsWithIds.put(R.id.cv_male, 3);
    sViewsWithIds.put(R.id.iv_female, 5);
    sViewsWithIds.put(R.id.iv_male, 6);
    sViewsWithIds.put(R.id.iv_sex, 7);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentLoginSexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: root, six id-mapped views and the title binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentLoginSexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order here must match the parameter order of FragmentLoginSexBinding's constructor,
    // e.g. slot 4 is passed fourth as the PublicTitleBinding.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (com.calsalio.family.sport.controller.databinding.PublicTitleBinding) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the title's container, so the title's rebind requests are routed through
    // it.
    setContainedBinding(this.includeTitle);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // With no variables the only bit in use is 0x2, meaning everything is invalid; the title is
      // invalidated at the same time.
      mDirtyFlags = 0x2L;
    }
    includeTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the title counts as pending here.
    if (includeTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    {
      // The layout declares no variables, so every id, BR.viewModel included, returns false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The title binding gets the same lifecycle owner.
    includeTitle.setLifecycleOwner(lifecycleOwner);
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
    // Clears this binding's flags and then runs the title's pending work.
    executeBindingsOn(includeTitle);
  }
}
