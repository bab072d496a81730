/*
 * Stores JSON objects and bitmaps on disk, one file per key, under an ACache folder in the app
 * cache directory. Each put turns the value into bytes and hands them to write. Each get reads the
 * whole file back through read and decodes it. A missing file or a read error gives null.
 * Instances keep no state beyond the directory path.
 */
package com.cyvelix.qicai.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

/**
 * 文件缓存: 每个键一个文件, 放在应用缓存目录的 ACache 子目录里
 */
public class ACache {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Only a path; the directory may not exist until the first write creates it.
     */
    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    /**
     * A new instance is built on every call, and all instances read and write the same directory
     * on disk.
     */
    public static ACache get(Context ctx) {
        return new ACache(new File(ctx.getCacheDir(), "ACache"));
    }

    public void put(String key, JSONObject value) {
        write(key, value.toString().getBytes(UTF_8));
    }

    /**
     * 没有这个键, 或内容不是 JSON 时为 null
     */
    public JSONObject getAsJSONObject(String key) {
        byte[] data = read(key);
        if (data == null) {
            return null;
        }
        try {
            return new JSONObject(new String(data, UTF_8));
        } catch (JSONException e) {
            return null;
        }
    }

    public void put(String key, Bitmap value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the encoder ignores the quality value 100.
        value.compress(Bitmap.CompressFormat.PNG, 100, out);
        write(key, out.toByteArray());
    }

    public Bitmap getAsBitmap(String key) {
        byte[] data = read(key);
        // decodeByteArray returns null for bytes that are not an image, so callers see a missing
        // key and undecodable data the same way.
        return data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    public boolean remove(String key) {
        // Returns false when no file exists for the key.
        return newFile(key).delete();
    }

    public void clear() {
        // listFiles is null when the directory is absent, for example before any write, and
        // clearing then does nothing.
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    private File newFile(String key) {
        // The file name is the key's hashCode in decimal, so any string key gives a valid file
        // name.
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }

    private void write(String key, byte[] data) {
        // 清理缓存会删掉这个目录, 写之前再建
        cacheDir.mkdirs();
        try {
            OutputStream out = new FileOutputStream(newFile(key));
            out.write(data);
            out.close();
        } catch (IOException e) {
            // Failures are only printed; put returns normally either way.
            e.printStackTrace();
        }
    }

    private byte[] read(String key) {
        File file = newFile(key);
        if (!file.exists()) {
            return null;
        }
        try {
            InputStream in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Copies in 4096-byte chunks until read returns -1 at end of file.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            return out.toByteArray();
        } catch (IOException e) {
            // A read error is reported as null, the same as a missing key.
            return null;
        }
    }
}
