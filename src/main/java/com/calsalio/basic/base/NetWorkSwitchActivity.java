/*
 * Lets the user choose the server host from three preset environments or a custom address, then
 * applies it app-wide. onCreate wires four checkboxes that act as a single choice and fills their
 * labels and checked state from AppDelegate. The edit field is prefilled from the "host" intent
 * extra, with the cached "custom_host" taking precedence. On confirm, a valid choice sets the
 * host, reloads it, rebuilds the Retrofit builder if one exists and finishes. Finally it notifies
 * the static one-shot listener and callback.
 */
package com.calsalio.basic.base;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.calsalio.basic.AppDelegate;
import com.calsalio.basic.R;
import com.calsalio.basic.base.helper.INetWorkChangeCallback;
import com.calsalio.basic.base.helper.INetWorkChangeListener;
import com.calsalio.basic.constact.AppGlobalHost;
import com.calsalio.basic.data.http.retrofit2.RetrofitManager;
import com.calsalio.basic.utils.ACache;
import com.calsalio.basic.utils.ScreenUtils;

public class NetWorkSwitchActivity extends Activity implements CompoundButton.OnCheckedChangeListener {

    /**
     * Index order is meaningful: 0 release, 1 pre, 2 test, 3 custom; the index is what whoChecked
     * returns and what netWorkChangeCallback receives.
     */
    private CheckBox[] checkBoxs = new CheckBox[4];
    private TextView confirm;
    private EditText host_edit;

    private String customHost;
    private ACache appAcache =null;
    private String host = null;
    /**
     * Static and one-shot: invoked after a successful confirm, then set to null.
     */
    public static INetWorkChangeListener listener;
    public static INetWorkChangeCallback netWorkChangeCallback;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.initStatusBarColorTransparent(this);
        setContentView(R.layout.activity_net_work_switch);
        initView();
        initData();
    }


    private void initView() {

        checkBoxs[0] = (CheckBox) findViewById(R.id.host_id_1);
        checkBoxs[1] = (CheckBox) findViewById(R.id.host_id_2);
        checkBoxs[2] = (CheckBox) findViewById(R.id.host_id_3);
        checkBoxs[3] = (CheckBox) findViewById(R.id.host_id_4);

        checkBoxs[0].setOnCheckedChangeListener(this);
        checkBoxs[1].setOnCheckedChangeListener(this);
        checkBoxs[2].setOnCheckedChangeListener(this);
        checkBoxs[3].setOnCheckedChangeListener(this);
        
        host_edit = (EditText) findViewById(R.id.host_edit_id);
        
        confirm = (TextView) findViewById(R.id.host_dialog_confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                onConfirmClick();
            }
        });
    }

    private void initData() {

        // Only the three presets get a label; the custom box keeps its layout text and starts
        // unchecked.
        checkBoxs[0].setText("正式环境："+AppGlobalHost.RELEASE_HOST);
        checkBoxs[1].setText("预发布环境："+AppGlobalHost.PRE_HOST);
        checkBoxs[2].setText("测试环境："+AppGlobalHost.TEST_HOST);

        //初始化当前显示状态
        checkBoxs[0].setChecked(AppDelegate.isReleaseHost());
        checkBoxs[1].setChecked(AppDelegate.isPreHost());
        checkBoxs[2].setChecked(AppDelegate.isTestHost());

        host = getIntent().getStringExtra("host");

        if(appAcache ==null){
            appAcache = ACache.get(this);
        }
        if(!TextUtils.isEmpty(host)){
            host_edit.setText(host);
        }
        // Applied after the intent extra, so a non-empty cached host overrides it.
        customHost  = appAcache.getAsString("custom_host");
        if(!TextUtils.isEmpty(customHost)){
            host_edit.setText(customHost);
        }


    }


    private void onConfirmClick() {
        int choice = whoChecked();
        if (choice == -1) {
            tips("请选择！");
            return;
        }
        String pHost = host_edit.getText().toString();
        //校验当前点击
        if (choice == 3) {//校验自定义HOST
            if (TextUtils.isEmpty(pHost)) {
                tips("请输入正确地址");
                return;
            }else if(!Patterns.WEB_URL.matcher(pHost).matches()){
                tips("请输入正确地址");
                return;
            }
        }
        //选择
        switch (choice){
            case 0:
                AppDelegate.setHost(AppGlobalHost.RELEASE_HOST);
                // Preset choices persist a type name; the custom case instead stores the address
                // in ACache under "custom_host".
                AppDelegate.savaHostType("release");
                break;
            case 1:
                AppDelegate.setHost(AppGlobalHost.PRE_HOST);
                AppDelegate.savaHostType("pre");
                break;
            case 2:
                AppDelegate.setHost(AppGlobalHost.TEST_HOST);
                AppDelegate.savaHostType("test");
                break;
            case 3:
                appAcache.put("custom_host",pHost);
                AppDelegate.setHost(pHost);
                break;
        }
        AppDelegate.loadHost(this);
        // The Retrofit base URL is refreshed from AppGlobalHost.getHost() only when a builder
        // already exists.
        if (RetrofitManager.getBuilder() != null) {
            RetrofitManager.getBuilder().baseUrl(AppGlobalHost.getHost()).build();
        }
        // finish() only schedules the close, so the notifications below still run.
        finish();

        if(listener!=null){
            listener.sucess();
            listener=null;
        }
        if(netWorkChangeCallback!=null){
            netWorkChangeCallback.sucess(choice);
            netWorkChangeCallback=null;
        }

    }

    /**
     * Returns the first checked index, or -1 when none is checked.
     */
    private int whoChecked() {
        for (int i = 0; i < checkBoxs.length; i++) {
            if (checkBoxs[i].isChecked()) {
                return i;
            }
        }
        return -1;
    }

    private void tips(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            for (int i = 0; i < checkBoxs.length; i++) {
                if (checkBoxs[i].getText().toString().equals(buttonView.getText().toString())) {
                    checkBoxs[i].setChecked(true);
                } else {
                    checkBoxs[i].setChecked(false);
                }
            }
        }
    }
    
}
