/*
 * Recursive move and delete helpers for folder trees. moveDir walks the source tree, moving
 * subfolders through itself and files through moveFile, then removes the emptied source with
 * deleteDir. Work stops at the first failure, so a false result can leave part of the tree already
 * moved.
 */
package com.calsalio.h5.sdk.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Moves unpacked H5 folders into place.
 */
public class RxFileTool {

    /**
     * Moves the contents of srcDir into destDir (created when missing), replacing files of the same
     * name, then deletes srcDir. False when srcDir is no directory, destDir lies inside it, or a
     * file cannot be moved.
     */
    public static boolean moveDir(File srcDir, File destDir) {
        if (srcDir == null || destDir == null || !srcDir.isDirectory()) {
            return false;
        }
        // The trailing separator makes the containment test match whole path parts: with source
        // /a/b, destination /a/bc is allowed but /a/b/c is refused.
        String srcPath = srcDir.getAbsolutePath() + File.separator;
        String destPath = destDir.getAbsolutePath() + File.separator;
        if (destPath.startsWith(srcPath)) {
            return false;
        }
        if (!destDir.exists() && !destDir.mkdirs()) {
            return false;
        }
        // listFiles gives null on an I/O error; then nothing is moved and only the final delete
        // decides the result.
        File[] files = srcDir.listFiles();
        if (files != null) {
            for (File file : files) {
                File dest = new File(destDir, file.getName());
                if (file.isDirectory()) {
                    if (!moveDir(file, dest)) return false;
                } else if (!moveFile(file, dest)) {
                    return false;
                }
            }
        }
        return deleteDir(srcDir);
    }

    private static boolean moveFile(File src, File dest) {
        // The existing target is removed first because renameTo may fail when the target exists.
        if (dest.exists() && !dest.delete()) {
            return false;
        }
        if (src.renameTo(dest)) {
            return true;
        }
        // Rename can fail, for example across file systems, so the bytes are copied instead and
        // the source is deleted afterwards.
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            return false;
        }
        return src.delete();
    }

    public static boolean deleteDir(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                // Stops at the first entry that cannot be removed, leaving the rest in place and
                // returning false.
                if (f.isDirectory() ? !deleteDir(f) : !f.delete()) {
                    return false;
                }
            }
        }
        return dir.delete();
    }
}
