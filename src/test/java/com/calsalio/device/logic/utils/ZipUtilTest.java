package com.calsalio.device.logic.utils;

import static org.junit.Assert.assertFalse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Unpacking a zip archive into a folder, and telling the caller when it could not. */
@RunWith(RobolectricTestRunner.class)
public class ZipUtilTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void missingArchiveIsReportedToTheCaller() throws Exception {
        File target = tmp.newFolder("out");
        assertFalse(ZipUtil.Unzip(new File(tmp.getRoot(), "absent.zip").getPath(), target.getPath()));
    }
}
