/*
 * Reads one value from a properties file in the app's assets, opening and parsing the whole file
 * again on every call.
 */
package com.lanmelor.common.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertiesUtil {

    public static String getProperty(Context ctx, String path, String key){
        Properties p = new Properties();
        try (InputStream in = ctx.getAssets().open(path)) {
            p.load(in);
            return p.getProperty(key);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached when the file cannot be opened or read; null also comes back when the key is
        // absent.
        return null;
    }
}
