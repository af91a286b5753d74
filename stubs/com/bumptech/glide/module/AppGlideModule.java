// Stand-in for Glide 4 (not served here): base class of the app's @GlideModule.
package com.bumptech.glide.module;

public abstract class AppGlideModule {
}
