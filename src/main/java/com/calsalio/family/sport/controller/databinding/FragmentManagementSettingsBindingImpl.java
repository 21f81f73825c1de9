/*
 * Supplies the concrete binding for fragment_management_settings: it locates the seventeen named
 * views plus the root LinearLayout and hands them to the base class. The layout has no binding
 * expressions, so nothing is observed and onFieldChange always declines. setViewModel only stores
 * the reference, and executeBindings merely clears the dirty bit that invalidateAll set.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public class FragmentManagementSettingsBindingImpl extends FragmentManagementSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_mine, 3);
    sViewsWithIds.put(R.id.tv_phone, 4);
    sViewsWithIds.put(R.id.tv_address_list, 5);
    sViewsWithIds.put(R.id.tv_message, 6);
    sViewsWithIds.put(R.id.tv_feedback, 7);
    sViewsWithIds.put(R.id.tv_about, 8);
    sViewsWithIds.put(R.id.tv_unregister, 9);
    sViewsWithIds.put(R.id.tv_restore_factory_settings, 10);
    sViewsWithIds.put(R.id.btn_login_out, 11);
    sViewsWithIds.put(R.id.view_demo, 12);
    sViewsWithIds.put(R.id.ll_demo, 13);
    sViewsWithIds.put(R.id.network_raidogroup, 14);
    sViewsWithIds.put(R.id.test_radiobt, 15);
    sViewsWithIds.put(R.id.pre_radiobt, 16);
    sViewsWithIds.put(R.id.release_radiobt, 17);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // state
  private long mDirtyFlags = -1L;
  public FragmentManagementSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 18 slots: the root at index 0 and indices 1 to 17 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentManagementSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 passed up means no LiveData or observable slots are registered, which leaves
    // onFieldChange nothing to route.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
        , (android.widget.RadioGroup) bindings[14]
        , (android.widget.RadioButton) bindings[16]
        , (android.widget.RadioButton) bindings[17]
        , (android.widget.RadioButton) bindings[15]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[12]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is the only bit used here. It keeps hasPendingBindings true until the next
        // executeBindings clears it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the id of the viewModel variable
    if (1 == variableId) {
      setViewModel((com.calsalio.family.sport.controller.ui.login.ManagementViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.login.ManagementViewModel ViewModel) {
    // No dirty bit or requestRebind follows, because executeBindings reads no variable, so a new
    // view model changes no view.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields no change callback is registered, so false is returned for any input.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is all a pass does, after which hasPendingBindings reports false.
      mDirtyFlags = 0;
    }
  }
}
