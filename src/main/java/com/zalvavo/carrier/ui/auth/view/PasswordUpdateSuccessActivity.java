/*
 * Shows the password-updated confirmation; its one button, bound by ButterKnife, opens
 * SignInActivity and closes this screen.
 */
package com.zalvavo.carrier.ui.auth.view;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvavo.carrier.R;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;

public class PasswordUpdateSuccessActivity  extends BaseActivity {



     @Override
     protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.activity_password_update_success);
          if (AppConstants.IS_DEBUG_ENABLED)
               Utils.crashlyticsLog(getClass().getName());
          ButterKnife.bind(this);

     }
     @OnClick(R.id.sign_up_success_bt)
     public void onSkipClicked() {
          Intent showSignInIv = new Intent(this, SignInActivity.class);
          startActivity(showSignInIv);
          // Finishing after startActivity removes this screen, so going back from sign-in does not
          // return here.
          finish();
     }




}
