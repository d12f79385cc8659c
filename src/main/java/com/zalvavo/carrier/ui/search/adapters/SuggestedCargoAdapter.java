/*
 * Shows a list of Post objects as fixed-width cards, each drawn with one of two row layouts chosen
 * by the post's chartering flag. getItemViewType, onCreateViewHolder and onBindViewHolder all
 * branch on that same flag, which is what lets onBindViewHolder cast the holder without checking.
 * The two holders are inner classes and read the adapter's shared context, list and listener. A
 * click looks up the post at the holder's current adapter position and passes it to the listener.
 * Card width depends on the screen width and on how many items the list has.
 */
package com.zalvavo.carrier.ui.search.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalvavo.carrier.R;
import com.solvavex.core.api.models.CargoShape;
import com.solvavex.core.api.models.Post;
import com.solvavex.core.utils.ApiUtils;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.RobotoTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SuggestedCargoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * These only need to differ from each other: getItemViewType returns them and onCreateViewHolder
   * compares against them.
   */
  private static final int CARGO_TYPE = 3;
  private static final int CHARTERING_TYPE = 2;
  /**
   * In dp. layoutParamsForView turns it into pixels with the system display density, and the
   * tripled value is the larger inset used when more than one card is shown.
   */
  private static final int PADDING = 16;
  private static final int PADDING_MULTIPLIED = PADDING * 3;
  private static final String DEFAULT_DATE_PATTERN = "yyyy-MM-dd";
  private static final String DISPLAY_DATE_PATTERN = "dd/MM/yyyy";

  /**
   * May stay null, in which case both holders ignore clicks.
   */
  private SuggestedCargoListListener suggestedCargoListListener;

  /**
   * Must be an Activity, since layoutParamsForView casts it to read the window's display size.
   */
  private Context mContext;
  /**
   * Kept by reference, so changes to it must be followed by a notify call to keep view types and
   * click lookups in step.
   */
  private List<Post> mCargoes;

  public SuggestedCargoAdapter(Context context, List<Post> mCargoes) {
    this.mCargoes = mCargoes;
    this.mContext = context;

  }

  /**
   * Swaps the whole list and rebinds every row. Binding recomputes widths from getItemCount(), so
   * going between one item and several also resizes the cards.
   */
  public void updateDataSource(List<Post> vesselDataList) {
    mCargoes = vesselDataList;
    notifyDataSetChanged();
  }

  @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    // viewType comes from getItemViewType, so chartering posts get the chartering layout and every
    // other post gets the cargo layout.
    if (viewType == CHARTERING_TYPE) {

      final View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_suggested_cargo_chartering, parent, false);
      view.setLayoutParams(layoutParamsForView());
      return new CharteringItemViewHolder(view);
    }

    final View view =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggested_cargo,
            parent, false);
    view.setLayoutParams(layoutParamsForView());
    return new CargoItemViewHolder(view);
  }

  /**
   * Width is the screen width minus 48 dp when there are two or more items, or minus 16 dp for a
   * single item. For example, a 1080 px wide screen at density 3 gives 1080 - 144 = 936 px with
   * several items and 1080 - 48 = 1032 px with one. Height wraps the content.
   */
  private RecyclerView.LayoutParams layoutParamsForView() {
    final DisplayMetrics displayMetrics = new DisplayMetrics();
    ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    final int paddingMultiplied =
        (int) (PADDING_MULTIPLIED * Resources.getSystem().getDisplayMetrics().density);
    final int padding = (int) (PADDING * Resources.getSystem().getDisplayMetrics().density);

    int width =
        (getItemCount() > 1) ? displayMetrics.widthPixels - paddingMultiplied
            : displayMetrics.widthPixels - padding;
    return new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    final Post vesselData = mCargoes.get(position);
    // Applied again on every bind because the item count, and with it the width, may have changed
    // since the holder was created.
    final RecyclerView.LayoutParams layoutParams = layoutParamsForView();
    // The casts below hold only because getItemViewType used the same flag. If a post's flag
    // changes without a notify call, a recycled holder of the other class causes a
    // ClassCastException.
    if (vesselData.getIsChartering()) {
      ((CharteringItemViewHolder) holder).itemView.setLayoutParams(layoutParams);
      ((CharteringItemViewHolder) holder).updateUI(vesselData);
    } else {
      ((CargoItemViewHolder) holder).itemView.setLayoutParams(layoutParams);
      ((CargoItemViewHolder) holder).updateUI(vesselData);
    }
  }

  @Override public int getItemViewType(int position) {
    final Post vesselData = mCargoes.get(position);
    return vesselData.getIsChartering() ? CHARTERING_TYPE : CARGO_TYPE;
  }

  @Override public int getItemCount() {
    return mCargoes.size();
  }

  public void setSuggestedCargoListListener(SuggestedCargoListListener suggestedCargoListListener) {
    this.suggestedCargoListListener = suggestedCargoListListener;
  }

  /**
   * Inner (non-static) so it can read its adapter's mContext, mCargoes and listener.
   */
  public class CharteringItemViewHolder extends RecyclerView.ViewHolder
      implements View.OnClickListener {
    @BindView(R.id.group_capacity) Group capacityGroup;
    @BindView(R.id.source_port_tv) RobotoTextView sourcePortTV;
    @BindView(R.id.destination_port_tv) RobotoTextView destinationPortTV;
    @BindView(R.id.pick_up_days) RobotoTextView pickUpDays;
    @BindView(R.id.price_per_ton_tv) RobotoTextView pricePerTonTv;
    @BindView(R.id.price_per_ton_label) RobotoTextView pricePerTonTitle;
    @BindView(R.id.vessel_capacity) RobotoTextView capacityTV;
    @BindView(R.id.pickup_date) RobotoTextView pickupDate;
    @BindView(R.id.drop_off_date) RobotoTextView dropOffDate;
    @BindView(R.id.search_list_iv) ImageView searchListIv;

    CharteringItemViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      itemView.setOnClickListener(this);
    }

    /**
     * Fills the route and dates first, then the fixed chartering image. It then shows either a
     * price line plus a capacity row or, without a price, the weight in the price slot.
     */
    void updateUI(Post vesselData) {
      updateShipmentData(vesselData);

      if (mContext != null) {

        Glide.with(mContext.getApplicationContext())
            .load(R.drawable.chartering_img)
            .apply(new RequestOptions().placeholder(R.drawable.profile_avatar).fitCenter())
            .into(searchListIv);
      }

      // The weight text stays empty when the post has no weight.
      final Double grossCargoWeight = vesselData.getGrossCargoWeight();
      String capacityTonString = "";

      if (grossCargoWeight != null) {
        // At 1000 or more the value gets the ton label, and below 1000 the kg label. In both cases
        // the number itself goes through Utils.getTonne before formatting.
        if (grossCargoWeight >= 1000) {
          capacityTonString = String.format("%s %s",
              Utils.getFormattedNumber(Utils.getTonne(grossCargoWeight)),
              mContext.getString(R.string.label_ton));
        } else {
          capacityTonString = String.format("%s %s",
              Utils.getFormattedNumber(Utils.getTonne(grossCargoWeight)),
              mContext.getString(R.string.label_kg));
        }
      }

      // A zero or negative price counts as no price.
      if (vesselData.getPricePerTon() != null && vesselData.getPricePerTon() > 0) {

        pricePerTonTv.setText(String.format("%s %s",
          Utils.getFormattedNumber(vesselData.getPricePerTon()),
          mContext.getString(R.string.label_aed)));

        pricePerTonTitle.setText(R.string.price_per_ton);

        capacityTV.setText(capacityTonString);
        capacityGroup.setVisibility(View.VISIBLE);
      } else {
        // Without a price the capacity row is hidden, and the price slot and its title are reused
        // to show the weight.
        capacityGroup.setVisibility(View.GONE);
        pricePerTonTv.setText(capacityTonString);
        pricePerTonTitle.setText(R.string.gross_weight);
      }
    }

    /**
     * Source and destination must be non-null. Dates arrive as yyyy-MM-dd and are shown as
     * dd/MM/yyyy through Utils.getConvertedDateString.
     */
    private void updateShipmentData(Post vesselData) {
      sourcePortTV.setText(vesselData.getSource().getName());
      destinationPortTV.setText(vesselData.getDestination().getName());

      final String sourcePickupDate =
          Utils.getConvertedDateString(DEFAULT_DATE_PATTERN, DISPLAY_DATE_PATTERN, null,
              vesselData.getPickUpDate());
      final String sourceDropOffDate =
          Utils.getConvertedDateString(DEFAULT_DATE_PATTERN, DISPLAY_DATE_PATTERN, null,
              vesselData.getDropOffDate());
      pickupDate.setText(sourcePickupDate);
      dropOffDate.setText(sourceDropOffDate);
      // The badge text and background are chosen from the number of days between now and the
      // pick-up date.
      if (vesselData.getPickUpDate() != null) {
        pickUpDays.setVisibility(View.VISIBLE);
        final SimpleDateFormat simpleDateFormat =
            new SimpleDateFormat(DEFAULT_DATE_PATTERN, Locale.getDefault());
        Date date = null;
        // If parsing fails, the badge is hidden and the error is logged and reported.
        try {
          date = simpleDateFormat.parse(vesselData.getPickUpDate());
          int daysDiff = Utils.dateDiffInDays(Calendar.getInstance().getTime(), date);
          pickUpDays.setBackground(ApiUtils.getAvailStatusDrawable(mContext, daysDiff));
          pickUpDays.setText(ApiUtils.getAvailStatusString(mContext, daysDiff));
        } catch (ParseException e) {
          pickUpDays.setVisibility(View.INVISIBLE);
          e.printStackTrace();
          Utils.crashlyticsException(e);
        }
      } else {
        // INVISIBLE rather than GONE keeps the badge's space in the layout.
        pickUpDays.setVisibility(View.INVISIBLE);
      }
    }

    @Override public void onClick(View v) {
      if (suggestedCargoListListener != null) {
        // getAdapterPosition() can be NO_POSITION while a layout change is pending. In that case
        // the click is ignored.
        final int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
          return;
        }
        // The post is read from the current list at click time, so it matches the row as long as
        // list changes were notified.
        suggestedCargoListListener.onSuggestedCargoItemClicked(
            mCargoes.get(position));
      }
    }
  }

  /**
   * Row for non-chartering posts. Besides the route and dates, it shows a cargo-type title, a
   * cargo image, and either container or package details depending on the cargo shape.
   */
  public class CargoItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.group_weight) Group weightGroup;
    @BindView(R.id.group_container) Group containerGroup;
    @BindView(R.id.source_port_tv) RobotoTextView sourcePortTV;
    @BindView(R.id.destination_port_tv) RobotoTextView destinationPortTV;
    @BindView(R.id.search_result_title) RobotoTextView resultTitleTV;
    @BindView(R.id.pick_up_days) RobotoTextView pickUpDays;
    @BindView(R.id.price_per_ton_tv) RobotoTextView pricePerTonTv;
    @BindView(R.id.price_per_ton_label) RobotoTextView pricePerTonTitle;
    @BindView(R.id.container) RobotoTextView containerTv;
    @BindView(R.id.container_label) RobotoTextView containerLabelTv;
    @BindView(R.id.gross_weight) RobotoTextView grossWeight;
    @BindView(R.id.pickup_date) RobotoTextView pickupDate;
    @BindView(R.id.drop_off_date) RobotoTextView dropOffDate;
    @BindView(R.id.search_list_iv) ImageView searchListIv;

    CargoItemViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      itemView.setOnClickListener(this);
    }

    void updateUI(Post vesselData) {

      // Reset to empty when there is no cargo type, so a recycled row does not keep the previous
      // post's title.
      if (vesselData.getCargoType() != null) {
        resultTitleTV.setText(vesselData.getCargoType().getName());
      } else {
        resultTitleTV.setText("");
      }

      updateShipmentData(vesselData);

      if (mContext != null) {
        // Shows the fixed image first. The later request into the same ImageView below replaces it
        // with the cargo's own image.
        Glide.with(mContext.getApplicationContext())
            .load(R.drawable.chartering_img)
            .apply(new RequestOptions().placeholder(R.drawable.chartering_img).centerCrop())
            .into(searchListIv);
      }

      // JPEG media is cropped to fill the image view; anything else, including no media, is fitted
      // whole.
      if (vesselData.getCargoMedias() != null && Utils.isJpeg(vesselData.getCargoMedias())) {

        if (mContext != null) {
          Glide.with(mContext.getApplicationContext())
              .load(vesselData.getCargoImage())
              .apply(new RequestOptions().placeholder(R.drawable.chartering_img).centerCrop())
              .into(searchListIv);
        }
      } else {
        if (mContext != null) {
          Glide.with(mContext.getApplicationContext())
              .load(vesselData.getCargoImage())
              .apply(new RequestOptions().placeholder(R.drawable.chartering_img).fitCenter())
              .into(searchListIv);
        }
      }

      CargoShape cargoShape = vesselData.getCargoShape();
      // Weights below 1000 get the kg label, while 1000 or more and a missing weight get the ton
      // label. Unlike the chartering row, the number from Utils.getTonne is not passed through
      // getFormattedNumber.
      final boolean isInKg = vesselData.getGrossCargoWeight() != null &&
          vesselData.getGrossCargoWeight() < 1000;
      final String unit = mContext.getString(isInKg ? R.string.text_kg : R.string.text_ton);
      final String gross_weight =
          String.format("%s %s", Utils.getTonne(vesselData.getGrossCargoWeight()),
              unit);

      // The cargo shape must be non-null. Code "PCKG" selects the package layout, and any other or
      // missing code selects the container layout.
      if (cargoShape.getCode() != null && cargoShape.getCode().equals("PCKG")) {
        updatePackageInfo(vesselData, gross_weight);
      } else {
        updateContainerInfo(vesselData, gross_weight);
      }
    }

    private void updateShipmentData(Post vesselData) {
      sourcePortTV.setText(vesselData.getSource().getName());
      destinationPortTV.setText(vesselData.getDestination().getName());

      final String sourcePickupDate =
          Utils.getConvertedDateString(DEFAULT_DATE_PATTERN, DISPLAY_DATE_PATTERN, null,
              vesselData.getPickUpDate());
      final String sourceDropOffDate =
          Utils.getConvertedDateString(DEFAULT_DATE_PATTERN, DISPLAY_DATE_PATTERN, null,
              vesselData.getDropOffDate());
      pickupDate.setText(sourcePickupDate);
      dropOffDate.setText(sourceDropOffDate);
      // Same badge logic as the chartering row: parse failures hide the badge and are logged and
      // reported.
      if (vesselData.getPickUpDate() != null) {
        pickUpDays.setVisibility(View.VISIBLE);
        final SimpleDateFormat simpleDateFormat =
            new SimpleDateFormat(DEFAULT_DATE_PATTERN, Locale.getDefault());
        Date date = null;
        try {
          date = simpleDateFormat.parse(vesselData.getPickUpDate());
          int daysDiff = Utils.dateDiffInDays(Calendar.getInstance().getTime(), date);
          pickUpDays.setBackground(ApiUtils.getAvailStatusDrawable(mContext, daysDiff));
          pickUpDays.setText(ApiUtils.getAvailStatusString(mContext, daysDiff));
        } catch (ParseException e) {
          pickUpDays.setVisibility(View.INVISIBLE);
          e.printStackTrace();
          Utils.crashlyticsException(e);
        }
      } else {
        pickUpDays.setVisibility(View.INVISIBLE);
      }
    }

    /**
     * Four outcomes. With a price, the price slot shows the price, the weight row shows the
     * weight, and the container row appears only if a size name exists. Without a price the
     * container row is hidden: a size name then takes the price slot under the container title
     * with the weight in the weight row, and with no size name the weight itself takes the price
     * slot.
     */
    private void updateContainerInfo(Post vesselData, String gross_weight) {
      if (vesselData.getPricePerTon() != null && vesselData.getPricePerTon() > 0) {
        pricePerTonTitle.setText(R.string.price_per_ton);
        pricePerTonTv.setText(String.format("%s %s",
          Utils.getFormattedNumber(vesselData.getPricePerTon()),
          mContext.getString(R.string.label_aed)));
        grossWeight.setText(gross_weight);
        weightGroup.setVisibility(View.VISIBLE);
        containerLabelTv.setText(mContext.getString(R.string.container));
        if (vesselData.getContainerSize() != null &&
            vesselData.getContainerSize().getName() != null) {
          containerGroup.setVisibility(View.VISIBLE);
          containerTv.setText(vesselData.getContainerSize().getName());
        } else {
          containerGroup.setVisibility(View.GONE);
        }
      } else {
        containerGroup.setVisibility(View.GONE);
        weightGroup.setVisibility(View.VISIBLE);
        if (vesselData.getContainerSize() != null &&
            vesselData.getContainerSize().getName() != null) {
          pricePerTonTv.setText(vesselData.getContainerSize().getName());
          pricePerTonTitle.setText(R.string.container);
          grossWeight.setText(gross_weight);
        } else {
          weightGroup.setVisibility(View.GONE);
          pricePerTonTitle.setText(R.string.gross_weight);
          pricePerTonTv.setText(gross_weight);
        }
      }
    }

    /**
     * Packages never show the container row. With a price the weight appears in the weight row;
     * otherwise it replaces the price in the price slot.
     */
    private void updatePackageInfo(Post vesselData, String gross_weight) {
      containerGroup.setVisibility(View.GONE);
      if (vesselData.getPricePerTon() != null && vesselData.getPricePerTon() > 0) {
        pricePerTonTitle.setText(R.string.price_per_ton);
        pricePerTonTv.setText(String.format("%s %s",
          Utils.getFormattedNumber(vesselData.getPricePerTon()),
          mContext.getString(R.string.label_aed)));
        grossWeight.setText(gross_weight);
        weightGroup.setVisibility(View.VISIBLE);
      } else {
        weightGroup.setVisibility(View.GONE);
        pricePerTonTitle.setText(R.string.gross_weight);
        pricePerTonTv.setText(gross_weight);
      }
    }

    @Override public void onClick(View v) {
      if (suggestedCargoListListener != null) {
        // Ignores the click while the position is NO_POSITION, as the chartering row does.
        final int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
          return;
        }
        suggestedCargoListListener.onSuggestedCargoItemClicked(
            mCargoes.get(position));
      }
    }
  }

  /**
   * Receives the Post of the tapped row.
   */
  public interface SuggestedCargoListListener {
    void onSuggestedCargoItemClicked(Post post);
  }
}
