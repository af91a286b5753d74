package ir.bridatix.hesabehamrah;

/**
 * Holds a compile-time-like switch value. It is parsed from a string literal, so it is always true
 * here.
 */
public final class FeatureFlags {
    public static final boolean enabled = Boolean.parseBoolean("true");
}
