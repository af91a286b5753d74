/*
 * Message kinds, each carrying a string code from "1" to "9" in declaration order, which getValue
 * returns.
 */
package ir.bridatix.hesabehamrah.type;

public enum MessageType {
    NORMAL_MESSAGE("1"),
    URL("2"),
    SMS_MESSAGE("3"),
    IMAGE_MESSAGE("4"),
    REGISTER("5"),
    OTP("6"),
    FREE_CHARGE("7"),
    DOWNLOAD("8"),
    URL_INDIRECT("9");

    private String value;

    MessageType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
