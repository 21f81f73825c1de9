/*
 * Concrete binding for the sub-category screen. Setting classifyName, items or interactHolder sets
 * bit 0x1, 0x2 or 0x4 in a dirty mask and requests a rebind, while invalidateAll sets 0x8.
 * executeBindings takes and clears the mask under the lock. It sets the title when the name
 * changed, passes the list and holder to SubCategoryBindingAdapters.setAdapter when either
 * changed, and attaches the back-icon callback only on a full invalidate. Back-icon clicks return
 * through _internalCallbackOnClick, which calls goBack on whatever holder is set at that moment.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public class FragmentSubCategoryBindingImpl extends FragmentSubCategoryBinding implements com.calsalio.family.sport.controller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar has no binding expression. Slots 0 to 3 are the root, ivBack, tvTitle
        // and recyclerView, found through their tags.
        sViewsWithIds.put(R.id.toolBar, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSubCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, numbered 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSubCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable local fields, so onFieldChange never has anything to route.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.calsalio.family.sport.controller.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is assigned, so the first bind attaches a non-null click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every check in executeBindings (0x8, 0xe and 0x9), so all three
                // bindings are re-applied.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2, 6 and 4 are the same ids each setter passes to notifyPropertyChanged. An unknown
        // id returns false.
        if (2 == variableId) {
            setClassifyName((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setItems((java.util.List<com.calsalio.family.sport.controller.ui.main.subcategory.SubItem>) variable);
        }
        else if (4 == variableId) {
            setInteractHolder((com.calsalio.family.sport.controller.ui.main.subcategory.SubCategoryInteractHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClassifyName(@Nullable java.lang.String ClassifyName) {
        this.mClassifyName = ClassifyName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable java.util.List<com.calsalio.family.sport.controller.ui.main.subcategory.SubItem> Items) {
        this.mItems = Items;
        synchronized(this) {
            // Bit 0x2 only triggers the adapter step, not the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setInteractHolder(@Nullable com.calsalio.family.sport.controller.ui.main.subcategory.SubCategoryInteractHolder InteractHolder) {
        this.mInteractHolder = InteractHolder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are read into locals outside the lock, so one pass uses a consistent set of
        // values even if a setter runs meanwhile.
        java.lang.String classifyName = mClassifyName;
        java.util.List<com.calsalio.family.sport.controller.ui.main.subcategory.SubItem> items = mItems;
        com.calsalio.family.sport.controller.ui.main.subcategory.SubCategoryInteractHolder interactHolder = mInteractHolder;

        // The click callback depends on no variable, so it only needs attaching on a full
        // invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivBack.setOnClickListener(mCallback1);
        }


        // 0xe is 0x2, 0x4 or 0x8. For example, changing only classifyName (0x1) skips re-setting
        // the adapter.
        if ((dirtyFlags & 0xeL) != 0) {

            SubCategoryBindingAdapters.setAdapter(this.recyclerView, items, interactHolder);
        }
        // 0x9 is 0x1 or 0x8, so only a name change or a full invalidate touches the title.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, classifyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Created with source id 1 and pointing back to this binding; clicks arrive in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1; 
 
    @Override 
    public final void _internalCallbackOnClick(int sourceId,android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calsalio.family.sport.controller.ui.main.subcategory.SubCategoryInteractHolder interactHolder = mInteractHolder;
        // interactHolder != null
        boolean interactHolderJavaLangObjectNull = false;

        // The holder is read at click time, so one set after binding is used. With no holder the
        // click does nothing. sourceId is not checked because this binding has only one callback.
        interactHolderJavaLangObjectNull = (interactHolder) != (null);
        if (interactHolderJavaLangObjectNull) {
            // interactHolder.goBack()
interactHolder.goBack();
        }
    }
}
