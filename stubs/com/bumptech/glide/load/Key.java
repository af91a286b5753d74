// Stand-in for Glide 4 (not served here): a cache key, e.g. a request signature.
package com.bumptech.glide.load;

public interface Key {
}
