// Stand-in for JPush's cn.jpush.android.service.JCommonService (io.github.jpush:jiguang-sdk not
// served): the service the push SDK binds to; here it is a plain, unbound service.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
