/*
 * Holds the four media-player views as public final fields, set once through the constructor by
 * the generated subclass, which passes its root frame as the first view and the rest from its id
 * slots.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.exoplayer2.ui.PlayerView;

import ir.bridatix.hesabehamrah.component.CustomTextIcon;

/**
 * Base for the media player view: the player frame, the player, its thumbnail and the play icon.
 */
public abstract class VideoBindingBase extends ViewDataBinding {

    public final FrameLayout mainVideoFrameLy;
    public final CustomTextIcon playImgV;
    public final PlayerView simpleExoPlayerView;
    public final ImageView thumbImgv;

    /**
     * Arguments come in frame, play icon, player, thumbnail order, which is not the slot order
     * VideoBinding maps: there the play icon is slot 3, the player 1 and the thumbnail 2.
     */
    protected VideoBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , FrameLayout mainVideoFrameLy
            , CustomTextIcon playImgV
            , PlayerView simpleExoPlayerView
            , ImageView thumbImgv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mainVideoFrameLy = mainVideoFrameLy;
        this.playImgV = playImgV;
        this.simpleExoPlayerView = simpleExoPlayerView;
        this.thumbImgv = thumbImgv;
    }
}
