/*
 * Binds the fragment_question_weight layout, whose ConstraintLayout root holds an included
 * public_title, a title TextView, a background ImageView, a CardView, a RulerView and a next
 * button. The constructor maps the tree into seven slots, reorders them into the superclass
 * constructor's argument order, links the title as a contained binding and calls invalidateAll.
 * mDirtyFlags, guarded by synchronized(this), is set by invalidateAll and onChangeIncludeTitle and
 * cleared by executeBindings before the title is flushed. The lifecycle owner and invalidation
 * both reach the title binding as well.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.question.QuestionViewModel;
import com.calsalio.family.sport.controller.views.RulerView;

public class FragmentQuestionWeightBindingImpl extends FragmentQuestionWeightBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 is the title binding included under it. The remaining ids
        // take slots 2 to 6 below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"public_title"},
            new int[] {1},
            new int[] {R.layout.public_title});
        // The slot numbers follow layout order, from tv_title at 2 to btn_next at 6, and the
        // constructor relies on them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_bg_weight, 3);
        sViewsWithIds.put(R.id.cv_weight, 4);
        sViewsWithIds.put(R.id.ruler_weight, 5);
        sViewsWithIds.put(R.id.btn_next, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentQuestionWeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns 7 entries indexed by the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionWeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order. The superclass expects button, card,
        // title, image, ruler and text, so the slots read are 6, 4, 1, 3, 5 and 2 in turn.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.calsalio.family.sport.controller.databinding.PublicTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.calsalio.family.sport.controller.views.RulerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Registers this binding as the title's container, so a rebind here covers the title too.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // This clears the tag that mapBindings used to find the root, and setRootTag then stores
        // this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full rebind, and it overwrites any bits that were pending
                // rather than being ORed in.
                mDirtyFlags = 0x4L;
        }
        // The title must be invalidated as well, because executeBindings only flushes it and does
        // not reset it.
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
        // The title is checked outside the lock, after this binding's own bits are found to be 0.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the view-model id sets anything. setVariable(3, vm) returns true, while
        // setVariable(7, x) returns false and leaves mViewModel unchanged.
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
        // Stores the reference for getViewModel only, since executeBindings does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding shares the same lifecycle owner, so its observers start and stop
        // together with this binding's.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title, and other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.calsalio.family.sport.controller.databinding.PublicTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.calsalio.family.sport.controller.databinding.PublicTitleBinding IncludeTitle, int fieldId) {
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
            // Clearing first means any bit set while the title runs stays set for the next pass.
            mDirtyFlags = 0;
        }
        // None of the six views takes a bound value, so the only work is the title binding's
        // pending bindings.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
