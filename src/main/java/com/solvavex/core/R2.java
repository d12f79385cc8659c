package com.solvavex.core;

/**
 * Every member below is a static final int with a literal initializer, so each one is a
 * compile-time constant. javac copies the number into every class that reads it, and the constants
 * can be used in switch case labels and annotation values. After changing a value, recompile every
 * class that uses it, or those classes keep the old number.
 */
public final class R2 {
  /**
   * Each name is a styleable group, an underscore, then an attribute name; for example,
   * ActionBar_background is the background attribute of the ActionBar group. Group names can
   * themselves contain underscores (AppBarLayout_Layout, ConstraintLayout_Layout), and so can
   * attribute names (constraint_referenced_ids). So a name cannot be split back into group and
   * attribute at its first or last underscore.
   */
  public static final class styleable {
    /**
     * Values run without gaps, one per declaration, from 2746 here to 3083 on the last line: 3083
     * - 2746 + 1 = 338 constants. No two share a value. Inserting or removing a line in the middle
     * means renumbering every constant after it to keep the run unbroken and free of duplicates,
     * which matters wherever two of these meet as case labels in one switch.
     */
    public static final int ActionBar_background = 2746;
    public static final int ActionBar_backgroundSplit = 2747;
    public static final int ActionBar_backgroundStacked = 2748;
    public static final int ActionBar_contentInsetEnd = 2749;
    public static final int ActionBar_contentInsetEndWithActions = 2750;
    public static final int ActionBar_contentInsetLeft = 2751;
    public static final int ActionBar_contentInsetRight = 2752;
    public static final int ActionBar_contentInsetStart = 2753;
    public static final int ActionBar_contentInsetStartWithNavigation = 2754;
    public static final int ActionBar_customNavigationLayout = 2755;
    public static final int ActionBar_displayOptions = 2756;
    public static final int ActionBar_divider = 2757;
    public static final int ActionBar_elevation = 2758;
    public static final int ActionBar_height = 2759;
    public static final int ActionBar_hideOnContentScroll = 2760;
    public static final int ActionBar_homeAsUpIndicator = 2761;
    public static final int ActionBar_homeLayout = 2762;
    public static final int ActionBar_icon = 2763;
    public static final int ActionBar_indeterminateProgressStyle = 2764;
    public static final int ActionBar_itemPadding = 2765;
    public static final int ActionBar_logo = 2766;
    public static final int ActionBar_navigationMode = 2767;
    public static final int ActionBar_popupTheme = 2768;
    public static final int ActionBar_progressBarPadding = 2769;
    public static final int ActionBar_progressBarStyle = 2770;
    public static final int ActionBar_subtitle = 2771;
    public static final int ActionBar_subtitleTextStyle = 2772;
    public static final int ActionBar_title = 2773;
    public static final int ActionBar_titleTextStyle = 2774;
    /**
     * Entries are ordered by group name first, then attribute name. ActionBarLayout therefore
     * follows every ActionBar_ entry, because the group name ActionBar is a prefix of
     * ActionBarLayout. Comparing whole constant names character by character would put it first,
     * since 'L' sorts before '_'.
     */
    public static final int ActionBarLayout_android_layout_gravity = 2775;
    public static final int ActionMenuItemView_android_minWidth = 2776;
    public static final int ActionMode_background = 2777;
    public static final int ActionMode_backgroundSplit = 2778;
    public static final int ActionMode_closeItemLayout = 2779;
    public static final int ActionMode_height = 2780;
    public static final int ActionMode_subtitleTextStyle = 2781;
    public static final int ActionMode_titleTextStyle = 2782;
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 2783;
    public static final int ActivityChooserView_initialActivityCount = 2784;
    public static final int AlertDialog_android_layout = 2785;
    public static final int AlertDialog_buttonIconDimen = 2786;
    public static final int AlertDialog_buttonPanelSideLayout = 2787;
    public static final int AlertDialog_listItemLayout = 2788;
    public static final int AlertDialog_listLayout = 2789;
    public static final int AlertDialog_multiChoiceItemLayout = 2790;
    public static final int AlertDialog_showTitle = 2791;
    public static final int AlertDialog_singleChoiceItemLayout = 2792;
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 2793;
    public static final int AnimatedStateListDrawableCompat_android_dither = 2794;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 2795;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 2796;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 2797;
    public static final int AnimatedStateListDrawableCompat_android_visible = 2798;
    public static final int AnimatedStateListDrawableItem_android_drawable = 2799;
    public static final int AnimatedStateListDrawableItem_android_id = 2800;
    public static final int AnimatedStateListDrawableTransition_android_drawable = 2801;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 2802;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 2803;
    public static final int AnimatedStateListDrawableTransition_android_toId = 2804;
    public static final int AppBarLayout_android_background = 2805;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 2806;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 2807;
    public static final int AppBarLayout_elevation = 2808;
    public static final int AppBarLayout_expanded = 2809;
    public static final int AppBarLayout_liftOnScroll = 2810;
    /**
     * AppBarLayoutStates and AppBarLayout_Layout are groups of their own, separate from
     * AppBarLayout, even though their names start with the same text. AppBarLayoutStates comes
     * before AppBarLayout_Layout because 'S' sorts before '_'.
     */
    public static final int AppBarLayoutStates_state_collapsed = 2811;
    public static final int AppBarLayoutStates_state_collapsible = 2812;
    public static final int AppBarLayoutStates_state_liftable = 2813;
    public static final int AppBarLayoutStates_state_lifted = 2814;
    public static final int AppBarLayout_Layout_layout_scrollFlags = 2815;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 2816;
    public static final int AppCompatImageView_android_src = 2817;
    public static final int AppCompatImageView_srcCompat = 2818;
    public static final int AppCompatImageView_tint = 2819;
    public static final int AppCompatImageView_tintMode = 2820;
    public static final int AppCompatSeekBar_android_thumb = 2821;
    public static final int AppCompatSeekBar_tickMark = 2822;
    public static final int AppCompatSeekBar_tickMarkTint = 2823;
    public static final int AppCompatSeekBar_tickMarkTintMode = 2824;
    public static final int AppCompatTextHelper_android_drawableBottom = 2825;
    public static final int AppCompatTextHelper_android_drawableEnd = 2826;
    public static final int AppCompatTextHelper_android_drawableLeft = 2827;
    public static final int AppCompatTextHelper_android_drawableRight = 2828;
    public static final int AppCompatTextHelper_android_drawableStart = 2829;
    public static final int AppCompatTextHelper_android_drawableTop = 2830;
    public static final int AppCompatTextHelper_android_textAppearance = 2831;
    public static final int AppCompatTextView_android_textAppearance = 2832;
    public static final int AppCompatTextView_autoSizeMaxTextSize = 2833;
    public static final int AppCompatTextView_autoSizeMinTextSize = 2834;
    public static final int AppCompatTextView_autoSizePresetSizes = 2835;
    public static final int AppCompatTextView_autoSizeStepGranularity = 2836;
    public static final int AppCompatTextView_autoSizeTextType = 2837;
    public static final int AppCompatTextView_firstBaselineToTopHeight = 2838;
    public static final int AppCompatTextView_fontFamily = 2839;
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 2840;
    public static final int AppCompatTextView_lineHeight = 2841;
    public static final int AppCompatTextView_textAllCaps = 2842;
    public static final int AppCompatTheme_actionBarDivider = 2843;
    public static final int AppCompatTheme_actionBarItemBackground = 2844;
    public static final int AppCompatTheme_actionBarPopupTheme = 2845;
    public static final int AppCompatTheme_actionBarSize = 2846;
    public static final int AppCompatTheme_actionBarSplitStyle = 2847;
    public static final int AppCompatTheme_actionBarStyle = 2848;
    public static final int AppCompatTheme_actionBarTabBarStyle = 2849;
    public static final int AppCompatTheme_actionBarTabStyle = 2850;
    public static final int AppCompatTheme_actionBarTabTextStyle = 2851;
    public static final int AppCompatTheme_actionBarTheme = 2852;
    public static final int AppCompatTheme_actionBarWidgetTheme = 2853;
    public static final int AppCompatTheme_actionButtonStyle = 2854;
    public static final int AppCompatTheme_actionDropDownStyle = 2855;
    public static final int AppCompatTheme_actionMenuTextAppearance = 2856;
    public static final int AppCompatTheme_actionMenuTextColor = 2857;
    public static final int AppCompatTheme_actionModeBackground = 2858;
    public static final int AppCompatTheme_actionModeCloseButtonStyle = 2859;
    public static final int AppCompatTheme_actionModeCloseDrawable = 2860;
    public static final int AppCompatTheme_actionModeCopyDrawable = 2861;
    public static final int AppCompatTheme_actionModeCutDrawable = 2862;
    public static final int AppCompatTheme_actionModeFindDrawable = 2863;
    public static final int AppCompatTheme_actionModePasteDrawable = 2864;
    public static final int AppCompatTheme_actionModePopupWindowStyle = 2865;
    public static final int AppCompatTheme_actionModeSelectAllDrawable = 2866;
    public static final int AppCompatTheme_actionModeShareDrawable = 2867;
    public static final int AppCompatTheme_actionModeSplitBackground = 2868;
    public static final int AppCompatTheme_actionModeStyle = 2869;
    public static final int AppCompatTheme_actionModeWebSearchDrawable = 2870;
    public static final int AppCompatTheme_actionOverflowButtonStyle = 2871;
    public static final int AppCompatTheme_actionOverflowMenuStyle = 2872;
    public static final int AppCompatTheme_activityChooserViewStyle = 2873;
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 2874;
    public static final int AppCompatTheme_alertDialogCenterButtons = 2875;
    public static final int AppCompatTheme_alertDialogStyle = 2876;
    public static final int AppCompatTheme_alertDialogTheme = 2877;
    /**
     * Attributes carrying the android_ segment are not gathered at the front or back of their
     * group. They sort by their full text, so android_windowAnimationStyle falls between
     * alertDialogTheme and autoCompleteTextViewStyle.
     */
    public static final int AppCompatTheme_android_windowAnimationStyle = 2878;
    public static final int AppCompatTheme_android_windowIsFloating = 2879;
    public static final int AppCompatTheme_autoCompleteTextViewStyle = 2880;
    public static final int AppCompatTheme_borderlessButtonStyle = 2881;
    public static final int AppCompatTheme_buttonBarButtonStyle = 2882;
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 2883;
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 2884;
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 2885;
    public static final int AppCompatTheme_buttonBarStyle = 2886;
    public static final int AppCompatTheme_buttonStyle = 2887;
    public static final int AppCompatTheme_buttonStyleSmall = 2888;
    public static final int AppCompatTheme_checkboxStyle = 2889;
    public static final int AppCompatTheme_checkedTextViewStyle = 2890;
    public static final int AppCompatTheme_colorAccent = 2891;
    public static final int AppCompatTheme_colorBackgroundFloating = 2892;
    public static final int AppCompatTheme_colorButtonNormal = 2893;
    public static final int AppCompatTheme_colorControlActivated = 2894;
    public static final int AppCompatTheme_colorControlHighlight = 2895;
    public static final int AppCompatTheme_colorControlNormal = 2896;
    public static final int AppCompatTheme_colorError = 2897;
    public static final int AppCompatTheme_colorPrimary = 2898;
    public static final int AppCompatTheme_colorPrimaryDark = 2899;
    public static final int AppCompatTheme_colorSwitchThumbNormal = 2900;
    public static final int AppCompatTheme_controlBackground = 2901;
    public static final int AppCompatTheme_dialogCornerRadius = 2902;
    public static final int AppCompatTheme_dialogPreferredPadding = 2903;
    public static final int AppCompatTheme_dialogTheme = 2904;
    public static final int AppCompatTheme_dividerHorizontal = 2905;
    public static final int AppCompatTheme_dividerVertical = 2906;
    /**
     * Ordering within a group is case-sensitive by character value. dropDownListViewStyle precedes
     * dropdownListPreferredItemHeight because 'D' sorts before 'd'. A case-insensitive placement
     * would swap these two and put a new entry in the wrong slot.
     */
    public static final int AppCompatTheme_dropDownListViewStyle = 2907;
    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 2908;
    public static final int AppCompatTheme_editTextBackground = 2909;
    public static final int AppCompatTheme_editTextColor = 2910;
    public static final int AppCompatTheme_editTextStyle = 2911;
    /**
     * The same attribute also appears as ActionBar_homeAsUpIndicator with the value 2761. A value
     * identifies a group and attribute together, so one attribute listed under two groups has two
     * different numbers, and they cannot stand in for each other.
     */
    public static final int AppCompatTheme_homeAsUpIndicator = 2912;
    public static final int AppCompatTheme_imageButtonStyle = 2913;
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 2914;
    public static final int AppCompatTheme_listDividerAlertDialog = 2915;
    public static final int AppCompatTheme_listMenuViewStyle = 2916;
    public static final int AppCompatTheme_listPopupWindowStyle = 2917;
    public static final int AppCompatTheme_listPreferredItemHeight = 2918;
    public static final int AppCompatTheme_listPreferredItemHeightLarge = 2919;
    public static final int AppCompatTheme_listPreferredItemHeightSmall = 2920;
    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 2921;
    public static final int AppCompatTheme_listPreferredItemPaddingRight = 2922;
    public static final int AppCompatTheme_panelBackground = 2923;
    public static final int AppCompatTheme_panelMenuListTheme = 2924;
    public static final int AppCompatTheme_panelMenuListWidth = 2925;
    public static final int AppCompatTheme_popupMenuStyle = 2926;
    public static final int AppCompatTheme_popupWindowStyle = 2927;
    public static final int AppCompatTheme_radioButtonStyle = 2928;
    public static final int AppCompatTheme_ratingBarStyle = 2929;
    public static final int AppCompatTheme_ratingBarStyleIndicator = 2930;
    public static final int AppCompatTheme_ratingBarStyleSmall = 2931;
    public static final int AppCompatTheme_searchViewStyle = 2932;
    public static final int AppCompatTheme_seekBarStyle = 2933;
    public static final int AppCompatTheme_selectableItemBackground = 2934;
    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 2935;
    public static final int AppCompatTheme_spinnerDropDownItemStyle = 2936;
    public static final int AppCompatTheme_spinnerStyle = 2937;
    public static final int AppCompatTheme_switchStyle = 2938;
    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 2939;
    public static final int AppCompatTheme_textAppearanceListItem = 2940;
    public static final int AppCompatTheme_textAppearanceListItemSecondary = 2941;
    public static final int AppCompatTheme_textAppearanceListItemSmall = 2942;
    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 2943;
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 2944;
    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 2945;
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 2946;
    public static final int AppCompatTheme_textColorAlertDialogListItem = 2947;
    public static final int AppCompatTheme_textColorSearchUrl = 2948;
    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 2949;
    public static final int AppCompatTheme_toolbarStyle = 2950;
    public static final int AppCompatTheme_tooltipForegroundColor = 2951;
    public static final int AppCompatTheme_tooltipFrameBackground = 2952;
    public static final int AppCompatTheme_viewInflaterClass = 2953;
    public static final int AppCompatTheme_windowActionBar = 2954;
    public static final int AppCompatTheme_windowActionBarOverlay = 2955;
    public static final int AppCompatTheme_windowActionModeOverlay = 2956;
    public static final int AppCompatTheme_windowFixedHeightMajor = 2957;
    public static final int AppCompatTheme_windowFixedHeightMinor = 2958;
    public static final int AppCompatTheme_windowFixedWidthMajor = 2959;
    public static final int AppCompatTheme_windowFixedWidthMinor = 2960;
    public static final int AppCompatTheme_windowMinWidthMajor = 2961;
    public static final int AppCompatTheme_windowMinWidthMinor = 2962;
    public static final int AppCompatTheme_windowNoTitle = 2963;
    public static final int BottomAppBar_backgroundTint = 2964;
    public static final int BottomAppBar_fabAlignmentMode = 2965;
    public static final int BottomAppBar_fabCradleMargin = 2966;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 2967;
    public static final int BottomAppBar_fabCradleVerticalOffset = 2968;
    public static final int BottomAppBar_hideOnScroll = 2969;
    /**
     * elevation likewise has a separate number in each group that lists it: ActionBar_elevation is
     * 2758, AppBarLayout_elevation is 2808, and this one is 2970.
     */
    public static final int BottomNavigationView_elevation = 2970;
    public static final int BottomNavigationView_itemBackground = 2971;
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 2972;
    public static final int BottomNavigationView_itemIconSize = 2973;
    public static final int BottomNavigationView_itemIconTint = 2974;
    public static final int BottomNavigationView_itemTextAppearanceActive = 2975;
    public static final int BottomNavigationView_itemTextAppearanceInactive = 2976;
    public static final int BottomNavigationView_itemTextColor = 2977;
    public static final int BottomNavigationView_labelVisibilityMode = 2978;
    public static final int BottomNavigationView_menu = 2979;
    /**
     * This group is BottomSheetBehavior_Layout, and behavior_fitToContents is its attribute. The
     * underscore after BottomSheetBehavior belongs to the group name.
     */
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 2980;
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 2981;
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 2982;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 2983;
    public static final int ButtonBarLayout_allowStacking = 2984;
    public static final int CardView_android_minHeight = 2985;
    public static final int CardView_android_minWidth = 2986;
    public static final int CardView_cardBackgroundColor = 2987;
    public static final int CardView_cardCornerRadius = 2988;
    public static final int CardView_cardElevation = 2989;
    public static final int CardView_cardMaxElevation = 2990;
    public static final int CardView_cardPreventCornerOverlap = 2991;
    public static final int CardView_cardUseCompatPadding = 2992;
    public static final int CardView_contentPadding = 2993;
    public static final int CardView_contentPaddingBottom = 2994;
    public static final int CardView_contentPaddingLeft = 2995;
    public static final int CardView_contentPaddingRight = 2996;
    public static final int CardView_contentPaddingTop = 2997;
    public static final int Chip_android_checkable = 2998;
    public static final int Chip_android_ellipsize = 2999;
    public static final int Chip_android_maxWidth = 3000;
    public static final int Chip_android_text = 3001;
    public static final int Chip_android_textAppearance = 3002;
    public static final int Chip_checkedIcon = 3003;
    public static final int Chip_checkedIconEnabled = 3004;
    public static final int Chip_checkedIconVisible = 3005;
    public static final int Chip_chipBackgroundColor = 3006;
    public static final int Chip_chipCornerRadius = 3007;
    public static final int Chip_chipEndPadding = 3008;
    public static final int Chip_chipIcon = 3009;
    public static final int Chip_chipIconEnabled = 3010;
    public static final int Chip_chipIconSize = 3011;
    public static final int Chip_chipIconTint = 3012;
    public static final int Chip_chipIconVisible = 3013;
    public static final int Chip_chipMinHeight = 3014;
    public static final int Chip_chipStartPadding = 3015;
    public static final int Chip_chipStrokeColor = 3016;
    public static final int Chip_chipStrokeWidth = 3017;
    public static final int Chip_closeIcon = 3018;
    public static final int Chip_closeIconEnabled = 3019;
    public static final int Chip_closeIconEndPadding = 3020;
    public static final int Chip_closeIconSize = 3021;
    public static final int Chip_closeIconStartPadding = 3022;
    public static final int Chip_closeIconTint = 3023;
    public static final int Chip_closeIconVisible = 3024;
    public static final int Chip_hideMotionSpec = 3025;
    public static final int Chip_iconEndPadding = 3026;
    public static final int Chip_iconStartPadding = 3027;
    public static final int Chip_rippleColor = 3028;
    public static final int Chip_showMotionSpec = 3029;
    public static final int Chip_textEndPadding = 3030;
    public static final int Chip_textStartPadding = 3031;
    public static final int ChipGroup_checkedChip = 3032;
    public static final int ChipGroup_chipSpacing = 3033;
    public static final int ChipGroup_chipSpacingHorizontal = 3034;
    public static final int ChipGroup_chipSpacingVertical = 3035;
    public static final int ChipGroup_singleLine = 3036;
    public static final int ChipGroup_singleSelection = 3037;
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 3038;
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 3039;
    public static final int CollapsingToolbarLayout_contentScrim = 3040;
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 3041;
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 3042;
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 3043;
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 3044;
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 3045;
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 3046;
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 3047;
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 3048;
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 3049;
    public static final int CollapsingToolbarLayout_statusBarScrim = 3050;
    public static final int CollapsingToolbarLayout_title = 3051;
    public static final int CollapsingToolbarLayout_titleEnabled = 3052;
    public static final int CollapsingToolbarLayout_toolbarId = 3053;
    /**
     * CollapsingToolbarLayout_Layout is its own group and follows the last
     * CollapsingToolbarLayout_ entry. The attribute part here is layout_collapseMode.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 3054;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 3055;
    public static final int ColorRatingBar_changeable = 3056;
    public static final int ColorRatingBar_empty_color = 3057;
    public static final int ColorRatingBar_half_color = 3058;
    public static final int ColorRatingBar_progress_color = 3059;
    /**
     * alpha and android_alpha are two distinct attributes of this group, with values 3060 and
     * 3061. Code reading one does not see the other.
     */
    public static final int ColorStateListItem_alpha = 3060;
    public static final int ColorStateListItem_android_alpha = 3061;
    public static final int ColorStateListItem_android_color = 3062;
    public static final int CompoundButton_android_button = 3063;
    public static final int CompoundButton_buttonTint = 3064;
    public static final int CompoundButton_buttonTintMode = 3065;
    /**
     * The group name is ConstraintLayout_Layout. Its attributes run from here to the end of the
     * class, mixing android_ entries, plain names and layout_ names, all in the same character
     * order.
     */
    public static final int ConstraintLayout_Layout_android_maxHeight = 3066;
    public static final int ConstraintLayout_Layout_android_maxWidth = 3067;
    public static final int ConstraintLayout_Layout_android_minHeight = 3068;
    public static final int ConstraintLayout_Layout_android_minWidth = 3069;
    public static final int ConstraintLayout_Layout_android_orientation = 3070;
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 3071;
    public static final int ConstraintLayout_Layout_barrierDirection = 3072;
    public static final int ConstraintLayout_Layout_chainUseRtl = 3073;
    public static final int ConstraintLayout_Layout_constraintSet = 3074;
    /**
     * The attribute name constraint_referenced_ids contains underscores of its own. This is one
     * more reason a constant name cannot be parsed at underscores.
     */
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 3075;
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 3076;
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 3077;
    /**
     * constraintBaseline_creator is a single attribute name. It belongs to the same
     * ConstraintLayout_Layout group, not to a group called layout_constraintBaseline.
     */
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 3078;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 3079;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 3080;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 3081;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 3082;
    /**
     * 3083 is the highest value in this class. A constant added after this line continues the run
     * at 3084, provided its name also sorts after this one.
     */
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 3083;
  }
}
