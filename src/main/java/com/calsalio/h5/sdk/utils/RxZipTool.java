/*
 * Zip extraction for downloaded packages. The one-argument unzip picks and clears a sibling
 * folder, then delegates to the two-argument unzip. That method writes each entry only after
 * checking its resolved path against the target. Any failure throws IOException and leaves entries
 * already written in place.
 */
package com.calsalio.h5.sdk.utils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Unpacks downloaded H5 packages. Entries that would land outside the target folder are refused.
 */
public class RxZipTool {

    /**
     * Unpacks zipPath into a fresh folder beside it (the zip's name without ".zip" plus "_unzip")
     * and returns that folder.
     */
    public static File unzip(String zipPath) throws IOException {
        File zip = new File(zipPath);
        String name = zip.getName();
        // Example: /x/pkg.zip gives /x/pkg_unzip and a.b.zip gives a.b_unzip; because of dot > 0,
        // a name starting with its only dot, such as .zip, is kept whole as .zip_unzip.
        int dot = name.lastIndexOf('.');
        File dir = new File(zip.getParentFile(), (dot > 0 ? name.substring(0, dot) : name) + "_unzip");
        // An earlier unpack is removed first so stale files from an older package don't mix with
        // the new ones.
        if (dir.exists()) {
            RxFileTool.deleteDir(dir);
        }
        unzip(zipPath, dir.getAbsolutePath());
        return dir;
    }

    /** Unpacks zipPath into destDir and returns the files written, in archive order. */
    public static List<File> unzip(String zipPath, String destDir) throws IOException {
        List<File> files = new ArrayList<>();
        File dest = new File(destDir);
        if (!dest.exists() && !dest.mkdirs()) {
            throw new IOException("cannot create " + destDir);
        }
        String destCanonical = dest.getCanonicalPath() + File.separator;
        try (ZipFile zipFile = new ZipFile(zipPath)) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(dest, entry.getName());
                if (!out.getCanonicalPath().startsWith(destCanonical)) {
                    throw new IOException("zip entry outside the target: " + entry.getName());
                }
                // Directory entries only create folders and are not added to the returned list.
                if (entry.isDirectory()) {
                    if (!out.exists() && !out.mkdirs()) {
                        throw new IOException("cannot create " + out);
                    }
                    continue;
                }
                // Parents are created for each file because an archive need not contain separate
                // directory entries.
                File parent = out.getParentFile();
                if (parent != null && !parent.exists() && !parent.mkdirs()) {
                    throw new IOException("cannot create " + parent);
                }
                try (InputStream in = zipFile.getInputStream(entry);
                     OutputStream os = new BufferedOutputStream(new FileOutputStream(out))) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        os.write(buf, 0, n);
                    }
                }
                files.add(out);
            }
        }
        return files;
    }
}
