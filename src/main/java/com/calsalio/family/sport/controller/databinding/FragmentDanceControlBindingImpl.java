/*
 * Connects a dance-control screen to a HostControlViewModel: six LiveData values on the view model
 * and eight click handlers drive the screen's text, icons, visibility and buttons. Each LiveData
 * owns one bit of mDirtyFlags, the view model itself owns bit 0x40 and a full refresh owns bit
 * 0x80. Setting the view model or a LiveData change ORs bits into the mask and asks for a rebind.
 * executeBindings then takes and clears the mask under the lock, re-reads only the values whose
 * bits are set, re-registers observation of each LiveData, and writes the results into the views.
 * Listener holder objects are created once and re-pointed at the current view model on each
 * rebind.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public class FragmentDanceControlBindingImpl extends FragmentDanceControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_net_tip, 13);
        sViewsWithIds.put(R.id.cl_top, 14);
        sViewsWithIds.put(R.id.progress, 15);
        sViewsWithIds.put(R.id.textView10, 16);
        sViewsWithIds.put(R.id.textView12, 17);
        sViewsWithIds.put(R.id.cv_pause_next, 18);
        sViewsWithIds.put(R.id.iv_network_trouble, 19);
        sViewsWithIds.put(R.id.tv_network_tips, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Listener holders start null and are created on the first rebind that has a view model; later
     * rebinds reuse them and only swap the view model they call.
     */
    private OnClickListenerImpl7 mViewModelOnCloseClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelOnNextSongClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnPreSongClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOnQuitDanceClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelOnRefreshClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewModelOnSetPlayStatusClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnShowHostPlayGuideClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnShutdownClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so a binding is pending from construction until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentDanceControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 21-slot array using the tags and the id map
        // above; the private constructor then reads views out of it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentDanceControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed local fields, ids 0 to 5, which must match the cases in
        // onFieldChange and the ids passed to updateLiveDataRegistration; the cast order must
        // match the parameter order of the superclass constructor.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.lihang.ShadowLayout) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.calsalio.family.sport.controller.views.CircleProgressView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Tags used to locate views while mapping are cleared afterwards, leaving the views' tags
        // empty.
        this.btnShutdown.setTag(null);
        this.clNetworkTrouble.setTag(null);
        this.ivLast.setTag(null);
        this.ivNext.setTag(null);
        this.ivPlayChange.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExit.setTag(null);
        this.tvExitSport.setTag(null);
        this.tvNextName.setTag(null);
        this.tvPlayWithHost.setTag(null);
        this.tvRefresh.setTag(null);
        this.tvTime.setTag(null);
        this.tvVideoName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views, even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is contained in every mask that executeBindings tests (0xc1, 0xc2, 0xc4,
                // 0xc8, 0xd0, 0xe0, 0xc0), so this one bit makes every read and every view update
                // run.
                mDirtyFlags = 0x80L;
        }
        // Only schedules a pass; the views change when executeBindings runs later, not inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the writers use, so a bit set on another thread is
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the view model, the same id that setViewModel notifies; any other id is
        // rejected with false so the caller can tell the variable is not part of this layout.
        if (3 == variableId) {
            setViewModel((com.calsalio.family.sport.controller.ui.control.HostControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.control.HostControlViewModel ViewModel) {
        // The field is written before the bit is set, so a pass started by this bit already sees
        // the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every mask as well, so a new view model re-reads all six LiveData,
            // re-registers them and rebinds all listeners.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; a true
        // result reports that a dirty bit was set and a rebind is needed, and unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowNetTrouble((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRemainder((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNextVideoName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentVideoName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelOnOffLineStatusLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks a change; any other field id is ignored and returns false. The five
     * handlers below follow the same pattern with the next bits, 0x2 up to 0x20.
     */
    private boolean onChangeViewModelIsShowNetTrouble(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowNetTrouble, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1: a new remaining-time value sets bit 0x2, which later rewrites only tvTime.
     */
    private boolean onChangeViewModelRemainder(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemainder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: sets bit 0x4, which later rewrites only tvNextName.
     */
    private boolean onChangeViewModelNextVideoName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNextVideoName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: sets bit 0x8, which later rewrites only tvVideoName.
     */
    private boolean onChangeViewModelCurrentVideoName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentVideoName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: sets bit 0x10, which later updates only the play-status icon on ivPlayChange.
     */
    private boolean onChangeViewModelIsPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5: sets bit 0x20, which later updates only the shutdown button image.
     */
    private boolean onChangeViewModelOnOffLineStatusLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOnOffLineStatusLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared in one locked step, so a change arriving while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false; those defaults are what the views receive when the
        // view model or a LiveData value is null.
        androidx.lifecycle.LiveData<java.lang.String> viewModelRemainder = null;
        java.lang.String viewModelRemainderGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowNetTrouble = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNextVideoName = null;
        java.lang.String viewModelNextVideoNameGetValue = null;
        com.calsalio.family.sport.controller.ui.control.HostControlViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPlaying = null;
        java.lang.Boolean viewModelIsPlayingGetValue = null;
        boolean viewModelIsPlayingGetValueUnboxed = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentVideoName = null;
        java.lang.String viewModelCurrentVideoNameGetValue = null;
        java.lang.Boolean viewModelIsShowNetTroubleGetValue = null;
        boolean viewModelIsShowNetTroubleGetValueUnboxed = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelOnOffLineStatusLiveData = null;
        java.lang.Boolean viewModelOnOffLineStatusLiveDataGetValue = null;
        boolean viewModelOnOffLineStatusLiveDataGetValueUnboxed = false;
        OnClickListenerImpl viewModelOnRefreshClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnShowHostPlayGuideClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnShutdownClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelOnPreSongClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelOnQuitDanceClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewModelOnNextSongClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 viewModelOnSetPlayStatusClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 viewModelOnCloseClickAndroidViewViewOnClickListener = null;

        // 0xff covers all eight flags, so with a zero mask nothing is read and every apply section
        // below is skipped too.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is bit 0 plus bits 6 and 7: the value is re-read when its LiveData changed, the
            // view model changed, or everything was invalidated. With a mask of only 0x2, 0x2 &
            // 0xc1 is 0 and this block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isShowNetTrouble
                            viewModelIsShowNetTrouble = viewModel.isShowNetTrouble();
                        }
                        // Registering in slot 0 replaces whatever LiveData was observed there
                        // before; with a null view model the slot observes nothing, so a replaced
                        // view model no longer marks this bit.
                        updateLiveDataRegistration(0, viewModelIsShowNetTrouble);

                        if (viewModelIsShowNetTrouble != null) {
                            // read viewModel.isShowNetTrouble.getValue()
                            viewModelIsShowNetTroubleGetValue = viewModelIsShowNetTrouble.getValue();
                        }

                        // read ViewDataBinding.safeUnbox(viewModel.isShowNetTrouble().getValue())
                        viewModelIsShowNetTroubleGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowNetTroubleGetValue);
            }
            // 0xc2: remaining time, on its own change (0x2), a view-model change or a full
            // refresh.
            if ((dirtyFlags & 0xc2L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.remainder
                            viewModelRemainder = viewModel.getRemainder();
                        }
                        updateLiveDataRegistration(1, viewModelRemainder);

                        if (viewModelRemainder != null) {
                            // read viewModel.remainder.getValue()
                            viewModelRemainderGetValue = viewModelRemainder.getValue();
                        }
            }
            // 0xc4: next video name, by the same rule with bit 0x4.
            if ((dirtyFlags & 0xc4L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.nextVideoName
                            viewModelNextVideoName = viewModel.getNextVideoName();
                        }
                        updateLiveDataRegistration(2, viewModelNextVideoName);

                        if (viewModelNextVideoName != null) {
                            // read viewModel.nextVideoName.getValue()
                            viewModelNextVideoNameGetValue = viewModelNextVideoName.getValue();
                        }
            }
            // Listeners depend only on the view model, so this block uses just the view-model and
            // full-refresh bits.
            if ((dirtyFlags & 0xc0L) != 0) {

                    // With a null view model all listener locals stay null and the views below get
                    // null listeners, so none of these views forwards clicks.
                    if (viewModel != null) {
                        // read viewModel::onRefreshClick
                        viewModelOnRefreshClickAndroidViewViewOnClickListener = (((mViewModelOnRefreshClickAndroidViewViewOnClickListener == null) ? (mViewModelOnRefreshClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnRefreshClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onShowHostPlayGuideClick
                        viewModelOnShowHostPlayGuideClickAndroidViewViewOnClickListener = (((mViewModelOnShowHostPlayGuideClickAndroidViewViewOnClickListener == null) ? (mViewModelOnShowHostPlayGuideClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnShowHostPlayGuideClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onShutdownClick
                        viewModelOnShutdownClickAndroidViewViewOnClickListener = (((mViewModelOnShutdownClickAndroidViewViewOnClickListener == null) ? (mViewModelOnShutdownClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnShutdownClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onPreSongClick
                        viewModelOnPreSongClickAndroidViewViewOnClickListener = (((mViewModelOnPreSongClickAndroidViewViewOnClickListener == null) ? (mViewModelOnPreSongClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnPreSongClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onQuitDanceClick
                        viewModelOnQuitDanceClickAndroidViewViewOnClickListener = (((mViewModelOnQuitDanceClickAndroidViewViewOnClickListener == null) ? (mViewModelOnQuitDanceClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnQuitDanceClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onNextSongClick
                        viewModelOnNextSongClickAndroidViewViewOnClickListener = (((mViewModelOnNextSongClickAndroidViewViewOnClickListener == null) ? (mViewModelOnNextSongClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelOnNextSongClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onSetPlayStatusClick
                        viewModelOnSetPlayStatusClickAndroidViewViewOnClickListener = (((mViewModelOnSetPlayStatusClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSetPlayStatusClickAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewModelOnSetPlayStatusClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onCloseClick
                        viewModelOnCloseClickAndroidViewViewOnClickListener = (((mViewModelOnCloseClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCloseClickAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mViewModelOnCloseClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // 0xc8: current video name, bit 0x8 or a view-model change or a full refresh.
            if ((dirtyFlags & 0xc8L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.currentVideoName
                            viewModelCurrentVideoName = viewModel.getCurrentVideoName();
                        }
                        updateLiveDataRegistration(3, viewModelCurrentVideoName);

                        if (viewModelCurrentVideoName != null) {
                            // read viewModel.currentVideoName.getValue()
                            viewModelCurrentVideoNameGetValue = viewModelCurrentVideoName.getValue();
                        }
            }
            // 0xd0 is bit 4 plus bits 6 and 7; a null isPlaying value unboxes to false.
            if ((dirtyFlags & 0xd0L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isPlaying
                            viewModelIsPlaying = viewModel.isPlaying();
                        }
                        updateLiveDataRegistration(4, viewModelIsPlaying);

                        if (viewModelIsPlaying != null) {
                            // read viewModel.isPlaying.getValue()
                            viewModelIsPlayingGetValue = viewModelIsPlaying.getValue();
                        }
                        // read ViewDataBinding.safeUnbox(viewModel.isPlaying().getValue())
                        viewModelIsPlayingGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPlayingGetValue);
            }
            // 0xe0 is bit 5 plus bits 6 and 7; a null online-status value unboxes to false before
            // it reaches the shutdown image.
            if ((dirtyFlags & 0xe0L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.onOffLineStatusLiveData
                            viewModelOnOffLineStatusLiveData = viewModel.getOnOffLineStatusLiveData();
                        }
                        updateLiveDataRegistration(5, viewModelOnOffLineStatusLiveData);

                        if (viewModelOnOffLineStatusLiveData != null) {
                            // read viewModel.onOffLineStatusLiveData.getValue()
                            viewModelOnOffLineStatusLiveDataGetValue = viewModelOnOffLineStatusLiveData.getValue();
                        }
                        // read ViewDataBinding.safeUnbox(viewModel.onOffLineStatusLiveData.getValue())
                        viewModelOnOffLineStatusLiveDataGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOnOffLineStatusLiveDataGetValue);
            }
        }
        // Each write below uses the same mask as its read above, so a view is updated only when
        // its value was just read; writing under other bits would push the null or false defaults
        // over current values.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.btnShutdown.setOnClickListener(viewModelOnShutdownClickAndroidViewViewOnClickListener);
            this.ivLast.setOnClickListener(viewModelOnPreSongClickAndroidViewViewOnClickListener);
            this.ivNext.setOnClickListener(viewModelOnNextSongClickAndroidViewViewOnClickListener);
            this.ivPlayChange.setOnClickListener(viewModelOnSetPlayStatusClickAndroidViewViewOnClickListener);
            this.tvExit.setOnClickListener(viewModelOnCloseClickAndroidViewViewOnClickListener);
            this.tvExitSport.setOnClickListener(viewModelOnQuitDanceClickAndroidViewViewOnClickListener);
            this.tvPlayWithHost.setOnClickListener(viewModelOnShowHostPlayGuideClickAndroidViewViewOnClickListener);
            this.tvRefresh.setOnClickListener(viewModelOnRefreshClickAndroidViewViewOnClickListener);
        }
        // Shutdown image follows the online-status flag read under the same 0xe0 mask.
        if ((dirtyFlags & 0xe0L) != 0) {

            BindingAdapters.setShutdownImage(this.btnShutdown, viewModelOnOffLineStatusLiveDataGetValueUnboxed);
        }
        // The network-trouble panel's visibility comes from the unboxed flag, which is false when
        // the view model or value is null.
        if ((dirtyFlags & 0xc1L) != 0) {

            BindingAdapters.setConstraintVisible(this.clNetworkTrouble, viewModelIsShowNetTroubleGetValueUnboxed);
        }
        // Play/pause icon on ivPlayChange follows the isPlaying flag.
        if ((dirtyFlags & 0xd0L) != 0) {

            BindingAdapters.setPlayStatusIcon(this.ivPlayChange, viewModelIsPlayingGetValueUnboxed);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Text may be null when the view model or the LiveData value is null; each of the
            // three text views is rewritten only under its own mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNextName, viewModelNextVideoNameGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelRemainderGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoName, viewModelCurrentVideoNameGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Replaced on every rebind through setValue; the same holder stays attached to the view.
         */
        private com.calsalio.family.sport.controller.ui.control.HostControlViewModel value;
        public OnClickListenerImpl setValue(com.calsalio.family.sport.controller.ui.control.HostControlViewModel value) {
            this.value = value;
            // Returns null for a null view model so the view is given no listener instead of one
            // whose onClick would call through a null field.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on unchanged.
            this.value.onRefreshClick(arg0);
        }
    }
    /**
     * Same holder pattern; forwards clicks to the host-play-guide handler, set on tvPlayWithHost.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calsalio.family.sport.controller.ui.control.HostControlViewModel value;
        public OnClickListenerImpl1 setValue(com.calsalio.family.sport.controller.ui.control.HostControlViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShowHostPlayGuideClick(arg0);
        }
    }
    /**
     * Forwards clicks to the shutdown handler, set on btnShutdown.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.calsalio.family.sport.controller.ui.control.HostControlViewModel value;
        public OnClickListenerImpl2 setValue(com.calsalio.family.sport.controller.ui.control.HostControlViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShutdownClick(arg0);
        }
    }
    /**
     * Forwards clicks to the previous-song handler, set on ivLast.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.calsalio.family.sport.controller.ui.control.HostControlViewModel value;
        public OnClickListenerImpl3 setValue(com.calsalio.family.sport.controller.ui.control.HostControlViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPreSongClick(arg0);
        }
    }
    /**
     * Forwards clicks to the quit-dance handler, set on tvExitSport.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.calsalio.family.sport.controller.ui.control.HostControlViewModel value;
        public OnClickListenerImpl4 setValue(com.calsalio.family.sport.controller.ui.control.HostControlViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onQuitDanceClick(arg0);
        }
    }
    /**
     * Forwards clicks to the next-song handler, set on ivNext.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.calsalio.family.sport.controller.ui.control.HostControlViewModel value;
        public OnClickListenerImpl5 setValue(com.calsalio.family.sport.controller.ui.control.HostControlViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextSongClick(arg0);
        }
    }
    /**
     * Forwards clicks to the play-status handler, set on ivPlayChange.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.calsalio.family.sport.controller.ui.control.HostControlViewModel value;
        public OnClickListenerImpl6 setValue(com.calsalio.family.sport.controller.ui.control.HostControlViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSetPlayStatusClick(arg0);
        }
    }
    /**
     * Forwards clicks to the close handler, set on tvExit.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.calsalio.family.sport.controller.ui.control.HostControlViewModel value;
        public OnClickListenerImpl7 setValue(com.calsalio.family.sport.controller.ui.control.HostControlViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowNetTrouble
        flag 1 (0x2L): viewModel.remainder
        flag 2 (0x4L): viewModel.nextVideoName
        flag 3 (0x8L): viewModel.currentVideoName
        flag 4 (0x10L): viewModel.isPlaying
        flag 5 (0x20L): viewModel.onOffLineStatusLiveData
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
