package ir.bridatix.hesabehamrah.utils;

/**
 * Animation delays in milliseconds.
 */
public class Delays {

    /**
     * Loading-button tests advance the main looper by this amount, so changing it moves their
     * waits.
     */
    public static final long shortDelay = 300;
}
