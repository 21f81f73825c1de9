/*
 * Connects a fragment layout's views to a MineViewModel: text, progress, visibility and a medal
 * image come from seven LiveData values, and thirteen views get click listeners that forward to
 * view model methods. Each change sets a bit in mDirtyFlags. Bits 0–6 stand for the seven observed
 * LiveData slots, 0x80 for a new view model and 0x100 for a full invalidate. executeBindings takes
 * and clears those bits under the lock, re-reads only the values whose masks match, and then
 * pushes them into the views. The nested listener classes hold the current view model and call one
 * of its methods per click.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.mine.MineViewModel;
import com.calsalio.family.sport.controller.views.MyNestedScrollView;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings gets no include
     * information.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout resource ids to slots 21–63 of the bindings array. Views without binding
     * expressions are found by id and placed at those fixed positions. Slots 0–20 are left for
     * views located through their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id refreshLayout lands in bindings[21], which the private
        // constructor casts to SmartRefreshLayout and passes to the base class.
        sViewsWithIds.put(R.id.refreshLayout, 21);
        sViewsWithIds.put(R.id.scrollView, 22);
        sViewsWithIds.put(R.id.con_top, 23);
        sViewsWithIds.put(R.id.tv_avatar, 24);
        sViewsWithIds.put(R.id.tv_sex, 25);
        sViewsWithIds.put(R.id.tv_username, 26);
        sViewsWithIds.put(R.id.sl_medal, 27);
        sViewsWithIds.put(R.id.iv_medal, 28);
        sViewsWithIds.put(R.id.tv_medal, 29);
        sViewsWithIds.put(R.id.sl_coin, 30);
        sViewsWithIds.put(R.id.iv_coin, 31);
        sViewsWithIds.put(R.id.iv_open_user_info, 32);
        sViewsWithIds.put(R.id.ll_data_detail, 33);
        sViewsWithIds.put(R.id.tv_fan, 34);
        sViewsWithIds.put(R.id.tv_follow, 35);
        sViewsWithIds.put(R.id.ll_like, 36);
        sViewsWithIds.put(R.id.tv_like, 37);
        sViewsWithIds.put(R.id.iv_level, 38);
        sViewsWithIds.put(R.id.cardview_time, 39);
        sViewsWithIds.put(R.id.con_sport_statistics, 40);
        sViewsWithIds.put(R.id.tv_sport_data_title, 41);
        sViewsWithIds.put(R.id.iv_sport_data, 42);
        sViewsWithIds.put(R.id.con_time, 43);
        sViewsWithIds.put(R.id.tv_time_title, 44);
        sViewsWithIds.put(R.id.tv_time_value, 45);
        sViewsWithIds.put(R.id.con_kal, 46);
        sViewsWithIds.put(R.id.tv_cal_title, 47);
        sViewsWithIds.put(R.id.tv_cal_value, 48);
        sViewsWithIds.put(R.id.tv_sport_total, 49);
        sViewsWithIds.put(R.id.tv_today_sport_title, 50);
        sViewsWithIds.put(R.id.ll_sport_status, 51);
        sViewsWithIds.put(R.id.iv_image, 52);
        sViewsWithIds.put(R.id.card_view, 53);
        sViewsWithIds.put(R.id.layout_items, 54);
        sViewsWithIds.put(R.id.cs_family, 55);
        sViewsWithIds.put(R.id.tv_my_family, 56);
        sViewsWithIds.put(R.id.tv_member_counter, 57);
        sViewsWithIds.put(R.id.tv_sport_plan, 58);
        sViewsWithIds.put(R.id.iv_official_WeChat, 59);
        sViewsWithIds.put(R.id.title_bar, 60);
        sViewsWithIds.put(R.id.tv_msg_num, 61);
        sViewsWithIds.put(R.id.tv_scan, 62);
        sViewsWithIds.put(R.id.tv_setting, 63);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The mboundView fields keep views that receive click listeners but are not passed to the base
     * constructor. This class therefore holds its own references to them, taken from the same
     * bindings slots as their suffix numbers.
     */
    @NonNull
    private final ImageView mboundView15;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final LinearLayoutCompat mboundView2;
    @NonNull
    private final LinearLayoutCompat mboundView3;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    // variables
    private OnClickListenerImpl2 mViewModelOnTotalCoinPageClickAndroidViewViewOnClickListener;
    /**
     * Listener caches, one per view model action. Each is created on first bind and reused
     * afterwards; only its view model reference is replaced, through setValue, when the view model
     * changes.
     */
    private OnClickListenerImpl1 mViewModelStartFanListPageAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelStartFollowListPageAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mViewModelStartMedalListPageAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mViewModelStartMessageListPageAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelStartMyEventsPageAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewModelStartMyGrowthLevelPageAndroidViewViewOnClickListener;
    private OnClickListenerImpl12 mViewModelStartMyOrderListAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mViewModelStartPunchCalendarPageAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelStartShoppingMallAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mViewModelStartSportRecordPageAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mViewModelStartTodayConsumePageAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelStartUserEffectPageAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll immediately replaces it with
     * 0x100. Reads and writes happen inside synchronized(this), because LiveData callbacks and
     * rebinds may touch it from different paths.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root once and fills a 64-element array, indices 0–63. Each
     * view goes to its tag position or to its slot from sViewsWithIds.
     */
    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to the base constructor is the number of observable local fields, matching
     * LiveData slots 0–6 used by onFieldChange and updateLiveDataRegistration. The casts must
     * follow the base constructor's parameter order exactly. A shifted slot would give a
     * ClassCastException or wire a field to the wrong view.
     */
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (CardView) bindings[53]
            , (CardView) bindings[13]
            , (CardView) bindings[39]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[46]
            , (ConstraintLayout) bindings[40]
            , (ConstraintLayout) bindings[43]
            , (ConstraintLayout) bindings[23]
            , (ConstraintLayout) bindings[55]
            , (ImageView) bindings[31]
            , (ImageView) bindings[52]
            , (AppCompatImageView) bindings[38]
            , (ImageView) bindings[28]
            , (ImageView) bindings[20]
            , (AppCompatImageView) bindings[1]
            , (ImageView) bindings[59]
            , (ImageView) bindings[32]
            , (ImageView) bindings[42]
            , (LinearLayoutCompat) bindings[54]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[36]
            , (LinearLayoutCompat) bindings[51]
            , (ProgressBar) bindings[10]
            , (SmartRefreshLayout) bindings[21]
            , (MyNestedScrollView) bindings[22]
            , (ShadowLayout) bindings[30]
            , (ShadowLayout) bindings[27]
            , (ConstraintLayout) bindings[60]
            , (ImageView) bindings[24]
            , (TextView) bindings[47]
            , (TextView) bindings[48]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[9]
            , (TextView) bindings[37]
            , (TextView) bindings[29]
            , (TextView) bindings[57]
            , (TextView) bindings[61]
            , (TextView) bindings[16]
            , (TextView) bindings[56]
            , (TextView) bindings[17]
            , (ImageView) bindings[62]
            , (ImageView) bindings[63]
            , (ImageView) bindings[25]
            , (TextView) bindings[41]
            , (TextView) bindings[58]
            , (TextView) bindings[49]
            , (TextView) bindings[44]
            , (TextView) bindings[45]
            , (TextView) bindings[50]
            , (TextView) bindings[12]
            , (TextView) bindings[26]
            );
        // Clears the layout tags through which mapBindings found these tagged views, once each has
        // been captured in a field.
        this.cardviewSport.setTag(null);
        this.clLevel.setTag(null);
        this.conImage.setTag(null);
        this.ivMessage.setTag(null);
        this.ivMyMedal.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.pbLevel.setTag(null);
        this.tvCoinDaily.setTag(null);
        this.tvCoinTotal.setTag(null);
        this.tvDistance.setTag(null);
        this.tvLevel.setTag(null);
        this.tvMyEvents.setTag(null);
        this.tvMyOrderList.setTag(null);
        this.tvUserKcal.setTag(null);
        // Ties this binding object to the root view so that it can later be retrieved from the
        // view.
        setRootTag(root);
        // Schedules the first full bind; no view shows view model data before that pass runs.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with 0x100. Every mask tested in executeBindings
     * includes 0x100, so the next pass re-reads every LiveData and reapplies every view value and
     * listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Only schedules a pass; the views change when executeBindings actually runs, not inside
        // this call.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit remains. executeBindings resets the flags to 0
     * at its start, so this turns false as soon as a pass begins.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the only variable this layout accepts; it is routed to setViewModel. Any
     * other id leaves the binding untouched and returns false, so callers can tell the variable
     * was not consumed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is accepted. The next pass then reads no LiveData, shows null text, 0
     * progress and false visibility, and removes every click listener.
     */
    @Override
    public void setViewModel(@Nullable MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 appears in every mask from 0x180 to 0x1c0, so a new view model forces each
            // LiveData to be fetched again and re-registered.
            mDirtyFlags |= 0x80L;
        }
        // Notifies any observers of this binding that variable id 1 changed, before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Dispatches a LiveData change by the slot number that was given to
     * updateLiveDataRegistration. A true result marks the binding dirty so a rebind gets
     * scheduled. Example: coinDailyLiveData was registered in slot 1, so its change arrives here
     * as localFieldId 1 and sets bit 0x2.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUpgradeLevelPrompt((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCoinDailyLiveData((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCoinTotalLiveData((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentLevel((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsImageCabinVisible((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentProgress((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelMineMedalUrl((MutableLiveData<String>) object, fieldId);
        }
        // Unknown slot numbers are ignored and cause no rebind.
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, marks slot 0's bit 0x1; any other field id
     * returns false and nothing is rebound. The six handlers below follow the same rule with bits
     * 0x2 through 0x40.
     */
    private boolean onChangeViewModelUpgradeLevelPrompt(MutableLiveData<String> ViewModelUpgradeLevelPrompt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoinDailyLiveData(MutableLiveData<String> ViewModelCoinDailyLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoinTotalLiveData(MutableLiveData<String> ViewModelCoinTotalLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentLevel(MutableLiveData<String> ViewModelCurrentLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which executeBindings tests with mask 0x190 to refresh the conImage visibility.
     */
    private boolean onChangeViewModelIsImageCabinVisible(MutableLiveData<Boolean> ViewModelIsImageCabinVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, tested with mask 0x1a0 to refresh pbLevel's progress.
     */
    private boolean onChangeViewModelCurrentProgress(MutableLiveData<Integer> ViewModelCurrentProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40, tested with mask 0x1c0 to re-read the medal URL for ivMyMedal.
     */
    private boolean onChangeViewModelMineMedalUrl(MutableLiveData<String> ViewModelMineMedalUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending updates on the current snapshot of dirty bits. Only views whose inputs
     * changed are touched, except after invalidateAll or a new view model, which touch all of
     * them.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a LiveData change arriving
        // mid-pass sets fresh bits. That change then triggers another pass instead of being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against one view model even if
        // setViewModel runs concurrently.
        MineViewModel viewModel = mViewModel;
        LiveData<String> viewModelUpgradeLevelPrompt = null;
        String viewModelUpgradeLevelPromptGetValue = null;
        LiveData<String> viewModelCoinDailyLiveData = null;
        String viewModelCoinDailyLiveDataGetValue = null;
        LiveData<String> viewModelCoinTotalLiveData = null;
        String viewModelCoinTotalLiveDataGetValue = null;
        LiveData<String> viewModelCurrentLevel = null;
        String viewModelCurrentLevelGetValue = null;
        LiveData<Boolean> viewModelIsImageCabinVisible = null;
        boolean viewModelIsImageCabinVisibleGetValueBoolean = false;
        LiveData<Integer> viewModelCurrentProgress = null;
        int viewModelCurrentProgressGetValueInt = 0;
        LiveData<String> viewModelMineMedalUrl = null;
        String viewModelMineMedalUrlGetValue = null;
        OnClickListenerImpl viewModelStartMyEventsPageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelStartFanListPageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnTotalCoinPageClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelStartUserEffectPageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelStartShoppingMallAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewModelStartFollowListPageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 viewModelStartMyGrowthLevelPageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 viewModelStartTodayConsumePageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 viewModelStartPunchCalendarPageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 viewModelStartMessageListPageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl10 viewModelStartSportRecordPageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl11 viewModelStartMedalListPageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl12 viewModelStartMyOrderListAndroidViewViewOnClickListener = null;

        // 0x1ff covers all nine bits; when none is set, every read is skipped, but the apply
        // section below tests the same masks and does nothing either.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Worked example: a change to upgradeLevelPrompt sets 0x1, and 0x1 & 0x181 is nonzero,
            // so it is re-read. A coinDaily change sets 0x2, and 0x2 & 0x181 is 0, so the prompt
            // is left alone.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.upgradeLevelPrompt
                    viewModelUpgradeLevelPrompt = viewModel.getUpgradeLevelPrompt();
                }
                // Called even with null, so the observer on the previous LiveData in slot 0 is
                // dropped when the view model or its LiveData is gone. Registration happens before
                // the value read, so later updates are caught.
                updateLiveDataRegistration(0, viewModelUpgradeLevelPrompt);
                if (viewModelUpgradeLevelPrompt != null) {
                    // read viewModel.upgradeLevelPrompt.getValue()
                    viewModelUpgradeLevelPromptGetValue = viewModelUpgradeLevelPrompt.getValue();
                }
            }
            // Listeners depend only on the view model itself, so they are rebuilt just for 0x80
            // (new view model) or 0x100 (invalidate), not for LiveData changes.
            if ((dirtyFlags & 0x180L) != 0) {
                // Each ternary creates the cached listener on first use, then points it at the
                // current view model. setValue returns the same instance, so views keep one
                // listener object across view model swaps. When viewModel is null these locals
                // stay null, and the apply step below removes the click handlers.
                if (viewModel != null) {
                    // read viewModelStartMyEventsPageAndroidViewViewOnClickListener
                    viewModelStartMyEventsPageAndroidViewViewOnClickListener = (((mViewModelStartMyEventsPageAndroidViewViewOnClickListener == null) ? (mViewModelStartMyEventsPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelStartMyEventsPageAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModelStartFanListPageAndroidViewViewOnClickListener
                    viewModelStartFanListPageAndroidViewViewOnClickListener = (((mViewModelStartFanListPageAndroidViewViewOnClickListener == null) ? (mViewModelStartFanListPageAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelStartFanListPageAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModelOnTotalCoinPageClickAndroidViewViewOnClickListener
                    viewModelOnTotalCoinPageClickAndroidViewViewOnClickListener = (((mViewModelOnTotalCoinPageClickAndroidViewViewOnClickListener == null) ? (mViewModelOnTotalCoinPageClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnTotalCoinPageClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModelStartUserEffectPageAndroidViewViewOnClickListener
                    viewModelStartUserEffectPageAndroidViewViewOnClickListener = (((mViewModelStartUserEffectPageAndroidViewViewOnClickListener == null) ? (mViewModelStartUserEffectPageAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelStartUserEffectPageAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModelStartShoppingMallAndroidViewViewOnClickListener
                    viewModelStartShoppingMallAndroidViewViewOnClickListener = (((mViewModelStartShoppingMallAndroidViewViewOnClickListener == null) ? (mViewModelStartShoppingMallAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelStartShoppingMallAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModelStartFollowListPageAndroidViewViewOnClickListener
                    viewModelStartFollowListPageAndroidViewViewOnClickListener = (((mViewModelStartFollowListPageAndroidViewViewOnClickListener == null) ? (mViewModelStartFollowListPageAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelStartFollowListPageAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModelStartMyGrowthLevelPageAndroidViewViewOnClickListener
                    viewModelStartMyGrowthLevelPageAndroidViewViewOnClickListener = (((mViewModelStartMyGrowthLevelPageAndroidViewViewOnClickListener == null) ? (mViewModelStartMyGrowthLevelPageAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewModelStartMyGrowthLevelPageAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModelStartTodayConsumePageAndroidViewViewOnClickListener
                    viewModelStartTodayConsumePageAndroidViewViewOnClickListener = (((mViewModelStartTodayConsumePageAndroidViewViewOnClickListener == null) ? (mViewModelStartTodayConsumePageAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mViewModelStartTodayConsumePageAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModelStartPunchCalendarPageAndroidViewViewOnClickListener
                    viewModelStartPunchCalendarPageAndroidViewViewOnClickListener = (((mViewModelStartPunchCalendarPageAndroidViewViewOnClickListener == null) ? (mViewModelStartPunchCalendarPageAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mViewModelStartPunchCalendarPageAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModelStartMessageListPageAndroidViewViewOnClickListener
                    viewModelStartMessageListPageAndroidViewViewOnClickListener = (((mViewModelStartMessageListPageAndroidViewViewOnClickListener == null) ? (mViewModelStartMessageListPageAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mViewModelStartMessageListPageAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModelStartSportRecordPageAndroidViewViewOnClickListener
                    viewModelStartSportRecordPageAndroidViewViewOnClickListener = (((mViewModelStartSportRecordPageAndroidViewViewOnClickListener == null) ? (mViewModelStartSportRecordPageAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mViewModelStartSportRecordPageAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModelStartMedalListPageAndroidViewViewOnClickListener
                    viewModelStartMedalListPageAndroidViewViewOnClickListener = (((mViewModelStartMedalListPageAndroidViewViewOnClickListener == null) ? (mViewModelStartMedalListPageAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mViewModelStartMedalListPageAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModelStartMyOrderListAndroidViewViewOnClickListener
                    viewModelStartMyOrderListAndroidViewViewOnClickListener = (((mViewModelStartMyOrderListAndroidViewViewOnClickListener == null) ? (mViewModelStartMyOrderListAndroidViewViewOnClickListener = new OnClickListenerImpl12()) : mViewModelStartMyOrderListAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            // Slot 1, bit 0x2: the daily coin text, later shown in tvCoinDaily.
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.coinDailyLiveData
                    viewModelCoinDailyLiveData = viewModel.getCoinDailyLiveData();
                }
                updateLiveDataRegistration(1, viewModelCoinDailyLiveData);
                if (viewModelCoinDailyLiveData != null) {
                    // read viewModel.coinDailyLiveData.getValue()
                    viewModelCoinDailyLiveDataGetValue = viewModelCoinDailyLiveData.getValue();
                }
            }
            // Slot 2, bit 0x4: the total coin text, later shown in tvCoinTotal.
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.coinTotalLiveData
                    viewModelCoinTotalLiveData = viewModel.getCoinTotalLiveData();
                }
                updateLiveDataRegistration(2, viewModelCoinTotalLiveData);
                if (viewModelCoinTotalLiveData != null) {
                    // read viewModel.coinTotalLiveData.getValue()
                    viewModelCoinTotalLiveDataGetValue = viewModelCoinTotalLiveData.getValue();
                }
            }
            // Slot 3, bit 0x8: the level text, later shown in tvLevel.
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentLevel
                    viewModelCurrentLevel = viewModel.getCurrentLevel();
                }
                updateLiveDataRegistration(3, viewModelCurrentLevel);
                if (viewModelCurrentLevel != null) {
                    // read viewModel.currentLevel.getValue()
                    viewModelCurrentLevelGetValue = viewModelCurrentLevel.getValue();
                }
            }
            // Slot 4, bit 0x10. safeUnbox turns a missing LiveData or a null value into false, so
            // the visibility adapter never receives a null Boolean.
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isImageCabinVisible
                    viewModelIsImageCabinVisible = viewModel.isImageCabinVisible();
                }
                updateLiveDataRegistration(4, viewModelIsImageCabinVisible);
                // read viewModel.isImageCabinVisible.getValue()
                viewModelIsImageCabinVisibleGetValueBoolean = ViewDataBinding.safeUnbox(viewModelIsImageCabinVisible != null ? viewModelIsImageCabinVisible.getValue() : null);
            }
            // Slot 5, bit 0x20. safeUnbox maps a null Integer to 0, so pbLevel shows empty
            // progress until a value arrives.
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentProgress
                    viewModelCurrentProgress = viewModel.getCurrentProgress();
                }
                updateLiveDataRegistration(5, viewModelCurrentProgress);
                // read viewModel.currentProgress.getValue()
                viewModelCurrentProgressGetValueInt = ViewDataBinding.safeUnbox(viewModelCurrentProgress != null ? viewModelCurrentProgress.getValue() : null);
            }
            // Slot 6, bit 0x40. The URL may stay null when there is no view model or no value, and
            // the adapter receives that null as is.
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mineMedalUrl
                    viewModelMineMedalUrl = viewModel.getMineMedalUrl();
                }
                updateLiveDataRegistration(6, viewModelMineMedalUrl);
                if (viewModelMineMedalUrl != null) {
                    // read viewModel.mineMedalUrl.getValue()
                    viewModelMineMedalUrlGetValue = viewModelMineMedalUrl.getValue();
                }
            }
        }

        // Applies the same 0x180 condition used when building the listeners, so listeners and view
        // model always change together. A null local here clears that view's click handler.
        if ((dirtyFlags & 0x180L) != 0) {
            this.cardviewSport.setOnClickListener(viewModelStartPunchCalendarPageAndroidViewViewOnClickListener);
            this.clLevel.setOnClickListener(viewModelStartMyGrowthLevelPageAndroidViewViewOnClickListener);
            this.ivMessage.setOnClickListener(viewModelStartMessageListPageAndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(viewModelStartUserEffectPageAndroidViewViewOnClickListener);
            this.mboundView18.setOnClickListener(viewModelStartSportRecordPageAndroidViewViewOnClickListener);
            this.mboundView19.setOnClickListener(viewModelStartShoppingMallAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelStartMedalListPageAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelOnTotalCoinPageClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelStartFanListPageAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelStartFollowListPageAndroidViewViewOnClickListener);
            this.tvMyEvents.setOnClickListener(viewModelStartMyEventsPageAndroidViewViewOnClickListener);
            this.tvMyOrderList.setOnClickListener(viewModelStartMyOrderListAndroidViewViewOnClickListener);
            this.tvUserKcal.setOnClickListener(viewModelStartTodayConsumePageAndroidViewViewOnClickListener);
        }
        // The unboxed flag decides conImage's visibility through the BindingAdapters helper; false
        // is passed whenever no value exists.
        if ((dirtyFlags & 0x190L) != 0) {
            BindingAdapters.setConstraintVisible(this.conImage, viewModelIsImageCabinVisibleGetValueBoolean);
        }
        // Passes the medal URL, possibly null, to the BindingAdapters helper that fills ivMyMedal.
        if ((dirtyFlags & 0x1c0L) != 0) {
            BindingAdapters.setMineMedalIvSrc(this.ivMyMedal, viewModelMineMedalUrlGetValue);
        }
        // Sets the raw integer; the bar's own maximum from the layout decides how much of it is
        // filled.
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.pbLevel.setProgress(viewModelCurrentProgressGetValueInt);
        }
        // TextViewBindingAdapter.setText only changes the text when it differs from what the view
        // already shows, which avoids needless relayouts on repeated values.
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.tvCoinDaily, viewModelCoinDailyLiveDataGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.tvCoinTotal, viewModelCoinTotalLiveDataGetValue);
        }
        // tvDistance displays the upgradeLevelPrompt value, re-read under mask 0x181.
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.tvDistance, viewModelUpgradeLevelPromptGetValue);
        }
        // tvLevel shows the currentLevel string from slot 3.
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.tvLevel, viewModelCurrentLevelGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Attached to tvMyEvents. It holds the view model whose startMyEventsPage receives the
         * clicked view.
         */
        private MineViewModel value;
        /**
         * Returning null for a null view model lets the caller hand a null listener to the view,
         * removing the click handler instead of installing one that has no target. The twelve
         * classes below use the same rule.
         */
        public OnClickListenerImpl setValue(MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The clicked view is passed on unchanged, so the view model can use it for context or
            // navigation.
            this.value.startMyEventsPage(arg0);
        }
    }
    /**
     * Attached to mboundView6 (bindings slot 6); clicks go to startFanListPage.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private MineViewModel value;
        public OnClickListenerImpl1 setValue(MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.startFanListPage(arg0);
        }
    }
    /**
     * Attached to mboundView18 (bindings slot 18); clicks go to startSportRecordPage.
     */
    public static class OnClickListenerImpl10 implements View.OnClickListener{
        private MineViewModel value;
        public OnClickListenerImpl10 setValue(MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.startSportRecordPage(arg0);
        }
    }
    /**
     * Attached to mboundView2 (bindings slot 2); clicks go to startMedalListPage.
     */
    public static class OnClickListenerImpl11 implements View.OnClickListener{
        private MineViewModel value;
        public OnClickListenerImpl11 setValue(MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.startMedalListPage(arg0);
        }
    }
    /**
     * Attached to tvMyOrderList; clicks go to startMyOrderList.
     */
    public static class OnClickListenerImpl12 implements View.OnClickListener{
        private MineViewModel value;
        public OnClickListenerImpl12 setValue(MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.startMyOrderList(arg0);
        }
    }
    /**
     * Attached to mboundView3 (bindings slot 3); clicks go to onTotalCoinPageClick.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private MineViewModel value;
        public OnClickListenerImpl2 setValue(MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onTotalCoinPageClick(arg0);
        }
    }
    /**
     * Attached to mboundView15, the ImageView in bindings slot 15; clicks go to
     * startUserEffectPage.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private MineViewModel value;
        public OnClickListenerImpl3 setValue(MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.startUserEffectPage(arg0);
        }
    }
    /**
     * Attached to mboundView19 (bindings slot 19); clicks go to startShoppingMall.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private MineViewModel value;
        public OnClickListenerImpl4 setValue(MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.startShoppingMall(arg0);
        }
    }
    /**
     * Attached to mboundView7 (bindings slot 7); clicks go to startFollowListPage.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        private MineViewModel value;
        public OnClickListenerImpl5 setValue(MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.startFollowListPage(arg0);
        }
    }
    /**
     * Attached to clLevel; clicks go to startMyGrowthLevelPage.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener{
        private MineViewModel value;
        public OnClickListenerImpl6 setValue(MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.startMyGrowthLevelPage(arg0);
        }
    }
    /**
     * Attached to tvUserKcal; clicks go to startTodayConsumePage.
     */
    public static class OnClickListenerImpl7 implements View.OnClickListener{
        private MineViewModel value;
        public OnClickListenerImpl7 setValue(MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.startTodayConsumePage(arg0);
        }
    }
    /**
     * Attached to cardviewSport; clicks go to startPunchCalendarPage.
     */
    public static class OnClickListenerImpl8 implements View.OnClickListener{
        private MineViewModel value;
        public OnClickListenerImpl8 setValue(MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.startPunchCalendarPage(arg0);
        }
    }
    /**
     * Attached to ivMessage; clicks go to startMessageListPage.
     */
    public static class OnClickListenerImpl9 implements View.OnClickListener{
        private MineViewModel value;
        public OnClickListenerImpl9 setValue(MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Like the other listeners, it only reaches the view model through the value set by
            // the most recent non-null setValue call.
            this.value.startMessageListPage(arg0);
        }
    }
}
