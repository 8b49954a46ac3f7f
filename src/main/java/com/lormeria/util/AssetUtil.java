/*
 * Loads a Properties object from a file in the application's assets.
 */
package com.lormeria.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.InputStream;
import java.util.Properties;

public class AssetUtil {


    public static Properties getPropertiesFromAsset(String fileName, Context context) throws Exception {

        AssetManager assetManager = context.getAssets();

        // If open fails, the exception propagates before any stream exists, so there is nothing to
        // close.
        InputStream inputStream = assetManager.open(fileName);

        Properties properties = new Properties();
        try {
            properties.load(inputStream);
        } finally {
            inputStream.close();
        }

        return properties;
    }
}
