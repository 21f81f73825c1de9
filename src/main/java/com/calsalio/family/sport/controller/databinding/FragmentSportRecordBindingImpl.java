/*
 * Implements the record-screen binding. Static tables tell mapBindings where to place each view in
 * a 21-slot array, which the private constructor unpacks in field order. mDirtyFlags tracks the
 * title binding (0x1), the view model (0x2) and a full rebind (0x4); setViewModel and
 * invalidateAll set these bits and request a rebind. executeBindings takes a snapshot of the bits
 * and clears them. If the model or full-rebind bit is set, it wires the start and end date icons
 * to the model's startDayWeek and endDayWeek through two reused listener objects. It then runs the
 * included title binding.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public class FragmentSportRecordBindingImpl extends FragmentSportRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 21 slots: 0 is the root and 3 the public_title include. Slots 1 and 2 are the date
        // icons, which are absent from the id table below and are located through the layout's
        // binding tags. Slots 4 to 20 come from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[]{"public_title"}, new int[]{3}, new int[]{R.layout.public_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_member, 4);
        sViewsWithIds.put(R.id.tv_member_title, 5);
        sViewsWithIds.put(R.id.tv_member_name, 6);
        sViewsWithIds.put(R.id.rc_member, 7);
        sViewsWithIds.put(R.id.cardview_sport, 8);
        sViewsWithIds.put(R.id.tv_to, 9);
        sViewsWithIds.put(R.id.tv_start_date, 10);
        sViewsWithIds.put(R.id.tv_end_date, 11);
        sViewsWithIds.put(R.id.ll_sport_status, 12);
        sViewsWithIds.put(R.id.cardview_video, 13);
        sViewsWithIds.put(R.id.tv_sport_time_title, 14);
        sViewsWithIds.put(R.id.tv_time_unit, 15);
        sViewsWithIds.put(R.id.tv_sport_time, 16);
        sViewsWithIds.put(R.id.tv_kcal_unit, 17);
        sViewsWithIds.put(R.id.tv_sport_kcal_title, 18);
        sViewsWithIds.put(R.id.tv_sport_kcal, 19);
        sViewsWithIds.put(R.id.recyclerview, 20);
    }

    /**
     * Starts with all bits set, so work is pending before invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Listener objects are created on first need, then pointed at the current model on each bind,
     * so the same instances are reused.
     */
    private OnClickListenerImpl mViewModelStartDayWeekAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelEndDayWeekAndroidViewViewOnClickListener;

    public FragmentSportRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentSportRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with the slot the static tables and layout tags assign, because
        // the casts are only checked at run time. Slot 1 is ivEndDate and slot 2 is ivStartDate.
        super(bindingComponent, root, 1, (androidx.cardview.widget.CardView) bindings[8], (androidx.cardview.widget.CardView) bindings[13], (androidx.constraintlayout.widget.Group) bindings[4], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (androidx.appcompat.widget.LinearLayoutCompat) bindings[12], (androidx.recyclerview.widget.RecyclerView) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[20], (com.calsalio.family.sport.controller.databinding.PublicTitleBinding) bindings[3], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[9]);
        // The icons' binding tags are no longer needed once they are mapped, so they are cleared.
        this.ivEndDate.setTag(null);
        this.ivStartDate.setTag(null);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setContainedBinding(this.title);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the 0x6 mask, so the next executeBindings rewires both click
            // listeners.
            mDirtyFlags = 4L;
        }
        // The child is invalidated separately because executeBindings only forwards to it.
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
        boolean variableSet = true;
        // variable id 1 is viewModel
        if (1 == variableId) {
            setViewModel((com.calsalio.family.sport.controller.ui.sportrecord.SportRecordViewModel) variable);
        }
        else {
            // Any other id reports false, telling the caller the variable was not handled.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null model is accepted; the next bind then gives both icons null listeners.
     */
    public void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.sportrecord.SportRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 1, the viewModel, before scheduling the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the title binding; any other id reports no change.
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
        // Forwarded so the included binding observes data under the same lifecycle.
        this.title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The copy and clear happen under the lock. A change made during this pass sets fresh bits
        // and triggers another bind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelStartDayWeekAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelEndDayWeekAndroidViewViewOnClickListener = null;
        com.calsalio.family.sport.controller.ui.sportrecord.SportRecordViewModel viewModel = mViewModel;

        // The 0x6 mask covers the model and full-rebind bits, so a title-only change (0x1) skips
        // listener work. Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 = 0x2, so
        // the listeners are rebuilt.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null model both locals stay null, and the icons lose their listeners
                // below.
                if (viewModel != null) {
                    // read viewModel::startDayWeek
                    if (mViewModelStartDayWeekAndroidViewViewOnClickListener == null) {
                        this.mViewModelStartDayWeekAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue points the cached listener at the current model and returns it, or
                    // null for a null model.
                    viewModelStartDayWeekAndroidViewViewOnClickListener = this.mViewModelStartDayWeekAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::endDayWeek
                    if (mViewModelEndDayWeekAndroidViewViewOnClickListener == null) {
                        this.mViewModelEndDayWeekAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelEndDayWeekAndroidViewViewOnClickListener = this.mViewModelEndDayWeekAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        // Same mask as above, so a null model clears both listeners rather than leaving the
        // earlier ones installed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivEndDate.setOnClickListener(viewModelEndDayWeekAndroidViewViewOnClickListener);
            this.ivStartDate.setOnClickListener(viewModelStartDayWeekAndroidViewViewOnClickListener);
        }
        // Runs the included title binding's pending work after this layout's own.
        executeBindingsOn(title);
    }
    /**
     * Holds the model and forwards a click on the start-date icon to startDayWeek, passing the
     * clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calsalio.family.sport.controller.ui.sportrecord.SportRecordViewModel value;
        public OnClickListenerImpl setValue(com.calsalio.family.sport.controller.ui.sportrecord.SportRecordViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the click listener instead of
            // installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null here whenever this object is installed, because executeBindings
            // calls setValue only with a non-null model.
            this.value.startDayWeek(view); 
        }
    }
    /**
     * Same pattern for the end-date icon, forwarding clicks to endDayWeek.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calsalio.family.sport.controller.ui.sportrecord.SportRecordViewModel value;
        public OnClickListenerImpl1 setValue(com.calsalio.family.sport.controller.ui.sportrecord.SportRecordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.endDayWeek(view); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
