/*
 * Connects CompanyProfileActivity's annotated fields and click handlers to views in its layout.
 * The constructor looks up each required view by id and assigns it to the matching activity field.
 * It also attaches click listeners that forward to onDocumentClicked, onWebsiteIconClicked and
 * onLandLineClicked. unbind reverses all of this by clearing the fields and listeners, and it may
 * be called only once.
 */
package com.zalvavo.carrier.ui.account.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;

public class CompanyProfileActivity_ViewBinding implements Unbinder {
  private CompanyProfileActivity target;

  private View documentsClView;

  private View websiteIvView;

  private View landlineIvView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set before this
   * runs.
   */
  @UiThread
  public CompanyProfileActivity_ViewBinding(CompanyProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyProfileActivity_ViewBinding(final CompanyProfileActivity target, View source) {
    this.target = target;

    // Holds each clickable view in turn before it is kept in its own field for unbind.
    View view;
    // Each required lookup fails with the given description if the id is missing from the layout
    // or the view has a different type.
    target.companyNameTV = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTV'", TextView.class);
    target.companyLocationTV = Utils.findRequiredViewAsType(source, R.id.company_location_tv, "field 'companyLocationTV'", TextView.class);
    target.addressTV = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTV'", TextView.class);
    target.websiteTV = Utils.findRequiredViewAsType(source, R.id.website_tv, "field 'websiteTV'", TextView.class);
    target.landlineTV = Utils.findRequiredViewAsType(source, R.id.landline_tv, "field 'landlineTV'", TextView.class);
    target.documentsTV = Utils.findRequiredViewAsType(source, R.id.documents_tv, "field 'documentsTV'", TextView.class);
    target.companyLogoIV = Utils.findRequiredViewAsType(source, R.id.company_profile_image_iv, "field 'companyLogoIV'", ImageView.class);
    target.statusIV = Utils.findRequiredViewAsType(source, R.id.status_iv, "field 'statusIV'", ImageView.class);
    target.company_profile_container = Utils.findRequiredViewAsType(source, R.id.company_profile_container, "field 'company_profile_container'", NestedScrollView.class);
    target.vatTV = Utils.findRequiredViewAsType(source, R.id.vat_tv, "field 'vatTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.documents_cl, "method 'onDocumentClicked'");
    documentsClView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap runs the handler only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDocumentClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.website_iv, "method 'onWebsiteIconClicked'");
    websiteIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWebsiteIconClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.landline_iv, "method 'onLandLineClicked'");
    landlineIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLandLineClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyProfileActivity target = this.target;
    // A second call throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyNameTV = null;
    target.companyLocationTV = null;
    target.addressTV = null;
    target.websiteTV = null;
    target.landlineTV = null;
    target.documentsTV = null;
    target.companyLogoIV = null;
    target.statusIV = null;
    target.company_profile_container = null;
    target.vatTV = null;

    // Listeners are removed so the views stop holding a reference back to the activity.
    documentsClView.setOnClickListener(null);
    documentsClView = null;
    websiteIvView.setOnClickListener(null);
    websiteIvView = null;
    landlineIvView.setOnClickListener(null);
    landlineIvView = null;
  }
}
