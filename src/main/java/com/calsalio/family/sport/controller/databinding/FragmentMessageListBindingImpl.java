/*
 * Binds the message list layout to typed fields. A static table gives each view a slot in a
 * 13-entry array, the library's mapBindings fills that array from the inflated tree, and the
 * private constructor passes the slots to the parent's fields. Slot 0 is the root ConstraintLayout
 * and slot 1 holds the nested binding of the included public_title layout. This object forwards
 * its dirty state and lifecycle owner to that nested binding. One long of dirty flags, guarded by
 * synchronizing on this, records pending work, and executeBindings clears it and rebinds only the
 * title.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.calsalio.family.sport.controller.R;

public class FragmentMessageListBindingImpl extends FragmentMessageListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 13 covers every slot: the root at 0, the title include at 1, and the eleven
        // id'd views at 2 through 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Inside slot 0, the include tagged public_title goes into slot 1 and is inflated from
        // R.layout.public_title, so mapBindings puts a nested binding object there, not a plain
        // view.
        sIncludes.setIncludes(0, 
            new String[] {"public_title"},
            new int[] {1},
            new int[] {R.layout.public_title});
        // Views that have ids but no expressions; each id maps to a fixed array index, which the
        // private constructor reads back by casting bindings[n] to the matching type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_like, 2);
        sViewsWithIds.put(R.id.iv_like, 3);
        sViewsWithIds.put(R.id.tv_like_num, 4);
        sViewsWithIds.put(R.id.cl_fans, 5);
        sViewsWithIds.put(R.id.iv_fans, 6);
        sViewsWithIds.put(R.id.tv_fans_num, 7);
        sViewsWithIds.put(R.id.cl_common, 8);
        sViewsWithIds.put(R.id.iv_common, 9);
        sViewsWithIds.put(R.id.tv_common_num, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size passed to mapBindings must match the 13 used for sIncludes, or the higher
        // indices read by the private constructor would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the title, which onFieldChange
        // receives as localFieldId 0. The arguments follow the parent's parameter order, not slot
        // order, so each cast index must match the id table.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.aitsuki.swipe.SwipeMenuRecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (com.calsalio.family.sport.controller.databinding.PublicTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the include as a contained binding sends its change notices to onFieldChange
        // and ties it to this binding's rebind pass.
        setContainedBinding(this.title);
        setRootTag(root);
        // Field initialization left every dirty bit set; this call narrows them and schedules the
        // first bind, so a pass runs even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all earlier bits with bit 2 alone, which is still non-zero, so
                // hasPendingBindings reports true until executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        // The included title keeps its own flags, so it has to be invalidated separately before
        // requestRebind schedules the pass.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, so an update made on another thread is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts, even when this object's own flags are
        // zero.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.calsalio.family.sport.controller.ui.message.MessageViewModel) variable);
        }
        else {
            // Any id other than 1 returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.message.MessageViewModel ViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.calsalio.family.sport.controller.databinding.PublicTitleBinding) object, fieldId);
        }
        // Any local field id other than 0 reports no change.
        return false;
    }
    private boolean onChangeTitle(com.calsalio.family.sport.controller.databinding.PublicTitleBinding TitleBinding, int fieldId) {
        // 0 means all fields changed
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps any bits already set, and returning true tells the caller that a
                    // rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any non-zero field id from the title is reported as no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the pass, so a change that arrives during it sets new
            // bits and leads to another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
