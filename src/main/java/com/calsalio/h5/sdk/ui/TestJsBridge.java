/*
 * Test bridge whose nested TestActicity builds an H5PackParamBean holding a new TestJsBridge and
 * opens H5ComWifiControlActivity with it.
 */
package com.calsalio.h5.sdk.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.PersistableBundle;

import com.calsalio.h5.sdk.bean.H5PackParamBean;
import com.calsalio.h5.sdk.biz.H5NativeBridge;

/**
 * @title  测试桥接类
 * @desc  测试桥接类
 * 
 */
public class TestJsBridge extends H5NativeBridge
{

    public class TestActicity extends Activity
    {
        /**
         * This two-argument onCreate is the persistable variant, which Android calls only for
         * activities declared to persist across reboots.
         */
        @Override
        public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState)
        {
            //测试方法
            H5PackParamBean h5PackParamBean = new H5PackParamBean();
            h5PackParamBean.setJsBrdigeInterface(new TestJsBridge());
            H5ComWifiControlActivity.startH5ComWifiControlActivity(TestActicity.this,
                    h5PackParamBean);
        };
    }

    /**
     * 接受h5数据
     * @param data
     */
    public void testJsInterface(String data)
    {

    }


}
