/*
 * Binds the privileges layout by keeping a bit mask, mDirtyFlags, of inputs that have changed. A
 * rebind uses the mask to show or hide clEquity from the view model's isMyEquityVisible LiveData.
 * Setting the view model, either directly or through setVariable with id 10, sets bit 0x2. A
 * change in the observed LiveData sets bit 0x1 through onFieldChange, and invalidateAll sets bit
 * 0x4. executeBindings takes and clears the mask under a lock, registers the observer on the
 * current LiveData and sets the visibility.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public class LayoutPrivilegesBindingImpl extends LayoutPrivilegesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two child ids to slots 1 and 2 of the array that mapBindings fills. The root
        // ConstraintLayout takes slot 0, which matches the count of 3 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_equity, 1);
        sViewsWithIds.put(R.id.rv_equity, 2);
    }

    public LayoutPrivilegesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutPrivilegesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only the isMyEquityVisible LiveData, at local
        // field id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // clEquity is bindings[0], the root, so its tag is cleared before setRootTag records this
        // binding on root.
        this.clEquity.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty, so the first executeBindings computes visibility even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests the mask 0x7, so this bit alone triggers the full update,
                // as 0x1 and 0x2 do.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the mask under the same lock its writers take, so a bit set by setViewModel or
            // onFieldChange is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id this binding treats as viewModel. Any other id changes nothing and returns
        // false.
        if (10 == variableId) {
            setViewModel((com.calsalio.family.sport.controller.ui.growth.GrowthLevelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.growth.GrowthLevelViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMyEquityVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsMyEquityVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMyEquityVisible, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Returning true tells the base class that the change needs a
        // rebind.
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
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step. Any change that arrives later sets fresh
        // bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMyEquityVisible = null;
        boolean viewModelIsMyEquityVisibleValue = false;
        com.calsalio.family.sport.controller.ui.growth.GrowthLevelViewModel viewModel = mViewModel;
        int viewModelClEquityAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsMyEquityVisibleViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isMyEquityVisible()
                    viewModelIsMyEquityVisible = viewModel.isMyEquityVisible();
                }
                // This runs even when the LiveData is null, so clearing the view model drops the
                // earlier observer.
                updateLiveDataRegistration(0, viewModelIsMyEquityVisible);


                // A null view model, a null LiveData or a null value all end as false through
                // safeUnbox, which hides the layout.
                if (viewModelIsMyEquityVisible != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMyEquityVisible().getValue())
                    viewModelIsMyEquityVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMyEquityVisible.getValue());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsMyEquityVisibleValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMyEquityVisible().getValue()) ? View.VISIBLE : View.GONE
                viewModelClEquityAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsMyEquityVisibleViewGONE = ((viewModelIsMyEquityVisibleValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, true gives View.VISIBLE. False or null gives View.GONE, which also takes
        // clEquity out of layout.
        if ((dirtyFlags & 0x7L) != 0) {

            this.clEquity.setVisibility(viewModelClEquityAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsMyEquityVisibleViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
