package com.calsalio.log.utils;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * File helpers of the log SDK: the log folder listing, sizes, creation and removal.
 */
public class HetLogFileUtil {
    /** Unit codes of {@link #getFileOrFilesSize}. */
    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    /** Marker file a tester puts on the storage to keep logs local (no upload, logcat on). */
    public static final String BEHIND_DOOR_TAG = "HetLog/.uploadBehindDoor";

    public static boolean checkUploadBehindDoorTag() {
        File root = Environment.getExternalStorageDirectory();
        return root != null && new File(root, BEHIND_DOOR_TAG).exists();
    }

    /** Deletes a file, or a folder with everything in it. */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        return file.delete();
    }

    /** Files of the folder sorted by name, oldest timestamped name first; null without the folder. */
    public static List<File> orderByName(String dirPath) {
        File dir = new File(dirPath);
        File[] files = dir.listFiles();
        if (files == null) {
            return null;
        }
        List<File> list = new ArrayList<>();
        for (File f : files) {
            if (f.isFile()) {
                list.add(f);
            }
        }
        Collections.sort(list, (a, b) -> a.getName().compareTo(b.getName()));
        return list;
    }

    /** Size of a file or folder in the unit given by sizeType (SIZETYPE_*). */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        File file = new File(filePath);
        long size = file.isDirectory() ? getFolderSize(file) : file.length();
        switch (sizeType) {
            case SIZETYPE_KB:
                return size / 1024d;
            case SIZETYPE_MB:
                return size / 1048576d;
            case SIZETYPE_GB:
                return size / 1073741824d;
            default:
                return size;
        }
    }

    private static long getFolderSize(File dir) {
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                size += f.isDirectory() ? getFolderSize(f) : f.length();
            }
        }
        return size;
    }

    /** Creates the file of filePath with its parent folders. */
    public static File createDipPath(String filePath) {
        File file = new File(filePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
