// Stand-in for Glide 4 (not served here): a RequestManager's place in the fragment tree.
package com.bumptech.glide.manager;

public interface RequestManagerTreeNode {
}
