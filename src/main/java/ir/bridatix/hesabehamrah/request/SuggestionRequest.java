/*
 * Body for insertSuggestion: the four user-entered values from the constructor plus app version,
 * language, device build data and network type. Field initializers capture the last four when the
 * object is created.
 */
package ir.bridatix.hesabehamrah.request;

import android.os.Build;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.bridatix.hesabehamrah.model.ClientInfo;
import ir.bridatix.hesabehamrah.utils.NetworkUtils;

import java.util.Locale;

public class SuggestionRequest extends ClientInfo {

    /**
     * The version 34 also appears in UpdateRequest and in the version names of AgentRequest and
     * VerifyCodeRequest, so a version bump touches all of them.
     */
    @Expose
    @SerializedName("versionName")
    private String versionName = "Agent_Sample";

    @Expose
    @SerializedName("versionCode")
    private int versionCode = 34;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;

    /**
     * Only the language code, such as fa or en, is sent, not the country.
     */
    @Expose
    @SerializedName("locale")
    private String locale = String.valueOf(Locale.getDefault().getLanguage());

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("recommend")
    private String recommend;

    @Expose
    @SerializedName("brand")
    private String brand = Build.BRAND;

    @Expose
    @SerializedName("device")
    private String device = Build.DEVICE;

    @Expose
    @SerializedName("model")
    private String model = Build.MODEL;

    @Expose
    @SerializedName("product")
    private String product = Build.PRODUCT;


    /**
     * The SDK level is sent as a string here, while DeviceInfo sends it as a number under the key
     * sdk.
     */
    @Expose
    @SerializedName("sDKVersion")
    private String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);

    @Expose
    @SerializedName("release")
    private String release = Build.VERSION.RELEASE;

    @Expose
    @SerializedName("incrementalVersion")
    private String incrementalVersion = Build.VERSION.INCREMENTAL;

    @Expose
    @SerializedName("networkType")
    private String networkType = NetworkUtils.getNetworkType();


    public SuggestionRequest(String name, String phoneNumber, String email, String recommend) {
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.recommend = recommend;
    }

}
