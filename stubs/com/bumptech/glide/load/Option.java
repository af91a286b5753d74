// Stand-in for Glide 4 (not served here): a typed option key (the app only names the type).
package com.bumptech.glide.load;

public final class Option<T> {
    private Option() {
    }
}
