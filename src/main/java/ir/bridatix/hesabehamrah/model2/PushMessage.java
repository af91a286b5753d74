/*
 * Push notification payload with a title, body, link, image link and type string. The type string
 * drives presentation: it is matched against MessageType values to pick an enum, and it decides
 * between View.VISIBLE and View.GONE for the image and link parts of a view.
 */
package ir.bridatix.hesabehamrah.model2;

import android.view.View;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.bridatix.hesabehamrah.type.MessageType;

public class PushMessage {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("body")
    @Expose
    private String body;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;

    @SerializedName("type")
    @Expose
    private String type;


    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Visible only when the type equals the IMAGE_MESSAGE value exactly, so any other type,
     * including an unknown one, hides the image.
     */
    public int getImageVisibility() {
        return type.equals(MessageType.IMAGE_MESSAGE.getValue())
                ? View.VISIBLE
                : View.GONE;
    }

    /**
     * The MessageType whose value is this message's type; an unknown type counts as a normal message.
     */
    public MessageType getMessageType() {
        for (MessageType messageType : MessageType.values()) {
            if (messageType.getValue().equals(type)) return messageType;
        }
        return MessageType.NORMAL_MESSAGE;
    }

    /**
     * Same rule as the image flag, keyed on the URL value instead.
     */
    public int getUrlVisibility() {
        return type.equals(MessageType.URL.getValue())
                ? View.VISIBLE
                : View.GONE;
    }
}
