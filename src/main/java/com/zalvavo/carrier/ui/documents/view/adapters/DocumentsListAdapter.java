/*
 * Fills a RecyclerView with document rows and filters them by a typed prefix. It keeps two lists:
 * the full source list, and the filtered list that every count, bind and click reads from. The
 * Filter scans the full list off the main thread, and publishResults swaps in the matches and
 * redraws. Each row shows the type name, the number, a status coloured by its code, and an icon
 * chosen from the MIME type. Tapping a row hands the document shown there to the listener.
 */
package com.zalvavo.carrier.ui.documents.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvavo.carrier.R;
import com.solvavex.core.api.models.DocumentsModel;
import com.solvavex.core.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class DocumentsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {


    private final Context mContext;
    /**
     * Full unfiltered list. Filtering always starts from this one.
     */
    private List<DocumentsModel> mDocumentList;
    private final DocumentItemClickedListener mDocumentItemClickedListener;
    /**
     * List that is actually displayed. It begins as the same reference as mDocumentList and is
     * replaced by each filter result.
     */
    private List<DocumentsModel> mDocumentListFiltered;

    public DocumentsListAdapter(Context context, List<DocumentsModel> documentsModelList, DocumentItemClickedListener documentItemClickedListener) {

        this.mContext = context;
        this.mDocumentList = documentsModelList;
        this.mDocumentItemClickedListener = documentItemClickedListener;
        this.mDocumentListFiltered = documentsModelList;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated without a parent, so the next line sets the row size: width
        // MATCH_PARENT (-1) and height WRAP_CONTENT (-2).
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_document_list, null, false);
        v.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new DocumentsListViewHolder(v);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null entry still counts as a row, but its views are not written.
        if (mDocumentListFiltered.get(position) == null) {
            return;
        }
        populateUserDetails(((DocumentsListViewHolder) holder), position);
    }

    /**
     * Fill the row with the document details
     * @param documentsListViewHolder row holder
     * @param position position in the filtered list
     */
    private void populateUserDetails(DocumentsListViewHolder documentsListViewHolder, int position) {

        documentsListViewHolder.nameTv.setText(mDocumentListFiltered.get(position).getDocumentType() != null ? mDocumentListFiltered.get(position).getDocumentType().getName() : "");
        documentsListViewHolder.numberTV.setText(mDocumentListFiltered.get(position).getDocumentNumber());

        // Status colour by code, compared without case. "VRFD" or "vrfd" gets the primary colour,
        // "PNDG" gets the pending colour, and any other code gets the disabled colour.
        if (mDocumentListFiltered.get(position).getStatus() != null) {
            if (mDocumentListFiltered.get(position).getStatus().getCode().equalsIgnoreCase("VRFD")) {
                documentsListViewHolder.statusTV.setTextColor(mContext.getResources().getColor(R.color.app_color_primary));
                documentsListViewHolder.statusTV.setText(mDocumentListFiltered.get(position).getStatus().getName());
            } else if (mDocumentListFiltered.get(position).getStatus().getCode().equalsIgnoreCase("PNDG")) {
                documentsListViewHolder.statusTV.setTextColor(mContext.getResources().getColor(R.color.user_pending_text_color));
                documentsListViewHolder.statusTV.setText(mDocumentListFiltered.get(position).getStatus().getName());
            } else {
                documentsListViewHolder.statusTV.setTextColor(mContext.getResources().getColor(R.color.user_disabled_text_color));
                documentsListViewHolder.statusTV.setText(mDocumentListFiltered.get(position).getStatus().getName());
            }
        } else {
            documentsListViewHolder.statusTV.setText("");
        }

        // Picks the row icon from the MIME type. A type not listed here clears iconIV.
        switch (String.valueOf(mDocumentListFiltered.get(position).getMimeType())) {
            case "application/png":
            case "application/jpg":
                Utils.loadCircularImage(mContext.getApplicationContext(), documentsListViewHolder.iconIV, "", R.drawable.image_icn);
                break;
            case "application/word":
                Utils.loadCircularImage(mContext.getApplicationContext(), documentsListViewHolder.iconIV, "", R.drawable.docx_icn);
                break;
            case "application/excel":
                Utils.loadCircularImage(mContext.getApplicationContext(), documentsListViewHolder.iconIV, "", R.drawable.excel_icn);
                break;
            case "application/pdf":
                Utils.loadCircularImage(mContext.getApplicationContext(), documentsListViewHolder.iconIV, "", R.drawable.pdf_icn);
                break;
            default:
                documentsListViewHolder.iconIV.setImageDrawable(null);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mDocumentListFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // An empty query brings back the full list. Otherwise a document matches when its
                // type name or its number starts with the query, ignoring case. For example, "in"
                // matches number "INV-01" but not "A-IN".
                String charString = charSequence.toString();
                List<DocumentsModel> filteredList = new ArrayList<>();
                if (charString.isEmpty()) {
                    filteredList = mDocumentList;
                } else {
                    for (DocumentsModel model : mDocumentList) {
                        if (model != null) {
                            // Skips entries that are null and fields that are null, so they never
                            // match.
                            if ((model.getDocumentType() != null && model.getDocumentType().getName().toLowerCase().startsWith(charString.toLowerCase()))
                                    || (model.getDocumentNumber() != null && model.getDocumentNumber().toLowerCase().startsWith(charString.toLowerCase()))) {
                                filteredList.add(model);
                            }
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replaces the displayed list and redraws every row. getItemCount and clicks now
                // follow the filtered positions.
                mDocumentListFiltered = (ArrayList<DocumentsModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Sets both lists and so drops any active filter. It does not notify the RecyclerView; the
     * caller must trigger a redraw.
     */
    public void setmDocumentList(List<DocumentsModel> mDocumentList) {
        this.mDocumentList = mDocumentList;
        this.mDocumentListFiltered = mDocumentList;
    }

    public interface DocumentItemClickedListener {
        void onDocumentItemClicked(DocumentsModel documentsModel);
    }

    public class DocumentsListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.document_name_tv)
        TextView nameTv;

        @BindView(R.id.documents_id_tv)
        TextView numberTV;

        @BindView(R.id.documents_status_tv)
        TextView statusTV;

        @BindView(R.id.documents_icon_iv)
        ImageView iconIV;


        DocumentsListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        /**
         * The position refers to the filtered list, so the document passed on is the one shown in
         * that row. The row is re-bound before the listener runs.
         */
        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            DocumentsModel document = mDocumentListFiltered.get(position);
            notifyItemChanged(position);
            mDocumentItemClickedListener.onDocumentItemClicked(document);
        }
    }
}
