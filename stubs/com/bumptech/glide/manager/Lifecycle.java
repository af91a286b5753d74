// Stand-in for Glide 4 (not served here): the lifecycle a RequestManager is tied to.
package com.bumptech.glide.manager;

public interface Lifecycle {
}
