/*
 * Abstract base activity that gives every subclass shared setup, dialogs, loading indicators,
 * navigation helpers and a Bluetooth permission flow. In onCreate it registers two result
 * launchers, applies the theme, sets the optional layout and joins ActivityManager. It also
 * subscribes to RxBus "loginout" until onDestroy and to "version_dialog" from onStart to onStop.
 * The launchers only forward results to the public callback fields, so a caller sets a callback
 * and then launches. startTaskWithBle chains the permission request, then an optional
 * enable-Bluetooth request, then the caller's callback.
 */
package com.calsalio.basic.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.calsalio.basic.R;
import com.calsalio.basic.data.http.okhttp.OkHttpManager;
import com.calsalio.basic.data.http.okhttp.listener.NetworkLoadingListener;
import com.calsalio.basic.databinding.HetbasicLayoutConfirmDialogBinding;
import com.calsalio.basic.dlg.HeTCustomNetWorkProgressDialog;
import com.calsalio.basic.dlg.HetCommPrompDialog;
import com.calsalio.basic.model.ApiResult;
import com.calsalio.basic.model.HetPromptDialogEvent;
import com.calsalio.basic.utils.ActivityManager;
import com.calsalio.basic.utils.AppTools;
import com.calsalio.basic.utils.HetThemeManager;
import com.calsalio.log.Logc;

import java.util.Map;

import rx.Observable;
import rx.functions.Action1;

public abstract class HetBaseActivity extends AppCompatActivity {

    /**
     * Dialog built by showConfirmDialog; kept so a later call or onDestroy can dismiss it.
     */
    public Dialog confirmDialog = null;
    /**
     * Static hook shared by every activity; when set, attachBaseContext swaps the base context
     * through it.
     */
    public static OnAttachBaseContext onAttachBaseContext;
    /**
     * Fallback indicator, created on first use in showNetLoading only when OkHttpManager has no
     * loading listener.
     */
    private HeTCustomNetWorkProgressDialog loading;
    /**
     * Handle from the "version_dialog" registration made in onStart, passed back to unregister in
     * onStop.
     */
    public Observable updateSubcribes;
    /**
     * Token returned by the global loading listener's showLoading, handed back to its hideLoading.
     */
    private Object loadDlg;
    public ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * Read by activityResultLauncher's lambda when a result arrives; null means the result is
     * dropped, and the last value set wins.
     */
    public ActivityResultCallback<ActivityResult> activityResultCallback;
    public ActivityResultLauncher<String[]> permissionsResultLauncher;
    /**
     * Same role as activityResultCallback, for permissionsResultLauncher.
     */
    public ActivityResultCallback<Map<String, Boolean>> permissionsResultCallback;


    /**
     * 显示提示框
     *
     * @param event
     */
    private void showPrompDialog(HetPromptDialogEvent event) {
        // Uses mContext, which is only set in onCreate, so this must run after onCreate.
        HetCommPrompDialog.Builder builder = new HetCommPrompDialog.Builder(mContext);
        builder.setTitle(event.getTitle());
        builder.setMessage(event.getMsg());
        builder.setPositiveButton(event.getPositiveInfo(), event.getOnPositiveListener());
        // The negative label is always the shared cancel string; without a cancel listener in the
        // event, a default listener just dismisses.
        builder.setNegativeButton(mContext.getResources().getString(R.string.common_basic_cancel),
                event.getOnCancelListener() == null ? new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                } : event.getOnCancelListener());
        Dialog dialog = builder.create();
        dialog.setCancelable(event.isCancelable());
        dialog.show();
    }

    /**
     * Subclasses return a layout resource here; the default -1 makes onCreate skip setContentView.
     */
    public int getActivityLayoutId() {
        return -1;
    }

    /**
     * 用于在attachBaseContext中替换上下文。
     */
    public interface OnAttachBaseContext {

        Context newContext(@NonNull Context context);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        Logc.d(this + ".onAttachBaseContext=" + onAttachBaseContext);
        // Replacing newBase before super.attachBaseContext makes the activity's resources come
        // from the swapped context.
        if (onAttachBaseContext != null) {
            newBase = onAttachBaseContext.newContext(newBase);
        }
        Logc.d(this + " attachBaseContext " + newBase + ", locale=" + newBase.getResources().getConfiguration().locale);
        super.attachBaseContext(newBase);
    }

    /**
     * Equals this once onCreate runs; null before.
     */
    public Context mContext;

    public void closeActivity() {
        ActivityManager.getInstance().finishActivity(this);
    }

    public void dismissConfirmDialog() {
        if (confirmDialog != null) {
            confirmDialog.dismiss();
            // Cleared so a second dismiss call does nothing instead of touching a closed dialog.
            confirmDialog = null;
        }
    }

    /**
     * VT is inferred from the assignment target; a mismatched view type fails with
     * ClassCastException at the caller.
     */
    public <VT extends View> VT findView(@IdRes int resId) {
        return findViewById(resId);
    }

    public <VT extends View> VT findView(View view, @IdRes int resId) {
        return view.findViewById(resId);
    }

    public void hideInputMethod() {
        // The window token comes from the focused view, so with nothing focused there is nothing
        // to hide.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void hideNetLoading() {
        // Must pick the same branch as showNetLoading: the listener path hides via loadDlg,
        // otherwise the local dialog is hidden.
        NetworkLoadingListener listener = OkHttpManager.getLoadingListener();
        if (listener != null) {
            listener.hideLoading(loadDlg);
        } else {
            // Null when the fallback dialog was never shown.
            if (loading != null) {
                loading.hideProgressDialog();
                loading.dismiss();
            }
        }
    }

    /**
     * 打开指定界面
     *
     * @param target 目标界面
     * @param bundle bundle
     */
    public void jumpToForResultTarget(Class<?> target, Bundle bundle, int requestCode) {
        AppTools.startForResultActivity(this, target, requestCode, bundle, false);
    }

    /**
     * 跳转页面
     *
     * @param target      点击跳转的界面
     * @param isCloseSelf true表示关闭当前activity
     */
    public void jumpToTarget(Class<?> target, boolean isCloseSelf) {
        AppTools.startForwardActivity(this, target, isCloseSelf);
    }

    /**
     * 跳转带参数界面
     *
     * @param target 点击跳转的界面
     * @param bundle 传递的值
     */
    public void jumpToTarget(Class<?> target, Bundle bundle) {
        AppTools.startForwardActivity(this, target, bundle, false);
    }

    /**
     * 跳转页面
     *
     * @param target 点击跳转的界面
     */
    public void jumpToTarget(Class<?> target) {
        // Passes isCloseSelf false, so the current activity stays in the back stack.
        jumpToTarget(target, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // AndroidX requires launchers to be registered before the activity is STARTED, so they are
        // created here rather than on demand.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (null != activityResultCallback) {
                activityResultCallback.onActivityResult(result);
            }
        });
        permissionsResultLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            if (null != permissionsResultCallback) {
                permissionsResultCallback.onActivityResult(result);
            }
        });
        // Applied before setContentView so the inflated layout picks up the theme.
        if (HetThemeManager.getInstance().hasTheme()) {
            setTheme(HetThemeManager.getInstance().getTheme());
        }
        int activityResId = getActivityLayoutId();
        if (activityResId != -1) {
            setContentView(activityResId);
        }
        mContext = this;
        // Paired with removeActivity in onDestroy.
        ActivityManager.getInstance().addActivity(this);
        // The key is the class, not the instance; String payloads go to one overload and ApiResult
        // payloads to the other, and any other type is ignored.
        RxBus.getInstance().register("loginout", new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (o instanceof String) {
                    onLoginoutListener((String) o);
                } else if (o instanceof ApiResult) {
                    onLoginoutListener((ApiResult) o);
                }
            }
        }, getClass());
    }

    @Override
    public void onDestroy() {
        dismissConfirmDialog();
        // Drops the RxBus registrations keyed by this class, including "loginout".
        RxBus.getInstance().clear(getClass());
        ActivityManager.getInstance().removeActivity(this);
        super.onDestroy();

    }

    /**
     * Default only logs; subclasses override to react to a logout event.
     */
    public void onLoginoutListener(String str) {
        Logc.e("uuuu*******" + this.getClass().getName() + "************" + str, false);
    }

    public void onLoginoutListener(ApiResult str) {
        if (str != null) {
            Logc.e("uuuu*******" + this.getClass().getName() + "************" + str.toString());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        /*本地通知*/
        updateSubcribes = RxBus.getInstance().register("version_dialog", new Action1<Object>() {
            @Override
            public void call(Object o) {
                // The payload must be a HetPromptDialogEvent, or the cast throws.
                HetPromptDialogEvent event = (HetPromptDialogEvent) o;
                showPrompDialog(event);
            }
        }, getClass());
    }

    @Override
    public void onStop() {
        super.onStop();
        RxBus.getInstance().unregister("version_dialog", updateSubcribes);
    }


    /**
     * Arguments map to views by position: confirm sets the title view, content sets text, title
     * sets text2, path is the icon URI, a handles confirm and b handles cancel.
     */
    public void showConfirmDialog(String confirm, String content, String title, String path,
                                  @NonNull View.OnClickListener a, @NonNull View.OnClickListener b) {
        dismissConfirmDialog();
        HetbasicLayoutConfirmDialogBinding binding = HetbasicLayoutConfirmDialogBinding.inflate(getLayoutInflater());
        binding.cancel.setOnClickListener(b);
        binding.confirm.setOnClickListener(a);
        binding.title.setText(confirm);
        binding.text.setText(content);
        binding.text2.setText(title);
        // A bad or null path only skips the icon; the dialog is still shown.
        try {
            binding.icon.setImageURI(Uri.parse(path));
        } catch (Exception ignored) {
        }
        confirmDialog = new AlertDialog.Builder(this).setView(binding.getRoot()).setCancelable(false).create();
        // A window feature must be requested before the dialog's content is shown, hence before
        // show().
        confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        confirmDialog.show();
        // Applied after show(); -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height.
        confirmDialog.getWindow().setLayout(-1, -2);
    }

    /**
     * Display the dialog that user go to the permission setting
     */
    public void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.common_basic_help);
        builder.setMessage(R.string.common_basic_string_help_text);
        builder.setNegativeButton(R.string.common_basic_quit,
                (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton(R.string.common_basic_settings,
                (dialog, which) -> startAppSettings());
        builder.setCancelable(false);
        // Not cancelable: the user must pick quit or settings.
        builder.show();
    }

    public void showNetLoading(String dialog) {
        NetworkLoadingListener listener = OkHttpManager.getLoadingListener();
        if (listener != null) {
            // Token kept for hideNetLoading.
            loadDlg = listener.showLoading(this, dialog);
        } else {
            // The fallback dialog is reused across calls, not recreated.
            if (loading == null) {
                loading = new HeTCustomNetWorkProgressDialog(this);
            }
            loading.showProgressDialog(dialog);
        }
    }

    /**
     * Start the settings of app
     */
    public void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI points the settings screen at this app's own details page.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * Requires onCreate to have run, since the launchers are null before it. With no adapter, it
     * returns without ever calling action. Otherwise it installs a permission callback, then
     * launches the request. Any denied permission yields RESULT_CANCELED. If everything is granted
     * and Bluetooth is on, it yields RESULT_OK. If Bluetooth is off, action is passed to the
     * system enable request and receives that request's result directly.
     */
    public void startTaskWithBle(ActivityResultCallback<ActivityResult> action) {

        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        final BluetoothAdapter mAdapter = bluetoothManager.getAdapter();
        if (mAdapter == null) return;

        permissionsResultCallback = result -> {
            for (String permission : result.keySet()) {
                Boolean hasPerm = result.get(permission);
                // A null entry counts as denied; the first denial ends the check.
                if (hasPerm == null || !hasPerm) {
                    Logc.e("Permission " + permission + " NOT granted!");
                    if (null != action) {
                        action.onActivityResult(new ActivityResult(Activity.RESULT_CANCELED, null));
                    }
                    return;
                }
            }
            if (mAdapter.isEnabled()) {
                if (null != action) {
                    action.onActivityResult(new ActivityResult(Activity.RESULT_OK, null));
                }
            } else {
                // Overwrites any earlier activityResultCallback, so only the latest caller
                // receives the enable result.
                activityResultCallback = action;
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                activityResultLauncher.launch(enableBtIntent);
            }

        };

        int sdk = Build.VERSION.SDK_INT;
        Logc.d("MODEL info SDK=" + sdk + ", MODEL=" + Build.MODEL + ", MANUFACTURER=" + Build.MANUFACTURER);
        // From Android 12 (S), Bluetooth scanning and connecting need the runtime BLUETOOTH_SCAN
        // and BLUETOOTH_CONNECT permissions; older versions use BLUETOOTH plus fine location.
        if (sdk >= Build.VERSION_CODES.S) {
            // @formatter:off
            Logc.d("Requesting bluetooth connect permission");
            permissionsResultLauncher.launch(new String[]{
                    android.Manifest.permission.BLUETOOTH_SCAN,
                    android.Manifest.permission.BLUETOOTH_CONNECT,
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
            });
            // @formatter:on
        } else {
            permissionsResultLauncher.launch(new String[]{
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.BLUETOOTH,
            });
        }
    }

    /**
     * 提示消息
     *
     * @param pMsg
     */
    public void tips(final String pMsg) {
        // Posts to the UI thread, so tips can be called from any thread.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                Toast toast = Toast.makeText(HetBaseActivity.this, pMsg, Toast.LENGTH_SHORT);
                toast.setText(pMsg);
                toast.show();

            }
        });
    }
}
