/*
 * Holds the per-user settings and session state, which are read from and written back as JSON
 * through JsonHelper. An instance is either built empty with defaults or built from a stored JSON
 * string; that string is parsed into a temporary User whose fields are copied over. Every setter
 * and reset reports the change to a single ChangeListener, so setObserver must be called before
 * any of them. Loading from JSON assigns fields directly and sends no notification.
 */
package ir.bridatix.hesabehamrah.model2;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.bridatix.hesabehamrah.config.ChangeListener;
import ir.bridatix.hesabehamrah.utils.JsonHelper;

public class User {

    /**
     * Starts true, and a null or blank stored string leaves it true.
     */
    @SerializedName("freshInstall")
    @Expose
    private boolean freshInstall = true;

    /**
     * String fields start empty, so a fresh instance returns "" rather than null from its getters.
     */
    @SerializedName("token")
    @Expose
    private String token = "";

    @SerializedName("fcmToken")
    @Expose
    private String fcmToken = "";

    @SerializedName("guid")
    @Expose
    private String guid = "";

    @SerializedName("receiveNumber")
    @Expose
    private String receiveNumber = "";

    @SerializedName("shareUrl")
    @Expose
    private String shareUrl = "";

    @SerializedName("shareVideoUrl")
    @Expose
    private String shareVideoUrl = "";

    /**
     * Starts true, and reset sets it back to true.
     */
    @SerializedName("isGust")
    @Expose
    private boolean guest = true;

    @SerializedName("mobile")
    @Expose
    private String mobile = "";

    @SerializedName("appPrice")
    @Expose
    private String appPrice = "";

    /**
     * One listener despite the plural name; setters and reset report changes through it.
     */
    @SerializedName("observers")
    private ChangeListener<User> observers;

    public User() {
    }

    public User(String user) {
        this();
        loadFromJson(user);
    }

    public boolean isFreshInstall() {
        return freshInstall;
    }

    public String getToken() {
        return token;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public String getGuid() {
        return guid;
    }

    public String getReceiveNumber() {
        return receiveNumber;
    }

    /**
     * Prefixes "+98" to the stored number, so "123" becomes "+98123" and an empty number gives
     * just "+98".
     */
    public String getInternationalNumber() {
        return "+98" + receiveNumber;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareVideoUrl() {
        return shareVideoUrl;
    }

    /**
     * Appends a colon, so "abc" becomes "abc:" and an empty value gives ":".
     */
    public String getShareVideoUrlLabel() {
        return shareVideoUrl + ":";
    }

    public boolean isGuest() {
        return guest;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAppPrice() {
        return appPrice;
    }

    public void setFreshInstall(boolean freshInstall) {
        // Each setter stores the value before notifying, so the listener sees the updated object.
        this.freshInstall = freshInstall;
        notifyObservers();
    }

    public void setToken(String token) {
        this.token = token;
        notifyObservers();
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
        notifyObservers();
    }

    public void setGuid(String guid) {
        this.guid = guid;
        notifyObservers();
    }

    public void setReceiveNumber(String receiveNumber) {
        this.receiveNumber = receiveNumber;
        notifyObservers();
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
        notifyObservers();
    }

    public void setShareVideoUrl(String shareVideoUrl) {
        this.shareVideoUrl = shareVideoUrl;
        notifyObservers();
    }

    public void setGuest(boolean guest) {
        this.guest = guest;
        notifyObservers();
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyObservers();
    }

    public void setAppPrice(String appPrice) {
        this.appPrice = appPrice;
        notifyObservers();
    }

    /**
     * Clears only the login state: token and mobile are emptied and guest goes back to true, with
     * one notification for all three. The other fields, such as fcmToken, guid, receive number,
     * share links, price and freshInstall, are kept.
     */
    public void reset() {
        this.token = "";
        this.guest = true;
        this.mobile = "";
        notifyObservers();
    }

    private void loadFromJson(String jsonString){
        // A null or whitespace-only string leaves every default in place.
        if(jsonString == null || TextUtils.isEmpty(jsonString.trim())){
            return;
        }
        // Fields are assigned directly rather than through the setters, because the setters would
        // call a listener that is not yet set during construction. Only the ten data fields are
        // copied from the parsed instance, not its listener.
        User user = JsonHelper.fromJson(jsonString, User.class);
        this.fcmToken = user.getFcmToken();
        this.freshInstall = user.isFreshInstall();
        this.guid = user.getGuid();
        this.guest = user.isGuest();
        this.mobile = user.getMobile();
        this.receiveNumber = user.getReceiveNumber();
        this.shareUrl = user.getShareUrl();
        this.shareVideoUrl = user.shareVideoUrl;
        this.token = user.getToken();
        this.appPrice = user.getAppPrice();

    }

    /**
     * Replaces any earlier listener rather than adding another one.
     */
    public void setObserver(ChangeListener<User> observer) {
        this.observers = observer;
    }

    public void notifyObservers() {
        observers.onChanged(this);
    }

    @Override
    public String toString() {
        return JsonHelper.toJson(this);
    }
}
