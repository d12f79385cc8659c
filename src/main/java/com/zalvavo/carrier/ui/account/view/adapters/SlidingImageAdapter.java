/*
 * Feeds a view pager with one MediaFragment per CargoMedia item, passing the item's URL and MIME
 * type and the shared selection listener to each page.
 */
package com.zalvavo.carrier.ui.account.view.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalvavo.carrier.ui.account.view.MediaFragment;
import com.solvavex.core.api.models.CargoMedia;

import java.util.List;

public class SlidingImageAdapter extends FragmentStatePagerAdapter {

	private List<CargoMedia> imagesArray;
	/**
	 * Cached page count; it stays 0 for a null or empty list so getCount never touches the list in
	 * that case.
	 */
	private int size = 0;
	private final MediaSelectListener mediaListener;

	public SlidingImageAdapter(FragmentManager fm, List<CargoMedia> imagesArray,
			MediaSelectListener mediaSelectListener) {
		super(fm);
		this.imagesArray = imagesArray;
		this.mediaListener = mediaSelectListener;
		if (imagesArray != null && !imagesArray.isEmpty())
			size = imagesArray.size();
	}

	@Override
	public int getCount() {
		return size;
	}

	@Override
	public Fragment getItem(int position) {
		MediaFragment mediaFragment = MediaFragment.newInstance(imagesArray.get(position).getUrl(),
				imagesArray.get(position).getMimeType(), false);
		mediaFragment.setMediaListener(mediaListener);
		return mediaFragment;
	}

	/**
	 * Replaces the media and recomputes the count; the pager only refreshes after the caller
	 * invokes notifyDataSetChanged.
	 */
	public void setImagesArray(List<CargoMedia> imagesArray) {
		this.imagesArray = imagesArray;
		if (imagesArray != null && !imagesArray.isEmpty())
			size = imagesArray.size();
		else
			size = 0;
	}

	/**
	 * Returning POSITION_NONE makes the pager drop and recreate every page on
	 * notifyDataSetChanged, so new media replace the old pages.
	 */
	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}

	public interface MediaSelectListener {
		public void onMediaItemSelected(String url, String media_type);
	}
}
