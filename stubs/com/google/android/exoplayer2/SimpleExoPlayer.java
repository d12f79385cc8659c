/*
 * Stand-in for ExoPlayer's SimpleExoPlayer (com.google.android.exoplayer:exoplayer-core 2.9.6, not served;
 * later releases dropped the 2.9 API that MediaFragment calls). Decoding and rendering are the device's
 * part and are not rebuilt: the player keeps its source and play-when-ready flag, and after prepare() or a
 * change of the flag it tells its listeners, on the main thread, that nothing is loading and its state is
 * STATE_IDLE (nothing plays).
 */
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.ExtractorMediaSource;

import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements Player {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Player.EventListener> listeners = new ArrayList<>();
    private ExtractorMediaSource mediaSource;
    private boolean playWhenReady;
    private boolean released;

    SimpleExoPlayer() {
    }

    public void prepare(ExtractorMediaSource mediaSource) {
        this.mediaSource = mediaSource;
        reportState();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            reportState();
        }
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public void release() {
        released = true;
        listeners.clear();
        mediaSource = null;
    }

    private void reportState() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (released) {
                    return;
                }
                for (Player.EventListener listener : new ArrayList<>(listeners)) {
                    listener.onLoadingChanged(false);
                    listener.onPlayerStateChanged(playWhenReady, STATE_IDLE);
                }
            }
        });
    }
}
