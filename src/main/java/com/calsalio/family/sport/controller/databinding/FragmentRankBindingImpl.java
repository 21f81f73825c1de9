/*
 * Builds the ranking binding from an inflated tree and keeps the included toolbar binding in step
 * with it. mapBindings fills a 17-slot array, placing views by id through sViewsWithIds and the
 * toolbar binding through sIncludes. The constructor then casts each slot into the parent's
 * fields. A dirty-flag long, read and written under this object's lock, is set by invalidateAll
 * and cleared by executeBindings. Those two calls, the pending check and the lifecycle owner are
 * each forwarded to the toolbar.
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
 * Binding for fragment_rank: views looked up by id, data-bound includes as child bindings, no binding expressions.
 */
public class FragmentRankBindingImpl extends FragmentRankBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root ConstraintLayout, and the include_toolbar layout found under it becomes
    // the child binding in slot 9. That is why 9 is absent from sViewsWithIds below.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {9}, new int[] {R.layout.include_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the bindings array; e.g. R.id.tv_top3_num lands in slot 16, the
    // last of the 17.
    sViewsWithIds.put(R.id.iv_logo_top1, 1);
    sViewsWithIds.put(R.id.line, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.round_iv_top1, 4);
    sViewsWithIds.put(R.id.round_iv_top2, 5);
    sViewsWithIds.put(R.id.round_iv_top3, 6);
    sViewsWithIds.put(R.id.scrollView, 7);
    sViewsWithIds.put(R.id.stv_bottom, 8);
    sViewsWithIds.put(R.id.tv_tips, 10);
    sViewsWithIds.put(R.id.tv_top1_name, 11);
    sViewsWithIds.put(R.id.tv_top1_num, 12);
    sViewsWithIds.put(R.id.tv_top2_name, 13);
    sViewsWithIds.put(R.id.tv_top2_num, 14);
    sViewsWithIds.put(R.id.tv_top3_name, 15);
    sViewsWithIds.put(R.id.tv_top3_num, 16);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2; any
   * nonzero value counts as a pending rebind.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (org.raphets.roundimageview.RoundImageView) bindings[4]
        , (org.raphets.roundimageview.RoundImageView) bindings[5]
        , (org.raphets.roundimageview.RoundImageView) bindings[6]
        , (com.calsalio.family.sport.controller.views.MyNestedScrollView) bindings[7]
        , (com.allen.library.SuperTextView) bindings[8]
        , (com.calsalio.family.sport.controller.databinding.IncludeToolbarBinding) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the toolbar as contained, so its rebinds run through this binding's
    // executeBindings rather than on their own.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending toolbar rebind makes this binding report pending too, since this binding's
    // executeBindings flushes it.
    if (toolbar.hasPendingBindings()) {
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
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing under the lock matches the locked read in hasPendingBindings. No view here has
    // expressions, so the remaining work is running the toolbar's pending bindings.
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }
}
