/*
 * Implements ITencentSDK by forwarding each call to the TencentManager obtained for the given
 * context. The upload overloads chain toward the six-argument form, which hands the manager only
 * the file, the progress callback and the subscriber. The token overload goes to a separate upload
 * on the manager. Video upload only logs, and setLogin does nothing.
 */
package com.calsalio.tencentsdk;

import android.content.Context;

import com.calsalio.library.tencent.ITencentSDK;
import com.calsalio.log.Logc;

import java.io.File;

import rx.Subscriber;
import rx.functions.Action1;

public class TencentSDK implements ITencentSDK {


    @Override
    public void uploadFile(Context context, File file, Subscriber subscriber) {
        // No progress callback is passed in this path.
        uploadFile(context, file, null, subscriber);
    }

    @Override
    public void uploadVideoFile(Context context, File file, Action1<Integer> callback, Subscriber subscriber) {
        // Nothing is uploaded and the subscriber is never called.
        Logc.e("Not implemented!");
    }

    @Override
    public void uploadFile(Context context, File file, Action1<Integer> callback, Subscriber subscriber) {
        // Defaults isPrivate to true.
        uploadFile(context, file, callback, subscriber, true);
    }

    public void uploadFile(Context context, File file, Action1<Integer> callback, Subscriber subscriber, String stsToken) {
        // Uses the manager's upload that takes a token, instead of the chain that ends in the
        // six-argument form.
        TencentManager.getInstance(context).uploadFile(file, callback, subscriber, stsToken);
    }

    @Override
    public void uploadFile(Context context, File file, Action1<Integer> callback, Subscriber subscriber, boolean isPrivate) {
        // Defaults isPicture to true.
        uploadFile( context, file, callback, subscriber, isPrivate, true);
    }

    @Override
    public void uploadFile(Context context, File file, Action1<Integer> callback, Subscriber subscriber, boolean isPrivate, boolean isPicture) {
        TencentManager.getInstance(context).uploadFile(file, callback, subscriber);
    }

    @Override
    public void setLogin(Context context, boolean isLogin) {
    }

    @Override
    public void download(Context context, String uid, Subscriber<String> subscriber) {
        TencentManager.getInstance(context).download(context, uid, subscriber);
    }

    @Override
    public void downloadSign(Context context, String path, Subscriber<String> subscriber) {
        TencentManager.getInstance(context).downloadSign(context, path, subscriber);
    }

    /**
     * This is not an interface override; it sets the filter flag on the manager returned for this
     * context.
     */
    public void setFilterStrict(Context context, boolean isStrict) {
        TencentManager.getInstance(context).setFilterStrict(isStrict);
    }

}
