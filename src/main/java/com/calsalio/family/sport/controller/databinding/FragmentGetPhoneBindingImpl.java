/*
 * Binds the get-phone layout to its ResetPhoneViewModel. It maps the plain views, plus an included
 * public_title binding, into the base fields. State changes are recorded as bits in mDirtyFlags:
 * 0x1 means the title binding changed, 0x2 means the view model was replaced, and 0x4 means
 * everything was invalidated. executeBindings takes and clears those bits, points the next
 * button's click listener at the model's toNewPhonePage, and then rebinds the title. Invalidation,
 * pending checks and the lifecycle owner are all forwarded to the title binding as well.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsalio.family.sport.controller.R;

public class FragmentGetPhoneBindingImpl extends FragmentGetPhoneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 5 slots. The include sits under the root view (slot 0), uses the
        // public_title layout, and its binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"public_title"},
            new int[] {2},
            new int[] {R.layout.public_title});
        // The two plain text views are placed in slots 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelToNewPhonePageAndroidViewViewOnClickListener;

    public FragmentGetPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGetPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: the included title binding, which is tracked as field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.calsalio.family.sport.controller.databinding.PublicTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the title as a contained binding makes its changes reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind. The title is also invalidated so that both bindings
                // refresh together.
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
        // The binding is also pending when only the included title has work queued.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the view model, and the same id is used in notifyPropertyChanged below.
        if (3 == variableId) {
            setViewModel((com.calsalio.family.sport.controller.ui.resetphone.ResetPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.resetphone.ResetPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 tells executeBindings that the listener must be wired again. Property 3 is
            // announced to observers before the rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so that the included binding observes against the same lifecycle.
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
        // Only fieldId 0 sets bit 0x1. Because 0x1 lies outside the 0x6 mask, a title change alone
        // leaves the click listener alone and just leads to executeBindingsOn(title).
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so any change that arrives while
            // this pass runs sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelToNewPhonePageAndroidViewViewOnClickListener = null;
        com.calsalio.family.sport.controller.ui.resetphone.ResetPhoneViewModel viewModel = mViewModel;

        // 0x6 is true for a new model (0x2) or a full rebind (0x4). Right after construction the
        // flags are 0x4, and 0x4 & 0x6 = 0x4, so the listener is wired. If the model is null, the
        // local listener stays null and the click handler is removed.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel::toNewPhonePage
                    viewModelToNewPhonePageAndroidViewViewOnClickListener = (((mViewModelToNewPhonePageAndroidViewViewOnClickListener == null) ? (mViewModelToNewPhonePageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelToNewPhonePageAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnNext.setOnClickListener(viewModelToNewPhonePageAndroidViewViewOnClickListener);
        }
        // The included title is rebound after this binding's own views.
        executeBindingsOn(title);
    }
    /**
     * Each instance forwards clicks to a single view model. setValue returns null for a null
     * model, so in that case the view is given no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calsalio.family.sport.controller.ui.resetphone.ResetPhoneViewModel value;
        public OnClickListenerImpl setValue(com.calsalio.family.sport.controller.ui.resetphone.ResetPhoneViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings calls setValue only with a non-null
            // model before it attaches this instance.
            this.value.toNewPhonePage(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
