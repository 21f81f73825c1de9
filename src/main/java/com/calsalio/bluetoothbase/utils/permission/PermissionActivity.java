/*
 * Walks the user through turning on Bluetooth and location before BLE work, using dialogs and the
 * system settings screens. onCreate checks BLE support and picks the first dialog; a confirm
 * button opens a settings screen with startActivityForResult, and onActivityResult checks the
 * state again to prompt once more or finish. Outcomes are reported as named events
 * ("bluetooth_ready", "bluetooth_deny", "defy_open_gps") posted on the RxManage held by the
 * PermissionCheck singleton, so listeners registered there hear the result after this activity
 * finishes.
 */
package com.calsalio.bluetoothbase.utils.permission;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.Nullable;

import com.calsalio.basic.utils.ToastUtil;
import com.calsalio.bluetoothbase.R;
import com.calsalio.bluetoothbase.utils.BleUtil;
import com.calsalio.ui.sdk.BaseAbstractDialog;
import com.calsalio.ui.sdk.CommonDialog;

public class PermissionActivity extends Activity {

    /**
     * The two request codes only need to differ so onActivityResult can tell which settings screen
     * returned.
     */
    private final int BLE_REQUEST_CODE = 3011;
    private final int GPS_REQUEST_CODE = 1103;

    /**
     * 拒绝权限
     */
    private void showDenyDialog() {
        // Single-button dialog: cancel is hidden and outside touches do not close it, so confirm
        // is the normal way out.
        final CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.setDialogType(CommonDialog.DialogType.OnlyTitle);
        commonDialog.setTitle(getResources().getString(R.string.common_bluetooth_deny_permission));
        commonDialog.setConfirmText(getResources().getString(R.string.common_bluetooth_aware));
        commonDialog.setCancleVisiable(View.GONE);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.setCommonDialogCallBack(new BaseAbstractDialog.CommonDialogCallBack() {
            @Override
            public void onCancelClick() {
                commonDialog.dismiss();
                finish();
            }

            @Override
            public void onConfirmClick(String... inputMessageStrings) {
                // Posts with a null payload before finishing, so any PermissionCheck.with listener
                // for "bluetooth_deny" runs while this activity is still closing.
                PermissionCheck.getInstance().mRxManage.post("bluetooth_deny", null);
                commonDialog.dismiss();
                finish();
            }
        });
        commonDialog.show();
    }

    /**
     * The dialog is not dismissed here; the caller's callback has to do it, since no reference is
     * kept.
     */
    private void showMsgWithTwoButtonAlertDialog(String txt, String confirmTxt, String cancelTxt, BaseAbstractDialog.CommonDialogCallBack vConfirmCallback) {
        final CommonDialog mDialog = new CommonDialog(this);

        mDialog.setDialogType(CommonDialog.DialogType.OnlyTitle);
        mDialog.setTitle(txt);
        mDialog.setConfirmText(confirmTxt);
        mDialog.setCancleText(cancelTxt);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCommonDialogCallBack(vConfirmCallback);
        mDialog.show();
    }


    /**
     * 打开蓝牙
     */
    private void showOpenBleDialog() {
        // Cancelling this prompt does not finish the activity directly; it chains into the deny
        // dialog, which posts "bluetooth_deny".
        final CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.setDialogType(CommonDialog.DialogType.OnlyTitle);
        commonDialog.setTitle(getResources().getString(R.string.common_bluetooth_title_open));
        commonDialog.setConfirmText(getResources().getString(R.string.common_bluetooth_yes_open));
        commonDialog.setCancleText(getResources().getString(R.string.common_bluetooth_cancel_open));
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.setCommonDialogCallBack(new BaseAbstractDialog.CommonDialogCallBack() {
            @Override
            public void onCancelClick() {
                commonDialog.dismiss();
                showDenyDialog();
            }

            @Override
            public void onConfirmClick(String... inputMessageStrings) {
                // The result is not read here; onActivityResult checks the adapter again, because
                // the user may come back without enabling Bluetooth.
                startActivityForResult(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS), BLE_REQUEST_CODE);
            }
        });
        commonDialog.show();
    }

    /**
     * 打开GPS
     */
    private void showOpenGpsDialog() {
        final CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.setDialogType(CommonDialog.DialogType.OnlyTitle);
        commonDialog.setTitle(getResources().getString(R.string.common_gps_title_open));
        commonDialog.setConfirmText(getResources().getString(R.string.common_bluetooth_yes_open));
        commonDialog.setCancleText(getResources().getString(R.string.common_bluetooth_cancel_open));
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.setCommonDialogCallBack(new BaseAbstractDialog.CommonDialogCallBack() {
            @Override
            public void onCancelClick() {
                // Unlike the Bluetooth prompt, cancelling posts "defy_open_gps" with this activity
                // as the payload and finishes without a deny dialog.
                PermissionCheck.getInstance().getRxManage().post("defy_open_gps", PermissionActivity.this);
                commonDialog.dismiss();
                finish();
            }

            @Override
            public void onConfirmClick(String... inputMessageStrings) {
                startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), GPS_REQUEST_CODE);
            }
        });
        commonDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (BLE_REQUEST_CODE == requestCode) {
            if (!BleUtil.isBleEnable(this)) {
                showOpenBleDialog();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && BleUtil.isLocationOpen(this)) {
                showOpenGpsDialog();
            } else {
                PermissionCheck.getInstance().mRxManage.post("bluetooth_ready", null);
                finish();
            }
        }
        if (GPS_REQUEST_CODE == requestCode) {
            // This branch tests isLocationOpen without the API-level guard used in the Bluetooth
            // branch.
            if (BleUtil.isLocationOpen(this)) {
                showOpenGpsDialog();
            } else {
                //传输点，返回蓝牙已经准备就绪
                PermissionCheck.getInstance().mRxManage.post("bluetooth_ready", null);
                finish();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permission_activity);
        // On a device without BLE, the user gets a toast and no event is posted; return stops any
        // dialog from opening on a finishing activity.
        if (!BleUtil.isSupportBle(this)) {
            ToastUtil.showLongToast(this, getString(R.string.common_bluetooth_not_support));
            finish();
            return;
        }
        //判断蓝牙是否打开
        if (!BleUtil.isBleEnable(this)) {
            showOpenBleDialog();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && BleUtil.isLocationOpen(this)) {
            showOpenGpsDialog();
        } else {
            // Reached when Bluetooth is on and the location test does not call for the GPS prompt.
            showDenyDialog();
        }
    }
}
