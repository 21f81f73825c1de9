/*
 * Concrete binding for fragment_medal_list that wires four included view_medal_list sections into
 * the screen and keeps their rebinds in step with its own. The constructor maps views and includes
 * into one array, registers each include as a contained binding, then invalidates everything.
 * After that, a change reported by an include sets that include's bit in mDirtyFlags through
 * onFieldChange. hasPendingBindings checks these bits and then each include, and executeBindings
 * clears the bits and runs each include's pending bindings in the same pass. Lifecycle owner and
 * invalidation are forwarded to all four includes.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.BR;
import com.calsalio.family.sport.controller.R;

public class FragmentMedalListBindingImpl extends FragmentMedalListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in total. setIncludes says the view in slot 1 contains four
        // view_medal_list includes stored in slots 2 to 5, so those slots hold bindings, not
        // views.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"view_medal_list", "view_medal_list", "view_medal_list", "view_medal_list"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.view_medal_list, R.layout.view_medal_list, R.layout.view_medal_list,
                R.layout.view_medal_list});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with plain ids take slots 6 to 12, after the include slots; slot 0 is the root.
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.con_top, 9);
        sViewsWithIds.put(R.id.ll_count, 10);
        sViewsWithIds.put(R.id.tv_own_count, 11);
        sViewsWithIds.put(R.id.tv_user_scale, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public FragmentMedalListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMedalListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local fields are the four includes. Slot 5 becomes viewCommunity, 2 viewLevel,
        // 4 viewRun and 3 viewSport.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (com.calsalio.family.sport.controller.databinding.ViewMedalListBinding) bindings[5]
            , (com.calsalio.family.sport.controller.databinding.ViewMedalListBinding) bindings[2]
            , (com.calsalio.family.sport.controller.databinding.ViewMedalListBinding) bindings[4]
            , (com.calsalio.family.sport.controller.databinding.ViewMedalListBinding) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Registers each include as contained in this binding, so changes inside it come back
        // through onFieldChange.
        setContainedBinding(this.viewCommunity);
        setContainedBinding(this.viewLevel);
        setContainedBinding(this.viewRun);
        setContainedBinding(this.viewSport);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the one bit no include uses (they use 0x1, 0x2, 0x4 and 0x8), and it
                // marks this binding dirty as a whole. Each include is then invalidated too, so
                // the next pass rebinds all of them.
                mDirtyFlags = 0x10L;
        }
        viewLevel.invalidateAll();
        viewSport.invalidateAll();
        viewRun.invalidateAll();
        viewCommunity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first. If they are clear, any include with pending work still
        // counts, so one dirty section is enough to return true.
        if (viewLevel.hasPendingBindings()) {
            return true;
        }
        if (viewSport.hasPendingBindings()) {
            return true;
        }
        if (viewRun.hasPendingBindings()) {
            return true;
        }
        if (viewCommunity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables: the arguments are ignored, and true is returned for
        // any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so every include shares this binding's lifecycle owner, including when the
        // owner is null.
        super.setLifecycleOwner(lifecycleOwner);
        viewLevel.setLifecycleOwner(lifecycleOwner);
        viewSport.setLifecycleOwner(lifecycleOwner);
        viewRun.setLifecycleOwner(lifecycleOwner);
        viewCommunity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the include: 0 is sport, 1 community, 2 level and 3 run. Any other id
        // yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewSport((com.calsalio.family.sport.controller.databinding.ViewMedalListBinding) object, fieldId);
            case 1 :
                return onChangeViewCommunity((com.calsalio.family.sport.controller.databinding.ViewMedalListBinding) object, fieldId);
            case 2 :
                return onChangeViewLevel((com.calsalio.family.sport.controller.databinding.ViewMedalListBinding) object, fieldId);
            case 3 :
                return onChangeViewRun((com.calsalio.family.sport.controller.databinding.ViewMedalListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewLevel(com.calsalio.family.sport.controller.databinding.ViewMedalListBinding ViewLevel, int fieldId) {
        // Only a whole-binding change (BR._all) counts; any specific field id is ignored and
        // returns false. Example: starting clean, a BR._all change here turns mDirtyFlags from 0
        // to 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCommunity(com.calsalio.family.sport.controller.databinding.ViewMedalListBinding ViewCommunity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSport(com.calsalio.family.sport.controller.databinding.ViewMedalListBinding ViewSport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewRun(com.calsalio.family.sport.controller.databinding.ViewMedalListBinding ViewRun, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the includes run. A change that arrives
            // while they execute ORs in a fresh bit, so it is not lost.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings within this pass, in this order.
        executeBindingsOn(viewLevel);
        executeBindingsOn(viewSport);
        executeBindingsOn(viewRun);
        executeBindingsOn(viewCommunity);
    }
    /**
     * Starts at all ones; the constructor's invalidateAll overwrites it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
