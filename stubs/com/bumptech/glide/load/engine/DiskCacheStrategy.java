// Stand-in for Glide 4 (not served here): disk cache choices (the stand-in keeps no disk cache).
package com.bumptech.glide.load.engine;

public abstract class DiskCacheStrategy {
    /**
     * No strategy caches anything on disk.
     */
    public static final DiskCacheStrategy ALL = new DiskCacheStrategy() {};
    public static final DiskCacheStrategy NONE = new DiskCacheStrategy() {};
    public static final DiskCacheStrategy DATA = new DiskCacheStrategy() {};
    public static final DiskCacheStrategy RESOURCE = new DiskCacheStrategy() {};
    public static final DiskCacheStrategy AUTOMATIC = new DiskCacheStrategy() {};
}
