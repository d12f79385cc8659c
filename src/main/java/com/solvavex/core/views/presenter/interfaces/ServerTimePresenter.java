/*
 * Presenter contract: request the server time, and detach the view on destroy.
 */
package com.solvavex.core.views.presenter.interfaces;

public interface ServerTimePresenter {

    void getCurrentServerTime();

    void onDestroy();
}
