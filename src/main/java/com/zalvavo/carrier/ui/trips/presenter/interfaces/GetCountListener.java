/*
 * Callback that receives a count and lets its caller show or hide the navigation menu.
 */
package com.zalvavo.carrier.ui.trips.presenter.interfaces;

public interface GetCountListener {
    public void onGetCount(int count);
    public void showNavigationMenu();
    public void hideNavigationMenu();
}
