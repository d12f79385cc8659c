/*
 * Shows push notifications in a RecyclerView, one inflated row per list entry. Binding a row
 * parses bold and blue markup out of the notification text and styles it through the shared span
 * helper. It also shades the row by read state, shows a check mark for selected entries, prints
 * the time elapsed since creation and loads an avatar with a fallback chosen by event code. The
 * list is held by reference and replaced wholesale through updateData. The row holder maps clicks
 * and long clicks on a position back to the model and hands it to the listener given at
 * construction.
 */
package com.zalvavo.carrier.ui.notifications.adapters;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvavo.carrier.R;
import com.solvavex.core.api.models.PushNotificationModel;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.RobotoTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NotificationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PushNotificationModel> notificationList;
    private final Context mContext;
    private final NotificationItemClickedListener notificationItemClickedListener;

    public NotificationListAdapter(Context context, List<PushNotificationModel> notifications, NotificationItemClickedListener notificationItemClickedListener) {
        mContext = context;
        notificationList = notifications;
        this.notificationItemClickedListener = notificationItemClickedListener;
    }
    /**
     * Swaps in the new list and redraws every row; no diffing is done, so even a one-item change
     * rebinds all visible rows.
     */
    public void updateData(List<PushNotificationModel> mList) {
        this.notificationList = mList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        return new NotificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // A null entry returns early, leaving the recycled holder showing whatever it last
        // displayed.
        if (notificationList.get(position) == null) {
            return;
        }
        populateNotificationItem((NotificationViewHolder) holder, position);
    }

    private void populateNotificationItem(NotificationViewHolder holder, int position) {
        PushNotificationModel model = notificationList.get(position);
        String text = "";
        ArrayList<String> boldField = new ArrayList<>();
        ArrayList<String> blueField = new ArrayList<>();
        text = model.getPushContent();

        // The lazy .*? makes each tag pair match separately: for "<bold>Ship A</bold> left
        // <bold>Port B</bold>" boldField gets "Ship A" and "Port B", while a greedy pattern would
        // yield one span from the first opening tag to the last closing tag.
        Pattern boldPattern = Pattern.compile("<bold>(.*?)</bold>");
        Matcher matches = boldPattern.matcher(text);
        while (matches.find()) {
            boldField.add(matches.group().replace("<bold>", "").replace("</bold>", ""));
        }
        Pattern bluePattern = Pattern.compile("<blue>(.*?)</blue>");
        matches = bluePattern.matcher(text);
        while (matches.find()) {
            blueField.add(matches.group().replace("<blue>", "").replace("</blue>", ""));
        }
        // The raw text, tags still in place, goes to the helper together with the extracted inner
        // strings.
        SpannableStringBuilder notificatonContent = Utils.getSpanText(mContext, model.getPushContent(), boldField, blueField);
        holder.notification_user_tv.setText(notificatonContent);
        holder.notification_item_container.setSelected(model.isSelected());
        if (model.getIsRead())
            holder.notification_item_container.setBackgroundColor(mContext.getResources().getColor(R.color.white_smoke));
        else
            holder.notification_item_container.setBackgroundColor(mContext.getResources().getColor(R.color.button_text_color_white));
        // INVISIBLE rather than GONE keeps the check mark's space, so the row layout does not
        // shift when selection toggles.
        holder.check_mark.setVisibility(model.isSelected() ? View.VISIBLE : View.INVISIBLE);
        // Creation time is read as a UTC timestamp ending in a literal Z, and the label shows its
        // difference from the device's current time.
        Date notificationDate = Utils.getDateFromString(model.getCreatedDttm(),"yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC","yyyy-MM-dd'T'HH:mm:ss", null);
        Date today = Calendar.getInstance().getTime();
        holder.notification_time_tv.setText(Utils.getTimedifferenceText(mContext,notificationDate,today));

        // Only a non-empty image URL triggers remote loading, with the event's default drawable as
        // fallback; otherwise the default is set directly.
        if(model.getAdditionalInfo().getImageUrl()!=null && !TextUtils.isEmpty(model.getAdditionalInfo().getImageUrl())) {
            if(mContext!=null)
                Utils.loadCircularImage(mContext.getApplicationContext(), holder.notification_user_iv, model.getAdditionalInfo().getImageUrl(), getNotificationDefaultImage(model.getNotificationEvent()));
        }
        else{
            holder.notification_user_iv.setImageResource(getNotificationDefaultImage(model.getNotificationEvent()));
        }

    }

    /**
     * Maps an event code to a fallback avatar: the first group and VESSLAPP give the vessel
     * avatar, the two cargo groups give the cargo avatar, and unknown codes give the generic
     * profile avatar. A switch on a null String throws NullPointerException, so the event code
     * must be set.
     */
    private int getNotificationDefaultImage(String notificationEvent) {
        int res = R.drawable.vessel_profile_avatar;
        switch (notificationEvent){
            case "ADDVESSC" :
            case "DELVESSL" :
            case "CCRGDLVR" :
                res = R.drawable.vessel_profile_avatar;
                break;
            case "CRGDLVDT" :
            case "CRGORCVD" :
            case "BOOKCNCL" :
            case "BOOKCNFM" :
            case "BOOKTRNS" :
            case "QEPRYREM" :
                res = R.drawable.cargo_avtr;
                break;
            case "VESSLAPP" :
                res = R.drawable.vessel_profile_avatar;
                break;
            case "QOTACPTD" :
            case "QOTERCVD" :
            case "QOTEXPRD" :
                res = R.drawable.cargo_avtr;
                break;
            default:
                res = R.drawable.profile_avatar;
                break;
        }

        return res;
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    public interface NotificationItemClickedListener {
        void onNotificationItemClicked(PushNotificationModel item);

        void onLongClicked(PushNotificationModel item);
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        @BindView(R.id.notification_item_container)
        ConstraintLayout notification_item_container;

        @BindView(R.id.notification_user_iv)
        ImageView notification_user_iv;

        @BindView(R.id.notification_user_tv)
        RobotoTextView notification_user_tv;

        @BindView(R.id.notification_time_tv)
        RobotoTextView notification_time_tv;

        @BindView(R.id.check_mark)
        ImageView check_mark;

        NotificationViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the holder's current position in the adapter, so the
            // listener receives the entry now shown in this row.
            notificationItemClickedListener.onNotificationItemClicked(notificationList.get(getAdapterPosition()));
        }

        @Override
        public boolean onLongClick(View v) {
            notificationItemClickedListener.onLongClicked(notificationList.get(getAdapterPosition()));
            // Returning false reports the long click as not consumed.
            return false;
        }
    }


}
