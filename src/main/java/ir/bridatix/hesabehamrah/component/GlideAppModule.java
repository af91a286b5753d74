/*
 * Registers an application Glide module so Glide's annotation processor generates the app's API.
 */
package ir.bridatix.hesabehamrah.component;

@com.bumptech.glide.annotation.GlideModule
public class GlideAppModule extends com.bumptech.glide.module.AppGlideModule {}
