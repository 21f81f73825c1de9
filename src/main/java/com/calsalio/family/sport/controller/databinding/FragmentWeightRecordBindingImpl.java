/*
 * Concrete binding for fragment_weight_record. A static table places the included public_title
 * layout in slot 1 and maps six view ids to slots 2 to 7. mapBindings fills an 8-slot array from
 * the root, and the constructor casts each slot into the matching parent field. The binding has no
 * variables and observes only the title, tracking its changes in mDirtyFlags. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all cascade into the title binding.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.allen.library.SuperTextView;
import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.views.RulerView;

public class FragmentWeightRecordBindingImpl extends FragmentWeightRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root ConstraintLayout, 1 is the title include, and 2 to 7 are the
        // id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"public_title"},
            new int[] {1},
            new int[] {R.layout.public_title});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the constructor reads back. For example, R.id.btn_save maps to
        // slot 7, which is cast to AppCompatButton and becomes btnSave.
        sViewsWithIds.put(R.id.tv_weight, 2);
        sViewsWithIds.put(R.id.tv_weight_tips, 3);
        sViewsWithIds.put(R.id.cv_weight, 4);
        sViewsWithIds.put(R.id.ruler_weight, 5);
        sViewsWithIds.put(R.id.stv_time_select, 6);
        sViewsWithIds.put(R.id.btn_save, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentWeightRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must be filled before super() runs, because the parent constructor receives
        // the views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWeightRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are pulled from slots in the parent's parameter order, so a slot number
        // here must match the id table above.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[7]
            , (CardView) bindings[4]
            , (RulerView) bindings[5]
            , (SuperTextView) bindings[6]
            , (PublicTitleBinding) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers title as a child binding, so executeBindingsOn can run its pending work from
        // here.
        setContainedBinding(this.title);
        setRootTag(root);
        // Sets the full-invalidation bit and requests a rebind, so the first frame binds the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces earlier bits. 0x1 is set separately when the title
                // reports a change.
                mDirtyFlags = 0x2L;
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
        // A change pending in the included title keeps this binding pending even when its own
        // flags are 0.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so nothing is stored, and the method reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the title binding. Any other id returns false and schedules
            // nothing.
            case 0 :
                return onChangeTitle((PublicTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(PublicTitleBinding TitleObj, int fieldId) {
        // Only the general change id 0 sets bit 0x1 and returns true.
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
            // The flags are cleared under the lock before the title runs, so changes during the
            // pass set fresh bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
