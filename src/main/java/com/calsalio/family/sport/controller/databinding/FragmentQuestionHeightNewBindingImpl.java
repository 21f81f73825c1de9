/*
 * A concrete binding for fragment_question_height_new. Static tables give its seven views fixed
 * slots, and the constructor copies them into the base class fields. The only state is the
 * mDirtyFlags word: the constructor and invalidateAll mark it pending, title-binding changes
 * reported through onFieldChange OR in a bit, and executeBindings clears it and pushes the work
 * down to the title binding. The view model is stored, but executeBindings does not read it.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calsalio.family.sport.controller.R;

public class FragmentQuestionHeightNewBindingImpl extends FragmentQuestionHeightNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: 0 is the root, 1 the title include and 2 through 6 the views with ids below;
    // this count must match the 7 given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The root in slot 0 contains one include, public_title, held in slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"public_title"},
        new int[] {1},
        new int[] {R.layout.public_title});
    // Each id is mapped to its slot; for example, ruler_height goes to bindings[5] and becomes
    // rulerHeight.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.iv_bg_height, 3);
    sViewsWithIds.put(R.id.cv_height, 4);
    sViewsWithIds.put(R.id.ruler_height, 5);
    sViewsWithIds.put(R.id.btn_next, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * All bits start set, so the binding counts as pending until the first executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentQuestionHeightNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings scans the tree once and fills a 7-element array by the slots above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentQuestionHeightNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 1 covers the single observed field, the title binding, which has id
    // 0.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (com.calsalio.family.sport.controller.databinding.PublicTitleBinding) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (com.calsalio.family.sport.controller.views.RulerView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    // This makes the title a child binding, so its changes come through onFieldChange and it is
    // rebound with this one.
    setContainedBinding(this.includeTitle);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Once tagged, the root view resolves back to this binding on a later bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The word is overwritten, and any nonzero value means a rebind is pending.
        mDirtyFlags = 0x4L;
    }
    // The child must be invalidated as well, since executeBindings only forwards to it.
    includeTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The child is consulted only after this binding's own word reads 0.
    if (includeTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 3 is handled; any other returns false and changes nothing.
    if (3 == variableId) {
      setViewModel((com.calsalio.family.sport.controller.ui.question.QuestionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.question.QuestionViewModel ViewModel) {
    // The reference is stored without setting a bit or requesting a rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The lifecycle owner is forwarded so the included layout observes with the same owner.
    includeTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Id 0 is the title binding; any other local field id returns false.
      case 0 :
        return onChangeIncludeTitle((com.calsalio.family.sport.controller.databinding.PublicTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeTitle(PublicTitleBinding IncludeTitle, int fieldId) {
    switch (fieldId) {
      // A fieldId of 0 sets bit 0x1 (0x4 becomes 0x5), and any other fieldId returns false with
      // the word unchanged.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // The reset comes before the child pass, so a change raised during it leaves a fresh
        // nonzero bit.
        mDirtyFlags = 0;
    }
    executeBindingsOn(includeTitle);
  }
}
