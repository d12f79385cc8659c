/*
 * Shows a list of phone numbers in a RecyclerView, one row per entry. A number gets a check mark
 * and the primary colour when its notification flag is true, and a primary label when it is
 * primary. Rows are inflated once per holder and rebound on scroll through configureNumber, which
 * resets every view so recycled rows carry nothing over. A tap refreshes that row and hands its
 * model and position to the listener.
 */
package com.zalvavo.carrier.ui.settings.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvavo.carrier.R;
import com.solvavex.core.api.models.PhoneNumberModel;
import com.solvavex.core.views.RobotoTextView;

import java.util.List;

public class AdditionalNumberListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list itself is held, not a copy, so later changes to it show only after the
     * adapter is notified; it must not be null, since getItemCount reads its size.
     */
    private final List<PhoneNumberModel> phoneNumberModels;
    private final TypeAdapterListener mListener;
    /**
     * Used only to resolve text colours during binding.
     */
    private Context mContext;

    public AdditionalNumberListAdapter(Context context, List<PhoneNumberModel> phoneNumberModels, TypeAdapterListener listener) {
        mContext=context;
        this.mListener = listener;
        this.phoneNumberModels=phoneNumberModels;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_number_list, parent, false);
        return new TypesListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder builds only this holder type.
        TypesListViewHolder vh = (TypesListViewHolder) holder;
       configureNumber(vh,position);
    }

    private void configureNumber(TypesListViewHolder vh, int position){
        // A null entry or one with a null number clears the recycled row, so it shows no data
        // from an earlier item.
        if (phoneNumberModels.get(position)!=null
                && phoneNumberModels.get(position).getNumber()!=null) {
            PhoneNumberModel phoneNumberModel = phoneNumberModels.get(position);
            vh.categoryTv.setText(phoneNumberModel.getNumber());

            // Each Boolean flag is null-checked first, so null counts as false rather than failing
            // on unboxing.
            if (phoneNumberModel.getNotificationFlag()!=null && phoneNumberModel.getNotificationFlag()) {
                vh.categoryCheckIv.setVisibility(View.VISIBLE);
                vh.categoryTv.setTextColor(ContextCompat.getColor(mContext, R.color.app_color_primary));
            }else{
                vh.categoryCheckIv.setVisibility(View.INVISIBLE);
                vh.categoryTv.setTextColor(ContextCompat.getColor(mContext, R.color.app_text_color));
            }

            if (phoneNumberModel.getIsPrimary()!=null && phoneNumberModel.getIsPrimary()) {
                vh.primaryLabel.setVisibility(View.VISIBLE);
            }else{
                vh.primaryLabel.setVisibility(View.GONE);
            }
        } else {
            vh.categoryTv.setText("");
            vh.categoryCheckIv.setVisibility(View.INVISIBLE);
            vh.categoryTv.setTextColor(ContextCompat.getColor(mContext, R.color.app_text_color));
            vh.primaryLabel.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return phoneNumberModels.size();
    }

    public interface TypeAdapterListener {
        void onTypeSelected(PhoneNumberModel carrierType, int position);
    }

    /**
     * An inner, non-static class, so a click can call the adapter's notifyItemChanged and read its
     * listener and list.
     */
    public class TypesListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.category_tv)
        RobotoTextView categoryTv;
        @BindView(R.id.category_check_iv)
        ImageView categoryCheckIv;
        @BindView(R.id.profile_primary_contact_container)
        RelativeLayout primaryLabel;


        TypesListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row is the click target.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // getAdapterPosition can be NO_POSITION, that is -1, while the list is changing,
            // and such a tap is ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The row is rebound before the listener runs; a null listener just skips the
            // callback, and the model it receives may itself be null.
            notifyItemChanged(position);
            if (null != mListener) {
                mListener.onTypeSelected(phoneNumberModels.get(position), position);
            }
        }
    }
}
