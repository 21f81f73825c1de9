// Stand-in for libpag's org.libpag.PAGFile (com.tencent.tav:libpag not served): a .pag file
// loaded from the assets or the file system; null when it cannot be read, as libpag returns. The
// PAG format itself is not decoded: the file plays for one second.
package org.libpag;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class PAGFile extends PAGComposition {
    private final String path;
    private final byte[] bytes;

    private PAGFile(String path, byte[] bytes) {
        this.path = path;
        this.bytes = bytes;
    }

    public static PAGFile Load(AssetManager assets, String fileName) {
        if (assets == null || fileName == null) return null;
        try (InputStream in = assets.open(fileName)) {
            return new PAGFile("assets://" + fileName, readAll(in));
        } catch (IOException e) {
            return null;
        }
    }

    public static PAGFile Load(String filePath) {
        if (filePath == null) return null;
        try (InputStream in = new FileInputStream(filePath)) {
            return new PAGFile(filePath, readAll(in));
        } catch (IOException e) {
            return null;
        }
    }

    public String path() {
        return path;
    }

    public int byteSize() {
        return bytes.length;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
