/*
 * Shows cargo types as a list. Each row shows the type's name and a check mark when its code
 * equals the code of selectedCargoType. A tap records the row position, redraws that row and hands
 * the tapped CargoType to TypeAdapterListener. The check mark depends only on selectedCargoType,
 * which is assigned only in the constructor; the stored position is not read when drawing rows.
 */
package com.zalvavo.carrier.ui.search.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvavo.carrier.R;
import com.solvavex.core.api.models.CargoType;
import com.solvavex.core.views.RobotoTextView;

import java.util.List;

/**
 * This adapter class is responsible for showing goods types.
 */

public class TypeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final TypeAdapterListener mListener;
    /**
     * Row index of the match or last tap; -1 means none yet.
     */
    private int mSelectedPosition = -1;
    private final Context mContext;
    private final List<CargoType> cargoTypes;
    private CargoType selectedCargoType;

    public TypeListAdapter(Context context, List<CargoType> cargoTypes, CargoType selectedCargoType, TypeAdapterListener listener) {
        this.mContext = context;
        mListener = listener;
        this.cargoTypes = cargoTypes;
        this.selectedCargoType = selectedCargoType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_category_list,
                        viewGroup, false);
        return new TypesListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        TypesListViewHolder cargoTypeViewHolder = (TypesListViewHolder) viewHolder;
        configureType(cargoTypeViewHolder, position);
    }

    /**
     * Rows are rebuilt from the list on every bind. A row's check mark turns on only when its code
     * equals the selected type's code.
     */
    private void configureType(TypesListViewHolder typesListViewHolder, int position) {
        // A null entry or name clears the row's text and check mark.
        if (cargoTypes.get(position) == null || cargoTypes.get(position).getName() == null) {
            typesListViewHolder.categoryTv.setText("");
            typesListViewHolder.categoryCheckIv.setVisibility(View.INVISIBLE);
            return;
        }
        CargoType cargoType = cargoTypes.get(position);
        typesListViewHolder.categoryTv.setText(cargoType.getName());
        // Named rows always hide the icon. A null entry returns before this, so its icon keeps the
        // visibility from its last binding.
        typesListViewHolder.typeIconIv.setVisibility(View.GONE);
        // selectedCargoType.getCode() is dereferenced, so a selected type passed in must carry a
        // code.
        if (selectedCargoType != null && selectedCargoType.getCode().equals(cargoType.getCode())) {
            typesListViewHolder.categoryCheckIv.setVisibility(View.VISIBLE);
            mSelectedPosition = position;
        } else {
            typesListViewHolder.categoryCheckIv.setVisibility(View.INVISIBLE);
        }

    }

    public interface TypeAdapterListener {
        void onTypeSelected(CargoType cargoType);
    }

    @Override
    public int getItemCount() {
        // Throws if the list given to the constructor is null.
        return cargoTypes.size();
    }

    public class TypesListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.category_tv)
        RobotoTextView categoryTv;
        @BindView(R.id.category_icon_iv)
        ImageView typeIconIv;
        @BindView(R.id.category_check_iv)
        ImageView categoryCheckIv;

        /**
         * Binds the annotated fields, then makes the whole row clickable.
         */
        TypesListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            mSelectedPosition = getAdapterPosition();
            // notifyItemChanged rebinds the tapped row through configureType. The listener
            // receives the CargoType at that position.
            notifyItemChanged(getAdapterPosition());
            if (mListener != null) {
                mListener.onTypeSelected(cargoTypes.get(getAdapterPosition()));
            }
        }
    }
}
