/*
 * Manages the on-disk copies of downloaded H5 packages: choosing the base folder, checking a zip
 * against an expected MD5, extracting it under that folder, and reading a package's
 * projectCfg.json into a page bean. Each unzip entry point hashes the archive with md5 first and
 * extracts only on an exact match with the expected lowercase hex string, then returns the name of
 * the top-level folder the package landed in, or null. upZipFile1 extracts the entries itself,
 * routing each file entry through getRealFileName and isInsideDir so that entries whose canonical
 * path falls outside the base folder are refused; the other entry points hand extraction to
 * RxZipTool. The four unzip methods are static synchronized, so they lock on the class and never
 * run at the same time.
 */
package com.calsalio.h5.sdk.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.calsalio.basic.utils.GsonUtil;
import com.calsalio.h5.sdk.bean.H5DevicePageMessBean;
import com.calsalio.h5.sdk.biz.HetH5SdkBaseManager;
import com.calsalio.log.Logc;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class H5FileUtils {
    public static final String TAG = HetH5SdkBaseManager.COMMON_TAG + H5FileUtils.class.getName();
    /**
     * Suffix removed from a page path to reach the package root that holds projectCfg.json.
     */
    public static final String PAGE_URL = "/page";

    /**
     * Always returns a bean carrying the given path; libVersion and description are copied from
     * projectCfg.json only when the file reads, parses and has a non-empty value, and parse
     * failures are logged rather than thrown.
     */
    public static H5DevicePageMessBean dealH5DevicePageMessBean(String path) {
        H5DevicePageMessBean bean = new H5DevicePageMessBean();
        bean.setH5LocalPathUrl(path);
        // String.replace removes every occurrence of /page before the config name is appended,
        // e.g. .../h5/dev1/page becomes .../h5/dev1/projectCfg.json.
        String path_gmh5cfg = path.replace(PAGE_URL, "") + "/projectCfg.json";
        String gmh5cfgJson = getJson(path_gmh5cfg);
        // getJson returns null for a missing or unreadable file, in which case the bean keeps only
        // its path.
        if (!TextUtils.isEmpty(gmh5cfgJson)) {
            try {
                H5DevicePageMessBean h5DevicePageMessBean = GsonUtil.getInstance().toObject(gmh5cfgJson, H5DevicePageMessBean.class);
                if (h5DevicePageMessBean != null) {
                    String libVersion = h5DevicePageMessBean.getLibVersion();
                    if (!TextUtils.isEmpty(libVersion)) {
                        bean.setLibVersion(libVersion);
                    }
                    String description = h5DevicePageMessBean.getDescription();
                    if (!TextUtils.isEmpty(description)) {
                        bean.setDescription(description);
                    }
                }
            } catch (Exception e) {
                Logc.e(TAG, e.toString());
            }
        }
        return bean;
    }

    /**
     * Depth-first delete: children go first because File.delete cannot remove a non-empty
     * directory. A path that does not exist matches neither branch and is left alone, and every
     * delete result is ignored.
     */
    public static void deleteDirctory(File folder) {
        if (folder.isFile()) {
            folder.delete();
        } else if (folder.isDirectory()) {
            // listFiles returns null on an I/O error, which is handled like an empty directory.
            File[] filelist = folder.listFiles();
            if (filelist == null || filelist.length == 0) {
                folder.delete();
            } else {
                for (File file : filelist) {
                    deleteDirctory(file);// 递归
                }
                folder.delete();
            }
        }
    }

    /**
     * 取得文件大小
     */
    public static long getFileSize(File file) {
        long size = 0;
        // An existing file is measured by available() on a fresh stream; a missing file is created
        // empty and reported as 0.
        if (file != null && file.exists()) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(file);
                size = fis.available();
            } catch (Exception e) {
                Logc.e(TAG, e.toString());
            } finally {
                try {
                    if (fis != null)
                        fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            try {
                file.createNewFile();
            } catch (IOException e) {
                Logc.e(TAG, e.toString());
            }
        }
        return size;
    }

    /**
     * 取得文件夹大小
     */
    public static long getFileSizes(File f) throws Exception {
        long size = 0;
        // Recursively sums file sizes through getFileSize; a path that does not exist gives 0.
        if (f != null && f.exists()) {
            File flist[] = f.listFiles();
            for (File ff : flist) {
                if (ff.isDirectory()) {
                    size = size + getFileSizes(ff);
                } else {
                    size = size + getFileSize(ff);
                }
            }
        }
        return size;
    }

    /**
     * Lines are joined without their line breaks and the result is trimmed; any IOException,
     * including a missing file, returns null instead of a partial string.
     */
    public static String getJson(String url) {
        BufferedReader reader = null;
        InputStreamReader in = null;
        StringBuilder stringBuilder = new StringBuilder();
        String line;
        try {
            File jsonFile = new File(url);// 创建File对象
            in = new InputStreamReader(new FileInputStream(jsonFile));// 建立字符流
            reader = new BufferedReader(in);// 创建缓冲字符流
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            Logc.d(TAG, e.toString());
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuilder.toString().trim();
    }

    public static String getWebviewCachefolderPath(Context context) {
        // getDir with mode 0 (MODE_PRIVATE) returns an app-private directory, creating it if
        // needed; Android prefixes the name with app_.
        String path = context.getDir("cache", 0).getPath();
        return path;
    }

    /**
     * Uses the app's external files dir when media is mounted, else the app's internal files dir. The result
     * always ends in "/h5/", so callers append relative names directly.
     */
    public static String getfolderPath(Context context) {
        String folderPath;
        if (isExistSDCard()) {
            folderPath = context.getExternalFilesDir(null) + "/h5/";
        } else {
            File path = context.getFilesDir();
            folderPath = path.getAbsolutePath() + "/h5/";
        }
        return folderPath;
    }

    public static Long getfolderSize(Context context, String path) {
        // Stays -1 for an empty path or when measuring throws; a path that does not exist gives 0,
        // otherwise the recursive byte total.
        Long length = -1L;
        if (!TextUtils.isEmpty(path)) {
            try {
                File file = new File(path);
                length = getFileSizes(file);
            } catch (Exception e) {
                Logc.e(TAG, e.toString());
            }
        }
        return length;
    }

    /**
     * Maps a zip entry name onto baseDir, creates its parent directories and returns the target
     * file, or null when the name has no slash, resolves outside baseDir, or an exception occurs.
     * Example: entry dev1/page/index.html under /x/h5/ gives parents /x/h5/dev1/page and target
     * index.html.
     */
    public static File getRealFileName(String baseDir, String absFileName) {
        if (baseDir == null || absFileName == null) {
            return null;
        }
        try {
            String[] dirs = absFileName.split("/");
            File base = new File(baseDir);
            File ret = base;
            // A single-segment name skips this block and ends as null.
            if (dirs.length > 1) {
                for (int i = 0; i < dirs.length - 1; i++) {
                    ret = new File(ret, dirs[i]);
                }
                File target = new File(ret, dirs[dirs.length - 1]);
                // Checked before mkdirs, so a name with .. segments creates no directories outside
                // baseDir.
                if (!isInsideDir(base, target)) {
                    return null;
                }
                if (!ret.exists())
                    ret.mkdirs();
                return target;
            }
        } catch (Exception e) {
            Logc.e(TAG, e.toString());
        }
        return null;
    }

    /**
     * Compares canonical paths, which resolve .. segments and symbolic links before the prefix
     * test.
     */
    private static boolean isInsideDir(File baseDir, File file) throws IOException {
        String base = baseDir.getCanonicalPath();
        // The trailing separator stops a sibling with a longer name from passing: base /x/h5/
        // rejects /x/h5other/a, which a plain /x/h5 prefix would accept. The base folder itself
        // also fails, since its canonical path has no trailing separator.
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        return file.getCanonicalPath().startsWith(base);
    }

    /**
     * True only when external storage is mounted read-write; MEDIA_MOUNTED_READ_ONLY counts as
     * absent.
     */
    public static boolean isExistSDCard() {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return true;
        } else
            return false;
    }

    // 判断H5文件夹是否存在
    public static boolean isPlugH5FolderExit(String folderPath) {
        // Also true when the path names an existing file rather than a folder.
        File file = new File(folderPath);
        return file.exists() ? true : false;

    }

    /**
     * Memory-maps the whole file and returns its MD5 as 32 lowercase hex characters; any failure
     * is logged and whatever string was built so far is returned, so callers compare the result
     * with the expected digest instead of checking for errors.
     */
    public static String md5(File file) {
        FileInputStream fis = null;
        String value = "";
        try {
            fis = new FileInputStream(file);
            MappedByteBuffer byteBuffer = fis.getChannel().map(
                    FileChannel.MapMode.READ_ONLY, 0, file.length());
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(byteBuffer);
            byte[] digest = md5.digest();
            for (byte byteDigest : digest) {
                // 0xFF & widens the signed byte to 0..255, and single digits get a leading zero:
                // byte -6 gives fa, byte 10 gives a, then 0a.
                String str = Integer.toHexString(0xFF & byteDigest);
                if (str.length() == 1)
                    str = "0" + str;
                value = value + str;
            }
        } catch (Exception e) {
            Logc.e(TAG, e.toString());
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    Logc.e(TAG, e.toString());
                }
            }
        }
        return value;
    }

    /**
     * Takes the name of the first entry listFiles returns from the extracted directory, then moves
     * srcFile to dstPath with RxFileTool.moveDir and returns that name; it returns null when
     * either argument is null or the directory lists nothing.
     */
    private static String mvDir(File srcFile, String dstPath) {
        String dirName = null;
        if (srcFile == null || dstPath == null) {
            return dirName;
        }
        File[] delFiles = srcFile.listFiles();// 删除文件
        if (delFiles != null && delFiles.length > 0) {
            for (File df : delFiles) {
                if (df == null || !df.exists()) {
                    continue;
                }
                String delFileName = df.getName();
                File delFilePath = new File(dstPath + File.separator
                        + delFileName);
                // deleteOnExit only schedules removal for VM shutdown; nothing is deleted at this
                // point.
                if (df.exists()) {
                    Logc.e("del:" + df.getAbsolutePath());
                    df.deleteOnExit();
                }
            }
            if (delFiles.length > 0) {
                File mFileDir = delFiles[0];
                if (mFileDir != null) {
                    dirName = mFileDir.getName();
                    if (dirName.contains("/")) {// 如果有"/",说明解压出来的是文件夹
                        String[] split = dirName.split("/");
                        dirName = split[0];
                    }
                    Logc.e("dirName:" + dirName);
                }
            }
        }
        // The move result is only logged, and the name is returned whether or not the move
        // succeeded.
        boolean b = RxFileTool.moveDir(srcFile, new File(dstPath));
        Logc.e("mvDir:" + b + ",srcFile:" + srcFile.getAbsolutePath()
                + ",dstPath:" + dstPath);
        return dirName;
    }

    /**
     * Plain prefix test on entry names: dirName dev1/ matches dev1/page/a.js.
     */
    private static boolean hasEntryUnder(Set<String> names, String dirName) {
        for (String n : names) {
            if (n.startsWith(dirName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The renameTo result is discarded, so the new path is returned even when the rename fails.
     */
    public static String renameFile(String oldFilePath, String newFilePath) {
        File oldToFile = new File(oldFilePath);
        File newToFile = new File(newFilePath);
        // 重命名
        oldToFile.renameTo(newToFile);
        return newFilePath;
    }

    /**
     * Targets the base folder plus the optional folderPath subfolder. A digest mismatch prints the
     * stack trace of an exception that is never thrown and returns null; otherwise the archive is
     * extracted and mvDir's top-level name is returned.
     */
    public synchronized static String upZip(Context context, String zipPath,
                                            String folderPath, String md5) throws IOException {

        if (!TextUtils.isEmpty(zipPath)) {
            if (context != null) {
                String path = getfolderPath(context);
                // folderPath is appended raw after the trailing /h5/, e.g. dev1 gives .../h5/dev1.
                if (folderPath != null && !folderPath.equalsIgnoreCase("")) {
                    path += folderPath;
                }
                String mdst = md5(new File(zipPath));
                if (mdst.equals(md5)) {
                    File dir = RxZipTool.unzip(zipPath);
                    System.out.println("====" + dir);
                    return mvDir(dir, path);
                } else {
                    new Exception(zipPath + " \r\nmd5 err,localmd5:" + mdst
                            + ",servermd5:" + md5).printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Same flow as upZip with no subfolder, so the package moves straight into the base folder.
     */
    public synchronized static String upZipFile(Context context, String zipPath,
                                                String md5) throws IOException {

        if (!TextUtils.isEmpty(zipPath)) {
            if (context != null) {
                String folderPath = getfolderPath(context);
                String mdst = md5(new File(zipPath));
                if (mdst.equals(md5)) {
                    File dir = RxZipTool.unzip(zipPath);
                    System.out.println("====" + dir);
                    return mvDir(dir, folderPath);
                } else {
                    new Exception(zipPath + " \r\nmd5 err,localmd5:" + mdst
                            + ",servermd5:" + md5).printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * The finally block deletes the archive, so it is removed on success and on every failure
     * inside the try. Returns null on digest mismatch, a missing archive, an entry outside the
     * base folder or a failed write, leaving files already written in place; otherwise returns the
     * first path segment of the last entry processed.
     */
    public synchronized static String upZipFile1(Context context, String zipPath,
                                                 String md5) throws IOException {
        if (TextUtils.isEmpty(zipPath) || context == null) {
            return null;
        }
        String folderPath = getfolderPath(context);
        ZipFile zipFile = null;
        File zipRealFile = null;
        ZipEntry zipEntry = null;
        try {
            zipRealFile = new File(zipPath);
            String realMd5 = md5(zipRealFile);
            if (realMd5.equals(md5)) {
                zipFile = new ZipFile(zipRealFile);// 可能出现FileNotFoundException
                Enumeration<?> entries = zipFile.entries();
                Set<String> written = new HashSet<>();
                File fFold = new File(folderPath);
                if (!fFold.exists()) {
                    fFold.mkdir();
                }
                while (entries.hasMoreElements()) {
                    zipEntry = (ZipEntry) entries.nextElement();

                    // A bare / entry names the base folder itself, which isInsideDir would reject,
                    // so it is skipped instead of aborting the extraction.
                    if ("/".equals(zipEntry.getName())) {
                        continue;
                    }

                    // A directory entry clears that folder, unless entries from this archive were
                    // already extracted into it.
                    if (zipEntry.isDirectory() || zipEntry.getName().endsWith(File.separator)) {
                        String path = folderPath + zipEntry.getName();
                        File file = new File(path);
                        // Returning here aborts the whole extraction; entries already written stay
                        // on disk and finally still deletes the archive.
                        if (!isInsideDir(fFold, file)) {
                            return null;
                        }
                        // Example: if dev1/page/a.js was extracted before the dev1/ entry, dev1 is
                        // kept; if dev1/ comes first, any old dev1 folder from an earlier package
                        // is wiped.
                        if (!hasEntryUnder(written, zipEntry.getName())) {
                            deleteDirctory(file);
                        }
                        file.mkdir();
                        written.add(zipEntry.getName());
                        continue;
                    }

                    // writeToFile returns false for entries outside the base folder,
                    // single-segment names and I/O errors.
                    if (!writeToFile(folderPath, zipEntry, zipFile)) {
                        return null;
                    }
                    written.add(zipEntry.getName());
                }
            } else {
                zipRealFile.delete();
                return null;
            }
        } catch (FileNotFoundException e) {
            Logc.e(TAG, e.toString());
            return null;
        } finally {
            if (zipFile != null) {
                zipFile.close();
            }
            if (zipRealFile != null) {
                zipRealFile.delete();
            }
        }
        // zipEntry still holds the last entry read, e.g. dev1/page/index.html gives dev1; an
        // archive with no entries returns null.
        if (zipEntry != null) {
            String name = zipEntry.getName();
            if (TextUtils.isEmpty(name)) {
                return null;
            }
            String[] split = name.split("/");
            return split[0];
        }
        return null;

    }

    /**
     * Hands extraction into the base folder to RxZipTool and takes the top-level name from the
     * first returned file; the archive is not deleted here. Example: base /x/h5/ and first file
     * /x/h5/dev1/page/a.js leave dev1/page/a.js, giving dev1.
     */
    public synchronized static String upZipFile2(Context context, String zipPath,
                                                 String md5) throws IOException {
        if (TextUtils.isEmpty(zipPath) || context == null) {
            return null;
        }
        String folderPath = getfolderPath(context);
        String mdst = md5(new File(zipPath));
        if (mdst.equals(md5)) {
            List<File> list = RxZipTool.unzip(zipPath, folderPath);
            if (list != null && list.size() > 0) {
                File file = list.get(0);
                if (file != null) {
                    String absolutePath = file.getAbsolutePath();
                    String replaceAll = absolutePath.replaceAll(folderPath, "");
                    String[] split = replaceAll.split("/");
                    return split[0];
                }
            }
            System.out.println("====" + list);
            return null;
        } else {
            return null;
        }

    }

    /**
     * Copies one entry in 1024-byte chunks to the path from getRealFileName, overwriting any
     * existing file. Returns true only when the copy and every close succeed; null arguments or a
     * rejected path give false before any file is opened.
     */
    public static boolean writeToFile(String folderPath, ZipEntry zipEntry, ZipFile zipFile) {

        final int bufferSize = 1024;
        if (folderPath == null || zipEntry == null || zipFile == null) {
            return false;
        }

        InputStream in = null;
        OutputStream out = null;
        FileOutputStream fOut = null;
        boolean success = false;
        try {
            byte[] buffer = new byte[bufferSize];
            File realFile = H5FileUtils.getRealFileName(folderPath,
                    zipEntry.getName());
            if (realFile == null)
                return false;
            fOut = new FileOutputStream(realFile);
            out = new BufferedOutputStream(fOut);
            in = new BufferedInputStream(zipFile.getInputStream(zipEntry));
            int c;
            while ((c = in.read(buffer, 0, bufferSize)) != -1) {
                out.write(buffer, 0, c);
            }
            success = true;
        } catch (FileNotFoundException e) {
            Logc.e(TAG, e.toString());
        } catch (IOException e) {
            Logc.e(TAG, e.toString());
        } finally {
            try {
                if (in != null)
                    in.close();
                // Closing the buffered stream flushes its last partial chunk into fOut, and a
                // failure here turns the result into false.
                if (out != null)
                    out.close();
                if (fOut != null)
                    fOut.close();
            } catch (IOException e) {
                Logc.e(TAG, e.toString());
                success = false;
            }
        }
        return success;
    }

}
