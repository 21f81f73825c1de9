/*
 * Tests ZipUtil.Unzip, which takes an archive path and a target folder path and returns a boolean.
 * The first test builds an archive holding an explicit folder entry and a file inside it, then
 * checks that the file's bytes land at the same relative path. The second test checks that a
 * nonexistent archive yields false rather than an exception. TemporaryFolder deletes everything
 * after each test.
 */
package com.calsalio.device.logic.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Unpacking a zip archive into a folder, and telling the caller when it could not. */
@RunWith(RobolectricTestRunner.class)
public class ZipUtilTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void unzipsFilesInsideFolderEntries() throws Exception {
        File zip = tmp.newFile("plugin.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // An entry whose name ends in "/" and has no data marks a folder, so Unzip must create
            // a directory here rather than write a file.
            out.putNextEntry(new ZipEntry("html/"));
            out.closeEntry();
            out.putNextEntry(new ZipEntry("html/index.html"));
            out.write("<html></html>".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        File target = tmp.newFolder("out");

        // The file path is resolved against the target folder, so "html/index.html" must land
        // under out/html.
        assertTrue(ZipUtil.Unzip(zip.getPath(), target.getPath()));
        assertArrayEquals("<html></html>".getBytes(StandardCharsets.UTF_8),
                Files.readAllBytes(new File(target, "html/index.html").toPath()));
    }

    @Test
    public void missingArchiveIsReportedToTheCaller() throws Exception {
        File target = tmp.newFolder("out");
        // absent.zip is never created, so Unzip has no archive to open.
        assertFalse(ZipUtil.Unzip(new File(tmp.getRoot(), "absent.zip").getPath(), target.getPath()));
    }
}
