/*
 * Builds ui.sdk dialogs and tab bars on a Robolectric activity and drives them as a user would: it
 * fills views found by id and calls performClick, then checks what reached the callbacks or the
 * state of the views. Results are captured in small final arrays because the anonymous callbacks
 * can only write through effectively final locals. The date dialog is tested both with a given
 * start date and with the default one, where the wheels must stop at today.
 */
package com.calsalio.ui.sdk;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calsalio.ui.sdk.avloading.AVLoadingIndicatorView;
import com.calsalio.ui.sdk.nulldataview.CommonNullDataView;
import com.calsalio.ui.sdk.wheelview.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** ui.sdk dialogs shown over an activity and driven through their buttons, and its tab bars. */
@RunWith(RobolectricTestRunner.class)
public class CommonDialogsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void editDialogHandsTypedTextToConfirm() {
        final String[] got = new String[1];
        CommonDialog dialog = new CommonDialog.Builder(activity)
                .setDialogType(CommonDialog.DialogType.OnlyEditText)
                .setCommonDialogCallBack(new BaseAbstractDialog.CommonDialogCallBack() {
                    public void onConfirmClick(String... inputText) { got[0] = inputText[0]; }
                    public void onCancelClick() { got[0] = "cancelled"; }
                }).create();
        dialog.show();
        // Showing the dialog registers it with Robolectric, so it becomes the latest dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());

        ((EditText) dialog.findViewById(R.id.common_dialog_edit_text)).setText("Living room");
        // Confirm hands the edit text to onConfirmClick as its first vararg, and the dialog is
        // dismissed afterwards.
        dialog.findViewById(R.id.tv_common_dialog_confirm).performClick();

        assertEquals("Living room", got[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dateDialogReturnsTheWheelsDate() {
        final int[] got = new int[3];
        // The callback's month is 1-based (see the test against today), so confirming untouched
        // wheels must return 2020, 2, 29 exactly as given.
        CommonDateDialog dialog = new CommonDateDialog(activity, 2020, 2, 29);
        dialog.setOnDateSelectCallBack(new CommonDateDialog.onDateSelectCallBack() {
            public void onDateSelect(int year, int month, int day) { got[0] = year; got[1] = month; got[2] = day; }
            public void onDateEveryDayClick(boolean isSelected) { }
            public void onDateRepeatClick(boolean isSelected) { }
        });
        dialog.show();
        assertTrue(dialog.isShowing());
        // The label beside the first wheel is the year character.
        assertEquals("年", ((TextView) dialog.findViewById(R.id.base_wheel_view_1_text)).getText().toString());

        // The right-hand button confirms the current wheel positions.
        dialog.findViewById(R.id.base_wheel_view_btn_right).performClick();

        assertEquals(2020, got[0]);
        assertEquals(2, got[1]);
        assertEquals(29, got[2]);
    }

    @Test
    public void bottomTabBarMadeInCodeSelectsTabs() {
        CommonBottomTabBar bottom = new CommonBottomTabBar(activity);
        bottom.initTabs(Arrays.asList(new CommonBottomTabBar.TabBarItem(android.R.drawable.star_on, "Home", 0, false),
                new CommonBottomTabBar.TabBarItem(android.R.drawable.star_on, "Me", 2, true)));
        // Selection follows setCurrentItem: child 1 of the content row is selected and child 0 is
        // not.
        bottom.setCurrentItem(1);
        ViewGroup tabs = bottom.findViewById(R.id.common_tab_bar_content);
        assertFalse(tabs.getChildAt(0).isSelected());
        assertTrue(tabs.getChildAt(1).isSelected());
    }

    @Test
    public void dateDialogOffersNoDateAfterToday() {
        final int[] got = new int[3];
        CommonDateDialog dialog = new CommonDateDialog(activity);
        dialog.setOnDateSelectCallBack(new CommonDateDialog.onDateSelectCallBack() {
            public void onDateSelect(int year, int month, int day) { got[0] = year; got[1] = month; got[2] = day; }
            public void onDateEveryDayClick(boolean isSelected) { }
            public void onDateRepeatClick(boolean isSelected) { }
        });
        dialog.show();
        // the last month and day the wheels offer
        for (int id : new int[] {R.id.base_wheel_view_2, R.id.base_wheel_view_3}) {
            WheelView wheel = dialog.findViewById(id);
            // With the default constructor, moving the month and day wheels to their last items
            // must land on today, so no future date can be confirmed.
            wheel.setCurrentItem(wheel.getViewAdapter().getItemsCount() - 1);
        }
        dialog.findViewById(R.id.base_wheel_view_btn_right).performClick();

        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.YEAR), got[0]);
        // Calendar.MONTH is 0-based while the callback's month is 1-based, hence the + 1.
        assertEquals(today.get(Calendar.MONTH) + 1, got[1]);
        assertEquals(today.get(Calendar.DAY_OF_MONTH), got[2]);
    }

    @Test
    public void topTabBarTakesItsColourBeforeLayout() {
        CommonTopTabBar top = new CommonTopTabBar(activity);
        top.setData(Arrays.asList("Day", "Week"));
        // The colour is set before the bar is attached; idling the looper runs layout, and the
        // indicator must still carry red afterwards.
        top.setSelectColor(Color.RED);
        activity.setContentView(top);
        shadowOf(Looper.getMainLooper()).idle();
        // Child 1 of the bar is the indicator row, and the background of its first child is a
        // ColorDrawable in the selected colour.
        ViewGroup line = (ViewGroup) top.getChildAt(1);
        assertEquals(Color.RED, ((ColorDrawable) line.getChildAt(0).getBackground()).getColor());
    }

    @Test
    public void loadingIndicatorRunsAndEmptyViewAsksToReload() {
        CommonLoadingDialog loading = new CommonLoadingDialog(activity);
        loading.show();
        AVLoadingIndicatorView indicator = loading.findViewById(R.id.loading_animation);
        // The indicator runs while the dialog is showing and stops on dismiss.
        assertTrue(indicator.getIndicator().isRunning());
        loading.dismiss();
        assertFalse(indicator.getIndicator().isRunning());

        final boolean[] reload = new boolean[1];
        CommonNullDataView empty = new CommonNullDataView(activity);
        empty.setNullDataViewListener(() -> reload[0] = true);
        // noNetWork puts the given text in the hint view, and a click on that hint calls the
        // reload listener.
        empty.noNetWork("No network");
        TextView hint = empty.findViewById(R.id.tv_common_empty_hint);
        assertEquals("No network", hint.getText().toString());
        hint.performClick();
        assertTrue(reload[0]);
    }
}
