/*
 * Converts objects to and from JSON with the shared Gson, so only @Expose fields take part in
 * either direction.
 */
package ir.bridatix.hesabehamrah.utils;

import com.google.gson.JsonElement;

public class JsonHelper {

    public static String toJson(Object object) {
        return GsonProvider.getGson().toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GsonProvider.getGson().fromJson(json, type);
    }

    public static <T> T fromJson(JsonElement json, Class<T> type) {
        return GsonProvider.getGson().fromJson(json, type);
    }
}
