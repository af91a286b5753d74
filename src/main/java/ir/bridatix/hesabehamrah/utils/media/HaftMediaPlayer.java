/*
 * Embeds a video player in a layout that shows a thumbnail or lock icon until the play button is
 * tapped. The tap builds an ExoPlayer that streams the given URL with an Authorization header.
 * setMedia must come first, since it stores the token and wires the play button. The tap then
 * creates the fullscreen dialog, binds the fullscreen button and prepares playback, in that order.
 * The player view moves between the inline frame and the dialog, with isFullscreen tracking where
 * it is. play, pause and release let the host drive or free the player.
 */
package ir.bridatix.hesabehamrah.utils.media;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v7.widget.AppCompatImageButton;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.binding.VideoBindingBase;
import ir.bridatix.hesabehamrah.component.GlideHelper;
import ir.bridatix.hesabehamrah.type.AppConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * Custom view for a video player that encapsulates ExoPlayer rendering and playback logic.
 */
public class HaftMediaPlayer extends RelativeLayout {

    private VideoBindingBase binding;
    /**
     * True while the player view sits in the dialog. It is kept across taps, so a replay started
     * in fullscreen reattaches the view to the new dialog.
     */
    private boolean isFullscreen;
    private Dialog fullscreenDialog;
    private AppCompatImageButton fullscreenButton;
    private Uri videoUri;
    private MediaSource mediaSource;
    /**
     * Null until initPlayer runs and again after releasePlayer; play and pause check for this.
     */
    private SimpleExoPlayer player;
    /**
     * Bearer token from setMedia, sent as the Authorization header on every video request.
     */
    private String authorization;


    public HaftMediaPlayer(Context context) {
        super(context);
        initView();
    }

    public HaftMediaPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HaftMediaPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_media_player, this, true);
        // The height is 0.56 of the screen width, truncated, so 1080 px wide gives 604 px tall. It
        // is applied both as the minimum height and to the inflated root.
        setMinimumHeight((int) (0.56 * AppConstants.screenWidth));
        binding.getRoot().getLayoutParams().height = (int) (0.56 * AppConstants.screenWidth);
    }

    /**
     * isLock shows only the lock icon, yet the play button is wired in both cases. Thumbnails load
     * with disk caching turned off.
     */
    public void setMedia(Activity activity, String url, String imageUrl, String bearerToken, boolean isLock) {
        authorization = bearerToken;
        if (isLock) {
            binding.thumbImgv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            binding.thumbImgv.setImageResource(R.drawable.ic_lock);
        } else {
            binding.thumbImgv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideHelper.with(this)
                    .load(imageUrl)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .into(binding.thumbImgv);
        }
        binding.playImgV.setOnClickListener(view -> startPlayback(url, activity, view));
    }

    private void startPlayback(String url, Activity activity, View view) {
        // An empty url makes the tap do nothing.
        if (!url.isEmpty()) {

            binding.playImgV.showLoading();
            binding.thumbImgv.setVisibility(GONE);
            binding.simpleExoPlayerView.setVisibility(VISIBLE);
            // The dialog and button are set up before playback, so toggling works as soon as the
            // player view appears.
            createFullscreenDialog(activity);
            bindFullscreenButton();
            videoUri = Uri.parse(url);
            preparePlayback();
            // Each tap makes a fresh dialog, so if the last playback was left in fullscreen the
            // view is moved into this new one.
            if (isFullscreen) {
                ((ViewGroup) binding.simpleExoPlayerView.getParent()).removeView(binding.simpleExoPlayerView);
                fullscreenDialog.addContentView(binding.simpleExoPlayerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                fullscreenButton.setImageDrawable(android.support.v4.content.ContextCompat.getDrawable(getContext(), R.drawable.ic_exit_full_screen));
                fullscreenDialog.show();
            }
        }
    }

    /**
     * Sets player and mediaSource but neither attaches the player to the view nor prepares it;
     * preparePlayback does both. videoUri must already be set. DefaultDataSourceFactory handles
     * local URIs itself and passes http(s) ones to the header factory.
     */
    public void initPlayer() {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Authorization", authorization);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(new AdaptiveTrackSelection.Factory());
        player = ExoPlayerFactory.newSimpleInstance(getContext(), trackSelector);
        String userAgent = Util.getUserAgent(getContext(), getContext().getApplicationInfo().packageName);
        DataSource.Factory dataSourceFactory =
                new HeaderDataSourceFactory(userAgent, headers);
        DefaultDataSourceFactory defaultDataSourceFactory
                = new DefaultDataSourceFactory(getContext(), null, dataSourceFactory);
        ExtractorMediaSource.Factory factory = new
                ExtractorMediaSource.Factory(defaultDataSourceFactory);
        mediaSource = factory.createMediaSource(videoUri);
    }

    /**
     * Only creates a player if none exists and asks it to play. No media source is prepared here,
     * so output depends on preparePlayback having run.
     */
    public void play() {
        if (player == null) {
            initPlayer();
        }
        player.setPlayWhenReady(true);
    }

    public void pause() {
        if (player == null) {
            return;
        }
        player.setPlayWhenReady(false);
    }

    public void release() {
        releasePlayer();
    }

    private void createFullscreenDialog(Activity activity) {

        fullscreenDialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            @Override
            public void onBackPressed() {
                // Back press first returns the view to the inline frame, then the default handling
                // closes the dialog.
                if (isFullscreen) exitFullscreen();
                super.onBackPressed();
            }
        };
    }


    private void enterFullscreen() {
        ((ViewGroup) binding.simpleExoPlayerView.getParent()).removeView(binding.simpleExoPlayerView);
        // The view is added only after the removeView above, since a view that already has a
        // parent cannot be added elsewhere.
        fullscreenDialog.addContentView(binding.simpleExoPlayerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        fullscreenButton.setImageDrawable(android.support.v4.content.ContextCompat.getDrawable(getContext(), R.drawable.ic_exit_full_screen));
        isFullscreen = true;
        fullscreenDialog.show();
    }

    private void exitFullscreen() {
        ((ViewGroup) binding.simpleExoPlayerView.getParent()).removeView(binding.simpleExoPlayerView);
        ((FrameLayout) findViewById(R.id.mainVideoFrameLy)).addView(binding.simpleExoPlayerView);
        // The view has already gone back into mainVideoFrameLy, inside this layout, before the
        // dialog is dismissed.
        isFullscreen = false;
        fullscreenDialog.dismiss();
        fullscreenButton.setImageDrawable(android.support.v4.content.ContextCompat.getDrawable(getContext(), R.drawable.ic_full_screen));
    }

    private void bindFullscreenButton() {
        // The button is looked up inside the player view's controls, so that id must exist there.
        fullscreenButton = binding.simpleExoPlayerView.findViewById(R.id.exo_fullscreen_button);
        fullscreenButton.setOnClickListener(this::toggleFullscreen);
    }

    private void toggleFullscreen(View view) {
        if (!isFullscreen) enterFullscreen();
        else exitFullscreen();
    }

    private void preparePlayback() {
        // A player made before (by play() or an earlier tap) is released before its replacement.
        releasePlayer();
        initPlayer();
        binding.simpleExoPlayerView.setPlayer(player);
        player.prepare(mediaSource);
        player.setPlayWhenReady(true);
        // Playback starts 100 ms into the video.
        player.seekTo(100L);
        // Every state other than buffering, including idle and ended, hides the loader and removes
        // the play button. A new listener is added to each new player.
        binding.simpleExoPlayerView.getPlayer().addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                if (playbackState == Player.STATE_BUFFERING) binding.playImgV.showLoading();
                else {
                    binding.playImgV.hideLoading();
                    binding.playImgV.setVisibility(GONE);
                }

            }
        });
    }

    private void releasePlayer() {

        // A repeated call finds player null and returns.
        if (player == null) {
            return;
        }
        player.stop();
        // The video surface is detached before release, so the view keeps no surface of the freed
        // player.
        player.setVideoSurfaceView((SurfaceView) null);
        player.release();
        // Nulling lets play() build a fresh player and turns pause() into a no-op.
        player = null;
    }
}
