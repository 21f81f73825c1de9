/*
 * Concrete binding for the video intro layout, with one bindable variable: the view model.
 * mapBindings fills 29 slots. Slots 2 to 28 come from the id table, while slot 0 (the root
 * NestedScrollView) and slot 1 (ivAvatar3) are not in it and have their tags cleared after
 * mapping. setViewModel stores the model, sets dirty bit 0 and requests a rebind. executeBindings
 * then points a cached OnClickListenerImpl at the model and installs it on ivAvatar3. Both flags
 * are guarded by synchronizing on this.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.video.videointro.VideoIntroViewModel;

public class FragmentVideoIntroBindingImpl extends FragmentVideoIntroBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to a slot from 2 to 28. The constructor's casts read the same numbers,
        // so the two must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_video_name, 2);
        sViewsWithIds.put(R.id.iv_like, 3);
        sViewsWithIds.put(R.id.view_like, 4);
        sViewsWithIds.put(R.id.tv_like, 5);
        sViewsWithIds.put(R.id.tv_difficulty, 6);
        sViewsWithIds.put(R.id.tv_info, 7);
        sViewsWithIds.put(R.id.con_info, 8);
        sViewsWithIds.put(R.id.tv_kal, 9);
        sViewsWithIds.put(R.id.tv_kcal_value, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.tv_time_value, 12);
        sViewsWithIds.put(R.id.layout_matcher_user, 13);
        sViewsWithIds.put(R.id.iv_title_1, 14);
        sViewsWithIds.put(R.id.iv_avatar_1, 15);
        sViewsWithIds.put(R.id.iv_title_2, 16);
        sViewsWithIds.put(R.id.iv_avatar_2, 17);
        sViewsWithIds.put(R.id.stv_name, 18);
        sViewsWithIds.put(R.id.layout_rank, 19);
        sViewsWithIds.put(R.id.stv_rank_title, 20);
        sViewsWithIds.put(R.id.layout_my_rank, 21);
        sViewsWithIds.put(R.id.tv_my_rank, 22);
        sViewsWithIds.put(R.id.stv_rank_mine, 23);
        sViewsWithIds.put(R.id.layout_three_rank, 24);
        sViewsWithIds.put(R.id.layout_mark, 25);
        sViewsWithIds.put(R.id.stv_mark_title, 26);
        sViewsWithIds.put(R.id.stv_mark_new, 27);
        sViewsWithIds.put(R.id.stv_mark_top, 28);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * A single listener object is cached and reused across rebinds. Only its target model changes.
     */
    private OnClickListenerImpl mViewModelShowSelectDialogAndroidViewViewOnClickListener;

    private long mDirtyFlags = -1L;

    public FragmentVideoIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots cover indices 0 through 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FragmentVideoIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing inside the view model is observed. Only calling
        // setViewModel or invalidateAll triggers a rebind.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (androidx.cardview.widget.CardView) bindings[13]
                , (android.widget.RelativeLayout) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[24]
                , (com.allen.library.SuperTextView) bindings[27]
                , (com.allen.library.SuperTextView) bindings[26]
                , (com.allen.library.SuperTextView) bindings[28]
                , (com.allen.library.SuperTextView) bindings[18]
                , (com.allen.library.SuperTextView) bindings[23]
                , (com.allen.library.SuperTextView) bindings[20]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (com.airbnb.lottie.LottieAnimationView) bindings[4]
        );
        // ivAvatar3 and the root are the two slots without an id entry, and their tags are cleared
        // once mapping has read them.
        this.ivAvatar3.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is flag 1, a full invalidation. executeBindings masks with 0x3, so it treats
            // this the same as a view model change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 1 is viewModel. Any other id returns false so the caller knows this layout
        // lacks it.
        boolean variableSet = true;
        // variable id 1 is viewModel
        if (1 == variableId) {
            // A value that is not a VideoIntroViewModel throws ClassCastException here.
            setViewModel((VideoIntroViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoIntroViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // The OR keeps an earlier invalidateAll bit, so both reasons survive until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered for property id 1 before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Case 0 falls through to return false, since no fields are observed.
            case 0:
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setViewModel call during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoIntroViewModel viewModel = this.mViewModel;
        OnClickListenerImpl showSelectDialogListener = null;
        // Example: just after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the listener
        // step runs even with no model yet. After setViewModel(vm) the flags are 0x1, which is
        // also non-zero, so the step runs again.
        long viewModelChanged = dirtyFlags & 0x3L;
        // A listener is created or reused only for a non-null model. With a null model,
        // showSelectDialogListener stays null.
        if (viewModelChanged != 0 && viewModel != null) {
            if (this.mViewModelShowSelectDialogAndroidViewViewOnClickListener == null) {
                this.mViewModelShowSelectDialogAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the same cached object for a non-null model, so the listener's
            // identity stays stable.
            showSelectDialogListener = this.mViewModelShowSelectDialogAndroidViewViewOnClickListener.setValue(viewModel);
        }
        if (viewModelChanged != 0) {
            // Passing null when there is no model removes any earlier click handler from
            // ivAvatar3.
            this.ivAvatar3.setOnClickListener(showSelectDialogListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The target model. It is null only if setValue was called with null, and in that case the
         * listener is never installed.
         */
        private VideoIntroViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being non-null, which holds because the listener is installed only
            // after a non-null setValue.
            value.showSelectDialog(arg0); 
        }

        public OnClickListenerImpl setValue(VideoIntroViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller install no listener instead of one
            // that would dereference null.
            return value == null ? null : this;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
