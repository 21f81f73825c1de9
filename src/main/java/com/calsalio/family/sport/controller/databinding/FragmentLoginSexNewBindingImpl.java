/*
 * A concrete binding for fragment_login_sex_new. Static tables assign the tree's nine views to
 * slots, and the constructor copies those views into the base class fields. The mDirtyFlags word
 * records whether a rebind is pending. The only observed field is the included title binding: its
 * changes set a bit through onFieldChange, the constructor and invalidateAll mark the word dirty,
 * and executeBindings clears it and pushes pending work into the title binding. executeBindings
 * never reads mViewModel.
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

public class FragmentLoginSexNewBindingImpl extends FragmentLoginSexNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are nine slots: 0 is the root, 1 the title include and 2 through 8 the views with ids
    // listed below, and this count must match the 9 given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // This says that the view in slot 0 contains one include, public_title, which occupies slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"public_title"},
        new int[] {1},
        new int[] {R.layout.public_title});
    // Each view id is mapped to its slot so mapBindings can place it; for example, btn_next lands
    // in bindings[8] and becomes btnNext.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_sex, 2);
    sViewsWithIds.put(R.id.cl_sex, 3);
    sViewsWithIds.put(R.id.iv_sex_man, 4);
    sViewsWithIds.put(R.id.iv_sex_woman, 5);
    sViewsWithIds.put(R.id.tv_sex_man, 6);
    sViewsWithIds.put(R.id.tv_sex_woman, 7);
    sViewsWithIds.put(R.id.btn_next, 8);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Every bit starts set, so the binding already counts as pending before the constructor narrows
   * the word to 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentLoginSexNewBindingImpl(@Nullable DataBindingComponent bindingComponent, 
      @NonNull View root) {
    // mapBindings walks the inflated tree once and returns an Object array of length 9, indexed by
    // the slots above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentLoginSexNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count: exactly one observed field, the title binding, which has
    // local field id 0.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.calsalio.family.sport.controller.databinding.PublicTitleBinding) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    // This registers the included binding as a child, so its changes come back through
    // onFieldChange and it is rebound along with this binding.
    setContainedBinding(this.includeTitle);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // This clears the tag that mapBindings used to find the root view.
    this.mboundView0.setTag(null);
    // This stores the binding on the root view, so a later bind on the same view returns this
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value is assigned rather than ORed, so earlier bits are dropped; being nonzero is
        // enough to make hasPendingBindings true.
        mDirtyFlags = 0x4L;
    }
    // The child is invalidated too, because its views are refreshed only through
    // executeBindingsOn.
    includeTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This word is read under the same lock its writers use; the child is asked only when the
        // word is 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 3 is accepted; any other id returns false and leaves mViewModel unchanged.
    if (3 == variableId) {
      setViewModel((com.calsalio.family.sport.controller.ui.question.QuestionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.question.QuestionViewModel ViewModel) {
    // This only stores the reference: no bit is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is forwarded so the included layout observes with the same owner.
    includeTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the title binding registered in the constructor, and any other id returns
      // false.
      case 0 :
        return onChangeIncludeTitle((com.calsalio.family.sport.controller.databinding.PublicTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeTitle(PublicTitleBinding IncludeTitle, int fieldId) {
    switch (fieldId) {
      // A fieldId of 0 ORs in 0x1, so after invalidateAll the word goes from 0x4 to 0x5; any other
      // fieldId is ignored and returns false.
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
        // The word is reset before the child runs, so a change reported during the child's pass
        // sets a fresh bit and counts as pending again.
        mDirtyFlags = 0;
    }
    executeBindingsOn(includeTitle);
  }
}
