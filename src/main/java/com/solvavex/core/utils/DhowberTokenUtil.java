package com.solvavex.core.utils;

import com.solvavex.core.preference.DhowberPreferenceManager;
import com.solvavex.core.views.interfaces.RefreshTokenView;
import com.solvavex.core.views.presenter.RefreshTokenPresenterImpl;

/**
 * Renews the access token with the stored refresh token for a screen; the screen hears the
 * outcome through its RefreshTokenView (onRefreshTokenUpdated once the new tokens are saved).
 */
public class DhowberTokenUtil {

    private RefreshTokenView refreshTokenView;

    public void setRefreshTokenView(RefreshTokenView refreshTokenView) {
        this.refreshTokenView = refreshTokenView;
    }

    public void updateRefreshToken() {
        if (refreshTokenView == null) {
            return;
        }
        new RefreshTokenPresenterImpl(refreshTokenView)
                .validateCredentials(DhowberPreferenceManager.getInstance().getUserRefreshToken());
    }
}
