/*
 * Screen kinds, each tied to a boxed Integer code from 1 to 13 in declaration order, returned by
 * getCode.
 */
package ir.bridatix.hesabehamrah.type;

public enum ScreenType {
    EMPTY(1),
    SIMPLE(2),
    SERVICE(3),
    CATEGORY(4),
    DIALOG_CATEGORY(5),
    DIALOG_ADD_CATEGORY(6),
    REPORT(7),
    REPORT_BTM(8),
    BOOKMARK(9),
    DELETE(10),
    COMPETITION(11),
    VIDEO(12),
    INBOX(13);

    private Integer code;

    ScreenType(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
