/*
 * The app's launcher. It records the application type that NetworkManager sends with every request
 * ("CARR", the type this app registers its devices with), then lets SplashPresenterImpl make sure
 * the countries are in the database (loading them from the API when the table is empty). The
 * presenter then opens onboarding when there is no access token, or HomeActivity when there is
 * one. A link the app was opened with (the intent data, such as a shared post) is handed on to the
 * next screen, and this screen finishes.
 */
package com.zalvavo.carrier.ui.auth.view;

import android.content.Intent;
import android.os.Bundle;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.HomeActivity;
import com.zalvavo.carrier.ui.auth.presenter.SplashPresenterImpl;
import com.zalvavo.carrier.ui.auth.presenter.interfaces.SplashPresenter;
import com.zalvavo.carrier.ui.auth.view.interfaces.SplashView;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.solvavex.core.utils.Utils;

public class SplashScreenActivity extends BaseActivity implements SplashView {

    private SplashPresenter mSplashPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        if (AppConstants.IS_DEBUG_ENABLED)
            Utils.crashlyticsLog(this.getClass().getName());
        DhowberPreferenceManager.getInstance().saveApplicationType(AppConstants.USER_TYPE_CARRIER);
        mSplashPresenter = new SplashPresenterImpl(this, this);
        mSplashPresenter.validateToken(this);
    }

    @Override
    protected void onDestroy() {
        mSplashPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showError(String msg) {
        showSnackBar(msg);
    }

    @Override
    public void navigateToHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        if (getIntent().getData() != null) {
            intent.setData(getIntent().getData());
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void showLoginView() {
        Intent intent = new Intent(this, OnBoardScreenActivity.class);
        if (getIntent().getData() != null) {
            intent.setData(getIntent().getData());
        }
        startActivity(intent);
        finish();
    }
}
