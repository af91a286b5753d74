// Stand-in for Glide 4 (not served here): a resource transformation (the app only names the type).
package com.bumptech.glide.load;

public interface Transformation<T> extends Key {
}
