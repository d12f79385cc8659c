/*
 * Renders a list of countries, each row showing the country name, a circular flag and a nested
 * container with one inflated row per port, and opens or shuts that container when the row is
 * tapped. Headers come from setListDataHeader and port names from setListDataChild, keyed by
 * country name; both must be set before the list asks for rows. onClick decides the next state
 * from the container's tag, which populatePortHeaderData sets.
 */
package com.zalvavo.carrier.ui.account.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalvavo.carrier.R;
import com.solvavex.core.api.models.PortCountryModel;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.RobotoTextView;

import java.util.HashMap;
import java.util.List;

public class PortHeaderAdapter extends BaseAdapter implements View.OnClickListener {

	private final LayoutInflater mLayoutInflater;
	private List<PortCountryModel> mListDataHeader; // header titles
	// child data in format of header title, child title
	private HashMap<String, List<String>> mListDataChild;
	private final Context mContext;
	/**
	 * Tag value marking a port container as collapsed; onClick compares against it
	 * case-insensitively and writes either it or "expanded".
	 */
	final private String PORT_COLLAPSED = "collapsed";

	public PortHeaderAdapter(Context context) {
		mContext = context;
		mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Dereferences the header list directly, so setListDataHeader must have been called first.
	 */
	@Override
	public int getCount() {
		return mListDataHeader.size();
	}

	@Override
	public Object getItem(int position) {
		return mListDataHeader.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Inflates a row only when no recycled view is offered; the holder stored as the view's tag
	 * lets a reused row skip the findViewById lookups.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		PortHeaderViewHolder mViewHolder;
		if (convertView == null) {
			mViewHolder = new PortHeaderViewHolder();
			convertView = mLayoutInflater.inflate(R.layout.layout_ports_container, parent, false);
			// The adapter itself handles taps on the whole row; see onClick.
			convertView.setOnClickListener(this);
			convertView.setId(position);
			mViewHolder.ports_country_iv = convertView.findViewById(R.id.ports_country_iv);
			mViewHolder.ports_country_tv = convertView.findViewById(R.id.ports_country_tv);
			mViewHolder.ports_child_container = (LinearLayout) convertView
					.findViewById(R.id.ports_child_container);
			convertView.setTag(mViewHolder);
		} else {
			mViewHolder = (PortHeaderViewHolder) convertView.getTag();
		}

		populatePortHeaderData(mViewHolder, position);
		return convertView;
	}

	private void populatePortHeaderData(PortHeaderViewHolder mViewHolder, int position) {
		mViewHolder.ports_country_tv.setText(mListDataHeader.get(position).getName());

		if (mContext != null)
			Utils.loadCircularImage(mContext.getApplicationContext(), mViewHolder.ports_country_iv,
					mListDataHeader.get(position).getFlag(), R.drawable.flag_avatar);
		// Ports are looked up by the country's display name, so each header name needs a matching
		// key in the child map.
		List<String> portsList = mListDataChild.get(mListDataHeader.get(position).getName());
		final LinearLayout mParent = mViewHolder.ports_child_container;
		for (int i = 0; i < portsList.size(); i++) {
			View convertView = mLayoutInflater.inflate(R.layout.layout_port_child_item_last, mParent, false);
			RobotoTextView ports_name_tv = convertView.findViewById(R.id.ports_name_tv);
			// The last port row hides its divider, e.g. with three ports only the third row's
			// divider is gone.
			if (i == portsList.size() - 1) {
				convertView.findViewById(R.id.ports_child_divider).setVisibility(View.GONE);
			}
			ports_name_tv.setText(portsList.get(i));

			if (convertView.getParent() != null)
				((ViewGroup) convertView.getParent()).removeView(convertView);
			mViewHolder.ports_child_container.addView(convertView);
			// The container's tag is set to the collapsed marker, which onClick reads to decide
			// the next state.
			mViewHolder.ports_child_container.setTag(PORT_COLLAPSED);
		}

	}

	private static class PortHeaderViewHolder {
		private ImageView ports_country_iv;
		private RobotoTextView ports_country_tv;
		private LinearLayout ports_child_container;
	}

	@Override
	public void onClick(View v) {
		// Relies on the row layout's nesting: the tapped row's first child holds a header group at
		// index 0 and the port container at index 1, and in the header group the expand icon sits
		// at index 2 and the divider at index 3.
		ViewGroup mParent = (ViewGroup) (((ViewGroup) v).getChildAt(0));
		View mViewContainer = mParent.getChildAt(1);
		ViewGroup mViewGroup = (ViewGroup) mParent.getChildAt(0);
		ImageView mExpandMore = (ImageView) mViewGroup.getChildAt(2);
		View mDivider = mViewGroup.getChildAt(3);
		if (mViewContainer.getTag().toString().equalsIgnoreCase(PORT_COLLAPSED)) {
			mViewContainer.setTag("expanded");
			mViewContainer.setVisibility(View.VISIBLE);
			mDivider.setVisibility(View.VISIBLE);
			mExpandMore.setImageDrawable(mContext.getDrawable(R.drawable.expand_more_expanded));
		} else {
			mViewContainer.setTag(PORT_COLLAPSED);
			mViewContainer.setVisibility(View.GONE);
			mDivider.setVisibility(View.GONE);
			mExpandMore.setImageDrawable(mContext.getDrawable(R.drawable.expand_more));
		}
	}

	public void setListDataHeader(List<PortCountryModel> mListDataHeader) {
		this.mListDataHeader = mListDataHeader;
	}

	public void setListDataChild(HashMap<String, List<String>> mListDataChild) {
		this.mListDataChild = mListDataChild;
	}

}
