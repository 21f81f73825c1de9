/*
 * Annotation marking a File as the log-files directory, kept in class files.
 */
package com.calsalio.family.sport.controller.di

@Retention(AnnotationRetention.BINARY)
annotation class LogFileDir
