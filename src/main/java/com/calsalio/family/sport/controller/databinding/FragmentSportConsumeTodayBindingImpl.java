/*
 * Binds a layout made of an included public_title header, two RecyclerViews, three
 * LinearLayoutCompat rows and two ImageViews. mapBindings fills one array slot per view, and the
 * typed slots are passed up to FragmentSportConsumeTodayBinding. A long of dirty bits records what
 * needs rebinding: invalidateAll and changes to the title set bits, and executeBindings clears
 * them and then rebinds the included title. The lifecycle owner and pending-binding checks are
 * forwarded to the title, so the header tracks this binding.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSportConsumeTodayBindingImpl extends FragmentSportConsumeTodayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 9 matches the slot count passed to mapBindings: slot 0 is the root, slot 1 the
        // include, and slots 2 to 8 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Entry 0 is the root's include list: the tagged public_title include goes into slot 1 and
        // is inflated from R.layout.public_title, which is why the title field is cast from
        // bindings[1].
        sIncludes.setIncludes(0, 
            new String[] {"public_title"},
            new int[] {1},
            new int[] {com.calsalio.family.sport.controller.R.layout.public_title});
        // mapBindings looks up each child's id here to pick its slot, e.g. R.id.iv_equal lands in
        // slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.recyclerView, 2);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.rv_energy, 3);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.ll_1, 4);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.iv_minus, 5);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.ll_2, 6);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.iv_equal, 7);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.ll_3, 8);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentSportConsumeTodayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the filled 9-entry array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSportConsumeTodayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, with title as local field 0. The casts must follow the
        // superclass parameter order, so slot 7 (iv_equal) comes first, not slot 2.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.calsalio.family.sport.controller.databinding.PublicTitleBinding) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag mapBindings used to recognise this view; setRootTag below then marks the
        // root with this binding instead.
        this.mboundView0.setTag(null);
        // Registers the include as a child binding, so the title's own changes are reported back
        // here as local field 0.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier bits with the catch-all 0x4, so the binding
                // always reads as pending. The title is invalidated separately because its bits
                // live in its own binding.
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding has any bit set or the included title still has work of its
        // own.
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
        // Variable id 1 is the view model; any other id returns false so the caller knows it was
        // not handled.
        if (1 == variableId) {
            setViewModel((com.calsalio.family.sport.controller.ui.sportsstatistics.SportStatisticViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.sportsstatistics.SportStatisticViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested here.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so the header's observers follow this fragment's
        // lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title registered by setContainedBinding; other ids are
                // ignored.
                return onChangeTitle((com.calsalio.family.sport.controller.databinding.PublicTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.calsalio.family.sport.controller.databinding.PublicTitleBinding Title, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole title object changed. The code sets bit 0x1 and returns
            // true so the framework schedules a rebind.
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
            // Clearing the bits under the lock before binding means a change arriving during the
            // title's pass sets fresh bits and triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows this to 0x4, which
     * still counts as pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
