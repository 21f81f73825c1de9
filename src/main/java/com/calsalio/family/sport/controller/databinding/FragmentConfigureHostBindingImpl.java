/*
 * Looks up the layout's views once, registers the included title binding as a child, and keeps the
 * password field and wifiPasswordLiveData in step in both directions. Changes are recorded under a
 * lock as bits in mDirtyFlags (0x1 title, 0x2 password LiveData, 0x4 view model, 0x8 full
 * invalidate), and requestRebind later runs executeBindings, which consumes them. executeBindings
 * pushes the LiveData value into the EditText, while the inverse listener writes user edits back.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.device.configurehost.ConfigureHostViewModel;

import org.angmarch.views.NiceSpinner;

public class FragmentConfigureHostBindingImpl extends FragmentConfigureHostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root ConstraintLayout, 1 is the password field found by tag, 2 is
        // the included public_title, and 3 to 7 are the views mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] { "public_title"},
            new int[] { 2},
            new int[] { R.layout.public_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_1, 3);
        sViewsWithIds.put(R.id.tv_tips, 4);
        sViewsWithIds.put(R.id.nice_spinner, 5);
        sViewsWithIds.put(R.id.iv_hide_pwd, 6);
        sViewsWithIds.put(R.id.btn_confirm, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etWifiPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.wifiPasswordLiveData
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etWifiPassword);
            // localize variables for thread safety
            // viewModel
            ConfigureHostViewModel viewModel = mViewModel;
            // viewModel.wifiPasswordLiveData
            MutableLiveData<String> viewModelWifiPasswordLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // If the view model or its LiveData is null, the edited text is dropped and nothing
            // else changes.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelWifiPasswordLiveData = viewModel.getWifiPasswordLiveData();

                if (viewModelWifiPasswordLiveData != null) {

                    viewModelWifiPasswordLiveData.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentConfigureHostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the eight-element array using
        // sIncludes and sViewsWithIds; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentConfigureHostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (AppCompatButton) bindings[7]
            , (AppCompatEditText) bindings[1]
            , (CheckBox) bindings[6]
            , (LinearLayoutCompat) bindings[3]
            , (NiceSpinner) bindings[5]
            , (PublicTitleBinding) bindings[2]
            , (TextView) bindings[4]
            );
        // Clearing the tags removes the markers that mapBindings used to find views that have no
        // id.
        this.etWifiPassword.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title as a child, so its changes arrive in onFieldChange as local field 0.
        setContainedBinding(this.publicTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced by 0x8, and the
                // next pass both sets the text and installs the text watcher.
                mDirtyFlags = 0x8L;
        }
        publicTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A title with pending work also counts, since executeBindings runs that work too.
        if (publicTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((ConfigureHostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConfigureHostViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read wifiPasswordLiveData from the new view model and
            // move the observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        publicTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // True means a dirty bit was marked and a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangePublicTitle((PublicTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelWifiPasswordLiveData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePublicTitle(PublicTitleBinding publicTitle, int fieldId) {
        // 0 means every field of the observed object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWifiPasswordLiveData(MutableLiveData<String> ViewModelWifiPasswordLiveData, int fieldId) {
        // A LiveData value change reports field 0, so a new password value sets 0x2 and the text
        // is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // binding sets new bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ConfigureHostViewModel viewModel = mViewModel;
        // viewModel.wifiPasswordLiveData
        LiveData<String> viewModelWifiPasswordLiveData = null;
        // viewModel.wifiPasswordLiveData.getValue()
        String viewModelWifiPasswordLiveDataGetValue = null;

        // 0xe is 0x2|0x4|0x8, so a LiveData change, a new view model or a full invalidate enters
        // this block; a title-only change (0x1) skips it.
        if ((dirtyFlags & 0xeL) != 0) {

            if (viewModel != null) {
                viewModelWifiPasswordLiveData = viewModel.getWifiPasswordLiveData();
            }

            // Moves the slot 1 observer to the current LiveData, or drops it when the view model
            // or its LiveData is null.
            updateLiveDataRegistration(1, viewModelWifiPasswordLiveData);

            if (viewModelWifiPasswordLiveData != null) {
                // read viewModel.wifiPasswordLiveData.getValue()
                viewModelWifiPasswordLiveDataGetValue = viewModelWifiPasswordLiveData.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null view model the text is set to null; the adapter leaves the field alone
            // when the text is unchanged, which stops the inverse listener from looping.
            TextViewBindingAdapter.setText(this.etWifiPassword, viewModelWifiPasswordLiveDataGetValue);
        }
        // Only 0x8 installs the watcher, so setViewModel alone (0x4) does not reinstall it.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etWifiPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etWifiPasswordandroidTextAttrChanged);
        }
        executeBindingsOn(publicTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
