/*
 * Presenter contract that fetches profile completeness for a userMapping.
 */
package com.zalvavo.carrier.ui.auth.presenter.interfaces;

public interface ProfileCompletenessPresenter {
    void getProfileCompleteness(int userMapping);

    void onDestroy();
}
