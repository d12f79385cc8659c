/*
 * Assigns SelectCategoryActivity's categoryRV from the layout by id and clears it in unbind, which
 * throws on a second call. The one-argument constructor searches the window's decor view, so the
 * content view has to be set first.
 */
package com.zalvavo.carrier.ui.search.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;

public class SelectCategoryActivity_ViewBinding implements Unbinder {
    private SelectCategoryActivity target;

    public SelectCategoryActivity_ViewBinding(SelectCategoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectCategoryActivity_ViewBinding(SelectCategoryActivity target, View source) {
        this.target = target;

        target.categoryRV = Utils.findRequiredViewAsType(source, R.id.categoryRV, "field 'categoryRV'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectCategoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.categoryRV = null;
    }
}
