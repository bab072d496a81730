/*
 * Saves and loads any Serializable object as a preference string. save serializes the object with
 * Java serialization, Base64-encodes the bytes and stores the text under USER_KEY in the file
 * named FILE_KEY, using the application context from App. get reads that text back, decodes it and
 * deserializes it, returning null when nothing usable is stored.
 */
package com.cyvelix.qicai.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.cyvelix.qicai.app.App;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SpUtils {
    /**
     * An object that is not Serializable makes writeObject throw NotSerializableException, an
     * IOException, which is caught here, and null is returned.
     */
    private static String Object2String(Object saveObject) {
        ByteArrayOutputStream byteArrayOutputStream = null;
        ObjectOutputStream objectOutputStream = null;

        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            // 将对象放到OutputStream中
            objectOutputStream.writeObject(saveObject);

            // 将对象转换成byte数组，并将其进行base64编码
            String objectStr = new String(Base64.encode(byteArrayOutputStream.toByteArray(), Base64.DEFAULT));
            // Base64.DEFAULT inserts line breaks, which Base64.decode in String2Object accepts.
            objectOutputStream.close();
            return objectStr;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    private static Object String2Object(String objectString) {

        // This runs before the try block, so malformed Base64 throws IllegalArgumentException to
        // the caller instead of returning null.
        byte[] objectBytes = Base64.decode(objectString.getBytes(), Base64.DEFAULT);

        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(objectBytes);
        ObjectInputStream objectInputStream;

        try {
            objectInputStream = new ObjectInputStream(byteArrayInputStream);
            Object obj = objectInputStream.readObject();
            objectInputStream.close();
            return obj;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

// 将对象的字符串信息放到SharedPreferences中
    public static void save(String FILE_KEY, String USER_KEY, Object saveObject) {

        SharedPreferences settings = App.getInstance().getApplicationContext().getSharedPreferences(FILE_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        String objectStr = SpUtils.Object2String(saveObject);
        // When serialization failed, objectStr is null, and SharedPreferences.Editor treats
        // putString with null like remove, so a later get returns null.
        editor.putString(USER_KEY, objectStr);

        editor.commit();
    }

    /**
     * Returns a plain Object, so callers must cast it to the saved type; a missing key returns
     * null without any decoding.
     */
    public static Object get(String FILE_KEY, String USER_KEY) {
        Object saveObject = null;
        SharedPreferences settings = App.getInstance().getApplicationContext().getSharedPreferences(FILE_KEY, Context.MODE_PRIVATE);
        String objectStr = settings.getString(USER_KEY, null);
        if (null != objectStr) {
            saveObject = SpUtils.String2Object(objectStr);
        }
        return saveObject;
    }
}
