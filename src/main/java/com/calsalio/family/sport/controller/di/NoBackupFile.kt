/*
 * Annotation marking a File as the app's no-backup directory, kept in class files.
 */
package com.calsalio.family.sport.controller.di

@Retention(AnnotationRetention.BINARY)
annotation class NoBackupFile
