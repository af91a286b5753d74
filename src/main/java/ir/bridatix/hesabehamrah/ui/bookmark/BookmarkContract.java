/*
 * Declares what the bookmark screen must show: the full list of bookmarked videos, and a message
 * after a successful delete.
 */
package ir.bridatix.hesabehamrah.ui.bookmark;

import ir.bridatix.hesabehamrah.base.BaseView;
import ir.bridatix.hesabehamrah.model2.VideoItem;

import java.util.List;

public interface BookmarkContract {
    interface View extends BaseView {
        void showBookmarks(List<VideoItem> items);
        void onBookmarkDeleted(String message);
    }
}
