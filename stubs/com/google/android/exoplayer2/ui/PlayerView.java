/*
 * Stand-in for ExoPlayer's ui.PlayerView (com.google.android.exoplayer:exoplayer-ui 2.9.6, not served;
 * later releases dropped the 2.9 API that MediaFragment calls). A plain FrameLayout that keeps the player
 * it shows; there is no video surface or controller to draw here.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {
    private Player player;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    /** No playback controls are drawn here, so there is nothing to hide. */
    public void hideController() {
    }
}
