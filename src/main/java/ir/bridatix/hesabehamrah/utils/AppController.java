package ir.bridatix.hesabehamrah.utils;

import android.app.Application;

import com.orhanobut.hawk.Hawk;

import ir.bridatix.hesabehamrah.config.ConfigManager;
import ir.bridatix.hesabehamrah.model2.User;
import ir.bridatix.hesabehamrah.repository.model.AppDaoMaster;
import ir.bridatix.hesabehamrah.repository.model.CategorySeeder;
import ir.bridatix.hesabehamrah.repository.model.DaoSession;
import ir.bridatix.hesabehamrah.type.AppConstants;

/**
 * The application: the key-value store and the database are ready before any screen reads them.
 */
public class AppController extends Application {
    private static AppController instance;
    private DaoSession database;

    public static AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so code reached from the steps below can already call getInstance().
        instance = this;
        // The key-value store is initialized before the config is read below.
        Hawk.init(this).build();
        database = new AppDaoMaster(new AppDaoMaster.DatabaseHelper(this, "hesabehamrah.db") {
        }.getWritableDb()).newSession();
        User config = ConfigManager.getInstance().getConfig();
        // Defaults are seeded on a fresh install only; clearing the flag keeps later starts from
        // seeding again.
        if (config.isFreshInstall()) {
            CategorySeeder.seedDefaults();
            config.setFreshInstall(false);
        }
        // Sizes across the screens are taken from the screen width kept here.
        AppConstants.screenWidth = getResources().getDisplayMetrics().widthPixels;
    }

    public DaoSession getDatabase() {
        return database;
    }
}
