/*
 * Shows cargo categories in a RecyclerView, one row per list entry, and puts a check icon on the
 * row whose code equals the category passed in at construction. Rows are inflated from one layout
 * and bound through ButterKnife in the holder. Tapping a row rebinds it and hands that row's
 * CargoCategory to the optional listener. The list is kept by reference rather than copied, so
 * changes made to it elsewhere show only after a notify call.
 */
package com.zalvavo.carrier.ui.search.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvavo.carrier.R;
import com.solvavex.core.api.models.CargoCategory;
import com.solvavex.core.views.RobotoTextView;

import java.util.List;

public class CategoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final CategoryAdapterListener mListener;
    private final List<CargoCategory> cargoCategories;
    private CargoCategory selectedCargoCategory;
    private int mSelectedPosition = -1;

    public CategoryListAdapter(Context context,
                               List<CargoCategory> cargoCategories,
                               CargoCategory cargoCategory,
                               CategoryAdapterListener listener) {
        mContext = context;
        mListener = listener;
        this.cargoCategories = cargoCategories;
        this.selectedCargoCategory = cargoCategory;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_category_list, parent, false);
        return new CategoryListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        configureCategory((CategoryListViewHolder) holder, position);
    }

    private void configureCategory(CategoryListViewHolder viewHolder, int position) {
        // Null entries and entries with a null name are not bound at all, so such a row keeps
        // whatever text and check state its recycled holder last showed.
        if (cargoCategories.get(position) != null && cargoCategories.get(position).getName() != null) {
            CargoCategory cargoCategory = cargoCategories.get(position);
            viewHolder.categoryTv.setText(cargoCategory.getName());
            // Matching is by code, not by identity, so the preselected category's code must be
            // non-null. The else branch is needed because holders are reused: without it, a row
            // that once showed the check would keep it. INVISIBLE keeps the icon's space so labels
            // do not shift.
            if (selectedCargoCategory != null && selectedCargoCategory.getCode().equals(cargoCategory.getCode())) {
                viewHolder.categoryCheckIv.setVisibility(View.VISIBLE);
                mSelectedPosition = position;
            } else {
                viewHolder.categoryCheckIv.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return cargoCategories.size();
    }

    public interface CategoryAdapterListener {
        void onCategorySelected(CargoCategory cargoCategory);
    }

    public class CategoryListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.category_tv)
        RobotoTextView categoryTv;
        @BindView(R.id.category_icon_iv)
        ImageView categoryIconIv;
        @BindView(R.id.category_check_iv)
        ImageView categoryCheckIv;

        CategoryListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time through getAdapterPosition, so it follows items
            // that moved since the row was bound.
            mSelectedPosition = getAdapterPosition();
            notifyItemChanged(getAdapterPosition());
            if (mListener != null)
                mListener.onCategorySelected(cargoCategories.get(getAdapterPosition()));
        }
    }
}
