/*
 * newInstance stores the arguments in a Bundle, and onCreate copies them into fields before
 * onCreateView reads them to pick the player view or the image view. The video path creates one
 * SimpleExoPlayer each time the view is built. onDestroyView releases that player and clears the
 * field, so a rebuilt view starts with a fresh player. The image path holds no player and leaves
 * nothing to release.
 */
package com.zalvavo.carrier.ui.search.view;

import android.app.DialogFragment;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalvavo.carrier.R;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;

/**
 * Full-screen preview of one cargo media item, opened from the media pager of the cargo and quote
 * details screens. Like MediaFragment, the MIME type "application/mp4" plays the URL as a video
 * with ExoPlayer, which starts at once; anything else is loaded as an image with Glide. The close
 * icon or Back closes it, and the player is released with the view. The callers show it through
 * the activity's framework FragmentManager, so it is a framework DialogFragment.
 */
public class MediaPlaybackFragment extends DialogFragment {

    /**
     * newInstance writes these Bundle keys and onCreate reads them, so both sides must go through
     * the same constants.
     */
    private static final String URL = "url";
    private static final String MIME_TYPE = "mimeType";
    /**
     * The check uses equals, so the match is exact and case-sensitive. For example, "video/mp4" or
     * "APPLICATION/MP4" both fall to the image branch.
     */
    private static final String MP4 = "application/mp4";

    private String url;
    private String mimeType;
    /**
     * Non-null only from initializePlayer until onDestroyView, and only for video items.
     */
    private SimpleExoPlayer player;

    /**
     * Either argument may be null. A null type shows the image view, and a null url leaves that
     * image view empty.
     */
    public static MediaPlaybackFragment newInstance(String url, String mimeType) {
        MediaPlaybackFragment fragment = new MediaPlaybackFragment();
        Bundle bundle = new Bundle();
        bundle.putString(URL, url);
        bundle.putString(MIME_TYPE, mimeType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, so it belongs in onCreate rather than
        // onCreateView.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // Arguments survive the fragment being recreated by the system, so reading them here
        // restores the same item after recreation.
        url = getArguments() != null ? getArguments().getString(URL) : null;
        mimeType = getArguments() != null ? getArguments().getString(MIME_TYPE) : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (AppConstants.IS_DEBUG_ENABLED) Utils.crashlyticsLog(getClass().getName());
        View view = inflater.inflate(R.layout.dialog_media_playback, container, false);
        PlayerView videoView = view.findViewById(R.id.video_view);
        ImageView imageView = view.findViewById(R.id.image_view);
        // dismiss removes the fragment, which leads to onDestroyView and so to the player's
        // release.
        view.findViewById(R.id.close_iv).setOnClickListener(v -> dismiss());

        // Video needs all three conditions at once. For example, type "application/mp4" with a
        // null url takes the else branch and shows an empty image view.
        if (mimeType != null && mimeType.equals(MP4) && url != null) {
            imageView.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            initializePlayer(videoView);
        } else {
            videoView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            if (url != null) {
                // Loading against the application context ties the request to the app's lifetime
                // rather than this dialog's. The placeholder shows while loading, the error
                // drawable shows on failure, and fitCenter scales the image to fit inside the
                // view.
                Glide.with(getActivity().getApplicationContext())
                        .load(url)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_vessel_avatar2)
                                .error(R.drawable.vessel_avatar_listing)
                                .fitCenter())
                        .into(imageView);
            }
        }
        return view;
    }

    private void initializePlayer(PlayerView videoView) {
        // The player uses default renderers, track selection and buffering. It is attached to the
        // PlayerView before the source is prepared, so the view's controls drive this instance.
        player = ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(getActivity()),
                new DefaultTrackSelector(), new DefaultLoadControl());
        videoView.setPlayer(player);

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        // The user agent is built from the app name by Util.getUserAgent. The bandwidth meter is
        // handed to the data source factory so it observes the transfers it makes.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getActivity(),
                Util.getUserAgent(getActivity(), getString(R.string.app_name)), bandwidthMeter);
        // ExtractorMediaSource plays one progressive file, so the URL is read as a plain media
        // file rather than an adaptive stream.
        ExtractorMediaSource videoSource = new ExtractorMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse(url));
        player.prepare(videoSource);
        // Playback begins on its own once enough data is buffered.
        player.setPlayWhenReady(true);
    }

    @Override
    public void onDestroyView() {
        // The null check covers image items, which never create a player. Nulling the field keeps
        // a later call from releasing the same player twice.
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroyView();
    }
}
