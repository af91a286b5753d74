package ir.bridatix.hesabehamrah.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * One Gson for the network and the stored config; only fields marked @Expose are read and written.
 */
public class GsonProvider {
    private static final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    public static Gson getGson() {
        return gson;
    }
}
