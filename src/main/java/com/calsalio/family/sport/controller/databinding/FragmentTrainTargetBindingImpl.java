/*
 * Fills FragmentTrainTargetBinding from an inflated fragment_train_target tree and holds the view
 * model it is given. mapBindings sorts the views into seven slots: a NestedScrollView root at 0, a
 * ConstraintLayout at 1 that includes public_title at 6, the linear container at 2 and the three
 * navigation rows at 3 to 5. The rows arrive as plain views, and each is wrapped by
 * CommonProfileSettingNavItemBinding.bind. Only the title is a contained binding, so it alone
 * receives work from invalidateAll, setLifecycleOwner and executeBindings. Bit 0 of the mask marks
 * a title change and bit 2 marks an invalidateAll.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentTrainTargetBindingImpl extends FragmentTrainTargetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots, the same count that is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits in slot 1, the inner ConstraintLayout rather than the root, and its
        // binding goes to slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"public_title"},
            new int[] {6},
            new int[] {com.calsalio.family.sport.controller.R.layout.public_title});
        sViewsWithIds = new SparseIntArray();
        // The rows are listed by view ID, so mapBindings stores their root views rather than
        // binding objects.
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.include_layout_sports_purpose, 3);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.include_layout_sports_count, 4);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.include_layout_sports_test, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public FragmentTrainTargetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTrainTargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each row slot is wrapped by CommonProfileSettingNavItemBinding.bind when its view was
        // found and passed as null when it was not; purpose is slot 3 and count is slot 4, but
        // count is the first parameter.
        super(bindingComponent, root, 1
            , (com.calsalio.family.sport.controller.databinding.CommonProfileSettingNavItemBinding) ((bindings[4]) != null ? com.calsalio.family.sport.controller.databinding.CommonProfileSettingNavItemBinding.bind((android.view.View)bindings[4]) : null)
            , (com.calsalio.family.sport.controller.databinding.CommonProfileSettingNavItemBinding) ((bindings[3]) != null ? com.calsalio.family.sport.controller.databinding.CommonProfileSettingNavItemBinding.bind((android.view.View)bindings[3]) : null)
            , (com.calsalio.family.sport.controller.databinding.CommonProfileSettingNavItemBinding) ((bindings[5]) != null ? com.calsalio.family.sport.controller.databinding.CommonProfileSettingNavItemBinding.bind((android.view.View)bindings[5]) : null)
            , (android.widget.LinearLayout) bindings[2]
            , (com.calsalio.family.sport.controller.databinding.PublicTitleBinding) bindings[6]
            );
        // The linear container, the root and the inner layout are found through their layout tags
        // rather than an ID, so each tag is cleared after capture.
        this.linearLayout.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Only the title is contained; the three rows are not, so the rebind calls below never
        // reach them.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 2, the invalidate bit of this layout, in place of the all-ones start
                // value.
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ID 1 is treated as the view model; other IDs return false, so the caller knows
        // nothing was set.
        if (1 == variableId) {
            // A value of another type fails this cast with a ClassCastException.
            setViewModel((com.calsalio.family.sport.controller.ui.mine.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.mine.UserInfoViewModel ViewModel) {
        // Only stores the reference: no bit is set and no rebind is queued, because
        // executeBindings binds nothing from the model.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title gets the same owner, and the rows get none.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.calsalio.family.sport.controller.databinding.PublicTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.calsalio.family.sport.controller.databinding.PublicTitleBinding Title, int fieldId) {
        switch (fieldId) {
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
            // Cleared before the title flush, so changes made during the flush start a new pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
