package com.calsalio.device.logic.utils;

import com.calsalio.log.Logc;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 解压缩文件
 */
public  final class ZipUtil {
    /**
     * Extracts every entry under targetDir. A failing entry prints its trace and the loop moves
     * on. Returns false when the archive cannot be read or any entry failed.
     */
    public static boolean Unzip(String zipFile, String targetDir) {
        int BUFFER = 4096;//这里缓冲区我们使用4KB，
        String strEntry; //保存每个zip的条目名称
        boolean ok = true;

        try {
            BufferedOutputStream dest = null; //缓冲输出流
            FileInputStream fis = new FileInputStream(zipFile);
            ZipInputStream zis = new ZipInputStream(new BufferedInputStream(fis));
            ZipEntry entry; //每个zip条目的实例

            while ((entry = zis.getNextEntry()) != null) {
                try {
                    Logc.i("Unzip: ", "=" + entry);
                    int count;
                    byte data[] = new byte[BUFFER];
                    strEntry = entry.getName();

                    // The check below compares canonical paths, so ".." segments are resolved. It
                    // also appends a separator, so a sibling such as targetDir + "x" does not
                    // pass.
                    File entryFile = new File(targetDir + File.separator + strEntry);
                    // skip entries that would be written outside the target directory
                    if (!entryFile.getCanonicalPath().startsWith(new File(targetDir).getCanonicalPath() + File.separator)) {
                        continue;
                    }
                    // A folder entry ("html/") is made as a folder; written as a file it would
                    // block every entry inside it.
                    if (entry.isDirectory()) {
                        entryFile.mkdirs();
                        continue;
                    }
                    File entryDir = new File(entryFile.getParent());
                    if (!entryDir.exists()) {
                        entryDir.mkdirs();
                    }

                    FileOutputStream fos = new FileOutputStream(entryFile);
                    dest = new BufferedOutputStream(fos, BUFFER);
                    // Returns -1 at the end of the current entry, not of the whole archive.
                    while ((count = zis.read(data, 0, BUFFER)) != -1) {
                        dest.write(data, 0, count);
                    }
                    dest.flush();
                    dest.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    ok = false;
                }
            }
            zis.close();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return ok;
    }
}
