/*
 * Concrete binding for fragment_game_intro that finds nine views by index, hands eight of them to
 * the parent and keeps the root NestedScrollView privately. The layout has no includes and nothing
 * is observed, so onFieldChange always reports no change and executeBindings only clears the dirty
 * flags. setVariable routes variable id 1 to setViewModel, which stores the model without setting
 * any flag.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.game.intro.GameIntroViewModel;

public class FragmentGameIntroBindingImpl extends FragmentGameIntroBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // This layout has no include tags.
    sIncludes = null;
    // Slot 0 is the root; the ids below take slots 1 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout, 1);
    sViewsWithIds.put(R.id.tv_info, 2);
    sViewsWithIds.put(R.id.tv_text_2, 3);
    sViewsWithIds.put(R.id.view_line, 4);
    sViewsWithIds.put(R.id.layout_play, 5);
    sViewsWithIds.put(R.id.banner_view, 6);
    sViewsWithIds.put(R.id.tv_action_title, 7);
    sViewsWithIds.put(R.id.tv_action_dec, 8);
  }
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public FragmentGameIntroBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root plus the eight views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentGameIntroBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // localFieldCount 0 means nothing is observed. Arguments are taken by slot; for example,
    // R.id.banner_view was given slot 6, so bindings[6] is cast to BannerViewPager.
    super(bindingComponent, root, 0
      , (com.zhpan.bannerview.BannerViewPager) bindings[6]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.view.View) bindings[4]
      );
    // Slot 0 is not passed to the parent, so the root is held only in this private field.
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L marks a full rebind as pending.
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
    // id of the viewModel variable
    if (1 == variableId) {
      // Any object of another type passed with id 1 fails this cast with a ClassCastException.
      setViewModel((com.calsalio.family.sport.controller.ui.game.intro.GameIntroViewModel) variable);
    }
    else {
      // Returning false for an unknown id lets callers tell that the variable does not belong to
      // this layout.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable GameIntroViewModel ViewModel) {
    // Only stores the reference; no dirty flag is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no field is observed.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is all the work, since nothing in the pass reads the model.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
