/*
 * Binds the "mine" screen layout to a MineViewModel and a GrowthLevelViewModel, and drives an
 * included privileges binding. The constructor resolves 51 view slots, hands them to the
 * superclass and clears their binding tags. The setters and the LiveData change callbacks only set
 * bits in mDirtyFlags under synchronized(this) and ask for a rebind. executeBindings later takes
 * and clears those bits, reads only the LiveData sources whose bits are set, re-registers their
 * observers, and pushes text, visibility, the medal image and click listeners to the views. Bits:
 * 0x1 coinDaily, 0x2 included binding, 0x4 coinTotal, 0x8 image-cabin visibility, 0x10 report
 * visibility, 0x20 medal URL, 0x40 viewModel, 0x80 growth view model, 0x100 full invalidate.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsalio.family.sport.controller.R;

public class FragmentNewMineBindingImpl extends FragmentNewMineBinding  {

    /**
     * Describes which slot in the bindings array each included layout takes; it is built once in
     * the static block and shared by every instance.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots for views that mapBindings finds by android:id rather than by a
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Holds 51 slots in all, matching the count passed to mapBindings. Slots 0–15 are views
        // that carry binding expressions, slot 16 is the include, and slots 17–50 are id-only
        // views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(51);
        // The include lives inside the view at slot 1 (mboundView1), and its binding is stored at
        // slot 16, which the constructor casts to LayoutPrivilegesBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_privileges"},
            new int[] {16},
            new int[] {R.layout.layout_privileges});
        // Each put places a view at the given index of the bindings array. The constructor reads
        // those indexes back, so slot numbers here and in the super call must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.con_top, 17);
        sViewsWithIds.put(R.id.title_bar, 18);
        sViewsWithIds.put(R.id.tv_msg_num, 19);
        sViewsWithIds.put(R.id.tv_scan, 20);
        sViewsWithIds.put(R.id.tv_setting, 21);
        sViewsWithIds.put(R.id.layout_user_info, 22);
        sViewsWithIds.put(R.id.tv_avatar, 23);
        sViewsWithIds.put(R.id.tv_username, 24);
        sViewsWithIds.put(R.id.tv_sex, 25);
        sViewsWithIds.put(R.id.iv_open_user_info, 26);
        sViewsWithIds.put(R.id.layout_social, 27);
        sViewsWithIds.put(R.id.tv_fan, 28);
        sViewsWithIds.put(R.id.tv_follow, 29);
        sViewsWithIds.put(R.id.ll_like, 30);
        sViewsWithIds.put(R.id.tv_like, 31);
        sViewsWithIds.put(R.id.sl_medal, 32);
        sViewsWithIds.put(R.id.iv_medal, 33);
        sViewsWithIds.put(R.id.tv_medal, 34);
        sViewsWithIds.put(R.id.sl_coin, 35);
        sViewsWithIds.put(R.id.iv_coin, 36);
        sViewsWithIds.put(R.id.viewpager_level, 37);
        sViewsWithIds.put(R.id.bg, 38);
        sViewsWithIds.put(R.id.layout_functions, 39);
        sViewsWithIds.put(R.id.tv_my_family, 40);
        sViewsWithIds.put(R.id.tv_member_counter, 41);
        sViewsWithIds.put(R.id.tv_sport_plan, 42);
        sViewsWithIds.put(R.id.tv_my_device, 43);
        sViewsWithIds.put(R.id.tv_device_status, 44);
        sViewsWithIds.put(R.id.tvWareHouseTitle, 45);
        sViewsWithIds.put(R.id.tv_create_image, 46);
        sViewsWithIds.put(R.id.iv_add_offical_wx, 47);
        sViewsWithIds.put(R.id.tvAddWxTitle, 48);
        sViewsWithIds.put(R.id.tv_addWxText, 49);
        sViewsWithIds.put(R.id.bottomSpace, 50);
    }
    /**
     * Parent of the included privileges layout. It has no public field, so it is kept here only to
     * clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Container at slot 6 that has no public field but receives the medal-list click listener in
     * executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat medalLayout;
    /**
     * Container at slot 7 that receives the total-coin click listener in executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat totalCoinLayout;
    // listeners
    private OnClickListenerImpl2 mViewModelOnTotalCoinPageClickAndroidViewViewOnClickListener;
    /**
     * Each cached listener is created lazily on the first bind that has a non-null view model.
     * Later binds reuse the instance and only swap the view model it forwards clicks to, through
     * setValue.
     */
    private OnClickListenerImpl1 mViewModelStartFanListPageAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewModelStartFollowListPageAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelStartHelpTalkAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mViewModelStartMedalListPageAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mViewModelStartMessageListPageAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelStartMyEventsPageAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mViewModelStartMyOrderListAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelStartShoppingMallAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelStartUserEffectPageAndroidViewViewOnClickListener;

    /**
     * Resolves every view of the inflated root into a 51-slot array, using the include and id
     * tables above, then delegates to the private constructor.
     */
    public FragmentNewMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed up is the number of observable local fields. Ids 0–5 are used by
     * updateLiveDataRegistration, setContainedBinding and onFieldChange. Each cast picks the slot
     * assigned to that view, so a wrong index would throw ClassCastException or bind the wrong
     * view.
     */
    private FragmentNewMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[50]
            , (com.calsalio.family.sport.controller.databinding.LayoutPrivilegesBinding) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[30]
            , (com.calsalio.family.sport.controller.views.MyNestedScrollView) bindings[0]
            , (com.lihang.ShadowLayout) bindings[35]
            , (com.lihang.ShadowLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[45]
            , (androidx.viewpager2.widget.ViewPager2) bindings[37]
            );
        // Registers the included binding so its own changes come back through onFieldChange as
        // local field 1.
        setContainedBinding(this.cardviewEquity);
        // Views with binding expressions carry binding tags in the layout. Clearing them once
        // their slots are resolved leaves the tags free for other use.
        this.groupImageWareHouse.setTag(null);
        this.ivMessage.setTag(null);
        this.ivMyMedal.setTag(null);
        this.layoutFans.setTag(null);
        this.layoutFollow.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.medalLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.medalLayout.setTag(null);
        this.totalCoinLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.totalCoinLayout.setTag(null);
        this.scrollView.setTag(null);
        this.tvCoinDaily.setTag(null);
        this.tvCoinTotal.setTag(null);
        this.tvHelpTalk.setTag(null);
        this.tvMyEvents.setTag(null);
        this.tvMyOrderList.setTag(null);
        this.tvMyReport.setTag(null);
        this.tvShoppingMall.setTag(null);
        // Tags the root with this binding so the binding can be fetched again from the view.
        setRootTag(root);
        // Forces the first full bind. It replaces the all-ones initial flag value with 0x100,
        // which every mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 is part of every mask in executeBindings,
                // so any pending bits are already covered by a full rebind.
                mDirtyFlags = 0x100L;
        }
        // Also invalidates the included binding so that both are rebuilt together.
        cardviewEquity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A pending state is either unprocessed dirty bits here or, when these are zero, pending
        // work in the included binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardviewEquity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.calsalio.family.sport.controller.ui.mine.MineViewModel) variable);
        }
        else if (8 == variableId) {
            setRightsAndInterestsOfMemberVM((com.calsalio.family.sport.controller.ui.growth.GrowthLevelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.mine.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of the 0x17d, 0x141, 0x144, 0x148, 0x150, 0x160 and 0x140 masks, so a
            // new view model refreshes every view fed from it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setRightsAndInterestsOfMemberVM(@Nullable com.calsalio.family.sport.controller.ui.growth.GrowthLevelViewModel RightsAndInterestsOfMemberVM) {
        this.mRightsAndInterestsOfMemberVM = RightsAndInterestsOfMemberVM;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cardviewEquity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCoinDailyLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCardviewEquity((com.calsalio.family.sport.controller.databinding.LayoutPrivilegesBinding) object, fieldId);
            case 2 :
                return onChangeViewModelCoinTotalLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsImageCabinVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsMyReportVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelMineMedalUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCoinDailyLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCoinDailyLiveData, int fieldId) {
        // Only fieldId 0, the whole-object change that LiveData reports, is handled. Any other
        // field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardviewEquity(com.calsalio.family.sport.controller.databinding.LayoutPrivilegesBinding CardviewEquity, int fieldId) {
        // The bit 0x2 set here is in no mask of executeBindings. The included binding refreshes
        // through executeBindingsOn at the end of every pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoinTotalLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCoinTotalLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsImageCabinVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsImageCabinVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMyReportVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMyReportVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMineMedalUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMineMedalUrl, int fieldId) {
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
        // Takes the flags and clears them inside the lock. A change that arrives while this pass
        // runs sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelCoinDailyLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCoinTotalLiveData = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsImageCabinVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsImageCabinVisible = null;
        java.lang.Boolean viewModelIsImageCabinVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMyReportVisible = null;
        java.lang.Boolean viewModelIsMyReportVisibleGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsMyReportVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMineMedalUrl = null;
        java.lang.String viewModelCoinDailyLiveDataGetValue = null;
        // Reads the view-model fields once into locals, so a setter called mid-pass cannot mix old
        // and new values within one bind.
        com.calsalio.family.sport.controller.ui.mine.MineViewModel viewModel = mViewModel;
        java.lang.String viewModelCoinTotalLiveDataGetValue = null;
        com.calsalio.family.sport.controller.ui.growth.GrowthLevelViewModel rightsAndInterestsOfMemberVM = mRightsAndInterestsOfMemberVM;
        java.lang.String viewModelMineMedalUrlGetValue = null;
        OnClickListenerImpl2 viewModelOnTotalCoinPageClickListener = null;
        OnClickListenerImpl1 viewModelStartFanListPageListener = null;
        OnClickListenerImpl6 viewModelStartFollowListPageListener = null;
        OnClickListenerImpl7 viewModelStartMessageListPageListener = null;
        OnClickListenerImpl8 viewModelStartMedalListPageListener = null;
        OnClickListenerImpl viewModelStartMyEventsPageListener = null;
        OnClickListenerImpl4 viewModelStartShoppingMallListener = null;
        OnClickListenerImpl5 viewModelStartHelpTalkListener = null;
        OnClickListenerImpl3 viewModelStartUserEffectPageListener = null;
        OnClickListenerImpl9 viewModelStartMyOrderListListener = null;

        // 0x17d covers every view-model-driven bit (0x1, 0x4, 0x8, 0x10, 0x20, 0x40, 0x100) but
        // neither 0x2 nor 0x80. For example, a change to only the growth view model (0x80) skips
        // this whole block.
        if ((dirtyFlags & 0x17dL) != 0) {


            // Runs for a coinDaily change, a new view model or a full invalidate. For example,
            // flags 0x4 (coinTotal only) give 0x4 & 0x141 = 0, so this read is skipped.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.coinDailyLiveData
                        viewModelCoinDailyLiveData = viewModel.getCoinDailyLiveData();
                    }
                    // Re-registers local field 0 against the current LiveData, or drops the old
                    // observer when it is null. This keeps later value changes flowing into
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelCoinDailyLiveData);


                    if (viewModelCoinDailyLiveData != null) {
                        // read ViewModel.coinDailyLiveData.getValue()
                        viewModelCoinDailyLiveDataGetValue = viewModelCoinDailyLiveData.getValue();
                    }
            }
            // With flags 0x4, 0x4 & 0x144 = 0x4, so only this branch and the tvCoinTotal update
            // below run.
            if ((dirtyFlags & 0x144L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.coinTotalLiveData
                        viewModelCoinTotalLiveData = viewModel.getCoinTotalLiveData();
                    }
                    // Observer slot 2 tracks the total-coin LiveData and maps to dirty bit 0x4.
                    updateLiveDataRegistration(2, viewModelCoinTotalLiveData);


                    if (viewModelCoinTotalLiveData != null) {
                        // read ViewModel.coinTotalLiveData.getValue()
                        viewModelCoinTotalLiveDataGetValue = viewModelCoinTotalLiveData.getValue();
                    }
            }
            // Re-reads the image-cabin visibility for bit 0x8, a new view model or a full
            // invalidate.
            if ((dirtyFlags & 0x148L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isImageCabinVisible
                        viewModelIsImageCabinVisible = viewModel.isImageCabinVisible();
                    }
                    updateLiveDataRegistration(3, viewModelIsImageCabinVisible);


                    if (viewModelIsImageCabinVisible != null) {
                        // read ViewModel.isImageCabinVisible.getValue()
                        viewModelIsImageCabinVisibleGetValue = viewModelIsImageCabinVisible.getValue();
                    }

                // safeUnbox turns a null Boolean, whether from a null view model, a null LiveData
                // or an unset value, into false. Null therefore yields GONE and only an explicit
                // true yields VISIBLE.
                boolean safeUnboxViewModelIsImageCabinVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsImageCabinVisibleGetValue);
                // Marks in the local flag copy which branch was taken: 0x400 for true, 0x200 for
                // false.
                dirtyFlags |= safeUnboxViewModelIsImageCabinVisible ? 0x400L : 0x200L;
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsImageCabinVisibleViewVISIBLEViewGONE = ((safeUnboxViewModelIsImageCabinVisible)? android.view.View.VISIBLE:android.view.View.GONE);
            }
            // Re-reads the report visibility for bit 0x10, a new view model or a full invalidate.
            if ((dirtyFlags & 0x150L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isMyReportVisible
                        viewModelIsMyReportVisible = viewModel.isMyReportVisible();
                    }
                    updateLiveDataRegistration(4, viewModelIsMyReportVisible);


                    if (viewModelIsMyReportVisible != null) {
                        // read ViewModel.isMyReportVisible.getValue()
                        viewModelIsMyReportVisibleGetValue = viewModelIsMyReportVisible.getValue();
                    }

                // As above, a null value unboxes to false, so tvMyReport is hidden unless the
                // LiveData holds true.
                boolean safeUnboxViewModelIsMyReportVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMyReportVisibleGetValue);
                // Marks in the local copy which branch was taken: 0x1000 for true, 0x800 for
                // false.
                dirtyFlags |= safeUnboxViewModelIsMyReportVisible ? 0x1000L : 0x800L;
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsMyReportVisibleViewVISIBLEViewGONE = ((safeUnboxViewModelIsMyReportVisible)? android.view.View.VISIBLE:android.view.View.GONE);
            }
            // Re-reads the medal URL for bit 0x20, a new view model or a full invalidate.
            if ((dirtyFlags & 0x160L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.mineMedalUrl
                        viewModelMineMedalUrl = viewModel.getMineMedalUrl();
                    }
                    // Observer slot 5 tracks the medal URL LiveData and maps to dirty bit 0x20.
                    updateLiveDataRegistration(5, viewModelMineMedalUrl);


                    if (viewModelMineMedalUrl != null) {
                        // read ViewModel.mineMedalUrl.getValue()
                        viewModelMineMedalUrlGetValue = viewModelMineMedalUrl.getValue();
                    }
            }
            // Listeners depend only on the view model, so they are rebuilt only for 0x40 or 0x100.
            // LiveData value changes leave them alone.
            if ((dirtyFlags & 0x140L) != 0) {

                    // listeners are created once and rebound to the current view model
                    if (viewModel != null) {
                        if (mViewModelOnTotalCoinPageClickAndroidViewViewOnClickListener == null) {
                            mViewModelOnTotalCoinPageClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        // Because this call runs only for a non-null view model, setValue returns
                        // the listener itself here. When the view model is null, every listener
                        // local stays null.
                        viewModelOnTotalCoinPageClickListener = mViewModelOnTotalCoinPageClickAndroidViewViewOnClickListener.setValue(viewModel);

                        if (mViewModelStartFanListPageAndroidViewViewOnClickListener == null) {
                            mViewModelStartFanListPageAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        viewModelStartFanListPageListener = mViewModelStartFanListPageAndroidViewViewOnClickListener.setValue(viewModel);

                        if (mViewModelStartFollowListPageAndroidViewViewOnClickListener == null) {
                            mViewModelStartFollowListPageAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                        }
                        viewModelStartFollowListPageListener = mViewModelStartFollowListPageAndroidViewViewOnClickListener.setValue(viewModel);

                        if (mViewModelStartMessageListPageAndroidViewViewOnClickListener == null) {
                            mViewModelStartMessageListPageAndroidViewViewOnClickListener = new OnClickListenerImpl7();
                        }
                        viewModelStartMessageListPageListener = mViewModelStartMessageListPageAndroidViewViewOnClickListener.setValue(viewModel);

                        if (mViewModelStartMedalListPageAndroidViewViewOnClickListener == null) {
                            mViewModelStartMedalListPageAndroidViewViewOnClickListener = new OnClickListenerImpl8();
                        }
                        viewModelStartMedalListPageListener = mViewModelStartMedalListPageAndroidViewViewOnClickListener.setValue(viewModel);

                        if (mViewModelStartMyEventsPageAndroidViewViewOnClickListener == null) {
                            mViewModelStartMyEventsPageAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        viewModelStartMyEventsPageListener = mViewModelStartMyEventsPageAndroidViewViewOnClickListener.setValue(viewModel);

                        if (mViewModelStartShoppingMallAndroidViewViewOnClickListener == null) {
                            mViewModelStartShoppingMallAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                        }
                        viewModelStartShoppingMallListener = mViewModelStartShoppingMallAndroidViewViewOnClickListener.setValue(viewModel);

                        if (mViewModelStartHelpTalkAndroidViewViewOnClickListener == null) {
                            mViewModelStartHelpTalkAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                        }
                        viewModelStartHelpTalkListener = mViewModelStartHelpTalkAndroidViewViewOnClickListener.setValue(viewModel);

                        if (mViewModelStartUserEffectPageAndroidViewViewOnClickListener == null) {
                            mViewModelStartUserEffectPageAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                        }
                        viewModelStartUserEffectPageListener = mViewModelStartUserEffectPageAndroidViewViewOnClickListener.setValue(viewModel);

                        if (mViewModelStartMyOrderListAndroidViewViewOnClickListener == null) {
                            mViewModelStartMyOrderListAndroidViewViewOnClickListener = new OnClickListenerImpl9();
                        }
                        viewModelStartMyOrderListListener = mViewModelStartMyOrderListAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
        }
        // Pushes the growth view model into the included binding only when it or the
        // full-invalidate bit changed.
        if ((dirtyFlags & 0x180L) != 0) {

            this.cardviewEquity.setViewModel(rightsAndInterestsOfMemberVM);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // groupImageWareHouse gets both this visibility and a click listener below, each under
            // its own mask.
            this.groupImageWareHouse.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsImageCabinVisibleViewVISIBLEViewGONE);
        }
        // With a null view model, every listener here is null, so these views lose their click
        // handlers.
        if ((dirtyFlags & 0x140L) != 0) {

            this.groupImageWareHouse.setOnClickListener(viewModelStartUserEffectPageListener);
            this.ivMessage.setOnClickListener(viewModelStartMessageListPageListener);
            this.layoutFans.setOnClickListener(viewModelStartFanListPageListener);
            this.layoutFollow.setOnClickListener(viewModelStartFollowListPageListener);
            this.medalLayout.setOnClickListener(viewModelStartMedalListPageListener);
            this.totalCoinLayout.setOnClickListener(viewModelOnTotalCoinPageClickListener);
            this.tvHelpTalk.setOnClickListener(viewModelStartHelpTalkListener);
            this.tvMyEvents.setOnClickListener(viewModelStartMyEventsPageListener);
            this.tvMyOrderList.setOnClickListener(viewModelStartMyOrderListListener);
            this.tvShoppingMall.setOnClickListener(viewModelStartShoppingMallListener);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // Uses a BindingAdapters helper to load the medal image from the URL; a null URL is
            // passed through unchanged.
            BindingAdapters.setMineMedalIvSrc(this.ivMyMedal, viewModelMineMedalUrlGetValue);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // TextViewBindingAdapter.setText is used rather than a plain setText call; it skips
            // the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoinDaily, viewModelCoinDailyLiveDataGetValue);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoinTotal, viewModelCoinTotalLiveDataGetValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            this.tvMyReport.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsMyReportVisibleViewVISIBLEViewGONE);
        }
        // Runs on every pass, whatever the flags, so the included binding executes its own pending
        // work right after this one.
        executeBindingsOn(cardviewEquity);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of the forwarded click. It is set by setValue before the listener is attached,
         * and onClick assumes it is non-null.
         */
        private com.calsalio.family.sport.controller.ui.mine.MineViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.startMyEventsPage(arg0); 
        }
        /**
         * Stores the target and returns this listener, or null when the target is null. Callers
         * can therefore pass the result straight to setOnClickListener to clear the handler.
         */
        public OnClickListenerImpl setValue(com.calsalio.family.sport.controller.ui.mine.MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks on layoutFans to the view model's fan-list action.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calsalio.family.sport.controller.ui.mine.MineViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.startFanListPage(arg0); 
        }
        public OnClickListenerImpl1 setValue(com.calsalio.family.sport.controller.ui.mine.MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks on totalCoinLayout to the view model's total-coin handler.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.calsalio.family.sport.controller.ui.mine.MineViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTotalCoinPageClick(arg0); 
        }
        public OnClickListenerImpl2 setValue(com.calsalio.family.sport.controller.ui.mine.MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks on groupImageWareHouse to the view model's user-effect action.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.calsalio.family.sport.controller.ui.mine.MineViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.startUserEffectPage(arg0); 
        }
        public OnClickListenerImpl3 setValue(com.calsalio.family.sport.controller.ui.mine.MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks on tvShoppingMall to the view model's shopping-mall action.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.calsalio.family.sport.controller.ui.mine.MineViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.startShoppingMall(arg0); 
        }
        public OnClickListenerImpl4 setValue(com.calsalio.family.sport.controller.ui.mine.MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks on tvHelpTalk to the view model's help-talk action.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.calsalio.family.sport.controller.ui.mine.MineViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.startHelpTalk(arg0); 
        }
        public OnClickListenerImpl5 setValue(com.calsalio.family.sport.controller.ui.mine.MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks on layoutFollow to the view model's follow-list action.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.calsalio.family.sport.controller.ui.mine.MineViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.startFollowListPage(arg0); 
        }
        public OnClickListenerImpl6 setValue(com.calsalio.family.sport.controller.ui.mine.MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks on ivMessage to the view model's message-list action.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.calsalio.family.sport.controller.ui.mine.MineViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.startMessageListPage(arg0); 
        }
        public OnClickListenerImpl7 setValue(com.calsalio.family.sport.controller.ui.mine.MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks on medalLayout to the view model's medal-list action.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.calsalio.family.sport.controller.ui.mine.MineViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.startMedalListPage(arg0); 
        }
        public OnClickListenerImpl8 setValue(com.calsalio.family.sport.controller.ui.mine.MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks on tvMyOrderList to the view model's order-list action.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.calsalio.family.sport.controller.ui.mine.MineViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.startMyOrderList(arg0); 
        }
        public OnClickListenerImpl9 setValue(com.calsalio.family.sport.controller.ui.mine.MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
