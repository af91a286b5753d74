/*
 * Holds a single application-wide User in a static field. It is loaded lazily from Hawk storage
 * under the key app_config, and onChanged saves a user back to that same key.
 */
package ir.bridatix.hesabehamrah.config;

import android.text.TextUtils;

import com.orhanobut.hawk.Hawk;

import ir.bridatix.hesabehamrah.model2.User;

public class ConfigManager implements ChangeListener<User> {
    private static ConfigManager instance = null;
    private static User config;

    private ConfigManager() {

    }

    public static ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    public User getConfig() {
        if (config == null){
            String json = Hawk.get("app_config", null);
            // Null or whitespace-only stored text yields a default User instead of a parsed one.
            if (json == null || TextUtils.isEmpty(json.trim())) {
                config = new User();
            } else {
                config = new User(json);
            }
            // Registration happens once, when the cached User is first built.
            config.setObserver(this);
        }
        return config;
    }

    @Override
    public void onChanged(User user) {
        // Stores the user's toString under the same key that getConfig reads.
        Hawk.put("app_config", user.toString());
    }
}
