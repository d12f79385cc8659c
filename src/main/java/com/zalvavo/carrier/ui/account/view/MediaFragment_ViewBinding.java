/*
 * Fills MediaFragment's four view fields with optional lookups, so a layout without one of them
 * leaves that field null rather than failing. The clickable view is required, and its clicks are
 * forwarded to onMediaSelected. unbind nulls the fields and removes that listener, and it throws
 * if called twice.
 */
package com.zalvavo.carrier.ui.account.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.google.android.exoplayer2.ui.PlayerView;

public class MediaFragment_ViewBinding implements Unbinder {
  private MediaFragment target;

  private View view2131296580;

  @UiThread
  public MediaFragment_ViewBinding(final MediaFragment target, View source) {
    this.target = target;

    View view;
    target.videoView = Utils.findOptionalViewAsType(source, R.id.video_view, "field 'videoView'", PlayerView.class);
    target.imageView = Utils.findOptionalViewAsType(source, R.id.image_view, "field 'imageView'", AppCompatImageView.class);
    target.progressBar = Utils.findOptionalViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.playIcon = Utils.findOptionalViewAsType(source, R.id.play_icon, "field 'playIcon'", ImageView.class);
    // Both fragment layouts must contain this id, because a missing required view fails the bind
    // before the fragment can show anything.
    view = Utils.findRequiredView(source, R.id.clickable_view, "method 'onMediaSelected'");
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMediaSelected(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaFragment target = this.target;
    // A second unbind throws here, which matters because MediaFragment calls unbind from every
    // onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.imageView = null;
    target.progressBar = null;
    target.playIcon = null;

    view2131296580.setOnClickListener(null);
    view2131296580 = null;
  }
}
