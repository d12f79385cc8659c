/*
 * Shows an onboarding screen: a self-scrolling pager of four OnBoardScreenFragment pages with a
 * dots indicator, a sign-up button, a skip button and a sentence with a tappable sign-in link.
 * onCreate inflates the layout and binds views through ButterKnife. initViews then builds the four
 * fragments, hands them to a ViewPagerAdapter and wires the pager, the indicator and the link
 * text. Sign-up opens SignUpActivity. Skip clears the stored refresh token, marks no access token
 * and opens HomeActivity. The link launches SignInActivity with the reorder-to-front flag.
 */
package com.zalvavo.carrier.ui.auth.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.HomeActivity;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.AutoScrollViewPager;
import com.solvavex.core.views.CustomClickableSpan;
import com.solvavex.core.views.DotsIndicator;
import com.solvavex.core.views.RobotoButton;

import java.util.ArrayList;
import java.util.List;

public class OnBoardScreenActivity extends BaseActivity {
     /**
      * The binding looks this view up as optional, unlike the other views, so it can be null after
      * binding.
      */
     @BindView(R.id.walkthrough_pager)
     AutoScrollViewPager mPager;
     @BindView(R.id.on_board_signup_button)
     RobotoButton on_board_signup_button;
     @BindView(R.id.dots_indicator)
     DotsIndicator dots_indicator;
     @BindView(R.id.onboard_already_have_account_tv)
     TextView onboard_already_have_account_tv;
     @BindView(R.id.skip_explore_bt)
     RobotoButton skip_explore_bt;

     /**
      * The pages are kept in fields so initOnBoardFragments can create them before initViews adds
      * them to the adapter in the order one, two, three, four.
      */
     private OnBoardScreenFragment storyTwo;
     private OnBoardScreenFragment storyOne;
     private OnBoardScreenFragment storyThree;
     private OnBoardScreenFragment storyFour;

     @Override
     protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.activity_on_board);
          if (AppConstants.IS_DEBUG_ENABLED)
               Utils.crashlyticsLog(getClass().getName());
          // Binding must come after setContentView so the views exist, and before initViews, which
          // uses every bound field.
          ButterKnife.bind(this);
          initViews();
     }

     private void initViews() {
          ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
          // Must run before the addFragment calls below, because the story fields stay null until
          // this sets them.
          initOnBoardFragments();
          if(mPager != null) {
               // Auto-scroll is set up with interval 4000, cyclic paging and stop-on-touch, all
               // before the adapter is attached.
               mPager.startAutoScroll();
               mPager.setInterval(4000);
               mPager.setCycle(true);
               mPager.setStopScrollWhenTouch(true);
          }
          adapter.addFragment(storyOne);
          adapter.addFragment(storyTwo);
          adapter.addFragment(storyThree);
          adapter.addFragment(storyFour);
          // The adapter is attached before the indicator is linked, so the pager already holds its
          // four pages when setViewPager reads it.
          mPager.setAdapter(adapter);
          dots_indicator.setViewPager(mPager);
          // All three callbacks are empty, so page changes add no behaviour beyond what the pager
          // and indicator do themselves.
          mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
               @Override
               public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

               }

               @Override
               public void onPageSelected(int position) {

               }

               @Override
               public void onPageScrollStateChanged(int state) {

               }
          });
          // The typeface comes from the asset path named by R.string.roboto_medium and is handed
          // to the clickable span to style the link text.
          Typeface oblique = Typeface.createFromAsset(getAssets(), getString(R.string.roboto_medium));

          String signUpStr = getString(R.string.do_yo_have_account);
          String signUpLinkStr = getString(R.string.link_text_sign_in);
          SpannableStringBuilder SS = new SpannableStringBuilder(signUpStr);
          // The span covers the first occurrence of the link text inside the full sentence. For
          // example, "Already have an account? Sign in" with link "Sign in" gives start 25 and end
          // 32. If the link text does not occur, indexOf returns -1 and setSpan throws
          // IndexOutOfBoundsException.
          SS.setSpan(new CustomClickableSpan(getResources().getColor(R.color.app_link_text_color), false, oblique) {
               @Override
               public void onClick(View widget) {
                    SignInActivity.launch(OnBoardScreenActivity.this, Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

               }
          }, signUpStr.indexOf(signUpLinkStr), signUpStr.indexOf(signUpLinkStr) + signUpLinkStr.length(), 0);
          // LinkMovementMethod is what routes taps to the ClickableSpan; without it the styled
          // text shows but onClick never fires.
          onboard_already_have_account_tv.setMovementMethod(LinkMovementMethod.getInstance());
          onboard_already_have_account_tv.setText(SS, TextView.BufferType.SPANNABLE);
     }

     @OnClick(R.id.on_board_signup_button)
     public void showSignUpScreen() {
          Intent showSignInIv = new Intent(this, SignUpActivity.class);
          startActivity(showSignInIv);
     }
     /**
      * Stored credentials are reset before HomeActivity is launched with argument 0. This activity
      * is not finished, so it stays on the back stack.
      */
     @OnClick(R.id.skip_explore_bt)
     public void showLoginScreen() {
          DhowberPreferenceManager.getInstance().saveUserRefreshToken("");
          DhowberPreferenceManager.getInstance().setAccessTokenAvailable(false);
          HomeActivity.launch(this, 0);
     }

     /**
      * Each fragment gets its own Bundle whose "frag_pos" value runs from 1 to 4. That value is
      * the only thing set here that tells the pages apart.
      */
     private void initOnBoardFragments() {
          storyOne = new OnBoardScreenFragment();
          Bundle args = new Bundle();
          args.putInt("frag_pos", 1);
          storyOne.setArguments(args);


          storyTwo = new OnBoardScreenFragment();
          Bundle args2 = new Bundle();
          args2.putInt("frag_pos", 2);
          storyTwo.setArguments(args2);

          storyThree = new OnBoardScreenFragment();
          Bundle args3 = new Bundle();
          args3.putInt("frag_pos", 3);
          storyThree.setArguments(args3);

          storyFour = new OnBoardScreenFragment();
          Bundle args4 = new Bundle();
          args4.putInt("frag_pos", 4);
          storyFour.setArguments(args4);
     }

     /**
      * Holds pages and titles in two parallel lists indexed by pager position. getCount is the
      * page list size, and getItem and getPageTitle read the same index.
      */
     class ViewPagerAdapter extends FragmentPagerAdapter {
          private final List<Fragment> mFragmentList = new ArrayList<>();
          private final List<String> mFragmentTitleList = new ArrayList<>();

          ViewPagerAdapter(FragmentManager manager) {
               super(manager);
          }

          @Override
          public Fragment getItem(int position) {
               return mFragmentList.get(position);
          }

          @Override
          public int getCount() {
               return mFragmentList.size();
          }

          /**
           * Both lists grow together, with an empty title per page, so getPageTitle is valid for
           * every position below getCount().
           */
          void addFragment(Fragment fragment) {
               mFragmentList.add(fragment);
               mFragmentTitleList.add("");
          }

          @Override
          public CharSequence getPageTitle(int position) {
               return mFragmentTitleList.get(position);
          }
     }
}
