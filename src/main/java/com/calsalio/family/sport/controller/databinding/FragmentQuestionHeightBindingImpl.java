/*
 * Concrete height binding that maps a seven-slot view tree and drives the included title binding
 * from its own rebind cycle. The constructor runs mapBindings once, casts each slot into the six
 * parent fields plus a ConstraintLayout root, registers the title as contained and calls
 * invalidateAll to schedule the first rebind. Methods share the mDirtyFlags bit mask under
 * synchronized(this): invalidateAll sets 0x4, a title change sets 0x1, hasPendingBindings reads
 * the mask and executeBindings resets it. setViewModel stores the reference without marking
 * anything dirty.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsalio.family.sport.controller.R;

public class FragmentQuestionHeightBindingImpl extends FragmentQuestionHeightBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 is the public_title include under it, and 2 to 6 are the
        // five views in the id table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"public_title"},
            new int[] {1},
            new int[] {R.layout.public_title});
        // Ids map to slots as follows: tv_title 2, iv_bg_height 3, cv_height 4, ruler_height 5,
        // btn_next 6. The private constructor's casts read the same indices, so both must change
        // together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_bg_height, 3);
        sViewsWithIds.put(R.id.cv_height, 4);
        sViewsWithIds.put(R.id.ruler_height, 5);
        sViewsWithIds.put(R.id.btn_next, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentQuestionHeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array must exist before the parent constructor runs, so mapBindings is
        // evaluated as an argument of the delegating call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionHeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not the slot order. For example, btnNext
        // comes first but reads slot 6, and cvHeight reads slot 4.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.calsalio.family.sport.controller.databinding.PublicTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.calsalio.family.sport.controller.views.RulerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Marks this binding as the container of the title binding, so the title is rebound from
        // this binding's executeBindings.
        setContainedBinding(includeTitle);
        // The root of this layout must be a ConstraintLayout, otherwise this cast fails.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping marker tag. setRootTag then attaches this binding to the root
        // for later lookups by bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier partial bits give way to the
                // full-invalidation bit 0x4.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated alongside, so it does not keep stale state through
        // this rebind.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the lock first; the title binding is asked only if none are
            // set.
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
        // Any id other than 3 returns false and changes nothing. For id 3, a value that is not a
        // QuestionViewModel throws ClassCastException.
        boolean variableSet = true;
        // 3 is the generated id of the viewModel variable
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
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is forwarded so the included title observes LiveData with this binding's
        // lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding, the only observed field given the count of 1 passed
        // to super.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.calsalio.family.sport.controller.databinding.PublicTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.calsalio.family.sport.controller.databinding.PublicTitleBinding IncludeTitle, int fieldId) {
        // 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Records a whole-binding change of the title as bit 0x1. Returning true makes
                    // the base class schedule a rebind; other field ids return false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared first, so a change reported while the title rebinds sets a new
            // bit and causes a further pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
