/*
 * Menu actions a screen can handle, in declaration order.
 */
package ir.bridatix.hesabehamrah.type;

public enum MenuAction {
    FAV,
    INBOX,
    SUPPORT,
    POLICY,
    ABOUT,
    HELP,
    SHARE,
    EXIT
}
