// Stand-in for Glide 4 (not served here): how a decode is downsampled (the app only names the type).
package com.bumptech.glide.load.resource.bitmap;

public abstract class DownsampleStrategy {
}
