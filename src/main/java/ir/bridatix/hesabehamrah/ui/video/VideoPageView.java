/*
 * Activity showing one video. Its id arrives as an "idContent" extra, VideoPresenter loads it once
 * the binding is ready, and showVideo fills in the title, description, duration, related list,
 * bookmark icon and media player. Bookmark and share act on the loaded VideoInfo, and related
 * items open further instances of this page. A "finishActivities" broadcast, sent by the close
 * button, finishes every instance whose receiver is registered. The player follows the activity
 * lifecycle: it plays on resume, pauses on pause and is released on destroy.
 */
package ir.bridatix.hesabehamrah.ui.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.binding.VideoPageBinding;
import ir.bridatix.hesabehamrah.config.ConfigManager;
import ir.bridatix.hesabehamrah.base.BaseActivity;
import ir.bridatix.hesabehamrah.base.BasePresenter;
import ir.bridatix.hesabehamrah.base.ItemClickListener;
import ir.bridatix.hesabehamrah.model2.VideoInfo;
import ir.bridatix.hesabehamrah.model2.VideoItem;
import ir.bridatix.hesabehamrah.model2.VideoQuality;
import ir.bridatix.hesabehamrah.model2.VideoResponse;
import ir.bridatix.hesabehamrah.navigation.ActivityRouter;
import ir.bridatix.hesabehamrah.navigation.ContentType;
import ir.bridatix.hesabehamrah.ui.adapter.VideoAdapter;
import ir.bridatix.hesabehamrah.ui.decoration.PaddingDecoration;
import ir.bridatix.hesabehamrah.utils.ValueFormatter;

import java.util.ArrayList;

public class VideoPageView extends BaseActivity implements ItemClickListener, VideoContract.View
{
    /**
     * Paths for each quality, filled in showVideo and used to choose the media source.
     */
    private ArrayList<String> videoPaths = new ArrayList<>();
    /**
     * Content id in "<type>#<id>" form, as VideoPresenter.loadVideo expects. It is empty if the
     * extra is absent, and null if the intent has no extras.
     */
    private String contentId;
    /**
     * Null until showVideo runs. Share and bookmark clicks are ignored until then, and
     * onBookmarkToggled flips its flag.
     */
    private VideoInfo video;
    /**
     * Finishes this activity on a "finishActivities" broadcast, so one close click ends every open
     * video page registered for it.
     */
    BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            finish();
        }
    };

    @Override
    protected BasePresenter createPresenter()
    {
        return newPresenter();
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        final Bundle extras = intent.getExtras();
        if (extras != null)
            contentId = extras.getString("idContent", "");
    }

    protected VideoPresenter newPresenter()
    {
        return new VideoPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // contentId is read here, ahead of bindLayout, and onBindingReady later passes it to
        // loadVideo.
        onNewIntent(getIntent());
        bindLayout(R.layout.activity_video);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        ((VideoPageBinding) binding).mediaPlayer.play();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        ((VideoPageBinding) binding).mediaPlayer.pause();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The receiver registered in onBindingReady is removed and the player released when the
        // page goes away.
        unregisterReceiver(closeReceiver);
        ((VideoPageBinding) binding).mediaPlayer.release();
    }

    @Override
    public void showProgress()
    {
        // Each of these three callbacks ends the bookmark loading state and hides the shimmer
        // placeholder, so the page does not keep its loading look.
        super.showProgress();
        ((VideoPageBinding) binding).centerVideo.bookmarkImgBtn.hideLoading();
        ((VideoPageBinding) binding).shimmerVideoPage.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void showError(String message)
    {
        super.showError(message);
        ((VideoPageBinding) binding).centerVideo.bookmarkImgBtn.hideLoading();
        ((VideoPageBinding) binding).shimmerVideoPage.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void showToast(String message)
    {
        super.showToast(message);
        ((VideoPageBinding) binding).centerVideo.bookmarkImgBtn.hideLoading();
        ((VideoPageBinding) binding).shimmerVideoPage.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void showVideo(VideoResponse response)
    {
        // Stored for the click handlers and onBookmarkToggled. The source index below is min(1,
        // size - 1): 3 paths give 1, 1 path gives 0, and no paths give -1, where get throws.
        video = response.getVideo();

        ((VideoPageBinding) binding).centerVideo.titleTv.setText(video.getVideoName());
        ((VideoPageBinding) binding).centerVideo.descriptionTv.setText(video.getVideoDescription());
        ((VideoPageBinding) binding).centerVideo.durationTv.setText(video.getDurationText());

        // Related videos come from the first entry of getViews, minus the one being shown,
        // compared by id. getViews must not be empty.
        final ArrayList<VideoItem> filteredVideos = new ArrayList<>();
        for (VideoItem item : video.getViews().get(0).getVideos())
            if (!item.getVideoId().equals(video.getVideoId()))
                filteredVideos.add(item);
        ((VideoPageBinding) binding).bottomVideo.recyclerView.setAdapter(new VideoAdapter(filteredVideos, this));

        ((VideoPageBinding) binding).centerVideo.bookmarkImgBtn.setIcon(video.isBookmarked() ? R.drawable.ic_bookmark : R.drawable.ic_bookmark_outline);

        // Every quality the video offers is kept; the second plays, or the only one. The list
        // grows on every showVideo call.
        for (VideoQuality quality : video.getQualities()) videoPaths.add(quality.getVideoPath());
        ((VideoPageBinding) binding).mediaPlayer.setMedia(VideoPageView.this, videoPaths.get(Math.min(1, videoPaths.size() - 1)) ,video.getVideoThumbpath(),
                ConfigManager.getInstance().getConfig().getToken(), video.isBuyable());
        ((VideoPageBinding) binding).shimmerVideoPage.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onBookmarkToggled()
    {
        // The local flag is flipped only after the server has confirmed, and the icon is then
        // redrawn from it: true shows the filled icon, false the outline.
        video.setBookmarked(!video.isBookmarked());
        ((VideoPageBinding) binding).centerVideo.bookmarkImgBtn.setIcon(video.isBookmarked() ? R.drawable.ic_bookmark : R.drawable.ic_bookmark_outline);
        ((VideoPageBinding) binding).centerVideo.bookmarkImgBtn.hideLoading();
    }

    @Override
    public void hideBookmarkProgress()
    {
        ((VideoPageBinding) binding).centerVideo.bookmarkImgBtn.hideLoading();
    }

    @Override
    public void onClick(View view)
    {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.closeBtn:
                // The broadcast reaches this page's own closeReceiver and every other registered
                // video page, finishing them all.
                sendBroadcast(new Intent().setAction("finishActivities"));
                break;
            case R.id.shareImgBtn:
                // Share and bookmark wait for the video to load.
                if (video == null) break;
                final Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The share text is the video name, then the configured share URL with
                // /Service/Video/, the video id, /2/ and ValueFormatter.format of the name with 4.
                shareIntent.putExtra(Intent.EXTRA_TEXT, video.getVideoName() + " را ببین : \n"
                        + ConfigManager.getInstance().getConfig().getShareVideoUrl() + "/Service/Video/"
                        + video.getVideoId() + "/2/" + ValueFormatter.format(video.getVideoName(), 4));
                startActivity(Intent.createChooser(shareIntent, getString(R.string.shareVia)));
                break;
            case R.id.bookmarkImgBtn:
                if (video == null) break;
                ((VideoPageBinding) binding).centerVideo.bookmarkImgBtn.showLoading();
                ((VideoPresenter) presenter).setBookmark(video.getVideoId(), video.isBookmarked());
                break;
        }
    }

    @Override
    public void onBindingReady()
    {
        super.onBindingReady();
        ((VideoPageBinding) binding).bottomVideo.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        ((VideoPageBinding) binding).bottomVideo.recyclerView.setHasFixedSize(true);
        ((VideoPageBinding) binding).bottomVideo.recyclerView.addItemDecoration(new PaddingDecoration());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("finishActivities");
        // loadVideo runs after the list and receiver are set up, so its reply finds them in place.
        registerReceiver(closeReceiver, intentFilter);
        ((VideoPresenter) presenter).loadVideo(contentId);
    }

    @Override
    public void onInitViews()
    {
        super.onInitViews();
        setClickListeners(
                ((VideoPageBinding) binding).toolbarClose.closeBtn,
                ((VideoPageBinding) binding).centerVideo.shareImgBtn,
                ((VideoPageBinding) binding).centerVideo.bookmarkImgBtn
        );
    }

    @Override
    public <E> void onItemClick(Enum type, E item, View view)
    {
        // Related items open a new page with a "v#" prefix, so loadVideo takes its non-service
        // branch for them.
        startActivity(new Intent(context, new ActivityRouter().getActivityClass(ContentType.VIDEO_PAGE))
                .putExtra("idContent", "v#" + ((VideoItem) item).getVideoId()));
    }
}
