/*
 * Binds a feedback screen layout to a SettingViewModel. The constructor maps the inflated view
 * tree into seven slots, hands the typed views to the base class and schedules a first full bind.
 * setViewModel and the LiveData change callbacks set bits in a dirty-flag mask under the object
 * lock. executeBindings takes and clears that mask, then refreshes the next-button enabled state
 * and the content text only for the bits that are set. Text typed into etContent flows back into
 * the view model's feedback content LiveData through an inverse listener, so the text is bound
 * both ways, and the included title binding is invalidated, checked and executed alongside this
 * one.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views reached by ID are given slots 4 to 6, while the include table puts the public_title
     * layout, nested under the root in slot 0, into slot 3.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots, matching the constructor's casts: 0 root, 1 etContent, 2 btnNext, 3 title
        // include, 4 recyclerView, 5 tv_count, 6 rv_pic.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"public_title"},
            new int[] {3},
            new int[] {R.layout.public_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.tv_count, 5);
        sViewsWithIds.put(R.id.rv_pic, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.feedbackContentLiveData.getValue()
            //         is viewModel.getFeedbackContentLiveData().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            // viewModel
            com.calsalio.family.sport.controller.ui.setting.SettingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getFeedbackContentLiveData()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFeedbackContentLiveData = null;



            // One boolean is reused for two checks, first the view model and then its LiveData; if
            // either is null, the typed text is dropped without error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelFeedbackContentLiveData = viewModel.getFeedbackContentLiveData();

                viewModelJavaLangObjectNull = (viewModelFeedbackContentLiveData) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Setting the LiveData notifies its observers, including this binding's own
                    // registration in slot 2, which marks flag 0x4 and schedules a rebind of the
                    // text.
                    viewModelFeedbackContentLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with all bits set, but the constructor's invalidateAll call replaces this with 0x10
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the ids handled in onFieldChange: 0 for the title include, 1
        // for the next-button LiveData and 2 for the feedback content LiveData.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.calsalio.family.sport.controller.databinding.PublicTitleBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Tags used while mapping the layout are cleared from the bound views; setRootTag then
        // attaches this binding to the root.
        this.btnNext.setTag(null);
        this.etContent.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included title so that its changes arrive here through onFieldChange with
        // local field id 0.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x10, which is part of every mask in
                // executeBindings. For example, dirty 0x10 passes 0x1a, so the button is set; it
                // passes 0x1c, so the text is set; and it passes 0x10, so the watcher is
                // installed.
                mDirtyFlags = 0x10L;
        }
        // The contained title must be invalidated too, because its views are bound by
        // executeBindingsOn(title).
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists when this binding has any dirty bit or when the included title
            // still has pending bindings.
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
        // 1 is the viewModel variable id
        if (1 == variableId) {
            setViewModel((com.calsalio.family.sport.controller.ui.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.setting.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies inside both 0x1a and 0x1c, so a new view model makes executeBindings
            // re-read both LiveData fields and move their observer registrations onto the new
            // instances.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title include gets the same lifecycle owner, so its LiveData observers follow the
        // same lifecycle as this binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks this binding dirty and leads to a rebind; unknown ids return false
        // and are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.calsalio.family.sport.controller.databinding.PublicTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelNextButtonEnableLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelFeedbackContentLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.calsalio.family.sport.controller.databinding.PublicTitleBinding Title, int fieldId) {
        // Field id 0 means the observed object changed as a whole. Bit 0x1 appears in no mask in
        // executeBindings, so a title change is handled only by executeBindingsOn(title).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextButtonEnableLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNextButtonEnableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 selects the button-enabled branch, through mask 0x1a.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedbackContentLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFeedbackContentLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 selects the text branch, through mask 0x1c.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelNextButtonEnableLiveDataGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNextButtonEnableLiveData = null;
        java.lang.String viewModelFeedbackContentLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFeedbackContentLiveData = null;
        com.calsalio.family.sport.controller.ui.setting.SettingViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelNextButtonEnableLiveDataGetValueJavaLangBooleanViewModelNextButtonEnableLiveDataGetValue = null;

        // 0x1e covers every bit except the title bit 0x1.
        if ((dirtyFlags & 0x1eL) != 0) {


                // 0x1a is the view model bit 0x8, the button LiveData bit 0x2 and the full bit
                // 0x10. A change that sets only 0x2 re-reads the button state and leaves the text
                // untouched, because 0x2 & 0x1c is 0.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.nextButtonEnableLiveData
                            viewModelNextButtonEnableLiveData = viewModel.getNextButtonEnableLiveData();
                        }
                        // Moves the slot 1 observer to the current LiveData; when that LiveData is
                        // null, the registration is dropped.
                        updateLiveDataRegistration(1, viewModelNextButtonEnableLiveData);

                        // read viewModel.nextButtonEnableLiveData.getValue()
                        viewModelNextButtonEnableLiveDataGetValueJavaLangBooleanViewModelNextButtonEnableLiveDataGetValue = ((viewModelNextButtonEnableLiveData != null) ? viewModelNextButtonEnableLiveData.getValue() : null);

                    // safeUnbox maps a null Boolean to false, so a missing view model, LiveData or
                    // value leaves the button disabled.
                    viewModelNextButtonEnableLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextButtonEnableLiveDataGetValueJavaLangBooleanViewModelNextButtonEnableLiveDataGetValue);
                }
                // 0x1c is the full bit 0x10, the view model bit 0x8 and the content LiveData bit
                // 0x4.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.feedbackContentLiveData
                            viewModelFeedbackContentLiveData = viewModel.getFeedbackContentLiveData();
                        }
                        // Moves the slot 2 observer to the current content LiveData, which the
                        // inverse listener also writes to.
                        updateLiveDataRegistration(2, viewModelFeedbackContentLiveData);

                        // read viewModel.feedbackContentLiveData.getValue()
                        viewModelFeedbackContentLiveDataGetValue = ((viewModelFeedbackContentLiveData != null) ? viewModelFeedbackContentLiveData.getValue() : null);
                }
        }
        // View writes use the same masks as the reads above, so a view is only touched when its
        // value was recomputed in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.btnNext.setEnabled(viewModelNextButtonEnableLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, viewModelFeedbackContentLiveDataGetValue);
        }
        // Only a full invalidation installs the text watcher, so it is set at construction and on
        // invalidateAll, not on each data change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
        }
        // The included title binds its own views after this binding's views.
        executeBindingsOn(title);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): viewModel.nextButtonEnableLiveData
        flag 2 (0x4L): viewModel.feedbackContentLiveData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
