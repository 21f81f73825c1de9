/*
 * Concrete binding for fragment_device_manager. mapBindings fills a 22-slot array using
 * sViewsWithIds, and the private constructor hands each slot to the superclass and wraps the
 * included empty view in its own binding. It also keeps the two ConstraintLayouts without ids, in
 * slots 0 and 1. A view model can be stored through setViewModel or setVariable, but
 * executeBindings writes nothing to views: invalidateAll sets a dirty bit and executeBindings
 * clears it.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.maintenance.device.DeviceViewModel;

public class FragmentDeviceManagerBindingImpl extends FragmentDeviceManagerBinding  {

  /**
   * No IncludedLayouts table: the include is listed in sViewsWithIds like a plain view, and its
   * root is wrapped by ViewEmptyDeviceBinding.bind in the constructor.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Indices start at 2 because slots 0 and 1 hold the root and the inner ConstraintLayout, which
    // are placed without id entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.include_empty_view, 2);
    sViewsWithIds.put(R.id.scrollView, 3);
    sViewsWithIds.put(R.id.con_top, 4);
    sViewsWithIds.put(R.id.space_title, 5);
    sViewsWithIds.put(R.id.iv_avatar, 6);
    sViewsWithIds.put(R.id.tv_username, 7);
    sViewsWithIds.put(R.id.tv_institution, 8);
    sViewsWithIds.put(R.id.tv_switch_org, 9);
    sViewsWithIds.put(R.id.image_back, 10);
    sViewsWithIds.put(R.id.text_switch, 11);
    sViewsWithIds.put(R.id.tv_bind_title, 12);
    sViewsWithIds.put(R.id.rv_bind_devices, 13);
    sViewsWithIds.put(R.id.title_bar, 14);
    sViewsWithIds.put(R.id.iv_message, 15);
    sViewsWithIds.put(R.id.tv_msg_num, 16);
    sViewsWithIds.put(R.id.tv_message, 17);
    sViewsWithIds.put(R.id.iv_scan, 18);
    sViewsWithIds.put(R.id.tv_scan, 19);
    sViewsWithIds.put(R.id.iv_setting, 20);
    sViewsWithIds.put(R.id.tv_settings, 21);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Held so its mapping tag can be cleared; there is no accessor for it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public FragmentDeviceManagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 22 is the array size: slots 0 through 21, one more than tv_settings at 21. A new view needs
    // both an entry and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private FragmentDeviceManagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The included binding is created only when slot 2 was found; otherwise null is passed for
    // includeEmptyView. Every other slot is cast directly, so each index must match the view's
    // class and the superclass parameter order.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (android.widget.ImageView) bindings[10]
        , (bindings[2] != null) ? ViewEmptyDeviceBinding.bind((android.view.View) bindings[2]) : null
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[20]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (com.calsalio.family.sport.controller.views.MyNestedScrollView) bindings[3]
        , (android.widget.Space) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.TextView) bindings[7]
        );
    // Slot 0 is the root. The tags the layout gave both ConstraintLayouts for mapping are cleared
    // once mapping is done.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Tags the root with this binding so it can be found again from the view.
    setRootTag(root);
    // Marks the binding dirty so a rebind is scheduled after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the 0x2 bit; any nonzero value makes hasPendingBindings return true.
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
    // Only variable id 1 is accepted and routed to setViewModel; any other id returns false, so
    // the caller knows nothing was set.
    if (1 == variableId) {
        // The cast throws ClassCastException if the value is not a DeviceViewModel.
        setViewModel((com.calsalio.family.sport.controller.maintenance.device.DeviceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DeviceViewModel ViewModel) {
    // Only stores the reference; no dirty bit is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change never requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No expressions write to views, so executing only clears the pending flags.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
