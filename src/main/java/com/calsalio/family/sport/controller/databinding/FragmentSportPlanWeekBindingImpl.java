/*
 * Implements the plan-week binding. Static tables tell mapBindings which views to collect into a
 * five-slot array: slot 0 is the root LinearLayoutCompat, slot 1 the public_title include, and
 * slots 2 to 4 tvPre, recyclerView and btnNext. A long of dirty bits records pending work.
 * invalidateAll sets it and calls requestRebind to schedule executeBindings, which clears it and
 * forwards to the included title binding. The only observed field is the title binding (local
 * field 0), and its notifications set bit 0x1.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public class FragmentSportPlanWeekBindingImpl extends FragmentSportPlanWeekBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots, one per collected view; setIncludes places the public_title include in slot
        // 1 beneath the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"public_title"}, new int[]{1}, new int[]{R.layout.public_title});
        // Maps ids to the slots the constructor reads: tv_pre to 2, recyclerView to 3, btn_next to
        // 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_pre, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.btn_next, 4);
    }

    /**
     * Starts with all bits set, so work is pending until the constructor's invalidateAll replaces
     * it with 0x2. Bit 0x1 marks a title change and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayoutCompat mboundView0;

    public FragmentSportPlanWeekBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSportPlanWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, matching the single observed field at index 0 that
        // onFieldChange handles.
        super(bindingComponent, root, 1, (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[3], (com.calsalio.family.sport.controller.databinding.PublicTitleBinding) bindings[1], (android.widget.TextView) bindings[2]);

        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);

        // Registers the included title binding as a child so it is rebound together with this one.
        setContainedBinding(this.title);

        // Stores this binding on the root view, replacing the tag cleared above, so the view can
        // be mapped back to it.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; the nonzero 0x2 still makes
            // hasPendingBindings report true.
            mDirtyFlags = 2L;
        }
        // The child must be invalidated separately, since executeBindings only forwards to it.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included title counts even when this binding's own flags are zero.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for any id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((com.calsalio.family.sport.controller.databinding.PublicTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(com.calsalio.family.sport.controller.databinding.PublicTitleBinding Title, int fieldId) {
        // field id 0 is the "all properties changed" notification
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes data under the same lifecycle as this one.
        this.title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing in this layout is bound from data, so clearing the flags and running the
            // child's pending work is all that is needed.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
