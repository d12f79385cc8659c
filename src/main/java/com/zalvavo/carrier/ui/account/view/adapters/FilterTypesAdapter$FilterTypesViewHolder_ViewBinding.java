/*
 * Binds the three views of one filter row into the holder's fields, looking each one up in the row
 * view by its resource id. The binding keeps the holder as its target until unbind() clears both
 * that reference and the three fields, and unbind() may run only once.
 */
package com.zalvavo.carrier.ui.account.view.adapters;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoTextView;

public class FilterTypesAdapter$FilterTypesViewHolder_ViewBinding implements Unbinder {
	private FilterTypesAdapter.FilterTypesViewHolder target;

	public FilterTypesAdapter$FilterTypesViewHolder_ViewBinding(FilterTypesAdapter.FilterTypesViewHolder target, View source) {
		this.target = target;

		// Each lookup fails if no view with that id exists or if it has another type, and the
		// quoted text names the field in the message.
		target.selectorBackColor = Utils.findRequiredViewAsType(source, R.id.selector_color, "field 'selectorBackColor'", FrameLayout.class);
		target.selectorSide = Utils.findRequiredViewAsType(source, R.id.selectorSide, "field 'selectorSide'", FrameLayout.class);
		target.filterLabel = Utils.findRequiredViewAsType(source, R.id.filter_label, "field 'filterLabel'", RobotoTextView.class);
	}

	@Override
	public void unbind() {
		FilterTypesAdapter.FilterTypesViewHolder target = this.target;
		// A second call finds the target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.selectorBackColor = null;
		target.selectorSide = null;
		target.filterLabel = null;
	}
}
