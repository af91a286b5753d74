/*
 * Callback contract that hands a changed value to its listener; ConfigManager implements it for
 * User.
 */
package ir.bridatix.hesabehamrah.config;

public interface ChangeListener<T> {
    void onChanged(T t);
}
