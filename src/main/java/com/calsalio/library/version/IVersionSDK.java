package com.calsalio.library.version;

import android.app.Activity;
import android.content.Context;

/**
 * App version check (implemented by the version module, handed out by LibraryService).
 */
public interface IVersionSDK<T> {
    /** Asks for the latest version; the app shows its own UI from the listener. */
    void checkLatestVersionInfo(Context context, VersionListener<T> listener);

    /** Checks and, when newer, shows the SDK's update dialog. */
    void checkVersionUpdate(Activity activity);

    void checkVersionUpdate(Activity activity, boolean isCoerce);
}
