/*
 * Looks up which activity class a given ContentType opens.
 */
package ir.bridatix.hesabehamrah.navigation;

public class ActivityRouter {

    public Class getActivityClass(ContentType contentType) {
        return contentType.getActivityClass();
    }
}
