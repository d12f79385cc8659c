package com.solvavex.core;

// Holds the nested resource-id classes styleable and style, which map style and
// attribute names to their numeric ids.
public final class R2 {
  /**
   * Every field in this class is a compile-time constant, so javac copies the number into each
   * class that reads it instead of loading it from here at run time. If a value changes, every
   * class that references it must be recompiled too. Otherwise it keeps the old number and nothing
   * reports the mismatch. Because these are constant expressions, they are also legal as switch
   * case labels and annotation element values, where a computed or non-final field would not
   * compile.
   */
  public static final class style {
    /**
     * Style ids start at 2213 and rise by exactly one per entry, in the order the names appear.
     * Inserting a name moves every value after it. Adding one entry just after this line would
     * push AlertDialog_AppCompat_Light from 2214 to 2215 and the last entry from 2360 to 2361.
     */
    public static final int AlertDialog_AppCompat = 2213;

    public static final int AlertDialog_AppCompat_Light = 2214;

    public static final int Animation_AppCompat_Dialog = 2215;

    public static final int Animation_AppCompat_DropDownUp = 2216;

    public static final int Animation_AppCompat_Tooltip = 2217;

    public static final int Animation_Design_BottomSheetDialog = 2218;

    /**
     * AppTheme and its two overlays take 2219 to 2221 purely from their alphabetical position.
     * They share one sequence with every other style name here, so a name added before them
     * renumbers them as well.
     */
    public static final int AppTheme = 2219;

    public static final int AppTheme_AppBarOverlay = 2220;

    public static final int AppTheme_PopupOverlay = 2221;

    public static final int Base_AlertDialog_AppCompat = 2222;

    public static final int Base_AlertDialog_AppCompat_Light = 2223;

    public static final int Base_Animation_AppCompat_Dialog = 2224;

    public static final int Base_Animation_AppCompat_DropDownUp = 2225;

    public static final int Base_Animation_AppCompat_Tooltip = 2226;

    public static final int Base_CardView = 2227;

    /**
     * Names in this class are in plain character-code order, where an underscore sorts after every
     * letter. That is why Base_DialogWindowTitleBackground_AppCompat (2228) comes before
     * Base_DialogWindowTitle_AppCompat (2229). A new name placed by eye in dictionary order can
     * land one slot off and shift the wrong neighbours.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2228;

    public static final int Base_DialogWindowTitle_AppCompat = 2229;

    public static final int Base_TextAppearance_AppCompat = 2230;

    public static final int Base_TextAppearance_AppCompat_Body1 = 2231;

    public static final int Base_TextAppearance_AppCompat_Body2 = 2232;

    public static final int Base_TextAppearance_AppCompat_Button = 2233;

    public static final int Base_TextAppearance_AppCompat_Caption = 2234;

    public static final int Base_TextAppearance_AppCompat_Display1 = 2235;

    public static final int Base_TextAppearance_AppCompat_Display2 = 2236;

    public static final int Base_TextAppearance_AppCompat_Display3 = 2237;

    public static final int Base_TextAppearance_AppCompat_Display4 = 2238;

    public static final int Base_TextAppearance_AppCompat_Headline = 2239;

    public static final int Base_TextAppearance_AppCompat_Inverse = 2240;

    public static final int Base_TextAppearance_AppCompat_Large = 2241;

    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2242;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2243;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2244;

    public static final int Base_TextAppearance_AppCompat_Medium = 2245;

    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2246;

    public static final int Base_TextAppearance_AppCompat_Menu = 2247;

    public static final int Base_TextAppearance_AppCompat_SearchResult = 2248;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2249;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2250;

    public static final int Base_TextAppearance_AppCompat_Small = 2251;

    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2252;

    public static final int Base_TextAppearance_AppCompat_Subhead = 2253;

    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2254;

    public static final int Base_TextAppearance_AppCompat_Title = 2255;

    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2256;

    public static final int Base_TextAppearance_AppCompat_Tooltip = 2257;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2258;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2259;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2260;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2261;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2262;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2263;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2264;

    public static final int Base_TextAppearance_AppCompat_Widget_Button = 2265;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2266;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2267;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2268;

    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2269;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2270;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2271;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2272;

    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2273;

    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2274;

    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2275;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2276;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2277;

    /**
     * The same ordering puts every Base_ThemeOverlay_ name (2278 to 2286) ahead of
     * Base_Theme_AppCompat (2287), because 'O' sorts before '_'.
     */
    public static final int Base_ThemeOverlay_AppCompat = 2278;

    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2279;

    public static final int Base_ThemeOverlay_AppCompat_Dark = 2280;

    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2281;

    public static final int Base_ThemeOverlay_AppCompat_Dialog = 2282;

    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2283;

    public static final int Base_ThemeOverlay_AppCompat_Light = 2284;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2285;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2286;

    public static final int Base_Theme_AppCompat = 2287;

    public static final int Base_Theme_AppCompat_CompactMenu = 2288;

    public static final int Base_Theme_AppCompat_Dialog = 2289;

    public static final int Base_Theme_AppCompat_DialogWhenLarge = 2290;

    public static final int Base_Theme_AppCompat_Dialog_Alert = 2291;

    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2292;

    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2293;

    public static final int Base_Theme_AppCompat_Light = 2294;

    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2295;

    public static final int Base_Theme_AppCompat_Light_Dialog = 2296;

    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2297;

    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2298;

    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2299;

    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2300;

    public static final int Base_Theme_MaterialComponents = 2301;

    public static final int Base_Theme_MaterialComponents_Bridge = 2302;

    public static final int Base_Theme_MaterialComponents_CompactMenu = 2303;

    public static final int Base_Theme_MaterialComponents_Dialog = 2304;

    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2305;

    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2306;

    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2307;

    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2308;

    public static final int Base_Theme_MaterialComponents_Light = 2309;

    public static final int Base_Theme_MaterialComponents_Light_Bridge = 2310;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2311;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2312;

    public static final int Base_Theme_MaterialComponents_Light_Dialog = 2313;

    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2314;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2315;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2316;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2317;

    /**
     * Version segments sort as text, not as numbers. V11 through V28 (2318 to 2345) come before V7
     * (2346 to 2353), since '1' and '2' sort before '7'. A V9 entry would therefore land after the
     * V7 block, not between V7 and V11.
     */
    public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 2318;

    public static final int Base_V11_Theme_AppCompat_Dialog = 2319;

    public static final int Base_V11_Theme_AppCompat_Light_Dialog = 2320;

    public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 2321;

    public static final int Base_V12_Widget_AppCompat_EditText = 2322;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2323;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2324;

    public static final int Base_V14_Theme_MaterialComponents = 2325;

    public static final int Base_V14_Theme_MaterialComponents_Bridge = 2326;

    public static final int Base_V14_Theme_MaterialComponents_Dialog = 2327;

    public static final int Base_V14_Theme_MaterialComponents_Light = 2328;

    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2329;

    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2330;

    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2331;

    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2332;

    public static final int Base_V21_Theme_AppCompat = 2333;

    public static final int Base_V21_Theme_AppCompat_Dialog = 2334;

    public static final int Base_V21_Theme_AppCompat_Light = 2335;

    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2336;

    public static final int Base_V22_Theme_AppCompat = 2337;

    public static final int Base_V22_Theme_AppCompat_Light = 2338;

    public static final int Base_V23_Theme_AppCompat = 2339;

    public static final int Base_V23_Theme_AppCompat_Light = 2340;

    public static final int Base_V26_Theme_AppCompat = 2341;

    public static final int Base_V26_Theme_AppCompat_Light = 2342;

    public static final int Base_V26_Widget_AppCompat_Toolbar = 2343;

    public static final int Base_V28_Theme_AppCompat = 2344;

    public static final int Base_V28_Theme_AppCompat_Light = 2345;

    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2346;

    public static final int Base_V7_Theme_AppCompat = 2347;

    public static final int Base_V7_Theme_AppCompat_Dialog = 2348;

    public static final int Base_V7_Theme_AppCompat_Light = 2349;

    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2350;

    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2351;

    public static final int Base_V7_Widget_AppCompat_EditText = 2352;

    public static final int Base_V7_Widget_AppCompat_Toolbar = 2353;

    public static final int Base_Widget_AppCompat_ActionBar = 2354;

    public static final int Base_Widget_AppCompat_ActionBar_Solid = 2355;

    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2356;

    public static final int Base_Widget_AppCompat_ActionBar_TabText = 2357;

    public static final int Base_Widget_AppCompat_ActionBar_TabView = 2358;

    public static final int Base_Widget_AppCompat_ActionButton = 2359;

    /**
     * The style sequence ends here at 2360, so it holds 148 ids (2360 - 2213 + 1). The styleable
     * ids below start at 3415, so no number appears in both classes. Within this file an id alone
     * shows which class it came from.
     */
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2360;

  }

  /**
   * Each styleable name joins a group name to an attribute name. Unlike style, entries are ordered
   * group by group rather than by full name. The Snackbar pair (3454, 3455) precedes
   * SnackbarLayout (3456 to 3458), although comparing full names would put SnackbarLayout_ first
   * because 'L' sorts before '_'. Inside each group, the android_ attributes come first and the
   * rest follow in character-code order.
   */
  public static final class styleable {
    /**
     * Styleable ids run from 3415 to 3597 (183 entries), again one apart. They are not zero-based
     * positions within a group. This group's three attributes are 3415, 3416 and 3417, not 0, 1
     * and 2.
     */
    public static final int PxBlurringView_blurRadius = 3415;

    public static final int PxBlurringView_downsampleFactor = 3416;

    public static final int PxBlurringView_overlayColor = 3417;

    public static final int RecycleListView_paddingBottomNoButtons = 3418;

    public static final int RecycleListView_paddingTopNoTitle = 3419;

    /**
     * An android_ segment marks an attribute from the platform's android namespace, as in
     * android:descendantFocusability. It sorts ahead of the group's other attributes, here
     * fastScrollEnabled at 3422.
     */
    public static final int RecyclerView_android_descendantFocusability = 3420;

    public static final int RecyclerView_android_orientation = 3421;

    public static final int RecyclerView_fastScrollEnabled = 3422;

    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3423;

    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 3424;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 3425;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 3426;

    public static final int RecyclerView_layoutManager = 3427;

    public static final int RecyclerView_reverseLayout = 3428;

    public static final int RecyclerView_spanCount = 3429;

    public static final int RecyclerView_stackFromEnd = 3430;

    public static final int RobotoStyles_font_face = 3431;

    public static final int ScrimInsetsFrameLayout_insetForeground = 3432;

    /**
     * Names can hold several underscores, so no fixed underscore position separates group from
     * attribute. Compare RecyclerView_android_orientation with this name.
     */
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 3433;

    public static final int SearchView_android_focusable = 3434;

    public static final int SearchView_android_imeOptions = 3435;

    public static final int SearchView_android_inputType = 3436;

    /**
     * One attribute used by several groups gets a separate id in each group. android_maxWidth is
     * 3437 here and 3456 under SnackbarLayout, so the group prefix must match the group being
     * read.
     */
    public static final int SearchView_android_maxWidth = 3437;

    public static final int SearchView_closeIcon = 3438;

    public static final int SearchView_commitIcon = 3439;

    public static final int SearchView_defaultQueryHint = 3440;

    public static final int SearchView_goIcon = 3441;

    public static final int SearchView_iconifiedByDefault = 3442;

    /**
     * layout shows the same rule across namespaces: SearchView_layout is 3443,
     * TabItem_android_layout is 3486 and ViewStubCompat_android_layout is 3597. Only the last two
     * are platform attributes.
     */
    public static final int SearchView_layout = 3443;

    public static final int SearchView_queryBackground = 3444;

    public static final int SearchView_queryHint = 3445;

    public static final int SearchView_searchHintIcon = 3446;

    public static final int SearchView_searchIcon = 3447;

    public static final int SearchView_submitBackground = 3448;

    public static final int SearchView_suggestionRowLayout = 3449;

    public static final int SearchView_voiceIcon = 3450;

    public static final int SignInButton_buttonSize = 3451;

    public static final int SignInButton_colorScheme = 3452;

    public static final int SignInButton_scopeUris = 3453;

    public static final int Snackbar_snackbarButtonStyle = 3454;

    public static final int Snackbar_snackbarStyle = 3455;

    /**
     * SnackbarLayout starts a group separate from Snackbar just above. Its entries follow both
     * Snackbar entries, because grouping comes before the comparison of full names.
     */
    public static final int SnackbarLayout_android_maxWidth = 3456;

    public static final int SnackbarLayout_elevation = 3457;

    public static final int SnackbarLayout_maxActionInlineWidth = 3458;

    public static final int Spinner_android_dropDownWidth = 3459;

    public static final int Spinner_android_entries = 3460;

    public static final int Spinner_android_popupBackground = 3461;

    public static final int Spinner_android_prompt = 3462;

    public static final int Spinner_popupTheme = 3463;

    public static final int StateListDrawable_android_constantSize = 3464;

    public static final int StateListDrawable_android_dither = 3465;

    public static final int StateListDrawable_android_enterFadeDuration = 3466;

    public static final int StateListDrawable_android_exitFadeDuration = 3467;

    public static final int StateListDrawable_android_variablePadding = 3468;

    public static final int StateListDrawable_android_visible = 3469;

    public static final int StateListDrawableItem_android_drawable = 3470;

    public static final int SwitchCompat_android_textOff = 3471;

    public static final int SwitchCompat_android_textOn = 3472;

    public static final int SwitchCompat_android_thumb = 3473;

    public static final int SwitchCompat_showText = 3474;

    public static final int SwitchCompat_splitTrack = 3475;

    public static final int SwitchCompat_switchMinWidth = 3476;

    public static final int SwitchCompat_switchPadding = 3477;

    public static final int SwitchCompat_switchTextAppearance = 3478;

    public static final int SwitchCompat_thumbTextPadding = 3479;

    public static final int SwitchCompat_thumbTint = 3480;

    public static final int SwitchCompat_thumbTintMode = 3481;

    public static final int SwitchCompat_track = 3482;

    public static final int SwitchCompat_trackTint = 3483;

    public static final int SwitchCompat_trackTintMode = 3484;

    public static final int TabItem_android_icon = 3485;

    public static final int TabItem_android_layout = 3486;

    public static final int TabItem_android_text = 3487;

    public static final int TabLayout_tabBackground = 3488;

    public static final int TabLayout_tabContentStart = 3489;

    public static final int TabLayout_tabGravity = 3490;

    public static final int TabLayout_tabIconTint = 3491;

    public static final int TabLayout_tabIconTintMode = 3492;

    public static final int TabLayout_tabIndicator = 3493;

    public static final int TabLayout_tabIndicatorAnimationDuration = 3494;

    public static final int TabLayout_tabIndicatorColor = 3495;

    public static final int TabLayout_tabIndicatorFullWidth = 3496;

    public static final int TabLayout_tabIndicatorGravity = 3497;

    public static final int TabLayout_tabIndicatorHeight = 3498;

    public static final int TabLayout_tabInlineLabel = 3499;

    public static final int TabLayout_tabMaxWidth = 3500;

    public static final int TabLayout_tabMinWidth = 3501;

    public static final int TabLayout_tabMode = 3502;

    public static final int TabLayout_tabPadding = 3503;

    public static final int TabLayout_tabPaddingBottom = 3504;

    public static final int TabLayout_tabPaddingEnd = 3505;

    public static final int TabLayout_tabPaddingStart = 3506;

    public static final int TabLayout_tabPaddingTop = 3507;

    public static final int TabLayout_tabRippleColor = 3508;

    public static final int TabLayout_tabSelectedTextColor = 3509;

    public static final int TabLayout_tabTextAppearance = 3510;

    public static final int TabLayout_tabTextColor = 3511;

    public static final int TabLayout_tabUnboundedRipple = 3512;

    /**
     * TextAppearance_android_fontFamily (3513) and TextAppearance_fontFamily (3524) are distinct
     * ids for two attributes with the same local name. One is in the platform namespace and one is
     * not, and they are eleven apart because all android_ entries sort first.
     */
    public static final int TextAppearance_android_fontFamily = 3513;

    public static final int TextAppearance_android_shadowColor = 3514;

    public static final int TextAppearance_android_shadowDx = 3515;

    public static final int TextAppearance_android_shadowDy = 3516;

    public static final int TextAppearance_android_shadowRadius = 3517;

    public static final int TextAppearance_android_textColor = 3518;

    public static final int TextAppearance_android_textColorHint = 3519;

    public static final int TextAppearance_android_textColorLink = 3520;

    public static final int TextAppearance_android_textSize = 3521;

    public static final int TextAppearance_android_textStyle = 3522;

    public static final int TextAppearance_android_typeface = 3523;

    public static final int TextAppearance_fontFamily = 3524;

    public static final int TextAppearance_textAllCaps = 3525;

    public static final int TextInputLayout_android_hint = 3526;

    public static final int TextInputLayout_android_textColorHint = 3527;

    public static final int TextInputLayout_boxBackgroundColor = 3528;

    public static final int TextInputLayout_boxBackgroundMode = 3529;

    public static final int TextInputLayout_boxCollapsedPaddingTop = 3530;

    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 3531;

    public static final int TextInputLayout_boxCornerRadiusBottomStart = 3532;

    public static final int TextInputLayout_boxCornerRadiusTopEnd = 3533;

    public static final int TextInputLayout_boxCornerRadiusTopStart = 3534;

    public static final int TextInputLayout_boxStrokeColor = 3535;

    public static final int TextInputLayout_boxStrokeWidth = 3536;

    public static final int TextInputLayout_counterEnabled = 3537;

    public static final int TextInputLayout_counterMaxLength = 3538;

    public static final int TextInputLayout_counterOverflowTextAppearance = 3539;

    public static final int TextInputLayout_counterTextAppearance = 3540;

    public static final int TextInputLayout_errorEnabled = 3541;

    public static final int TextInputLayout_errorTextAppearance = 3542;

    public static final int TextInputLayout_helperText = 3543;

    public static final int TextInputLayout_helperTextEnabled = 3544;

    public static final int TextInputLayout_helperTextTextAppearance = 3545;

    public static final int TextInputLayout_hintAnimationEnabled = 3546;

    public static final int TextInputLayout_hintEnabled = 3547;

    public static final int TextInputLayout_hintTextAppearance = 3548;

    public static final int TextInputLayout_passwordToggleContentDescription = 3549;

    public static final int TextInputLayout_passwordToggleDrawable = 3550;

    public static final int TextInputLayout_passwordToggleEnabled = 3551;

    public static final int TextInputLayout_passwordToggleTint = 3552;

    public static final int TextInputLayout_passwordToggleTintMode = 3553;

    public static final int ThemeEnforcement_android_textAppearance = 3554;

    public static final int ThemeEnforcement_enforceMaterialTheme = 3555;

    public static final int ThemeEnforcement_enforceTextAppearance = 3556;

    public static final int Toolbar_android_gravity = 3557;

    public static final int Toolbar_android_minHeight = 3558;

    public static final int Toolbar_buttonGravity = 3559;

    public static final int Toolbar_collapseContentDescription = 3560;

    public static final int Toolbar_collapseIcon = 3561;

    public static final int Toolbar_contentInsetEnd = 3562;

    public static final int Toolbar_contentInsetEndWithActions = 3563;

    public static final int Toolbar_contentInsetLeft = 3564;

    public static final int Toolbar_contentInsetRight = 3565;

    public static final int Toolbar_contentInsetStart = 3566;

    public static final int Toolbar_contentInsetStartWithNavigation = 3567;

    public static final int Toolbar_logo = 3568;

    public static final int Toolbar_logoDescription = 3569;

    public static final int Toolbar_maxButtonHeight = 3570;

    public static final int Toolbar_navigationContentDescription = 3571;

    public static final int Toolbar_navigationIcon = 3572;

    public static final int Toolbar_popupTheme = 3573;

    public static final int Toolbar_subtitle = 3574;

    public static final int Toolbar_subtitleTextAppearance = 3575;

    public static final int Toolbar_subtitleTextColor = 3576;

    public static final int Toolbar_title = 3577;

    public static final int Toolbar_titleMargin = 3578;

    public static final int Toolbar_titleMarginBottom = 3579;

    public static final int Toolbar_titleMarginEnd = 3580;

    public static final int Toolbar_titleMarginStart = 3581;

    public static final int Toolbar_titleMarginTop = 3582;

    /**
     * Toolbar_titleMargins (3583) differs from Toolbar_titleMargin (3578) by one letter. Within
     * the group, titleMargin sorts first as a prefix of the others, and titleMargins sorts after
     * titleMarginTop because lowercase 's' comes after uppercase 'T'.
     */
    public static final int Toolbar_titleMargins = 3583;

    public static final int Toolbar_titleTextAppearance = 3584;

    public static final int Toolbar_titleTextColor = 3585;

    public static final int VerticalSeekBar_seekBarRotation = 3586;

    /**
     * View_android_focusable (3587) and SearchView_android_focusable (3434) name the same platform
     * attribute under two groups and are separate ids.
     */
    public static final int View_android_focusable = 3587;

    public static final int View_android_theme = 3588;

    public static final int View_paddingEnd = 3589;

    public static final int View_paddingStart = 3590;

    public static final int View_theme = 3591;

    public static final int ViewBackgroundHelper_android_background = 3592;

    public static final int ViewBackgroundHelper_backgroundTint = 3593;

    public static final int ViewBackgroundHelper_backgroundTintMode = 3594;

    public static final int ViewStubCompat_android_id = 3595;

    public static final int ViewStubCompat_android_inflatedId = 3596;

    /**
     * This is the final styleable id at 3597. A group added after ViewStubCompat would continue
     * from 3598. A group added anywhere earlier would renumber every entry from its position
     * through this one.
     */
    public static final int ViewStubCompat_android_layout = 3597;

  }
}
