/*
 * Assigns ContactUsActivity's WebView field from the layout by id and clears it again in unbind,
 * which may run only once.
 */
package com.zalvavo.carrier.ui.settings.view;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;

public class ContactUsActivity_ViewBinding implements Unbinder {
    private ContactUsActivity target;

    @UiThread
    public ContactUsActivity_ViewBinding(ContactUsActivity target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContactUsActivity_ViewBinding(ContactUsActivity target, View source) {
        this.target = target;

        target.mTermOfUseWebview = Utils.findRequiredViewAsType(source, R.id.term_of_use_wv, "field 'mTermOfUseWebview'", WebView.class);
    }

    @Override
    public void unbind() {
        ContactUsActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTermOfUseWebview = null;
    }
}
