/*
 * Concrete binding for the classify item layout: it pushes the item's picture URL and name into
 * ivImage and tvText. The constructor maps views into four slots, clears the binding tags and
 * calls invalidateAll. setItem stores the item and sets a dirty bit, and requestRebind later runs
 * executeBindings. That method snapshots the bits and, when the item bit or the invalidate bit is
 * set, reads the item and calls the image and text adapters. tvJump is held for callers but never
 * bound.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.main.subcategory.ClassifyItem;

/**
 * A [View Binding](https://developer.android.google.cn/topic/libraries/view-binding) 
 * for data-binding onto {@link com.calsalio.family.sport.controller.R.layout.layout_classify_item}
 * */
@SuppressWarnings("unchecked")
public class LayoutClassifyItemBindingImpl extends LayoutClassifyItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only tv_jump needs an id slot; the root at slot 0 and ivImage and tvText at slots 1 and 2
    // carry binding tags, and mapBindings finds them that way.
    sViewsWithIds.put(R.id.tv_jump, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public LayoutClassifyItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the slot count: the root plus three children, with the highest index 3 used by tv_jump.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutClassifyItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // Clears the binding tags mapBindings used to find these views, freeing each view's tag for
    // other use.
    this.ivImage.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 lies outside the item bit 0x1 but inside the 0x3 mask checked by executeBindings:
        // 0x2 & 0x3 = 2, so a full rebind runs even if item was never set.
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
    // 5 is the binding id of the "item" variable
    if (5 == variableId) {
      setItem((ClassifyItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ClassifyItem Item) {
    // Stores the field before setting the dirty bit and requesting a rebind, so the scheduled
    // executeBindings reads the new item; notifyPropertyChanged then informs any observers of the
    // variable.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Snapshots and clears the flags under the lock, so a setItem arriving during binding sets its
    // bit again and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemPicUrl = null;
    String itemClassifyName = null;
    int javaLangIntegerImageloadingDefaultRIdDrawableBgDefaultClassify = 0;
    ClassifyItem item = mItem;

    // Example: after setItem following a completed bind, dirtyFlags is 0x1 and 0x1 & 0x3 = 1, so
    // both views refresh; with 0 nothing is read or written.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null item, itemPicUrl and itemClassifyName stay null and are passed on to the
        // adapters unchanged.
        if (item != null) {
          // read item.picUrl
          itemPicUrl = item.getPicUrl();
          // read item.classifyName
          itemClassifyName = item.getClassifyName();
        }

        // read java.lang.Integer(R.drawable.bg_default_classify)
        javaLangIntegerImageloadingDefaultRIdDrawableBgDefaultClassify = R.drawable.bg_default_classify;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The URL goes to BindingAdapters.setImageUrl with the bg_default_classify drawable id
        // boxed as an Integer, and the name is written through the standard TextView adapter.
        BindingAdapters.setImageUrl(this.ivImage, itemPicUrl, Integer.valueOf(javaLangIntegerImageloadingDefaultRIdDrawableBgDefaultClassify));
        TextViewBindingAdapter.setText(this.tvText, itemClassifyName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
    flag mapping end*/
}
