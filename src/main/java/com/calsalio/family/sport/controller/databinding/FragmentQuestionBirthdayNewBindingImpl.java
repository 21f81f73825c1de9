/*
 * A concrete binding for fragment_question_birthday_new. It has three slots (the root, the title
 * include and the next button), which the constructor copies into the base class fields. The
 * mDirtyFlags word marks a pending rebind. The constructor and invalidateAll mark the word dirty,
 * changes in the title binding OR in a bit through onFieldChange, and executeBindings zeroes the
 * word and forwards the work to the title binding. mViewModel is stored but never read while
 * binding.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calsalio.family.sport.controller.R;

public class FragmentQuestionBirthdayNewBindingImpl extends FragmentQuestionBirthdayNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: 0 is the LinearLayoutCompat root, 1 the title include and 2 the next button;
    // this count must equal the 3 given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Slot 0 holds one include, public_title, which is placed in slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"public_title"},
        new int[] {1},
        new int[] {R.layout.public_title});
    // Only btn_next is looked up by id, and it lands in bindings[2].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_next, 2);
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  /**
   * The word starts all ones so the binding is pending from the start; the constructor's
   * invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentQuestionBirthdayNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns an array of length 3, indexed by the slots above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentQuestionBirthdayNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 1, because the title binding is the only observed field, with id 0.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (com.calsalio.family.sport.controller.databinding.PublicTitleBinding) bindings[1]
        );
    // This registers the title as a child binding, so its changes reach onFieldChange and it is
    // rebound with this one.
    setContainedBinding(this.includeTitle);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    // This ties the binding to the root view so that bind on the same view finds this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The word is replaced, not ORed, and any nonzero value keeps hasPendingBindings true.
        mDirtyFlags = 0x4L;
    }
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
    // This runs only when the word is 0, so pending work in the child still reports true.
    if (includeTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than 3 returns false and stores nothing.
    if (3 == variableId) {
      setViewModel((com.calsalio.family.sport.controller.ui.question.QuestionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.question.QuestionViewModel ViewModel) {
    // No dirty bit and no rebind request follow this assignment.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included layout gets the same owner as this binding.
    includeTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeTitle((com.calsalio.family.sport.controller.databinding.PublicTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeTitle(PublicTitleBinding IncludeTitle, int fieldId) {
    switch (fieldId) {
      // fieldId 0 ORs in 0x1, for example turning 0x4 into 0x5; other ids return false and leave
      // the word alone.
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
        // The word is cleared before executeBindingsOn, so anything the child reports during its
        // pass counts as a new pending change.
        mDirtyFlags = 0;
    }
    executeBindingsOn(includeTitle);
  }
}
