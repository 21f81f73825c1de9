/*
 * Binds a sport screen layout to a MineViewModel and keeps two views in step with it: the
 * child-area group's visibility follows the view model's isMyReportVisible LiveData, and the kcal
 * text's click calls the view model's startTodayConsumePage. Changes are tracked in a bit mask.
 * Setting the view model sets 0x2, a LiveData change sets 0x1, and invalidateAll sets 0x4, and
 * each of these requests a rebind. executeBindings takes and clears the mask under the object
 * lock, then re-applies only the parts whose bits are set. The LiveData is registered as local
 * field 0, so its changes come back through onFieldChange into the mask.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public class FragmentSportDataBindingImpl extends FragmentSportDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to their slot in the bindings
        // array. Slots 0 to 2 are not listed; those are the root, tvUserKcal and groupChildArea,
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.layout_sports, 4);
        sViewsWithIds.put(R.id.tv_sport_data_title, 5);
        sViewsWithIds.put(R.id.iv_sport_data, 6);
        sViewsWithIds.put(R.id.iv_warning, 7);
        sViewsWithIds.put(R.id.ll_sport_status, 8);
        sViewsWithIds.put(R.id.layout_sports_data, 9);
        sViewsWithIds.put(R.id.tv_time_title, 10);
        sViewsWithIds.put(R.id.tv_time_value, 11);
        sViewsWithIds.put(R.id.tv_time_unit, 12);
        sViewsWithIds.put(R.id.tv_cal_title, 13);
        sViewsWithIds.put(R.id.tv_cal_value, 14);
        sViewsWithIds.put(R.id.view_divider_line, 15);
        sViewsWithIds.put(R.id.tv_sports_consume_min, 16);
        sViewsWithIds.put(R.id.view_divide_line, 17);
        sViewsWithIds.put(R.id.tv_sports_consume_kal, 18);
        sViewsWithIds.put(R.id.layout_child_plan, 19);
        sViewsWithIds.put(R.id.iv_lighting, 20);
        sViewsWithIds.put(R.id.tv_lighting, 21);
        sViewsWithIds.put(R.id.iv_avatar2, 22);
        sViewsWithIds.put(R.id.iv_avatar1, 23);
        sViewsWithIds.put(R.id.iv_avatar0, 24);
        sViewsWithIds.put(R.id.layout_finish_plan, 25);
        sViewsWithIds.put(R.id.layout_un_finish_plan, 26);
        sViewsWithIds.put(R.id.iv_go_plan, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelStartTodayConsumePageAndroidViewViewOnClickListener;

    public FragmentSportDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the size of the bindings array, one more than the highest slot (27) used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentSportDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single LiveData registered
        // as id 0 in executeBindings. Each cast picks a view by its slot, and the order must match
        // the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.calsalio.family.sport.controller.views.MyNestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[15]
            );
        // The tags of the bound views and of the root were only needed to locate them during
        // mapping, so they are cleared once the references are held.
        this.groupChildArea.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUserKcal.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings apply every binding, because no variable has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it. 0x4 falls inside both the 0x7 and
                // 0x6 checks, so the next pass recomputes both the visibility and the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports pending work even before the first
            // invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id passed to notifyPropertyChanged for viewModel. Any other id returns
        // false, telling the caller this layout has no such variable. A value of the wrong type
        // for id 1 throws ClassCastException.
        if (1 == variableId) {
            setViewModel((com.calsalio.family.sport.controller.ui.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.mine.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is covered by both the 0x7 and 0x6 checks. With a null view model, the next pass
            // hides the group and clears the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observable this binding registers.
                return onChangeViewModelIsMyReportVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsMyReportVisible(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsMyReportVisible, int fieldId) {
        // Only fieldId 0 marks the LiveData bit 0x1 and returns true, which lets the caller
        // schedule a rebind. Other ids are ignored.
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
        // Taking and clearing the mask in one locked step means a change that arrives during
        // binding sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<Boolean> viewModelIsMyReportVisible = null;
        com.calsalio.family.sport.controller.ui.mine.MineViewModel viewModel = mViewModel;
        int viewModelIsMyReportVisibleViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelIsMyReportVisibleGetValue = null;
        boolean viewModelIsMyReportVisible1 = false;
        android.view.View.OnClickListener viewModelStartTodayConsumePageAndroidViewViewOnClickListener = null;

        // 0x7 covers a LiveData change (0x1), a new view model (0x2) and a full invalidate (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isMyReportVisible()
                    viewModelIsMyReportVisible = viewModel.isMyReportVisible();
                }
                // This runs on every pass, even with null. It moves the observer to the current
                // view model's LiveData, or drops it when there is none.
                updateLiveDataRegistration(0, viewModelIsMyReportVisible);


                // safeUnbox below turns a null Boolean into false. So a missing view model, or a
                // LiveData with no value, hides the group.
                if (viewModelIsMyReportVisible != null) {
                    // read viewModel.isMyReportVisible().getValue()
                    viewModelIsMyReportVisibleGetValue = viewModelIsMyReportVisible.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMyReportVisible().getValue())
                viewModelIsMyReportVisible1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMyReportVisibleGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsMyReportVisible1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMyReportVisible().getValue()) ? View.VISIBLE : View.GONE
                viewModelIsMyReportVisibleViewGONEViewVISIBLE = ((viewModelIsMyReportVisible1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x6 leaves out 0x1, so a LiveData change alone does not rebuild the click listener.
        if ((dirtyFlags & 0x6L) != 0) {

                // One OnClickListenerImpl is reused and only re-pointed at the current view model.
                // When the view model is null the local listener stays null, and tvUserKcal's
                // click listener is cleared below.
                if (viewModel != null) {
                    // read viewModel::startTodayConsumePage
                    viewModelStartTodayConsumePageAndroidViewViewOnClickListener = (((mViewModelStartTodayConsumePageAndroidViewViewOnClickListener == null) ? (mViewModelStartTodayConsumePageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelStartTodayConsumePageAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, a LiveData value of true gives VISIBLE, while false or null gives GONE.
            this.groupChildArea.setVisibility(viewModelIsMyReportVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvUserKcal.setOnClickListener(viewModelStartTodayConsumePageAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model that clicks are forwarded to; it is written only by setValue.
         */
        private com.calsalio.family.sport.controller.ui.mine.MineViewModel value;
        public OnClickListenerImpl setValue(com.calsalio.family.sport.controller.ui.mine.MineViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the result can go straight into
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the view model's handler.
            this.value.startTodayConsumePage(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
