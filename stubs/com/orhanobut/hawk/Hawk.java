// Stand-in for Hawk 2 (an aar that plain Maven can't put on the classpath): the same calls, kept
// as JSON in SharedPreferences.
package com.orhanobut.hawk;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public final class Hawk {
    private static final Gson gson = new Gson();
    static SharedPreferences preferences;

    public static HawkBuilder init(Context context) {
        return new HawkBuilder(context);
    }

    public static <T> boolean put(String key, T value) {
        // Stored unencrypted with only the top-level class; Hawk also keeps element types.
        return preferences.edit().putString(key, value.getClass().getName() + "#" + gson.toJson(value)).commit();
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        String stored = preferences.getString(key, null);
        if (stored == null) return defaultValue;
        int split = stored.indexOf('#');
        try {
            return (T) gson.fromJson(stored.substring(split + 1), Class.forName(stored.substring(0, split)));
        } catch (ClassNotFoundException e) {
            return defaultValue;
        }
    }
}
