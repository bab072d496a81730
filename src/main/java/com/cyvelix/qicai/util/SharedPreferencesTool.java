/*
 * Wraps one named, private SharedPreferences file with a single Editor per instance. putString,
 * putBoolean and remove only stage changes in that editor; getString and getBoolean read the
 * stored file; commit writes the staged changes together. The getters do not see staged values
 * until commit. Each getInstance call creates its own editor, so changes are written only by
 * commit on the same instance that staged them.
 */
package com.cyvelix.qicai.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 的读写: put/remove 先记下, commit() 时一起写入
 */
public class SharedPreferencesTool {

    private final SharedPreferences preferences;
    private final SharedPreferences.Editor editor;

    private SharedPreferencesTool(SharedPreferences preferences) {
        this.preferences = preferences;
        this.editor = preferences.edit();
    }

    /**
     * fileName 是 SharedPreferences 的文件名
     */
    public static SharedPreferencesTool getInstance(Context context, String fileName) {
        return new SharedPreferencesTool(context.getSharedPreferences(fileName, Context.MODE_PRIVATE));
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void remove(String key) {
        editor.remove(key);
    }

    public boolean commit() {
        // Writes synchronously on the calling thread and returns false if the write failed.
        return editor.commit();
    }
}
