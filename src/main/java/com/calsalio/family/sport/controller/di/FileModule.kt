/*
 * Provides the app's no-backup directory and a LogFilesDir folder inside it, created on demand;
 * mkdir's result is ignored.
 */
package com.calsalio.family.sport.controller.di

import android.content.Context
import java.io.File

/**
 * 应用文件目录
 *
 */
object FileModule {

    private const val LOG_FILES_DIR = "LogFilesDir"

    @NoBackupFile
    fun provideNoBackupFilesDir(context: Context): File {
        return context.noBackupFilesDir
    }

    @LogFileDir
    fun provideLogFilesDir(@NoBackupFile parent: File): File {
        return File(parent, LOG_FILES_DIR).also { it.mkdir() }
    }
}
