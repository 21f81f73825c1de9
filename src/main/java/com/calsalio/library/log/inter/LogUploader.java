package com.calsalio.library.log.inter;

import android.content.Context;

/**
 * Uploads the collected debug logs (registered by the bind module, handed out by LibraryService).
 */
public interface LogUploader {
    void startUpload(Context context);
}
