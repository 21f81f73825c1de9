/*
 * Maps the views of the inflated game-record layout into the fields of the base binding, using a
 * static table from view ids to slots in the bindings array. It also keeps a dirty-flag word that
 * records whether a rebind is pending. The layout binds no expressions, so a rebind does no view
 * work and only clears that word. The GameIntroViewModel passed in is stored but never read here.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsalio.family.sport.controller.R;

public class FragmentGameRecordBindingImpl extends FragmentGameRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table maps view ids to slots in the array that mapBindings fills. Slot 0 is the root
        // scroll view and the ids take slots 1 to 10, which is why mapBindings is given an array
        // length of 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_rank, 1);
        sViewsWithIds.put(R.id.stv_rank_title, 2);
        sViewsWithIds.put(R.id.layout_my_rank, 3);
        sViewsWithIds.put(R.id.tv_my_rank, 4);
        sViewsWithIds.put(R.id.stv_rank_mine, 5);
        sViewsWithIds.put(R.id.layout_three_rank, 6);
        sViewsWithIds.put(R.id.layout_mark, 7);
        sViewsWithIds.put(R.id.stv_mark_title, 8);
        sViewsWithIds.put(R.id.stv_mark_new, 9);
        sViewsWithIds.put(R.id.stv_mark_top, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentGameRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentGameRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. The slots are passed in the base constructor's
        // parameter order, not in index order; for example, slot 7 (layout_mark) comes first.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.allen.library.SuperTextView) bindings[9]
            , (com.allen.library.SuperTextView) bindings[8]
            , (com.allen.library.SuperTextView) bindings[10]
            , (com.allen.library.SuperTextView) bindings[5]
            , (com.allen.library.SuperTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true. requestRebind then schedules
                // executeBindings, which resets the word to 0.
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
        // Variable id 1 is the view model. Any other id returns false, so the caller can tell that
        // the variable does not belong to this layout.
        if (1 == variableId) {
            setViewModel((com.calsalio.family.sport.controller.ui.game.intro.GameIntroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.game.intro.GameIntroViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested, because no view in this layout reads the
        // model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since there are no bound expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
