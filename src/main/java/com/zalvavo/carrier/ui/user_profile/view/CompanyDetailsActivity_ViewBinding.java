/*
 * Connects CompanyDetailsActivity to its layout. The constructor looks up each bound view by id
 * and assigns it to the activity's field, then attaches click listeners to the posts, website and
 * landline views; each listener calls the matching activity method. findRequiredViewAsType and
 * findRequiredView fail when a view is missing or has the wrong type, and the message names the
 * field or method. unbind reverses all of this, clearing the fields and listeners so the activity
 * and its views can be released, and may run only once.
 */
package com.zalvavo.carrier.ui.user_profile.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.ColorRatingBar;

public class CompanyDetailsActivity_ViewBinding implements Unbinder {
  private CompanyDetailsActivity target;

  /**
   * These three fields keep the posts, website and landline views, in that order of assignment, so
   * unbind can detach their click listeners.
   */
  private View view7f090714;

  private View view7f09071e;

  private View view7f09031f;

  /**
   * Searches from the window's decor view, so any view in the activity's content can be found.
   */
  public CompanyDetailsActivity_ViewBinding(CompanyDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listeners below can call methods on it.
   */
  public CompanyDetailsActivity_ViewBinding(final CompanyDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.companyNameTV = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTV'", TextView.class);
    target.companyLocationTV = Utils.findRequiredViewAsType(source, R.id.company_location_tv, "field 'companyLocationTV'", TextView.class);
    target.addressTV = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTV'", TextView.class);
    target.websiteTV = Utils.findRequiredViewAsType(source, R.id.website_tv, "field 'websiteTV'", TextView.class);
    target.landlineTV = Utils.findRequiredViewAsType(source, R.id.landline_tv, "field 'landlineTV'", TextView.class);
    target.companyLogoIV = Utils.findRequiredViewAsType(source, R.id.company_profile_image_iv, "field 'companyLogoIV'", ImageView.class);
    target.company_profile_container = Utils.findRequiredViewAsType(source, R.id.company_profile_container, "field 'company_profile_container'", NestedScrollView.class);
    target.statusIV = Utils.findRequiredViewAsType(source, R.id.status_iv, "field 'statusIV'", ImageView.class);
    target.companyRating = Utils.findRequiredViewAsType(source, R.id.company_rating_bar, "field 'companyRating'", ColorRatingBar.class);
    target.shipmentsValue = Utils.findRequiredViewAsType(source, R.id.shipments_tv, "field 'shipmentsValue'", TextView.class);
    target.carriersValue = Utils.findRequiredViewAsType(source, R.id.carriers_tv, "field 'carriersValue'", TextView.class);
    target.tonShippedValue = Utils.findRequiredViewAsType(source, R.id.ton_shipped_tv, "field 'tonShippedValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_posts_cl, "method 'onViewPostClicked'");
    view7f090714 = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap does not
    // launch the target twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewPostClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.website_iv, "method 'onWebsiteIconClicked'");
    view7f09071e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWebsiteIconClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.landline_iv, "method 'onLandLineClicked'");
    view7f09031f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLandLineClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyDetailsActivity target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first and the local copy is used for the rest, which marks the binding
    // as spent before the views are released.
    this.target = null;

    target.companyNameTV = null;
    target.companyLocationTV = null;
    target.addressTV = null;
    target.websiteTV = null;
    target.landlineTV = null;
    target.companyLogoIV = null;
    target.company_profile_container = null;
    target.statusIV = null;
    target.companyRating = null;
    target.shipmentsValue = null;
    target.carriersValue = null;
    target.tonShippedValue = null;

    // Removing the listeners drops their references to target, so the views no longer keep the
    // activity alive.
    view7f090714.setOnClickListener(null);
    view7f090714 = null;
    view7f09071e.setOnClickListener(null);
    view7f09071e = null;
    view7f09031f.setOnClickListener(null);
    view7f09031f = null;
  }
}
