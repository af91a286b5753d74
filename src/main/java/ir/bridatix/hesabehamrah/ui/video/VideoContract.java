/*
 * View callbacks for a video page: show loaded video data, and finish or abandon a bookmark
 * change.
 */
package ir.bridatix.hesabehamrah.ui.video;

import ir.bridatix.hesabehamrah.base.BaseView;
import ir.bridatix.hesabehamrah.model2.VideoResponse;

public interface VideoContract
{
    interface View extends BaseView
    {
        void onBookmarkToggled();

        void showVideo(final VideoResponse videoResponse);

        void hideBookmarkProgress();
    }
}
