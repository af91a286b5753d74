// Stand-in for Glide 4 (not served here): request priority.
package com.bumptech.glide;

public enum Priority { IMMEDIATE, HIGH, NORMAL, LOW }
