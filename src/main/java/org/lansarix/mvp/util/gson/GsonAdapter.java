package org.lansarix.mvp.util.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The Gson the services encode and decode with.
 */
public class GsonAdapter {

    public static Gson buildGson() {
        return new GsonBuilder().create();
    }
}
