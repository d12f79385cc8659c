/*
 * Probes a source video through m4m's MediaFileInfo and then re-encodes it to a destination path
 * with MediaComposer, using a fixed H.264 video setup and an AAC audio setup built from the
 * source's audio. Callers set the source Uri, destination path, error listener and progress
 * listener, then call getFileInfo, then startTranscode. getFileInfo fills the shared fields (file
 * info, duration, audio and video formats, input frame size), and the transcode path reads the
 * file info for rotation and the audio format for sample rate and channel count. Failures go to
 * the listener as text instead of being thrown.
 */
package com.solvavex.core.utils;

import android.content.Context;

import com.solvavex.core.R;

import java.io.IOException;

import org.m4m.AudioFormat;
import org.m4m.IProgressListener;
import org.m4m.MediaComposer;
import org.m4m.MediaFileInfo;
import org.m4m.Uri;
import org.m4m.VideoFormat;
import org.m4m.android.AndroidMediaObjectFactory;
import org.m4m.android.AudioFormatAndroid;
import org.m4m.android.VideoFormatAndroid;

public class VideoTranscoderUtil {

    private Uri videoUri;
    //m4m library classes
    private AndroidMediaObjectFactory factory;
    private MediaComposer mediaComposer;
    /**
     * Null until getFileInfo succeeds; setTranscodeParameters reads the rotation from it, so
     * transcoding before probing fails with a NullPointerException that startTranscode reports.
     */
    private MediaFileInfo mediaFileInfo = null;
    private long duration = 0;
    /**
     * Source audio format found by getFileInfo; configureAudioEncoder copies its sample rate and
     * channel count into the target format, so it must be non-null when transcoding.
     */
    private AudioFormat audioFormat = null;
    private VideoFormat videoFormat = null;
    // video sizes
    private int videoWidthIn = 480;
    private int videoHeightIn = 360;

    private final String videoMimeType = "video/avc";
    private int videoBitRateInKBytes = 3000;
    private final int videoFrameRate = 20;
    private final int videoIFrameInterval = 1;
    private boolean isStopped = false;
    private final String audioMimeType = "audio/mp4a-latm";
    private final int audioBitRate = 98304;
    /**
     * Target frame size passed to the encoder as is, whatever the source size; a 1920x1080 source
     * still comes out 640x480 unless these are changed first.
     */
    private int videoWidthOut = 640;
    private int videoHeightOut = 480;
    private Context mContext;

    private VideoTranscoderUtilListener videoTranscoderUtilListener;
    public IProgressListener progressListener;
    private String dstMediaPath;

    public VideoTranscoderUtil(Context context){
        mContext =context;
    }

    /**
     * The listener must be set beforehand, because every failure branch here calls it.
     */
    public void getFileInfo() {
        try {
            mediaFileInfo = new MediaFileInfo(new AndroidMediaObjectFactory(mContext.getApplicationContext()));
            mediaFileInfo.setUri(videoUri);
            duration = mediaFileInfo.getDurationInMicroSec();
            audioFormat = (AudioFormat) mediaFileInfo.getAudioFormat();

            // A missing audio format is reported but probing goes on, so a later transcode fails
            // in configureAudioEncoder.
            if (audioFormat == null) {
                String audioFormatUnsupported = mContext.getResources().getString(R.string.audio_format_unavailable);
                videoTranscoderUtilListener.showErrorMessage(audioFormatUnsupported);
            }

            videoFormat = (VideoFormat) mediaFileInfo.getVideoFormat();

            if (videoFormat == null) {
                String videoFormatUnsupported = mContext.getResources().getString(R.string.video_format_unavailable);
                videoTranscoderUtilListener.showErrorMessage(videoFormatUnsupported);
            } else {
                videoWidthIn = videoFormat.getVideoFrameSize().width();
                videoHeightIn = videoFormat.getVideoFrameSize().height();
            }
        } catch (Exception e) {
            // Uses getMessage when present and falls back to toString, so the listener never gets
            // a null message.
            String message = "";
            if (e.getMessage() != null) {
                message = e.getMessage();
            } else {
                message = e.toString();
            }
            videoTranscoderUtilListener.showErrorMessage(message);
            Utils.crashlyticsException(e);
        }
    }

    /**
     * Wraps transcode so no exception escapes; any failure, including null fields from skipped or
     * failed probing, is logged and passed to the listener as text.
     */
    public void startTranscode(){
        try {
            transcode();
        } catch (Exception e) {
            Utils.crashlyticsException(e);
            String message = "";
            if (e.getMessage() != null) {
                message = e.getMessage();
            } else {
                message = e.toString();
            }
            videoTranscoderUtilListener.showErrorMessage(message);
        }
    }

    /**
     * Builds a new factory and composer on each call and keeps them in the fields, replacing any
     * earlier ones; progress goes to whatever progressListener holds at this moment.
     */
    protected void transcode() throws Exception {
        factory = new AndroidMediaObjectFactory(mContext.getApplicationContext());
        mediaComposer = new MediaComposer(factory, progressListener);
        setTranscodeParameters(mediaComposer);
        mediaComposer.start();
    }

    /**
     * The source is added before the target file and encoder formats are set, and the target gets
     * the source rotation from the probed file info.
     */
    protected void setTranscodeParameters(MediaComposer mediaComposer) throws IOException {
        mediaComposer.addSourceFile(videoUri);
        int rotation = mediaFileInfo.getRotation();
        mediaComposer.setTargetFile(dstMediaPath, rotation);
        configureVideoEncoder(mediaComposer, videoWidthOut, videoHeightOut);
        configureAudioEncoder(mediaComposer);
    }

    protected void configureVideoEncoder(MediaComposer mediaComposer, int width, int height) {

        // Frame rate and I-frame interval are fixed here; only the bit rate and output size can be
        // changed through setters.
        VideoFormatAndroid videoFormat = new VideoFormatAndroid(videoMimeType, width, height);
        videoFormat.setVideoBitRateInKBytes(videoBitRateInKBytes);
        videoFormat.setVideoFrameRate(videoFrameRate);
        videoFormat.setVideoIFrameInterval(videoIFrameInterval);
        mediaComposer.setTargetVideoFormat(videoFormat);
    }

    protected void configureAudioEncoder(MediaComposer mediaComposer) {
        // Fixed audio profile value passed to the encoder as is.
        int profile = 2;

        // The local format shadows the field, so this.audioFormat is the source format from
        // getFileInfo while the new object is the encoder target.
        AudioFormatAndroid audioFormat = new AudioFormatAndroid(audioMimeType, this.audioFormat.getAudioSampleRateInHz(), this.audioFormat.getAudioChannelCount());
        audioFormat.setAudioBitrateInBytes(audioBitRate);
        audioFormat.setAudioProfile(profile);
        mediaComposer.setTargetAudioFormat(audioFormat);
    }

    public Uri getVideoUri() {
        return videoUri;
    }

    public void setVideoUri(Uri videoUri) {
        this.videoUri = videoUri;
    }

    public AndroidMediaObjectFactory getFactory() {
        return factory;
    }

    public void setFactory(AndroidMediaObjectFactory factory) {
        this.factory = factory;
    }

    public MediaComposer getMediaComposer() {
        return mediaComposer;
    }

    public void setMediaComposer(MediaComposer mediaComposer) {
        this.mediaComposer = mediaComposer;
    }

    public MediaFileInfo getMediaFileInfo() {
        return mediaFileInfo;
    }

    public void setMediaFileInfo(MediaFileInfo mediaFileInfo) {
        this.mediaFileInfo = mediaFileInfo;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public AudioFormat getAudioFormat() {
        return audioFormat;
    }

    public void setAudioFormat(AudioFormat audioFormat) {
        this.audioFormat = audioFormat;
    }

    public VideoFormat getVideoFormat() {
        return videoFormat;
    }

    public void setVideoFormat(VideoFormat videoFormat) {
        this.videoFormat = videoFormat;
    }

    public int getVideoWidthIn() {
        return videoWidthIn;
    }

    public void setVideoWidthIn(int videoWidthIn) {
        this.videoWidthIn = videoWidthIn;
    }

    public int getVideoHeightIn() {
        return videoHeightIn;
    }

    public void setVideoHeightIn(int videoHeightIn) {
        this.videoHeightIn = videoHeightIn;
    }

    public String getVideoMimeType() {
        return videoMimeType;
    }

    public int getVideoBitRateInKBytes() {
        return videoBitRateInKBytes;
    }

    public void setVideoBitRateInKBytes(int videoBitRateInKBytes) {
        this.videoBitRateInKBytes = videoBitRateInKBytes;
    }

    public int getVideoFrameRate() {
        return videoFrameRate;
    }

    public int getVideoIFrameInterval() {
        return videoIFrameInterval;
    }

    public boolean isStopped() {
        return isStopped;
    }

    public void setStopped(boolean stopped) {
        isStopped = stopped;
    }

    public String getAudioMimeType() {
        return audioMimeType;
    }

    public int getAudioBitRate() {
        return audioBitRate;
    }

    public int getVideoWidthOut() {
        return videoWidthOut;
    }

    public void setVideoWidthOut(int videoWidthOut) {
        this.videoWidthOut = videoWidthOut;
    }

    public int getVideoHeightOut() {
        return videoHeightOut;
    }

    public void setVideoHeightOut(int videoHeightOut) {
        this.videoHeightOut = videoHeightOut;
    }

    public VideoTranscoderUtilListener getVideoTranscoderUtilListener() {
        return videoTranscoderUtilListener;
    }

    public void setVideoTranscoderUtilListener(VideoTranscoderUtilListener videoTranscoderUtilListener) {
        this.videoTranscoderUtilListener = videoTranscoderUtilListener;
    }

    public IProgressListener getProgressListener() {
        return progressListener;
    }

    public void setProgressListener(IProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public String getDstMediaPath() {
        return dstMediaPath;
    }

    public void setDstMediaPath(String dstMediaPath) {
        this.dstMediaPath = dstMediaPath;
    }

}
