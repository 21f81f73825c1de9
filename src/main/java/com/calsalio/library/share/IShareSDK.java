package com.calsalio.library.share;

import android.app.Activity;
import android.content.Intent;

import com.calsalio.library.share.bean.ShareConfigBean;
import com.calsalio.library.share.inter.OnShareListener;

/**
 * Share UI of the share module, bound to one activity by init (handed out by LibraryService).
 */
public interface IShareSDK {
    void init(Activity activity);

    void showShareDialog(ShareConfigBean share, OnShareListener shareListener);

    void showShareActivity(OnShareListener shareListener);

    void hideShareDialog();

    Object getShareListener();

    void destroy();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
