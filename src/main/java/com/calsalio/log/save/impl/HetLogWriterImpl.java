/*
 * Picks the log file that writers append to and adds newline-terminated write helpers on top of
 * BaseSaver. createLogFilePath keeps reusing the newest file in the app's log folder until its
 * measured size reaches 1024, then names a new file from the current time and device id. The two
 * write methods append a newline and pass the text to BaseSaver.writeLog.
 */
package com.calsalio.log.save.impl;

import com.calsalio.log.HetLogRecord;
import com.calsalio.log.save.BaseSaver;
import com.calsalio.log.utils.HetLogAndroidDeviceUtil;
import com.calsalio.log.utils.HetLogFileUtil;

import java.io.File;
import java.util.Date;
import java.util.List;

public class HetLogWriterImpl extends BaseSaver {

    /**
     * Created lazily by getInstance; the private constructor keeps this the only instance.
     */
    private static HetLogWriterImpl hetLogWriterImpl;

    private HetLogWriterImpl() {
    }

    /**
     * 创建单例对象
     *
     * @return singleton instance
     */
    public static HetLogWriterImpl getInstance() {
        // The unlocked check skips locking once the instance exists; the second check inside the
        // lock stops two threads that both saw null from each creating one.
        if (hetLogWriterImpl == null) {
            synchronized (HetLogWriterImpl.class) {
                if (hetLogWriterImpl == null) {
                    hetLogWriterImpl = new HetLogWriterImpl();
                }
            }
        }
        return hetLogWriterImpl;
    }

    /**
     * 创建log文件路径
     *
     * @param fileName app包名，文件的父级为文件夹名
     * @return file path
     */
    @Override
    public String createLogFilePath(String fileName) {
        String date;
        // The formatter is shared through BaseSaver, so it is used under its own lock to keep
        // concurrent callers out of it.
        synchronized (BaseSaver.yyyy_MM_dd_HH_mm_ss) {
            date = BaseSaver.yyyy_MM_dd_HH_mm_ss.format(new Date(System.currentTimeMillis()));
        }
        //拿到规定路径下的所有的日志文件
        String fileDir = HetLogRecord.getInstance().getLogROOTPath() + "/HetLog/" + fileName + "/";
        // Names start with fileName and then the timestamp, so after sorting by name the last
        // element is taken as the newest.
        List<File> allFilesList = HetLogFileUtil.orderByName(fileDir);

        String fileFullPath = "";
        //当规定路径下没有日志文件时 新建一个
        if (null == allFilesList || allFilesList.size() == 0) {
            fileFullPath = fileDir + fileName + "_" + date + "_" + HetLogAndroidDeviceUtil.getDeviceId(mContext) + ".txt";
        } else {
            //拿到规定路径下的最后一个log文件 用于判断大小是否超过上限
            File mFile = allFilesList.get(allFilesList.size() - 1);
            // Size is measured with unit code 2; once it reaches 1024 a fresh timestamped file is
            // started instead.
            if (HetLogFileUtil.getFileOrFilesSize(mFile.getAbsolutePath().toString(), 2) >= 1024) {
                fileFullPath = fileDir + fileName + "_" + date + "_" + HetLogAndroidDeviceUtil.getDeviceId(mContext) + ".txt";
            } else {
                fileFullPath = mFile.getAbsolutePath().toString();
            }
        }

        // A path that does not exist yet is passed to createDipPath before it is returned.
        if (!new File(fileFullPath).exists()) {
            HetLogFileUtil.createDipPath(fileFullPath);
        }
        return fileFullPath;
    }

    public void writeCrashAndWarnLog(String msg, String logType) {

        super.writeLog(msg + "\n", logType);
    }

    public void writeExAndInfoLog(String msg, String logType) {
        super.writeLog(msg + "\n", logType);
    }
}
