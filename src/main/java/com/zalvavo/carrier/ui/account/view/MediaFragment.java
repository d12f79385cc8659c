/*
 * Shows one media item, playing it as a video with ExoPlayer or loading it as an image with Glide,
 * depending on the URL and MIME type passed in. newInstance stores the values as arguments,
 * onCreate reads them back, and onCreateView picks a layout from them and either builds the player
 * or starts the image load. Taps on the clickable view go to an outside MediaSelectListener unless
 * the fragment is in preview mode. onDestroyView releases the player and then unbinds the views,
 * so each view created has its player freed exactly once.
 */
package com.zalvavo.carrier.ui.account.view;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.account.view.adapters.SlidingImageAdapter;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.solvavex.core.BaseFragment;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;

public class MediaFragment extends BaseFragment {

    private static final String URL = "url";
    private static final String MIME_TYPE = "mimeType";
    private static final String PREVIEW_MODE = "preview_mode";
    /**
     * This is the only MIME type that selects the video path; any other value, including null,
     * shows the image layout.
     */
    private static final String MP4 = "application/mp4";

    /**
     * The binding looks these up as optional, so whichever layout is inflated, any of the four
     * views it lacks stays null instead of failing the bind.
     */
    @BindView(R.id.video_view)
    PlayerView videoView;
    @BindView(R.id.image_view)
    AppCompatImageView imageView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.play_icon)
    ImageView playIcon;

    /**
     * Set in onAttach and used by both the player and the Glide load, so neither can start before
     * the fragment is attached.
     */
    private Context context;
    private Unbinder unbinder;
    private String url;
    private String mimeType;

    private SimpleExoPlayer player;

    /**
     * Its presence when the player is built decides autoplay, and its presence at tap time decides
     * whether taps are forwarded, so set it before the view is created.
     */
    private SlidingImageAdapter.MediaSelectListener mediaListener;

    private boolean previewMode;

    /**
     * The values go into the arguments bundle rather than fields, so they survive the fragment
     * being recreated and are read back in onCreate.
     */
    public static MediaFragment newInstance(String url, String mimeType, boolean previewMode) {
        MediaFragment fragment = new MediaFragment();
        Bundle bundle = new Bundle();
        bundle.putString(MIME_TYPE, mimeType);
        bundle.putString(URL, url);
        bundle.putBoolean(PREVIEW_MODE, previewMode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, url and mimeType are null and previewMode is false, which leads to
        // the image layout with nothing loaded.
        url = getArguments() != null ? getArguments().getString(URL) : null;
        mimeType = getArguments() != null ? getArguments().getString(MIME_TYPE) : null;
        previewMode = getArguments() != null && getArguments().getBoolean(PREVIEW_MODE);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (AppConstants.IS_DEBUG_ENABLED) Utils.crashlyticsLog(getClass().getName());
        View view;
        // Both conditions are needed: a MIME type of "application/mp4" with a null url still takes
        // the image branch, where the null url skips loading.
        if (mimeType != null && mimeType.equals(MP4) && url != null) {
            view = inflater.inflate(R.layout.fragment_vessel_details_videos, container, false);
            unbinder = ButterKnife.bind(this, view);

            // The play icon stays visible until the player reports a state other than buffering,
            // or reappears after a playback error.
            playIcon.setVisibility(View.VISIBLE);

            initializePlayer();

        } else {
            view = inflater.inflate(R.layout.fragment_vessel_detail_images, container, false);
            unbinder = ButterKnife.bind(this, view);

            if (url != null) {
                imageView.setVisibility(View.VISIBLE);
                if(context!=null){
                    // Loading through the application context ties the request to the application
                    // rather than to this fragment; the placeholder shows while loading and the
                    // error drawable if the load fails.
                    Glide.with(context.getApplicationContext())
                            .load(url)
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.ic_vessel_avatar2)
                                    .centerCrop()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .error(R.drawable.vessel_avatar_listing)
                                    .fitCenter())
                            .into(imageView);
                }

            }

        }

        return view;
    }

    private void initView() {
        videoView.setVisibility(View.GONE);
    }

    private void initializePlayer() {

        player = ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(context),
                new DefaultTrackSelector(), new DefaultLoadControl());

        videoView.requestFocus();
        videoView.setVisibility(View.VISIBLE);
        videoView.setPlayer(player);
        videoView.hideController();

        // url is non-null here because onCreateView only calls this method after checking it.
        Uri uri = Uri.parse(url);
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, getString(R.string.app_name)), bandwidthMeter);
        // An extractor source reads a single progressive file such as an MP4 through the data
        // source built above.
        ExtractorMediaSource videoSource = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri);

        // prepare starts loading media, but playback waits until play-when-ready is set, either
        // below or by the user.
        player.prepare(videoSource);

        // Only a preview with no listener plays on its own; in every other case the video is
        // prepared but paused.
        if (previewMode && getMediaListener() == null) {
            player.setPlayWhenReady(true);
        }

        player.addListener(new Player.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {
                // NOOP
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                // NOOP
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

                if (isLoading) {
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    videoView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // Buffering shows the spinner; any other state (idle, ready or ended) hides both
                // the play icon and the spinner, with INVISIBLE keeping the spinner's layout
                // space.
                if (playbackState == Player.STATE_BUFFERING) {
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    playIcon.setVisibility(View.GONE);
                    progressBar.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {
                // NOOP
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
                // NOOP
            }

            @Override
            public void onPlayerError(ExoPlaybackException e) {
                // On failure the spinner goes away and the play icon returns, so the item no
                // longer looks like it is loading.
                progressBar.setVisibility(View.GONE);
                playIcon.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
                //NOOP
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                //NOOP
            }

            @Override
            public void onSeekProcessed() {
                //NOOP
            }
        });
    }


    @Override
    public void onDestroyView() {
        // The player is released while the bound views still exist; its listener updates
        // progressBar, videoView and playIcon, which unbind sets to null.
        releasePlayer();
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * The null check and reset make this harmless to call more than once, and it does nothing when
     * the image path never built a player.
     */
    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @OnClick(R.id.clickable_view)
    void onMediaSelected(View view) {

        // Taps are ignored in preview mode; otherwise the MIME type and URL go to the listener so
        // it can decide how to open the item.
        if (!previewMode && getMediaListener() != null) {
            getMediaListener().onMediaItemSelected(mimeType, url);
        }
    }

    public void setMediaListener(SlidingImageAdapter.MediaSelectListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public SlidingImageAdapter.MediaSelectListener getMediaListener() {
        return mediaListener;
    }

}
