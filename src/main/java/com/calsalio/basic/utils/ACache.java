/*
 * Every put leads to write, which stores a text header holding the deadline in ms, then a newline,
 * then the value bytes. Every get leads to read, which splits off the header, checks it and
 * returns the rest. One instance exists per directory path, kept in a static map, so callers
 * asking for the same name share that instance and its lock.
 */
package com.calsalio.basic.utils;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A small file cache: one file a key under the app's cache directory ("ACache" or a named one);
 * strings are stored as text, objects serialized. An optional lifetime (seconds) is stored in
 * front of the value; an expired value reads as null and is removed.
 */
public class ACache {
    public static final int TIME_HOUR = 60 * 60;
    public static final int TIME_DAY = TIME_HOUR * 24;
    /**
     * Keyed by absolute directory path, so get(ctx) and get(ctx, "ACache") return the same object.
     */
    private static final Map<String, ACache> instances = new HashMap<>();
    private final File dir;

    public static ACache get(Context ctx) {
        return get(ctx, "ACache");
    }

    public static synchronized ACache get(Context ctx, String cacheName) {
        File dir = new File(ctx.getCacheDir(), cacheName);
        ACache cache = instances.get(dir.getAbsolutePath());
        if (cache == null) {
            cache = new ACache(dir);
            instances.put(dir.getAbsolutePath(), cache);
        }
        return cache;
    }

    private ACache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    private File file(String key) {
        // The file name is the key's hashCode as decimal text; for example, key "a" maps to file
        // "97".
        return new File(dir, String.valueOf(key.hashCode()));
    }

    public void put(String key, String value) {
        put(key, value, -1);
    }

    public void put(String key, String value, int saveTime) {
        // A null value reaches write as null, which deletes the entry instead of storing it.
        write(key, value == null ? null : value.getBytes(StandardCharsets.UTF_8), saveTime);
    }

    public void put(String key, Serializable value) {
        put(key, value, -1);
    }

    public void put(String key, Serializable value, int saveTime) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(value);
            oos.close();
            write(key, bos.toByteArray(), saveTime);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public String getAsString(String key) {
        byte[] data = read(key);
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    public Object getAsObject(String key) {
        byte[] data = read(key);
        if (data == null) return null;
        try (ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return ois.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    public boolean remove(String key) {
        return file(key).delete();
    }

    public void clear() {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) f.delete();
        }
    }

    private synchronized void write(String key, byte[] value, int saveTime) {
        if (value == null) {
            remove(key);
            return;
        }
        dir.mkdirs();
        // saveTime is in seconds; 0 or a negative value stores deadline 0, meaning no expiry. The
        // long multiply avoids int overflow: 30 days is 2,592,000 s, and that times 1000 exceeds
        // Integer.MAX_VALUE.
        long deadline = saveTime > 0 ? System.currentTimeMillis() + saveTime * 1000L : 0L;
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            out.write((deadline + "\n").getBytes(StandardCharsets.UTF_8));
            out.write(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private synchronized byte[] read(String key) {
        File f = file(key);
        if (!f.exists()) return null;
        try (FileInputStream in = new FileInputStream(f)) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) bos.write(buf, 0, n);
            byte[] all = bos.toByteArray();
            int nl = 0;
            while (nl < all.length && all[nl] != '\n') nl++;
            long deadline = Long.parseLong(new String(all, 0, nl, StandardCharsets.UTF_8));
            // An expired entry is deleted by the read that finds it, so files of keys that are
            // never read again stay on disk until clear.
            if (deadline > 0 && System.currentTimeMillis() > deadline) {
                f.delete();
                return null;
            }
            byte[] value = new byte[all.length - nl - 1];
            System.arraycopy(all, nl + 1, value, 0, value.length);
            return value;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
