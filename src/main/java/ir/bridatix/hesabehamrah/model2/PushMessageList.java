/*
 * Wrapper filled from the "GcmMessages" array of a response; the list stays null when that key is
 * absent.
 */
package ir.bridatix.hesabehamrah.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PushMessageList {

    @SerializedName("GcmMessages")
    @Expose
    private List<PushMessage> gcmMessages;

    public List<PushMessage> getGcmMessages() {
        return gcmMessages;
    }
}
