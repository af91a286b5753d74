package ir.bridatix.hesabehamrah.component;

/**
 * Glide module registration for the app; it has no body of its own.
 */
public class GlideAppModule extends com.a.a.e.a_2 {}
