package ir.bridatix.hesabehamrah;

/**
 * The build's settings. DEBUG is parsed from a string literal, so it is always true here.
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
}
