/*
 * Concrete binding for the sport status item layout, which has no variables or expressions, so its
 * update cycle only sets and clears a dirty flag. The constructor lets mapBindings collect the
 * root and four id-bearing children into a five-slot array and passes them to the parent in its
 * parameter order. It then tags the root and calls invalidateAll, which schedules a rebind;
 * executeBindings only clears the flag.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

/**
 * A [View Binding](https://developer.android.google.cn/topic/libraries/view-binding)
 * for data-binding onto {@link com.calsalio.family.sport.controller.R.layout.layout_child_sport_status_item}
 * */
@SuppressWarnings("unchecked")
public class LayoutChildSportStatusItemBindingImpl extends LayoutChildSportStatusItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each child id to its slot in the mapBindings array; slot 0 holds the root, which is why
    // the array size below is 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.con_view, 1);
    sViewsWithIds.put(R.id.tv_week, 2);
    sViewsWithIds.put(R.id.tv_month, 3);
    sViewsWithIds.put(R.id.iv_emoj, 4);
  }

  public LayoutChildSportStatusItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutChildSportStatusItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to match the parent's parameters: 4 is ivEmoj, 3 tvMonth, 2 tvWeek, as
    // set in the id table.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (View) bindings[1]
        , (ImageView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.btnDay.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag written here; any nonzero value keeps hasPendingBindings true until
        // executeBindings runs.
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed up is 0, so no observable is registered and there is never a
    // change to act on.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears the flag under the same lock as invalidateAll, so an invalidate racing with this
    // either precedes the clear or sets the flag again afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
