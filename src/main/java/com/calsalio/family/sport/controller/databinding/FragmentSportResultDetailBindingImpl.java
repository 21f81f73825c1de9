/*
 * Implements the detail-screen binding by locating the layout's views in one walk of the view tree
 * and handing them to the parent constructor. One static table maps each view id to a slot in the
 * bindings array, and a second marks slot 1 as the included title layout. The layout declares no
 * variables, so the rebinding cycle only tracks and forwards work for the title. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each delegate to it, and a change
 * reported by the title sets a dirty bit that leads to another pass.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsalio.family.sport.controller.R;

/**
 * Adds no view fields beyond mboundView0; every other view reference lives in the parent class.
 */
public class FragmentSportResultDetailBindingImpl extends FragmentSportResultDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes the include tags: slot 0, the root, holds one include named public_title,
        // whose binding goes into slot 1 and is inflated from R.layout.public_title. The size of
        // 64 matches the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(64);
        sIncludes.setIncludes(0, 
            new String[] {"public_title"},
            new int[] {1},
            new int[] {R.layout.public_title});
        // Maps each view id to its slot, filling 2 to 63 with no gaps, since slots 0 and 1 belong
        // to the root and the include. For example, R.id.tv_tip is put at 3, so mapBindings stores
        // that TextView in bindings[3], which the constructor passes as tvTip.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsl_view, 2);
        sViewsWithIds.put(R.id.tv_tip, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_finish_time, 5);
        sViewsWithIds.put(R.id.con_time, 6);
        sViewsWithIds.put(R.id.tv_time_title, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.cv_kal, 9);
        sViewsWithIds.put(R.id.tv_kcal_title, 10);
        sViewsWithIds.put(R.id.progress, 11);
        sViewsWithIds.put(R.id.tv_kcal, 12);
        sViewsWithIds.put(R.id.ll_data, 13);
        sViewsWithIds.put(R.id.cv_tennis, 14);
        sViewsWithIds.put(R.id.ll_score_tennis, 15);
        sViewsWithIds.put(R.id.tv_tennis_score, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
        sViewsWithIds.put(R.id.cv_race_car, 18);
        sViewsWithIds.put(R.id.tv_run_title, 19);
        sViewsWithIds.put(R.id.tv_ranking, 20);
        sViewsWithIds.put(R.id.tv_rank_time, 21);
        sViewsWithIds.put(R.id.cv_wall, 22);
        sViewsWithIds.put(R.id.tv_wall_all, 23);
        sViewsWithIds.put(R.id.tv_wall_num_title, 24);
        sViewsWithIds.put(R.id.tv_wall_num, 25);
        sViewsWithIds.put(R.id.tv_wall_top_title, 26);
        sViewsWithIds.put(R.id.tv_wall_top, 27);
        sViewsWithIds.put(R.id.cv_today_kcal, 28);
        sViewsWithIds.put(R.id.tv_title, 29);
        sViewsWithIds.put(R.id.iv_bpm, 30);
        sViewsWithIds.put(R.id.pie_chart, 31);
        // The level labels are numbered in reverse: tv_level_5 takes slot 32 and tv_level_1 slot
        // 36. The constructor reads them back by those same indices, so tvLevel1 receives
        // bindings[36].
        sViewsWithIds.put(R.id.tv_level_5, 32);
        sViewsWithIds.put(R.id.tv_level_4, 33);
        sViewsWithIds.put(R.id.tv_level_3, 34);
        sViewsWithIds.put(R.id.tv_level_2, 35);
        sViewsWithIds.put(R.id.tv_level_1, 36);
        sViewsWithIds.put(R.id.ll_hr_value, 37);
        sViewsWithIds.put(R.id.tv_hr, 38);
        sViewsWithIds.put(R.id.tv_today_bpm, 39);
        sViewsWithIds.put(R.id.tv_today_kcal_unit, 40);
        sViewsWithIds.put(R.id.graph_view, 41);
        sViewsWithIds.put(R.id.cv_score, 42);
        sViewsWithIds.put(R.id.tv_score, 43);
        sViewsWithIds.put(R.id.tv_Perfect, 44);
        sViewsWithIds.put(R.id.tv_Great, 45);
        sViewsWithIds.put(R.id.tv_Miss, 46);
        sViewsWithIds.put(R.id.progress_Perfect, 47);
        sViewsWithIds.put(R.id.progress_Great, 48);
        sViewsWithIds.put(R.id.progress_Miss, 49);
        sViewsWithIds.put(R.id.cv_cadence, 50);
        sViewsWithIds.put(R.id.tv_cadence, 51);
        sViewsWithIds.put(R.id.tv_total_steps, 52);
        sViewsWithIds.put(R.id.tv_steps, 53);
        sViewsWithIds.put(R.id.tv_average_stride, 54);
        sViewsWithIds.put(R.id.tv_stride, 55);
        sViewsWithIds.put(R.id.cv_speed, 56);
        sViewsWithIds.put(R.id.tv_speed, 57);
        sViewsWithIds.put(R.id.tv_pace, 58);
        sViewsWithIds.put(R.id.tv_pace_average, 59);
        sViewsWithIds.put(R.id.tv_average_speed, 60);
        sViewsWithIds.put(R.id.tv_speed_average, 61);
        sViewsWithIds.put(R.id.cl_big_questionnaire, 62);
        sViewsWithIds.put(R.id.view_small_questionnaire, 63);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and returns an Object[64] filled through the two tables: slot 0
     * is the root, slot 1 the title binding, and slots 2 to 63 the views with ids.
     */
    public FragmentSportResultDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private FragmentSportResultDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, giving the base one observable slot, which
        // onFieldChange treats as the title. Each argument is cast from its slot, so a view of
        // another type at one of these ids would fail here with ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[50]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[42]
            , (androidx.cardview.widget.CardView) bindings[56]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (com.calsalio.family.sport.controller.views.GraphView) bindings[41]
            , (android.widget.ImageView) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[37]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.calsalio.family.sport.controller.views.HollowPieNewChart) bindings[31]
            , (com.calsalio.family.sport.controller.views.RoundProgressBar) bindings[11]
            , (com.calsalio.family.sport.controller.views.VerticalProgressBar) bindings[48]
            , (com.calsalio.family.sport.controller.views.VerticalProgressBar) bindings[49]
            , (com.calsalio.family.sport.controller.views.VerticalProgressBar) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.calsalio.family.sport.controller.databinding.PublicTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[63]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the root's plain tag to null once mapping has used the tree.
        this.mboundView0.setTag(null);
        // Marks title as contained in this binding, so a rebind requested by title is handled
        // through this binding.
        setContainedBinding(this.title);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // Called last, after every field and the title link exist, because it touches title and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it in, which drops any earlier bits. Bit 0x1 for
                // title is not set because title.invalidateAll below marks the title dirty itself.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The same lock guards every write to mDirtyFlags, so the read here sees a complete value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included title also counts, even when this binding's own flags
        // are clear.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored; true is returned for every
        // variableId and value, including null.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base call comes first, then the owner is forwarded so the title's observers follow
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base to request a rebind. Only local field 0, the title, is
        // handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.calsalio.family.sport.controller.databinding.PublicTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.calsalio.family.sport.controller.databinding.PublicTitleBinding Title, int fieldId) {
        // Only the all-properties notification sets bit 0x1 and returns true. A change to a single
        // named property of title returns false and schedules nothing.
        switch (fieldId) {
            // 0 is BR._all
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
        synchronized(this) {
            // Flags are cleared before the work runs, so a title change arriving meanwhile sets a
            // fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // No values are written to this layout's own views; the only work is running the title's
        // pending bindings.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
