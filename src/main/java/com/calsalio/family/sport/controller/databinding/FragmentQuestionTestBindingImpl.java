/*
 * Binds the fragment_question_test layout, whose LinearLayoutCompat root holds an included
 * public_title, a RecyclerView and a next button. The constructor flattens the tree into four
 * slots, passes them to FragmentQuestionTestBinding and links the title as a contained binding.
 * mDirtyFlags, guarded by synchronized(this), records pending work: invalidateAll sets it, a full
 * change in the title ORs in a bit, and executeBindings clears it before flushing the title.
 * Invalidation and the lifecycle owner are always passed on to the title binding.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.question.QuestionViewModel;

public class FragmentQuestionTestBindingImpl extends FragmentQuestionTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots are used: 0 is the root, 1 is the title binding included under it, and 2 and
        // 3 are filled from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"public_title"},
            new int[] {1},
            new int[] {R.layout.public_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.btn_next, 3);
    }
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public FragmentQuestionTestBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings visits the tree once and fills the array by slot number, leaving the slot
        // order fixed by the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionTestBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 0 of the single local field is the title, and the views are taken by slot, so
        // bindings[2] is the RecyclerView.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[3]
            , (PublicTitleBinding) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // Makes this binding the container of the title binding, so both are rebound together.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings once the fields are in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The title is invalidated before requestRebind, so its own bindings run in the same
        // scheduled pass.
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
        // Returns true if either this binding or the title still has work, even when this
        // binding's own bits are already 0.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the view-model id is accepted. setVariable(3, vm) stores vm and returns true, while
        // any other id stores nothing and returns false.
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.calsalio.family.sport.controller.ui.question.QuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.question.QuestionViewModel ViewModel) {
        // The value is read back by getViewModel only, so no dirty bit is raised.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding gets the same owner as this binding, so its observers follow the same
        // lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((PublicTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(PublicTitleBinding IncludeTitle, int fieldId) {
        // 0 means all fields changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing before the flush keeps bits that are set during the pass for the next one.
            mDirtyFlags = 0;
        }
        // No view of this layout takes a value, so the pass only runs the title binding's pending
        // work.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
