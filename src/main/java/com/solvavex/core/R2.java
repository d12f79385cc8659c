/*
 * Maps resource names to int values, sorted by kind into nine static nested classes: styleable,
 * style, menu, layout, integer, id, anim, array and attr. Nothing here runs: there are no methods,
 * no fields on R2 itself and no state that can change, so callers read R2.kind.name and get an
 * int. Each class owns its own span, and no two spans overlap: anim 1 to 23, array 24 to 29, attr
 * 239 to 593, id, integer, layout and menu 0x578 to 0x725 (1400 to 1829), style 2213 to 2360,
 * styleable 2746 to 3597. So among these constants an int points back to one group, while a name
 * reused across groups, such as title in attr and in id, gets unrelated numbers.
 */
package com.solvavex.core;

/**
 * Being final, R2 cannot be subclassed, and since every nested class is static its constants are
 * read without any R2 instance. The groups are declared in the order styleable, style, menu,
 * layout, integer, id, anim, array, attr, which is not the order of their values: attr, declared
 * last, holds 239 to 593, far below style's 2213. Find a group's range from its own first and last
 * entries, not from where it sits in the class.
 */
public final class R2 {
  /**
   * Holds 852 int fields, 2746 through 3597, each named as a block name, an underscore, then an
   * attribute name, for example ActionBar_title. The class holds single ints only, no int arrays,
   * so a name here yields one number and nothing to index into. Inside a block the values rise one
   * at a time with declaration order, and the blocks mostly follow one another in file order; the
   * CoordinatorLayout block further down is the one place where a later field holds a smaller
   * value.
   */
  public static final class styleable {
    /**
     * The ActionBar block runs 2746 to 2774, 29 entries. Its six contentInset entries, 2749 to
     * 2754, share their suffixes and order with Toolbar's 3562 to 3567, and each pair sits 813
     * apart, yet every field is its own literal. Reading a Toolbar value as the ActionBar one plus
     * 813 ties two separate fields together; name each one instead.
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
     * A one-entry block at 2775. Three fields end in android_layout_gravity: this one,
     * CoordinatorLayout_Layout_android_layout_gravity at 3210 and
     * LinearLayoutCompat_Layout_android_layout_gravity at 3302. The block prefix, not the suffix,
     * decides which value a caller gets.
     */
    public static final int ActionBarLayout_android_layout_gravity = 2775;
    /**
     * Another one-entry block, 2776. The suffix android_minWidth recurs in CardView at 2986,
     * ConstraintLayout_Layout at 3069 and ConstraintSet at 3142, and none of those values can be
     * worked out from this one.
     */
    public static final int ActionMenuItemView_android_minWidth = 2776;
    /**
     * The ActionMode block, 2777 to 2782, reuses six suffixes from ActionBar, but not at a fixed
     * distance: ActionMode_background 2777 is 31 above ActionBar_background 2746, while
     * ActionMode_height 2780 is only 21 above ActionBar_height 2759, because ActionBar has more
     * entries between its background and height than ActionMode does.
     */
    public static final int ActionMode_background = 2777;
    public static final int ActionMode_backgroundSplit = 2778;
    public static final int ActionMode_closeItemLayout = 2779;
    public static final int ActionMode_height = 2780;
    public static final int ActionMode_subtitleTextStyle = 2781;
    public static final int ActionMode_titleTextStyle = 2782;
    /**
     * Two entries, 2783 and 2784. The attr group also has initialActivityCount, at 310, so the
     * styleable entry and the attr entry of the same name differ by 2474; code that reads one must
     * not be handed the other.
     */
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 2783;
    public static final int ActivityChooserView_initialActivityCount = 2784;
    /**
     * The AlertDialog block spans 2785 to 2792, eight entries, with android_layout first because
     * 'a' sorts before 'b' of buttonIconDimen. The style group has its own AlertDialog_AppCompat
     * at 2213; sharing the AlertDialog prefix does not link the two groups' values.
     */
    public static final int AlertDialog_android_layout = 2785;
    public static final int AlertDialog_buttonIconDimen = 2786;
    public static final int AlertDialog_buttonPanelSideLayout = 2787;
    public static final int AlertDialog_listItemLayout = 2788;
    public static final int AlertDialog_listLayout = 2789;
    public static final int AlertDialog_multiChoiceItemLayout = 2790;
    public static final int AlertDialog_showTitle = 2791;
    public static final int AlertDialog_singleChoiceItemLayout = 2792;
    /**
     * Six entries, 2793 to 2798, whose suffixes match StateListDrawable's 3464 to 3469 one for one
     * and in the same order. Each pair differs by 671, for example 3464 minus 2793, yet each field
     * is a separate literal, so code handling both blocks needs both constants rather than one
     * plus an offset.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 2793;
    public static final int AnimatedStateListDrawableCompat_android_dither = 2794;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 2795;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 2796;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 2797;
    public static final int AnimatedStateListDrawableCompat_android_visible = 2798;
    /**
     * The suffix android_drawable appears three times in this class: AnimatedStateListDrawableItem
     * at 2799, AnimatedStateListDrawableTransition at 2801 and StateListDrawableItem at 3470. The
     * block a caller names is what selects the value; the two animated blocks sit only two apart
     * but share nothing else.
     */
    public static final int AnimatedStateListDrawableItem_android_drawable = 2799;
    public static final int AnimatedStateListDrawableItem_android_id = 2800;
    public static final int AnimatedStateListDrawableTransition_android_drawable = 2801;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 2802;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 2803;
    public static final int AnimatedStateListDrawableTransition_android_toId = 2804;
    /**
     * AppBarLayout entries take 2805 to 2810, then AppBarLayoutStates 2811 to 2814, then
     * AppBarLayout_Layout 2815 and 2816. A plain string sort of these full names would put
     * AppBarLayoutStates first, since 'S' comes before '_', so the values here follow the grouping
     * by block, not the sorted full names.
     */
    public static final int AppBarLayout_android_background = 2805;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 2806;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 2807;
    public static final int AppBarLayout_elevation = 2808;
    public static final int AppBarLayout_expanded = 2809;
    public static final int AppBarLayout_liftOnScroll = 2810;
    public static final int AppBarLayoutStates_state_collapsed = 2811;
    public static final int AppBarLayoutStates_state_collapsible = 2812;
    public static final int AppBarLayoutStates_state_liftable = 2813;
    public static final int AppBarLayoutStates_state_lifted = 2814;
    public static final int AppBarLayout_Layout_layout_scrollFlags = 2815;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 2816;
    /**
     * AppCompatImageView holds android_src at 2817 and srcCompat at 2818 as two fields for two
     * names. The attr group has its own srcCompat at 475, so a caller wanting the srcCompat value
     * must choose the group: 475 and 2818 are different numbers.
     */
    public static final int AppCompatImageView_android_src = 2817;
    public static final int AppCompatImageView_srcCompat = 2818;
    public static final int AppCompatImageView_tint = 2819;
    public static final int AppCompatImageView_tintMode = 2820;
    /**
     * AppCompatSeekBar runs 2821 to 2824. Its three tickMark entries sit exactly 2267 above attr's
     * tickMark, tickMarkTint and tickMarkTintMode at 555 to 557, but other blocks show other gaps,
     * such as 2776 between ColorRatingBar_half_color 3058 and attr's half_color 282, so that
     * distance holds only inside this block.
     */
    public static final int AppCompatSeekBar_android_thumb = 2821;
    public static final int AppCompatSeekBar_tickMark = 2822;
    public static final int AppCompatSeekBar_tickMarkTint = 2823;
    public static final int AppCompatSeekBar_tickMarkTintMode = 2824;
    /**
     * The seven AppCompatTextHelper entries, 2825 to 2831, sort by name: drawableBottom,
     * drawableEnd, drawableLeft, drawableRight, drawableStart, drawableTop, then textAppearance. A
     * loop from 2825 to 2830 therefore visits the sides in that alphabetical order, not in a left,
     * top, right, bottom order.
     */
    public static final int AppCompatTextHelper_android_drawableBottom = 2825;
    public static final int AppCompatTextHelper_android_drawableEnd = 2826;
    public static final int AppCompatTextHelper_android_drawableLeft = 2827;
    public static final int AppCompatTextHelper_android_drawableRight = 2828;
    public static final int AppCompatTextHelper_android_drawableStart = 2829;
    public static final int AppCompatTextHelper_android_drawableTop = 2830;
    public static final int AppCompatTextHelper_android_textAppearance = 2831;
    /**
     * AppCompatTextView_android_textAppearance is 2832, one above
     * AppCompatTextHelper_android_textAppearance at 2831. Being neighbours reflects only sort
     * position; the same suffix also appears on Chip at 3002 and ThemeEnforcement at 3554, each a
     * value of its own.
     */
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
    /**
     * AppCompatTheme is the largest block, 2843 to 2963, 121 entries. Its two android_ entries
     * fall in the middle, 2878 and 2879, between alertDialogTheme 2877 and
     * autoCompleteTextViewStyle 2880, because the block sorts by character code and at the second
     * letter 'l' comes before 'n', which comes before 'u'.
     */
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
    /**
     * The AppCompatTheme color entries run 2891 to 2900. MaterialComponentsTheme has its own
     * colorAccent, colorBackgroundFloating, colorPrimary and colorPrimaryDark at 3334 to 3337;
     * colorAccent, for example, is 2891 here and 3334 there, so the block name has to match the
     * block the caller reads from.
     */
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
    public static final int AppCompatTheme_dropDownListViewStyle = 2907;
    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 2908;
    public static final int AppCompatTheme_editTextBackground = 2909;
    public static final int AppCompatTheme_editTextColor = 2910;
    public static final int AppCompatTheme_editTextStyle = 2911;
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
    /**
     * viewInflaterClass here is 2953 and attr's is 582, 2371 apart, yet the next entry,
     * windowActionBar 2954, is only 2370 above attr's 584. attr places voiceIcon at 583 between
     * them, which this block does not have, so the distance between matching names changes from
     * one entry to the next.
     */
    public static final int AppCompatTheme_viewInflaterClass = 2953;
    /**
     * The ten window entries, 2954 to 2963, close the AppCompatTheme block; windowNoTitle at 2963
     * is its last value, and BottomAppBar begins at 2964.
     */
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
    /**
     * BottomAppBar takes 2964 to 2969. Its fab entries share names with attr's fabAlignmentMode to
     * fabCradleVerticalOffset at 247 to 250, so BottomAppBar_fabAlignmentMode 2965 and attr's
     * fabAlignmentMode 247 are two constants 2718 apart.
     */
    public static final int BottomAppBar_backgroundTint = 2964;
    public static final int BottomAppBar_fabAlignmentMode = 2965;
    public static final int BottomAppBar_fabCradleMargin = 2966;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 2967;
    public static final int BottomAppBar_fabCradleVerticalOffset = 2968;
    public static final int BottomAppBar_hideOnScroll = 2969;
    /**
     * BottomNavigationView_elevation 2970 is one of six elevation fields here: ActionBar 2758,
     * AppBarLayout 2808, FloatingActionButton 3238, NavigationView 3402 and SnackbarLayout 3457
     * hold the others. The block, 2970 to 2979, ends with menu at 2979, while NavigationView_menu
     * is 3410 and attr's menu 412.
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
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 2980;
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 2981;
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 2982;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 2983;
    public static final int ButtonBarLayout_allowStacking = 2984;
    /**
     * CardView spans 2985 to 2997, 13 entries. The plain contentPadding at 2993 comes before the
     * four directional ones, 2994 to 2997, because a name that is a prefix of another sorts first,
     * and those four then sort Bottom, Left, Right, Top.
     */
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
    /**
     * Chip is 2998 to 3031, 34 entries. rippleColor alone has four constants: Chip 3028,
     * FloatingActionButton 3245, MaterialButton 3324 and attr 448. Chip_closeIcon 3018 and
     * SearchView_closeIcon 3438 likewise share a suffix but not a value.
     */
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
    /**
     * ChipGroup spans 3032 to 3037. ChipGroup_singleLine 3036 is 2570 above attr's singleLine 466,
     * while FlowLayout_flRtl 3256 is 2991 above attr's flRtl 265; there is no single distance
     * between a styleable entry and the attr entry with the same name.
     */
    public static final int ChipGroup_checkedChip = 3032;
    public static final int ChipGroup_chipSpacing = 3033;
    public static final int ChipGroup_chipSpacingHorizontal = 3034;
    public static final int ChipGroup_chipSpacingVertical = 3035;
    public static final int ChipGroup_singleLine = 3036;
    public static final int ChipGroup_singleSelection = 3037;
    /**
     * CollapsingToolbarLayout covers 3038 to 3053 and its _Layout block 3054 and 3055. The seven
     * expandedTitle entries, 3041 to 3047, mirror attr's 240 to 246 one for one, but
     * CollapsingToolbarLayout_title is 3051 while attr's title is 560, a different gap.
     */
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
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 3054;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 3055;
    /**
     * ColorRatingBar spans 3056 to 3059. half_color is 3058 here and 282 in attr, 2776 apart;
     * progress_color is 3059 here and 440 in attr, 2619 apart, so two neighbouring entries map to
     * attr with different gaps.
     */
    public static final int ColorRatingBar_changeable = 3056;
    public static final int ColorRatingBar_empty_color = 3057;
    public static final int ColorRatingBar_half_color = 3058;
    public static final int ColorRatingBar_progress_color = 3059;
    /**
     * ColorStateListItem_alpha 3060 and ColorStateListItem_android_alpha 3061 are separate entries
     * for separate names; alpha sorts first because 'l' comes before 'n'.
     * ConstraintSet_android_alpha, 3128, is a third field with the android_alpha suffix.
     */
    public static final int ColorStateListItem_alpha = 3060;
    public static final int ColorStateListItem_android_alpha = 3061;
    public static final int ColorStateListItem_android_color = 3062;
    public static final int CompoundButton_android_button = 3063;
    public static final int CompoundButton_buttonTint = 3064;
    public static final int CompoundButton_buttonTintMode = 3065;
    /**
     * ConstraintLayout_Layout spans 3066 to 3125, 60 entries, and most suffixes recur in
     * ConstraintSet. Its android_ entries sit 73 below their twins (maxHeight 3066 and 3139);
     * barrierAllowsGoneWidgets to chainUseRtl sit 84 below (3073 and 3157); from
     * constraint_referenced_ids on the gap is 83 (3075 and 3158), because
     * ConstraintLayout_Layout_constraintSet at 3074 has no ConstraintSet twin.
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
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 3075;
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 3076;
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 3077;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 3078;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 3079;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 3080;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 3081;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 3082;
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 3083;
        /**
         * The three circle entries run 3083, 3084 and 3085 here and 3166, 3167 and 3168 in
         * ConstraintSet; constraintCircle sorts ahead of constraintCircleAngle because a name that
         * is a prefix of another comes first.
         */
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle=3084;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius=3085;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio=3086;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf=3087;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf=3088;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin=3089;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end=3090;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent=3091;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default=3092;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max=3093;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min=3094;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent=3095;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias=3096;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle=3097;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight=3098;
        /**
         * The five creator entries are not adjacent: Baseline_creator 3078, Bottom_creator 3080,
         * Left_creator 3099, Right_creator 3102 and Top_creator 3107. Each falls where its edge
         * name sorts, so no value range picks them out; each must be named.
         */
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator=3099;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf=3100;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf=3101;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator=3102;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf=3103;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf=3104;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf=3105;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf=3106;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator=3107;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf=3108;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf=3109;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias=3110;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle=3111;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight=3112;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default=3113;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max=3114;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min=3115;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent=3116;
        /**
         * editor_absoluteX and editor_absoluteY, 3117 and 3118, sit between the width entries and
         * the six goneMargin entries, whose values 3119 to 3124 sort Bottom, End, Left, Right,
         * Start, Top.
         */
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX=3117;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY=3118;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom=3119;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd=3120;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft=3121;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight=3122;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart=3123;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop=3124;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel=3125;
        /**
         * The two placeholder entries, 3126 and 3127, fall between ConstraintLayout_Layout, which
         * ends at 3125, and ConstraintSet, which starts at 3128, because capital 'L' in Layout
         * sorts before small 'p' in placeholder.
         */
        public static final int ConstraintLayout_placeholder_content=3126;
        public static final int ConstraintLayout_placeholder_emptyVisibility=3127;
        /**
         * ConstraintSet spans 3128 to 3207, 80 entries. Its first 27, 3128 to 3154, all start with
         * android_, which sorts ahead of the barrier, chain, constraint and layout names that
         * follow. Entries such as android_rotationX and android_translationZ have no twin in
         * ConstraintLayout_Layout.
         */
        public static final int ConstraintSet_android_alpha=3128;
        public static final int ConstraintSet_android_elevation=3129;
        public static final int ConstraintSet_android_id=3130;
        public static final int ConstraintSet_android_layout_height=3131;
        public static final int ConstraintSet_android_layout_marginBottom=3132;
        public static final int ConstraintSet_android_layout_marginEnd=3133;
        public static final int ConstraintSet_android_layout_marginLeft=3134;
        public static final int ConstraintSet_android_layout_marginRight=3135;
        public static final int ConstraintSet_android_layout_marginStart=3136;
        public static final int ConstraintSet_android_layout_marginTop=3137;
        public static final int ConstraintSet_android_layout_width=3138;
        public static final int ConstraintSet_android_maxHeight=3139;
        public static final int ConstraintSet_android_maxWidth=3140;
        public static final int ConstraintSet_android_minHeight=3141;
        public static final int ConstraintSet_android_minWidth=3142;
        public static final int ConstraintSet_android_orientation=3143;
        public static final int ConstraintSet_android_rotation=3144;
        public static final int ConstraintSet_android_rotationX=3145;
        public static final int ConstraintSet_android_rotationY=3146;
        public static final int ConstraintSet_android_scaleX=3147;
        public static final int ConstraintSet_android_scaleY=3148;
        public static final int ConstraintSet_android_transformPivotX=3149;
        public static final int ConstraintSet_android_transformPivotY=3150;
        public static final int ConstraintSet_android_translationX=3151;
        public static final int ConstraintSet_android_translationY=3152;
        public static final int ConstraintSet_android_translationZ=3153;
        public static final int ConstraintSet_android_visibility=3154;
        /**
         * barrierAllowsGoneWidgets, 3155, follows the last android_ entry, android_visibility at
         * 3154. Its ConstraintLayout_Layout twin is 3071, 84 lower, and the twins of entries from
         * constraint_referenced_ids onward are 83 lower.
         */
        public static final int ConstraintSet_barrierAllowsGoneWidgets=3155;
        public static final int ConstraintSet_barrierDirection=3156;
        public static final int ConstraintSet_chainUseRtl=3157;
        public static final int ConstraintSet_constraint_referenced_ids=3158;
        public static final int ConstraintSet_layout_constrainedHeight=3159;
        public static final int ConstraintSet_layout_constrainedWidth=3160;
        public static final int ConstraintSet_layout_constraintBaseline_creator=3161;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf=3162;
        public static final int ConstraintSet_layout_constraintBottom_creator=3163;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf=3164;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf=3165;
        public static final int ConstraintSet_layout_constraintCircle=3166;
        public static final int ConstraintSet_layout_constraintCircleAngle=3167;
        public static final int ConstraintSet_layout_constraintCircleRadius=3168;
        public static final int ConstraintSet_layout_constraintDimensionRatio=3169;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf=3170;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf=3171;
        public static final int ConstraintSet_layout_constraintGuide_begin=3172;
        public static final int ConstraintSet_layout_constraintGuide_end=3173;
        public static final int ConstraintSet_layout_constraintGuide_percent=3174;
        public static final int ConstraintSet_layout_constraintHeight_default=3175;
        public static final int ConstraintSet_layout_constraintHeight_max=3176;
        public static final int ConstraintSet_layout_constraintHeight_min=3177;
        public static final int ConstraintSet_layout_constraintHeight_percent=3178;
        public static final int ConstraintSet_layout_constraintHorizontal_bias=3179;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle=3180;
        public static final int ConstraintSet_layout_constraintHorizontal_weight=3181;
        public static final int ConstraintSet_layout_constraintLeft_creator=3182;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf=3183;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf=3184;
        public static final int ConstraintSet_layout_constraintRight_creator=3185;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf=3186;
        public static final int ConstraintSet_layout_constraintRight_toRightOf=3187;
        public static final int ConstraintSet_layout_constraintStart_toEndOf=3188;
        public static final int ConstraintSet_layout_constraintStart_toStartOf=3189;
        public static final int ConstraintSet_layout_constraintTop_creator=3190;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf=3191;
        public static final int ConstraintSet_layout_constraintTop_toTopOf=3192;
        public static final int ConstraintSet_layout_constraintVertical_bias=3193;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle=3194;
        public static final int ConstraintSet_layout_constraintVertical_weight=3195;
        public static final int ConstraintSet_layout_constraintWidth_default=3196;
        public static final int ConstraintSet_layout_constraintWidth_max=3197;
        public static final int ConstraintSet_layout_constraintWidth_min=3198;
        public static final int ConstraintSet_layout_constraintWidth_percent=3199;
        public static final int ConstraintSet_layout_editor_absoluteX=3200;
        public static final int ConstraintSet_layout_editor_absoluteY=3201;
        public static final int ConstraintSet_layout_goneMarginBottom=3202;
        public static final int ConstraintSet_layout_goneMarginEnd=3203;
        public static final int ConstraintSet_layout_goneMarginLeft=3204;
        public static final int ConstraintSet_layout_goneMarginRight=3205;
        public static final int ConstraintSet_layout_goneMarginStart=3206;
        public static final int ConstraintSet_layout_goneMarginTop=3207;
        /**
         * The CoordinatorLayout entries break the rising order of the class: the _Layout entries
         * declared here hold 3210 to 3216, while CoordinatorLayout_keylines and
         * CoordinatorLayout_statusBarBackground, declared after them, hold 3208 and 3209. Any step
         * that assumes each field is larger than the one declared above it does not hold here.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity=3210;
        public static final int CoordinatorLayout_Layout_layout_anchor=3211;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity=3212;
        public static final int CoordinatorLayout_Layout_layout_behavior=3213;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges=3214;
        public static final int CoordinatorLayout_Layout_layout_insetEdge=3215;
        public static final int CoordinatorLayout_Layout_layout_keyline=3216;
        /**
         * keylines takes 3208, the value right after ConstraintSet's last, 3207, even though it is
         * declared after 3216; attr's keylines is 325.
         */
        public static final int CoordinatorLayout_keylines=3208;
        public static final int CoordinatorLayout_statusBarBackground=3209;
        /**
         * CustomCalendar holds calendarType 3217 and dateFormat 3218, and CustomCalendarPopUp
         * holds calendarTypePop 3219 and dateFormatPop 3220. The popup names carry Pop, so the two
         * pairs never share a field name, and the calendar entries in the layout group, such as
         * custom_calendar at 0x6ec, are separate constants in another range.
         */
        public static final int CustomCalendar_calendarType=3217;
        public static final int CustomCalendar_dateFormat=3218;
        public static final int CustomCalendarPopUp_calendarTypePop=3219;
        public static final int CustomCalendarPopUp_dateFormatPop=3220;
        /**
         * DesignTheme's two entries, 3221 and 3222, have the same suffixes as
         * MaterialComponentsTheme_bottomSheetDialogTheme 3329 and
         * MaterialComponentsTheme_bottomSheetStyle 3330, 108 apart; each block needs its own
         * constant.
         */
        public static final int DesignTheme_bottomSheetDialogTheme=3221;
        public static final int DesignTheme_bottomSheetStyle=3222;
        public static final int DotsIndicator_dotsColor=3223;
        public static final int DotsIndicator_dotsSize=3224;
        public static final int DotsIndicator_dotsWidthColor=3225;
        public static final int DotsIndicator_dotsWidthFactor=3226;
        /**
         * DrawerArrowToggle spans 3227 to 3234. Three of its suffixes have attr twins at uneven
         * gaps: gapBetweenBars 3232 against 280 (2952), spinBars 3233 against 471 (2762) and
         * thickness 3234 against 551 (2683).
         */
        public static final int DrawerArrowToggle_arrowHeadLength=3227;
        public static final int DrawerArrowToggle_arrowShaftLength=3228;
        public static final int DrawerArrowToggle_barLength=3229;
        public static final int DrawerArrowToggle_color=3230;
        public static final int DrawerArrowToggle_drawableSize=3231;
        public static final int DrawerArrowToggle_gapBetweenBars=3232;
        public static final int DrawerArrowToggle_spinBars=3233;
        public static final int DrawerArrowToggle_thickness=3234;
        /**
         * FloatingActionButton spans 3235 to 3247, with
         * FloatingActionButton_Behavior_Layout_behavior_autoHide alone at 3248. fabCustomSize 3239
         * and fabSize 3240 keep the same order as attr's 251 and 252, since in both groups capital
         * 'C' sorts before capital 'S'.
         */
        public static final int FloatingActionButton_backgroundTint=3235;
        public static final int FloatingActionButton_backgroundTintMode=3236;
        public static final int FloatingActionButton_borderWidth=3237;
        public static final int FloatingActionButton_elevation=3238;
        public static final int FloatingActionButton_fabCustomSize=3239;
        public static final int FloatingActionButton_fabSize=3240;
        public static final int FloatingActionButton_hideMotionSpec=3241;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ=3242;
        public static final int FloatingActionButton_maxImageSize=3243;
        public static final int FloatingActionButton_pressedTranslationZ=3244;
        public static final int FloatingActionButton_rippleColor=3245;
        public static final int FloatingActionButton_showMotionSpec=3246;
        public static final int FloatingActionButton_useCompatPadding=3247;
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide=3248;
        /**
         * FlowLayout spans 3249 to 3258. Its seven fl entries, 3250 to 3256, sit 2991 above attr's
         * flChildSpacing to flRtl, 259 to 265, but FlowLayout_itemSpacing 3257 is 2937 above
         * attr's 320 and FlowLayout_lineSpacing 3258 is 2866 above attr's 392, so that gap holds
         * only for the fl run.
         */
        public static final int FlowLayout_android_gravity=3249;
        public static final int FlowLayout_flChildSpacing=3250;
        public static final int FlowLayout_flChildSpacingForLastRow=3251;
        public static final int FlowLayout_flFlow=3252;
        public static final int FlowLayout_flMaxRows=3253;
        public static final int FlowLayout_flMinChildSpacing=3254;
        public static final int FlowLayout_flRowSpacing=3255;
        public static final int FlowLayout_flRtl=3256;
        public static final int FlowLayout_itemSpacing=3257;
        public static final int FlowLayout_lineSpacing=3258;
        /**
         * FontFamily's six fontProvider entries, 3259 to 3264, pair with attr's 269 to 274 at a
         * gap of 2990, one less than the 2991 of the FlowLayout run just above.
         */
        public static final int FontFamily_fontProviderAuthority=3259;
        public static final int FontFamily_fontProviderCerts=3260;
        public static final int FontFamily_fontProviderFetchStrategy=3261;
        public static final int FontFamily_fontProviderFetchTimeout=3262;
        public static final int FontFamily_fontProviderPackage=3263;
        public static final int FontFamily_fontProviderQuery=3264;
        /**
         * FontFamilyFont holds five android_ entries, 3265 to 3269, then five unprefixed ones with
         * the same suffixes, 3270 to 3274. Each pair is five apart, for example android_ttcIndex
         * 3269 and ttcIndex 3274, and both differ from attr's font 267 and ttcIndex 580.
         */
        public static final int FontFamilyFont_android_font=3265;
        public static final int FontFamilyFont_android_fontStyle=3266;
        public static final int FontFamilyFont_android_fontVariationSettings=3267;
        public static final int FontFamilyFont_android_fontWeight=3268;
        public static final int FontFamilyFont_android_ttcIndex=3269;
        public static final int FontFamilyFont_font=3270;
        public static final int FontFamilyFont_fontStyle=3271;
        public static final int FontFamilyFont_fontVariationSettings=3272;
        public static final int FontFamilyFont_fontWeight=3273;
        public static final int FontFamilyFont_ttcIndex=3274;
        public static final int ForegroundLinearLayout_android_foreground=3275;
        public static final int ForegroundLinearLayout_android_foregroundGravity=3276;
        public static final int ForegroundLinearLayout_foregroundInsidePadding=3277;
        /**
         * GradientColor spans 3278 to 3289, twelve android_ entries in name order, so centerColor,
         * centerX and centerY come first and type, at 3289, last. GradientColorItem adds
         * android_color 3290 and android_offset 3291; android_color also appears as
         * ColorStateListItem_android_color at 3062.
         */
        public static final int GradientColor_android_centerColor=3278;
        public static final int GradientColor_android_centerX=3279;
        public static final int GradientColor_android_centerY=3280;
        public static final int GradientColor_android_endColor=3281;
        public static final int GradientColor_android_endX=3282;
        public static final int GradientColor_android_endY=3283;
        public static final int GradientColor_android_gradientRadius=3284;
        public static final int GradientColor_android_startColor=3285;
        public static final int GradientColor_android_startX=3286;
        public static final int GradientColor_android_startY=3287;
        public static final int GradientColor_android_tileMode=3288;
        public static final int GradientColor_android_type=3289;
        public static final int GradientColorItem_android_color=3290;
        public static final int GradientColorItem_android_offset=3291;
        /**
         * LinearConstraintLayout has one entry, 3292. The android_orientation suffix appears in
         * five blocks with five values: ConstraintLayout_Layout 3070, ConstraintSet 3143, this
         * one, LinearLayoutCompat 3296 and RecyclerView 3421.
         */
        public static final int LinearConstraintLayout_android_orientation=3292;
        /**
         * LinearLayoutCompat spans 3293 to 3301 and its _Layout block 3302 to 3305. In the latter
         * the order is layout_gravity, layout_height, layout_weight, layout_width, so weight at
         * 3304 falls between height and width, which are therefore not adjacent values.
         */
        public static final int LinearLayoutCompat_android_baselineAligned=3293;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex=3294;
        public static final int LinearLayoutCompat_android_gravity=3295;
        public static final int LinearLayoutCompat_android_orientation=3296;
        public static final int LinearLayoutCompat_android_weightSum=3297;
        public static final int LinearLayoutCompat_divider=3298;
        public static final int LinearLayoutCompat_dividerPadding=3299;
        public static final int LinearLayoutCompat_measureWithLargestChild=3300;
        public static final int LinearLayoutCompat_showDividers=3301;
        public static final int LinearLayoutCompat_Layout_android_layout_gravity=3302;
        public static final int LinearLayoutCompat_Layout_android_layout_height=3303;
        public static final int LinearLayoutCompat_Layout_android_layout_weight=3304;
        public static final int LinearLayoutCompat_Layout_android_layout_width=3305;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset=3306;
        public static final int ListPopupWindow_android_dropDownVerticalOffset=3307;
        /**
         * LoadingImageView spans 3308 to 3310: circleCrop first, then imageAspectRatio 3309 and
         * imageAspectRatioAdjust 3310, which pair with attr's 306 and 307 at a gap of 3003.
         */
        public static final int LoadingImageView_circleCrop=3308;
        public static final int LoadingImageView_imageAspectRatio=3309;
        public static final int LoadingImageView_imageAspectRatioAdjust=3310;
        /**
         * MaterialButton spans 3311 to 3326, 16 entries. The four android_inset entries sort
         * Bottom, Left, Right, Top at 3311 to 3314. Its strokeColor 3325 and strokeWidth 3326
         * differ from MaterialCardView's 3327 and 3328 and from attr's 484 and 485.
         */
        public static final int MaterialButton_android_insetBottom=3311;
        public static final int MaterialButton_android_insetLeft=3312;
        public static final int MaterialButton_android_insetRight=3313;
        public static final int MaterialButton_android_insetTop=3314;
        public static final int MaterialButton_backgroundTint=3315;
        public static final int MaterialButton_backgroundTintMode=3316;
        public static final int MaterialButton_cornerRadius=3317;
        public static final int MaterialButton_icon=3318;
        public static final int MaterialButton_iconGravity=3319;
        public static final int MaterialButton_iconPadding=3320;
        public static final int MaterialButton_iconSize=3321;
        public static final int MaterialButton_iconTint=3322;
        public static final int MaterialButton_iconTintMode=3323;
        public static final int MaterialButton_rippleColor=3324;
        public static final int MaterialButton_strokeColor=3325;
        public static final int MaterialButton_strokeWidth=3326;
        public static final int MaterialCardView_strokeColor=3327;
        public static final int MaterialCardView_strokeWidth=3328;
        /**
         * MaterialComponentsTheme spans 3329 to 3360, 32 entries. Its six headline entries, 3351
         * to 3356, pair with attr's textAppearanceHeadline1 to textAppearanceHeadline6 at 528 to
         * 533, a gap of 2823. Its tabStyle, 3346, has a counterpart in attr at 519 but none in the
         * TabLayout block.
         */
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme=3329;
        public static final int MaterialComponentsTheme_bottomSheetStyle=3330;
        public static final int MaterialComponentsTheme_chipGroupStyle=3331;
        public static final int MaterialComponentsTheme_chipStandaloneStyle=3332;
        public static final int MaterialComponentsTheme_chipStyle=3333;
        public static final int MaterialComponentsTheme_colorAccent=3334;
        public static final int MaterialComponentsTheme_colorBackgroundFloating=3335;
        public static final int MaterialComponentsTheme_colorPrimary=3336;
        public static final int MaterialComponentsTheme_colorPrimaryDark=3337;
        public static final int MaterialComponentsTheme_colorSecondary=3338;
        public static final int MaterialComponentsTheme_editTextStyle=3339;
        public static final int MaterialComponentsTheme_floatingActionButtonStyle=3340;
        public static final int MaterialComponentsTheme_materialButtonStyle=3341;
        public static final int MaterialComponentsTheme_materialCardViewStyle=3342;
        public static final int MaterialComponentsTheme_navigationViewStyle=3343;
        public static final int MaterialComponentsTheme_scrimBackground=3344;
        public static final int MaterialComponentsTheme_snackbarButtonStyle=3345;
        public static final int MaterialComponentsTheme_tabStyle=3346;
        public static final int MaterialComponentsTheme_textAppearanceBody1=3347;
        public static final int MaterialComponentsTheme_textAppearanceBody2=3348;
        public static final int MaterialComponentsTheme_textAppearanceButton=3349;
        public static final int MaterialComponentsTheme_textAppearanceCaption=3350;
        public static final int MaterialComponentsTheme_textAppearanceHeadline1=3351;
        public static final int MaterialComponentsTheme_textAppearanceHeadline2=3352;
        public static final int MaterialComponentsTheme_textAppearanceHeadline3=3353;
        public static final int MaterialComponentsTheme_textAppearanceHeadline4=3354;
        public static final int MaterialComponentsTheme_textAppearanceHeadline5=3355;
        public static final int MaterialComponentsTheme_textAppearanceHeadline6=3356;
        public static final int MaterialComponentsTheme_textAppearanceOverline=3357;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1=3358;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2=3359;
        public static final int MaterialComponentsTheme_textInputStyle=3360;
        /**
         * MenuGroup spans 3361 to 3366 and MenuItem 3367 to 3389. android_id has a field in each,
         * 3363 and 3376, and in ConstraintSet (3130), AnimatedStateListDrawableItem (2800) and
         * ViewStubCompat (3595): five values for one suffix.
         */
        public static final int MenuGroup_android_checkableBehavior=3361;
        public static final int MenuGroup_android_enabled=3362;
        public static final int MenuGroup_android_id=3363;
        public static final int MenuGroup_android_menuCategory=3364;
        public static final int MenuGroup_android_orderInCategory=3365;
        public static final int MenuGroup_android_visible=3366;
        /**
         * MenuItem's 23 entries interleave prefixed and unprefixed names by character code:
         * alphabeticModifiers 3370 precedes android_alphabeticShortcut 3371 because 'l' sorts
         * before 'n', and contentDescription 3384 follows android_visible 3383. The thirteen
         * android_ entries, 3371 to 3383, therefore sit in the middle of the block, not at its
         * start.
         */
        public static final int MenuItem_actionLayout=3367;
        public static final int MenuItem_actionProviderClass=3368;
        public static final int MenuItem_actionViewClass=3369;
        public static final int MenuItem_alphabeticModifiers=3370;
        public static final int MenuItem_android_alphabeticShortcut=3371;
        public static final int MenuItem_android_checkable=3372;
        public static final int MenuItem_android_checked=3373;
        public static final int MenuItem_android_enabled=3374;
        public static final int MenuItem_android_icon=3375;
        public static final int MenuItem_android_id=3376;
        public static final int MenuItem_android_menuCategory=3377;
        public static final int MenuItem_android_numericShortcut=3378;
        public static final int MenuItem_android_onClick=3379;
        public static final int MenuItem_android_orderInCategory=3380;
        public static final int MenuItem_android_title=3381;
        public static final int MenuItem_android_titleCondensed=3382;
        public static final int MenuItem_android_visible=3383;
        public static final int MenuItem_contentDescription=3384;
        public static final int MenuItem_iconTint=3385;
        public static final int MenuItem_iconTintMode=3386;
        public static final int MenuItem_numericModifiers=3387;
        public static final int MenuItem_showAsAction=3388;
        public static final int MenuItem_tooltipText=3389;
        /**
         * MenuView spans 3390 to 3398: seven android_ entries, then preserveIconSpacing 3397 and
         * subMenuArrow 3398, whose attr twins are 436 and 486.
         */
        public static final int MenuView_android_headerBackground=3390;
        public static final int MenuView_android_horizontalDivider=3391;
        public static final int MenuView_android_itemBackground=3392;
        public static final int MenuView_android_itemIconDisabledAlpha=3393;
        public static final int MenuView_android_itemTextAppearance=3394;
        public static final int MenuView_android_verticalDivider=3395;
        public static final int MenuView_android_windowAnimationStyle=3396;
        public static final int MenuView_preserveIconSpacing=3397;
        public static final int MenuView_subMenuArrow=3398;
        /**
         * NavigationView spans 3399 to 3410. Its itemBackground 3404, itemIconTint 3407 and
         * itemTextColor 3409 share suffixes with BottomNavigationView's 2971, 2974 and 2977 and
         * with attr's 313, 318 and 324; each is a separate literal.
         */
        public static final int NavigationView_android_background=3399;
        public static final int NavigationView_android_fitsSystemWindows=3400;
        public static final int NavigationView_android_maxWidth=3401;
        public static final int NavigationView_elevation=3402;
        public static final int NavigationView_headerLayout=3403;
        public static final int NavigationView_itemBackground=3404;
        public static final int NavigationView_itemHorizontalPadding=3405;
        public static final int NavigationView_itemIconPadding=3406;
        public static final int NavigationView_itemIconTint=3407;
        public static final int NavigationView_itemTextAppearance=3408;
        public static final int NavigationView_itemTextColor=3409;
        public static final int NavigationView_menu=3410;
        public static final int PopupWindow_android_popupAnimationStyle=3411;
        public static final int PopupWindow_android_popupBackground=3412;
        public static final int PopupWindow_overlapAnchor=3413;
        /**
         * state_above_anchor is 3414 here, alone in its block, and 477 in attr, where it opens the
         * run of five state_ names, 477 to 481.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor=3414;
    /**
     * PxBlurringView spans 3415 to 3417. Its blurRadius and downsampleFactor entries are unrelated
     * to the integer group's default_blur_radius and default_downsample_factor at 0x6b6 and 0x6b7,
     * that is 1718 and 1719; overlayColor 3417 pairs with attr's 420.
     */
    public static final int PxBlurringView_blurRadius = 3415;

    public static final int PxBlurringView_downsampleFactor = 3416;

    public static final int PxBlurringView_overlayColor = 3417;

    /**
     * RecycleListView holds 3418 and 3419 as neighbours. attr's paddingBottomNoButtons and
     * paddingTopNoTitle are 421 and 424, with paddingEnd 422 and paddingStart 423 between them, so
     * that pair is not adjacent in attr.
     */
    public static final int RecycleListView_paddingBottomNoButtons = 3418;

    public static final int RecycleListView_paddingTopNoTitle = 3419;

    /**
     * RecyclerView spans 3420 to 3430. fastScrollEnabled 3422 and the four fastScroll drawable
     * entries, 3423 to 3426, pair with attr's 253 to 257 at a gap of 3169.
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

    /**
     * RobotoStyles_font_face is 3431, while attr's font_face is 278. In attr the underscore makes
     * font_face sort after fontWeight, which is why it follows 277 there.
     */
    public static final int RobotoStyles_font_face = 3431;

    public static final int ScrimInsetsFrameLayout_insetForeground = 3432;

    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 3433;

    /**
     * SearchView spans 3434 to 3450, 17 entries. SearchView_closeIcon 3438 matches Chip_closeIcon
     * 3018 only by suffix, and the id group's search ids, such as search_close_btn at 0x665, lie
     * in another range altogether.
     */
    public static final int SearchView_android_focusable = 3434;

    public static final int SearchView_android_imeOptions = 3435;

    public static final int SearchView_android_inputType = 3436;

    public static final int SearchView_android_maxWidth = 3437;

    public static final int SearchView_closeIcon = 3438;

    public static final int SearchView_commitIcon = 3439;

    public static final int SearchView_defaultQueryHint = 3440;

    public static final int SearchView_goIcon = 3441;

    public static final int SearchView_iconifiedByDefault = 3442;

    public static final int SearchView_layout = 3443;

    public static final int SearchView_queryBackground = 3444;

    public static final int SearchView_queryHint = 3445;

    public static final int SearchView_searchHintIcon = 3446;

    public static final int SearchView_searchIcon = 3447;

    public static final int SearchView_submitBackground = 3448;

    public static final int SearchView_suggestionRowLayout = 3449;

    public static final int SearchView_voiceIcon = 3450;

    /**
     * SignInButton's three entries, 3451 to 3453, follow SearchView; scopeUris at 3453 pairs with
     * attr's 449, 3004 lower.
     */
    public static final int SignInButton_buttonSize = 3451;

    public static final int SignInButton_colorScheme = 3452;

    public static final int SignInButton_scopeUris = 3453;

    /**
     * Snackbar holds snackbarButtonStyle 3454 and snackbarStyle 3455, and SnackbarLayout follows
     * at 3456 to 3458. MaterialComponentsTheme_snackbarButtonStyle at 3345 and attr's 468 and 469
     * are further constants for the same two suffixes.
     */
    public static final int Snackbar_snackbarButtonStyle = 3454;

    public static final int Snackbar_snackbarStyle = 3455;

    public static final int SnackbarLayout_android_maxWidth = 3456;

    public static final int SnackbarLayout_elevation = 3457;

    public static final int SnackbarLayout_maxActionInlineWidth = 3458;

    /**
     * Spinner spans 3459 to 3463. popupTheme has four fields with four values: Spinner 3463,
     * ActionBar 2768, Toolbar 3573 and attr 434.
     */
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

    /**
     * StateListDrawableItem holds only android_drawable, 3470, right after the six
     * StateListDrawable entries; AnimatedStateListDrawableItem, by contrast, has both
     * android_drawable 2799 and android_id 2800.
     */
    public static final int StateListDrawableItem_android_drawable = 3470;

    /**
     * SwitchCompat spans 3471 to 3484, 14 entries. android_textOff 3471 precedes android_textOn
     * 3472 since 'f' sorts before 'n', and SwitchCompat_android_thumb 3473 differs from
     * AppCompatSeekBar_android_thumb 2821.
     */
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

    /**
     * TabItem holds three android_ entries, 3485 to 3487, separate from the TabLayout block that
     * follows at 3488.
     */
    public static final int TabItem_android_icon = 3485;

    public static final int TabItem_android_layout = 3486;

    public static final int TabItem_android_text = 3487;

    /**
     * TabLayout spans 3488 to 3512, 25 entries. tabMode has three constants: TabLayout_tabMode
     * 3502, attr's tabMode 511 and the id group's tabMode 0x67f, which is 1663. Against attr,
     * tabBackground to tabSelectedTextColor sit 2991 apart but tabTextAppearance onward only 2990,
     * because attr places tabStyle, 519, in between.
     */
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
     * TextAppearance spans 3513 to 3525. It has android_fontFamily 3513 and fontFamily 3524 as
     * distinct entries, and AppCompatTextView_fontFamily 2839 and attr's 268 are two more;
     * textAllCaps likewise is 3525 here, 2842 in AppCompatTextView and 523 in attr.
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

    /**
     * TextInputLayout spans 3526 to 3553, 28 entries, from android_hint at 3526 to
     * passwordToggleTintMode at 3553.
     */
    public static final int TextInputLayout_android_hint = 3526;

    public static final int TextInputLayout_android_textColorHint = 3527;

    public static final int TextInputLayout_boxBackgroundColor = 3528;

    public static final int TextInputLayout_boxBackgroundMode = 3529;

    public static final int TextInputLayout_boxCollapsedPaddingTop = 3530;

    /**
     * The four boxCornerRadius entries, 3531 to 3534, sort BottomEnd, BottomStart, TopEnd,
     * TopStart, so walking them by value gives that order rather than going round the box.
     */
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

    /**
     * The five passwordToggle entries, 3549 to 3553, pair with attr's 428 to 432 at a gap of 3121
     * and close the block; ThemeEnforcement starts at 3554.
     */
    public static final int TextInputLayout_passwordToggleContentDescription = 3549;

    public static final int TextInputLayout_passwordToggleDrawable = 3550;

    public static final int TextInputLayout_passwordToggleEnabled = 3551;

    public static final int TextInputLayout_passwordToggleTint = 3552;

    public static final int TextInputLayout_passwordToggleTintMode = 3553;

    /**
     * ThemeEnforcement spans 3554 to 3556; its android_textAppearance at 3554 is one more field
     * with that suffix, beside AppCompatTextHelper 2831, AppCompatTextView 2832 and Chip 3002.
     */
    public static final int ThemeEnforcement_android_textAppearance = 3554;

    public static final int ThemeEnforcement_enforceMaterialTheme = 3555;

    public static final int ThemeEnforcement_enforceTextAppearance = 3556;

    /**
     * Toolbar spans 3557 to 3585, 29 entries, the same count as ActionBar. Toolbar_title at 3577
     * shares its name ending with ActionBar_title 2773, CollapsingToolbarLayout_title 3051,
     * MenuItem_android_title 3381, attr's title 560 and the id group's title 0x68c, or 1676.
     */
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

    /**
     * Toolbar_titleMargin 3578 and Toolbar_titleMargins 3583 differ by one letter and five values:
     * the directional titleMarginBottom, End, Start and Top take 3579 to 3582 between them, since
     * capital letters sort before small 's'. attr has the same layout, titleMargin 562 and
     * titleMargins 567.
     */
    public static final int Toolbar_titleMargin = 3578;

    public static final int Toolbar_titleMarginBottom = 3579;

    public static final int Toolbar_titleMarginEnd = 3580;

    public static final int Toolbar_titleMarginStart = 3581;

    public static final int Toolbar_titleMarginTop = 3582;

    public static final int Toolbar_titleMargins = 3583;

    public static final int Toolbar_titleTextAppearance = 3584;

    public static final int Toolbar_titleTextColor = 3585;

    /**
     * VerticalSeekBar_seekBarRotation is a one-entry block at 3586; attr's seekBarRotation is 456.
     */
    public static final int VerticalSeekBar_seekBarRotation = 3586;

    /**
     * View spans 3587 to 3591. View_android_theme 3588 and View_theme 3591 are separate entries,
     * attr's theme is 550, and View_paddingEnd 3589 and View_paddingStart 3590 pair with attr's
     * 422 and 423.
     */
    public static final int View_android_focusable = 3587;

    public static final int View_android_theme = 3588;

    public static final int View_paddingEnd = 3589;

    public static final int View_paddingStart = 3590;

    public static final int View_theme = 3591;

    /**
     * ViewBackgroundHelper holds 3592 to 3594. backgroundTint and backgroundTintMode here, 3593
     * and 3594, have counterparts in FloatingActionButton (3235, 3236) and MaterialButton (3315,
     * 3316), and BottomAppBar_backgroundTint is 2964.
     */
    public static final int ViewBackgroundHelper_android_background = 3592;

    public static final int ViewBackgroundHelper_backgroundTint = 3593;

    public static final int ViewBackgroundHelper_backgroundTintMode = 3594;

    /**
     * ViewStubCompat closes the block at 3595 to 3597; 3597 is the largest value in styleable and
     * in R2 as a whole.
     */
    public static final int ViewStubCompat_android_id = 3595;

    public static final int ViewStubCompat_android_inflatedId = 3596;

    public static final int ViewStubCompat_android_layout = 3597;

  }
// Holds the nested resource-id classes styleable and style, which map style and
// attribute names to their numeric ids.
  public static final class style {
    /**
     * The style group spans 2213 to 2360, 148 entries, in character-code order of the full name,
     * so an underscore sorts after any capital letter but before any small one.
     * AlertDialog_AppCompat at 2213 comes first, and it is a separate constant from styleable
     * entries with the same prefix, such as AlertDialog_android_layout at 2785.
     */
    public static final int AlertDialog_AppCompat = 2213;

    public static final int AlertDialog_AppCompat_Light = 2214;

    public static final int Animation_AppCompat_Dialog = 2215;

    public static final int Animation_AppCompat_DropDownUp = 2216;

    public static final int Animation_AppCompat_Tooltip = 2217;

    public static final int Animation_Design_BottomSheetDialog = 2218;

    /**
     * The three AppTheme entries, 2219 to 2221, sit between the Animation entries and the Base_
     * run that starts at 2222; AppTheme sorts after Animation because 'p' comes after 'n'.
     */
    public static final int AppTheme = 2219;

    public static final int AppTheme_AppBarOverlay = 2220;

    public static final int AppTheme_PopupOverlay = 2221;

    /**
     * Every entry from here to the end of the group is a Base_ name, so the Base_ run covers 2222
     * to 2360, 139 of the 148 style values.
     */
    public static final int Base_AlertDialog_AppCompat = 2222;

    public static final int Base_AlertDialog_AppCompat_Light = 2223;

    public static final int Base_Animation_AppCompat_Dialog = 2224;

    public static final int Base_Animation_AppCompat_DropDownUp = 2225;

    public static final int Base_Animation_AppCompat_Tooltip = 2226;

    public static final int Base_CardView = 2227;

    public static final int Base_DialogWindowTitleBackground_AppCompat = 2228;

    /**
     * Base_DialogWindowTitleBackground_AppCompat is 2228 and Base_DialogWindowTitle_AppCompat
     * 2229: the longer name comes first because capital 'B' sorts before '_'.
     */
    public static final int Base_DialogWindowTitle_AppCompat = 2229;

    /**
     * The Base_TextAppearance_AppCompat names run 2230 to 2274, 45 entries; the
     * Base_TextAppearance_Widget_AppCompat names follow at 2275 to 2277 because 'W' sorts after
     * 'A'.
     */
    public static final int Base_TextAppearance_AppCompat = 2230;

    public static final int Base_TextAppearance_AppCompat_Body1 = 2231;

    public static final int Base_TextAppearance_AppCompat_Body2 = 2232;

    public static final int Base_TextAppearance_AppCompat_Button = 2233;

    public static final int Base_TextAppearance_AppCompat_Caption = 2234;

    /**
     * Display1 to Display4 take 2235 to 2238 in digit order, which matches numeric order here only
     * because each number is a single character.
     */
    public static final int Base_TextAppearance_AppCompat_Display1 = 2235;

    public static final int Base_TextAppearance_AppCompat_Display2 = 2236;

    public static final int Base_TextAppearance_AppCompat_Display3 = 2237;

    public static final int Base_TextAppearance_AppCompat_Display4 = 2238;

    public static final int Base_TextAppearance_AppCompat_Headline = 2239;

    public static final int Base_TextAppearance_AppCompat_Inverse = 2240;

    public static final int Base_TextAppearance_AppCompat_Large = 2241;

    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2242;

    /**
     * Two styles end in Widget_PopupMenu_Large: this one under Light_ at 2243 and
     * Base_TextAppearance_AppCompat_Widget_PopupMenu_Large at 2271. The Light_ segment, not the
     * ending, separates their values.
     */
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
     * Base_ThemeOverlay entries, 2278 to 2286, precede the Base_Theme_ entries starting at 2287,
     * since capital 'O' sorts before '_'; a prefix match on Base_Theme without the trailing
     * underscore would catch both runs.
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

    /**
     * Base_Theme_AppCompat_Dialog 2289, Base_Theme_AppCompat_DialogWhenLarge 2290 and
     * Base_Theme_AppCompat_Dialog_Alert 2291 show the same rule: 'W' sorts before '_', so
     * DialogWhenLarge lands between Dialog and its underscored variants.
     */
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

    /**
     * Base_Theme_MaterialComponents spans 2301 to 2317, 17 entries, after the AppCompat themes at
     * 2287 to 2300 because 'M' follows 'A'.
     */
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
     * The versioned Base_V entries, 2318 to 2353, compare their numbers as text: V11, V12, V14,
     * V21, V22, V23, V26, V28 and then V7, because the character '7' comes after '2'. The V7
     * entries are therefore the highest of the run, not the lowest.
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

    /**
     * The eight V7 entries take 2346 to 2353 and include three Widget styles,
     * AutoCompleteTextView, EditText and Toolbar; V12 holds the first two at 2321 and 2322, and
     * V26 a Toolbar at 2343.
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2346;

    public static final int Base_V7_Theme_AppCompat = 2347;

    public static final int Base_V7_Theme_AppCompat_Dialog = 2348;

    public static final int Base_V7_Theme_AppCompat_Light = 2349;

    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2350;

    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2351;

    public static final int Base_V7_Widget_AppCompat_EditText = 2352;

    public static final int Base_V7_Widget_AppCompat_Toolbar = 2353;

    /**
     * Base_Widget_AppCompat entries start at 2354 and end at 2360 with
     * Base_Widget_AppCompat_ActionButton_CloseMode, the top value of the style group; styleable
     * begins at 2746.
     */
    public static final int Base_Widget_AppCompat_ActionBar = 2354;

    public static final int Base_Widget_AppCompat_ActionBar_Solid = 2355;

    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2356;

    public static final int Base_Widget_AppCompat_ActionBar_TabText = 2357;

    public static final int Base_Widget_AppCompat_ActionBar_TabView = 2358;

    public static final int Base_Widget_AppCompat_ActionButton = 2359;

    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2360;

  }
/**
 * Resource ID constants grouped by resource type.
 */

	/**
	 * The four groups together use 430 consecutive values, 0x578 through 0x725, with no gaps and
	 * no value shared between two constants. This is why code can switch on constants from
	 * different groups without a duplicate case label. Values rise from id to integer to layout
	 * to menu, the reverse of the order the groups appear in this file. Menu holds the top three,
	 * 0x723 to 0x725. Because the fields are static final compile-time constants, Java copies each
	 * value into every class that reads it. Changing a value therefore takes effect only in
	 * classes recompiled against the new one.
	 */
  public static final class menu {

		/**
		 * @attr description
		 *  Contains Details,Cancel,Modify option menu
		 */
		public static final int bookings_details_menu = 0x723;

		/**
		 * @attr description
		 *  Menu item bookmark.
		 */
		public static final int options_menu = 0x724;

		/**
		 * @attr description
		 *  Menu item block or Cancel quototions.Open quototions. Mark block.UnMark block.
		 */
		public static final int quotes_multi_select_menu = 0x725;
  }

	/**
	 * The layout group holds 97 entries, 0x6c2 through 0x722. A name here can match one in id
	 * with a different value. design_menu_item_action_area is 0x6f5 here and 0x5d4 in id. Keep
	 * the group qualifier on such names, since statically importing both groups makes the bare
	 * name ambiguous.
	 */
  public static final class layout {

		/**
		 * @attr description Title alone bar layout.
		 */
		public static final int abc_action_bar_title_item = 0x6c2;

		/**
		 * @attr description
		 *  Action bar layout for child activities.
		 */
		public static final int abc_action_bar_up_container = 0x6c3;

		/**
		 * @attr description
		 *  Actionbar list navigation layout.
		 */
		public static final int abc_action_bar_view_list_nav_layout = 0x6c4;

		/**
		 * @attr description
		 *  menu item for an action bra.
		 */
		public static final int abc_action_menu_item_layout = 0x6c5;

		/**
		 * @attr description
		 *  Layout for action bar menu layout
		 */
		public static final int abc_action_menu_layout = 0x6c6;

		/**
		 * @attr description
		 *  Action mode bar.
		 */
		public static final int abc_action_mode_bar = 0x6c7;

		/**
		 * @attr description
		 *  Action mode bar close layout .
		 */
		public static final int abc_action_mode_close_item_material = 0x6c8;

		/**
		 * @attr description Activity chooser view.
		 */
		public static final int abc_activity_chooser_view = 0x6c9;

		/**
		 * @attr description
		 *  List item for avtivity chosser view.
		 */
		public static final int abc_activity_chooser_view_list_item = 0x6ca;

		/**
		 * @attr description
		 *  Button bar for an alert dialog
		 */
		public static final int abc_alert_dialog_button_bar_material = 0x6cb;

		/**
		 * @attr description
		 *  Alert dialog.
		 */
		public static final int abc_alert_dialog_material = 0x6cc;

		/**
		 * @attr description
		 *  Title of alert dialog.
		 */
		public static final int abc_alert_dialog_title_material = 0x6cd;

		/**
		 * @attr description
		 *  Cascading menu item.
		 */
		public static final int abc_cascading_menu_item_layout = 0x6ce;

		/**
		 * @attr description
		 *  Dialog title
		 */
		public static final int abc_dialog_title_material = 0x6cf;

		/**
		 * @attr description
		 *  Expaned menu.
		 */
		public static final int abc_expanded_menu_layout = 0x6d0;

		/**
		 * @attr description
		 *  List menu item checkbox layout 
		 */
		public static final int abc_list_menu_item_checkbox = 0x6d1;

		/**
		 * @attr description
		 *  Lisy menu item icon
		 */
		public static final int abc_list_menu_item_icon = 0x6d2;

		/**
		 * @attr description
		 *  List menu item layout.
		 */
		public static final int abc_list_menu_item_layout = 0x6d3;

		/**
		 * @attr description
		 *  List menu item radio layout
		 */
		public static final int abc_list_menu_item_radio = 0x6d4;

		/**
		 * @attr description
		 *  Popup menu header for  item.
		 */
		public static final int abc_popup_menu_header_item_layout = 0x6d5;

		/**
		 * @attr description Popup menu item.
		 */
		public static final int abc_popup_menu_item_layout = 0x6d6;

		/**
		 * @attr description
		 *  Screen content include
		 */
		public static final int abc_screen_content_include = 0x6d7;

		/**
		 * @attr description Screen simple.
		 */
		public static final int abc_screen_simple = 0x6d8;

		/**
		 * @attr description
		 *  Screen simple overlay
		 */
		public static final int abc_screen_simple_overlay_action_mode = 0x6d9;

		/**
		 * @attr description
		 *  Screen toolbar
		 */
		public static final int abc_screen_toolbar = 0x6da;

		/**
		 * @attr description
		 *  Search drop down.
		 */
		public static final int abc_search_dropdown_item_icons_2line = 0x6db;

		/**
		 * @attr description Search view.
		 */
		public static final int abc_search_view = 0x6dc;

		/**
		 * @attr description
		 *  Select dialog material.
		 */
		public static final int abc_select_dialog_material = 0x6dd;

		/**
		 * @attr description Tool tip.
		 */
		public static final int abc_tooltip = 0x6de;

		/**
		 * @attr description Browser action context menu page
		 */
		public static final int browser_actions_context_menu_page = 0x6df;

		/**
		 * @attr description
		 *  Browser action context menu row.
		 */
		public static final int browser_actions_context_menu_row = 0x6e0;

		/**
		 * @attr description
		 *  Calendar swipe item.
		 */
		public static final int calendar_swipe_item = 0x6e1;

		/**
		 * @attr description
		 *  Chat bubble left layout.
		 */
		public static final int chat_bubble_left = 0x6e2;

		/**
		 * chat_bubble_left_po, 0x6e3 or 1763, sits between chat_bubble_left 0x6e2 and
		 * chat_bubble_left_po_book 0x6e4: a name that is a prefix of another sorts first, so each
		 * longer form lands right after its shorter one.
		 */
		public static final int chat_bubble_left_po = 0x6e3;

		/**
		 * @attr description
		 *  Chat bubble left po message booked.
		 */
		public static final int chat_bubble_left_po_book = 0x6e4;

		/**
		 * @attr description
		 *  md Chat bubble right blue layout
		 */
		public static final int chat_bubble_right_blue = 0x6e5;

		/**
		 * @attr description
		 *  Chat bubble right gray layout.
		 */
		public static final int chat_bubble_right_gray = 0x6e6;

		/**
		 * chat_bubble_right_po is 0x6e7, after right_blue 0x6e5 and right_gray 0x6e6 in letter
		 * order b, g, p. The left and right sets differ in their endings, so no right layout can
		 * be reached from a left one by a fixed step.
		 */
		public static final int chat_bubble_right_po = 0x6e7;

		/**
		 * @attr description
		 *  Content to show the capacity change chat layout
		 */
		public static final int chat_capacity_change = 0x6e8;

		/**
		 * @attr description Content to show date change.
		 */
		public static final int chat_date_change = 0x6e9;

		/**
		 * @attr description Chat top message.
		 */
		public static final int chat_top_into_layout = 0x6ea;

		/**
		 * @attr description
		 *  Color tag item.
		 */
		public static final int color_tag_item = 0x6eb;

		/**
		 * @attr description
		 *  Custom calendar layout.
		 */
		public static final int custom_calendar = 0x6ec;

		/**
		 * @attr description
		 *  Custom calendar view pager items.
		 */
		public static final int custom_calendar_viewpager_item = 0x6ed;

		/**
		 * @attr description
		 *  Custom Keyboard layout.
		 */
		public static final int custom_keyboard_layout = 0x6ee;

		/**
		 * @attr description
		 *  Design bottom navigation item.
		 */
		public static final int design_bottom_navigation_item = 0x6ef;

		/**
		 * @attr description
		 *  BottomSheet Layout.
		 */
		public static final int design_bottom_sheet_dialog = 0x6f0;

		/**
		 * @attr description Design snack bar.
		 */
		public static final int design_layout_snackbar = 0x6f1;

		/**
		 * @attr description Design snack bar.
		 */
		public static final int design_layout_snackbar_include = 0x6f2;

		/**
		 * @attr description
		 *  Tab icon layout
		 */
		public static final int design_layout_tab_icon = 0x6f3;

		/**
		 * @attr description Tab text layout
		 */
		public static final int design_layout_tab_text = 0x6f4;

		/**
		 * @attr description Menu item action area
		 */
		public static final int design_menu_item_action_area = 0x6f5;

		/**
		 * @attr description
		 *  Navigation menu item.
		 */
		public static final int design_navigation_item = 0x6f6;

		/**
		 * @attr description Header for the navigation menu.
		 */
		public static final int design_navigation_item_header = 0x6f7;

		/**
		 * @attr description
		 *  Separator for the navigation menu
		 */
		public static final int design_navigation_item_separator = 0x6f8;

		/**
		 * @attr description Sub Header for the navigation menu 
		 */
		public static final int design_navigation_item_subheader = 0x6f9;

		/**
		 * @attr description Navigation Menu.
		 */
		public static final int design_navigation_menu = 0x6fa;

		/**
		 * @attr description
		 *  Item on the navigation menu
		 */
		public static final int design_navigation_menu_item = 0x6fb;

		/**
		 * @attr description
		 *  Layout to handle the icon
		 */
		public static final int design_text_input_password_icon = 0x6fc;

		/**
		 * This layout entry (0x6fd) is unrelated in value to the view id dot in id (0x5d8). One
		 * cannot be derived from the other.
		 */
		public static final int dot_layout = 0x6fd;

		/**
		 * @attr description
		 *  Fragment color tag pop up dialog.
		 */
		public static final int fragment_color_tag_popup_dialog = 0x6fe;

		/**
		 * @attr description
		 *  Fragment current time error dialog.
		 */
		public static final int fragment_current_time_error_dialog = 0x6ff;

		/**
		 * @attr description
		 *  Filter category item.
		 */
		public static final int item_filter_category_item = 0x700;

		/**
		 * @attr description Filter date item.
		 */
		public static final int item_filter_date_item = 0x701;

		/**
		 * @attr description Filter items.
		 */
		public static final int item_filter_items = 0x702;

		/**
		 * layout_app_bar_home_activity is 0x703, or 1795, in the layout range; the id group's
		 * app_bar_layout, 0x596 or 1430, uses similar words for a different constant, and passing
		 * one where the other belongs hands over a number from the wrong range.
		 */
		public static final int layout_app_bar_home_activity = 0x703;

		/**
		 * layout_app_bar_sign_in follows at 0x704, since 'h' sorts before 's'.
		 */
		public static final int layout_app_bar_sign_in = 0x704;

		/**
		 * @attr description
		 *  Child item in calendar.
		 */
		public static final int layout_calendar_day_item = 0x705;

		/**
		 * @attr description
		 *  Layout calendar pop up.
		 */
		public static final int layout_calender_popup = 0x706;

		/**
		 * @attr description Layout calendar pop up.
		 */
		public static final int layout_custom_calendar_popup = 0x707;

		/**
		 * @attr description Layout custom calendar.
		 */
		public static final int layout_custom_calender_view = 0x708;

		/**
		 * @attr description
		 *  Progress bar
		 */
		public static final int layout_progressbar = 0x709;

		/**
		 * @attr description
		 *  Layout for trip status.
		 */
		public static final int layout_trip_status = 0x70a;

		/**
		 * @attr description Layout snackbar
		 */
		public static final int mtrl_layout_snackbar = 0x70b;

		/**
		 * @attr description Layout mtrl_layout_snackbar include
		 */
		public static final int mtrl_layout_snackbar_include = 0x70c;

		/**
		 * @attr description Notification action layout
		 */
		public static final int notification_action = 0x70d;

		/**
		 * @attr description Notification action tomb stone
		 */
		public static final int notification_action_tombstone = 0x70e;

		/**
		 * @attr description Notification layout
		 */
		public static final int notification_layout = 0x70f;

		/**
		 * @attr description Notification media action
		 */
		public static final int notification_media_action = 0x710;

		/**
		 * @attr description Cancel notification
		 */
		public static final int notification_media_cancel_action = 0x711;

		/**
		 * @attr description Notification media template
		 */
		public static final int notification_template_big_media = 0x712;

		/**
		 * @attr description Notification big media template
		 */
		public static final int notification_template_big_media_custom = 0x713;

		/**
		 * @attr description Notification big media template
		 */
		public static final int notification_template_big_media_narrow = 0x714;

		/**
		 * @attr description
		 *  Notification template big media.
		 */
		public static final int notification_template_big_media_narrow_custom = 0x715;

		/**
		 * @attr description
		 *  Notification big media
		 */
		public static final int notification_template_custom_big = 0x716;

		/**
		 * @attr description Notification template group icon
		 */
		public static final int notification_template_icon_group = 0x717;

		/**
		 * @attr description Notification template media
		 */
		public static final int notification_template_lines_media = 0x718;

		/**
		 * notification_template_media is 0x719, between notification_template_lines_media 0x718
		 * and notification_template_media_custom 0x71a. The notification_template names take
		 * eleven values, 0x712 to 0x71c, and each ending such as big_media, big_media_custom or
		 * media_custom has its own.
		 */
		public static final int notification_template_media = 0x719;

		/**
		 * @attr description
		 *  Notification template media cusom
		 */
		public static final int notification_template_media_custom = 0x71a;

		/**
		 * This layout entry (0x71b) is a different constant from the view id chronometer in id
		 * (0x5bd). Inflating this layout and looking up a child needs the id value, not this
		 * one.
		 */
		public static final int notification_template_part_chronometer = 0x71b;

		/**
		 * @attr description Notification template part time
		 */
		public static final int notification_template_part_time = 0x71c;

		/**
		 * @attr description
		 *  Select dialog item
		 */
		public static final int select_dialog_item_material = 0x71d;

		/**
		 * @attr description
		 *  Select multi choice
		 */
		public static final int select_dialog_multichoice_material = 0x71e;

		/**
		 * @attr description Select singel choice
		 */
		public static final int select_dialog_singlechoice_material = 0x71f;

		/**
		 * @attr description
		 *  sort menu item layout
		 */
		public static final int sort_menu_item_layout = 0x720;

		/**
		 * @attr description
		 *  Support simple dropdown item.
		 */
		public static final int support_simple_spinner_dropdown_item = 0x721;

		/**
		 * @attr description Tool tip.
		 */
		public static final int tooltip = 0x722;
  }

  /**
   * The integer group spans 0x6b0 to 0x6c1, 1712 to 1729, eighteen entries, directly after id's
   * last value 0x6af and directly before layout's first 0x6c2. Its values step by one in name
   * order whatever the name says: hide_password_duration 0x6bb and show_password_duration 0x6c0
   * are five apart only because four mtrl_ names sort between them.
   */
  public static final class integer {

		/**
		 * @attr description
		 *  default duration setting for the current platform.
		 */
		public static final int abc_config_activityDefaultDur = 0x6b0;

		/**
		 * @attr description
		 *  Short duration setting time for the current platform
		 */
		public static final int abc_config_activityShortDur = 0x6b1;

		/**
		 * @attr description Duration setting for the app bar elevation animation
		 */
		public static final int app_bar_elevation_anim_duration = 0x6b2;

		/**
		 * @attr description  Slide duration for bottom sheet.
		 */
		public static final int bottom_sheet_slide_duration = 0x6b3;

		public static final int cancel_button_image_alpha = 0x6b4;

		/**
		 * config_tooltipAnimTime, 0x6b5 or 1717, is an integer-group constant; the anim group's
		 * tooltip_enter and tooltip_exit, 22 and 23, and abc_tooltip_enter and abc_tooltip_exit,
		 * 11 and 12, are separate constants in another range.
		 */
		public static final int config_tooltipAnimTime = 0x6b5;

		/**
		 * default_blur_radius 0x6b6 and default_downsample_factor 0x6b7 are neighbours here
		 * because b sorts before d, and cancel_button_image_alpha 0x6b4 and config_tooltipAnimTime
		 * 0x6b5 precede them for the same reason.
		 */
		public static final int default_blur_radius = 0x6b6;

		public static final int default_downsample_factor = 0x6b7;

		/**
		 * @attr description
		 *  Maximum no. of lines in snackbar text.
		 */
		public static final int design_snackbar_text_max_lines = 0x6b8;

		/**
		 * design_tab_indicator_anim_duration_ms 0x6b9 and mtrl_tab_indicator_anim_duration_ms
		 * 0x6bf, 1721 and 1727, share all but their first word yet are two constants six apart;
		 * switching between them means switching names, not adjusting a number.
		 */
		public static final int design_tab_indicator_anim_duration_ms = 0x6b9;

		/**
		 * @attr description
		 *  Setting for Version of the google play services SDK
		 */
		public static final int google_play_services_version = 0x6ba;

		/**
		 * @attr description
		 *  Hide password duration by default.
		 */
		public static final int hide_password_duration = 0x6bb;

		/**
		 * @attr description Button animation delay.
		 */
		public static final int mtrl_btn_anim_delay_ms = 0x6bc;

		/**
		 * @attr description
		 *  Button animation duration.
		 */
		public static final int mtrl_btn_anim_duration_ms = 0x6bd;

		/**
		 * @attr description
		 *  Chip animation duration
		 */
		public static final int mtrl_chip_anim_duration = 0x6be;

		/**
		 * mtrl_tab_indicator_anim_duration_ms ends the mtrl_ run after mtrl_btn_anim_delay_ms
		 * 0x6bc, mtrl_btn_anim_duration_ms 0x6bd and mtrl_chip_anim_duration 0x6be; only some of
		 * these names end in _ms.
		 */
		public static final int mtrl_tab_indicator_anim_duration_ms = 0x6bf;

		/**
		 * @attr description
		 *  Show password duration
		 */
		public static final int show_password_duration = 0x6c0;

		/**
		 * @attr description
		 *  Max count of the status bar.
		 */
		public static final int status_bar_notification_info_maxnum = 0x6c1;
  }

  /**
   * The id group spans 0x578 to 0x6af, 1400 to 1711. Because the class is named id, a local
   * variable or field called id in scope obscures it, and id.action_bar then fails to compile;
   * R2.id.action_bar still works. The number keys sort as English words, so key_one is 0x608,
   * key_two 0x60d and key_zero 0x60e: a digit cannot be turned into its key id by adding it to
   * key_zero.
   */
  public static final class id {

		/**
		 * CW270 0x578 sorts before CW90 0x579 because names compare character by character and '2'
		 * precedes '9', and both precede every small-letter name because capital letters sort
		 * first.
		 */
		public static final int CW270 = 0x578;

		public static final int CW90 = 0x579;

		/**
		 * action0 0x57a precedes action_bar 0x57b because the digit '0' sorts before '_'.
		 */
		public static final int action0 = 0x57a;

		/**
		 * @attr description
		 *  Action bar
		 */
		public static final int action_bar = 0x57b;

		/**
		 * The six action_bar_ ids, activity_content to title, run 0x57c to 0x581 right after
		 * action_bar itself at 0x57b, since a name sorts before its own extensions.
		 */
		public static final int action_bar_activity_content = 0x57c;

		public static final int action_bar_container = 0x57d;

		public static final int action_bar_root = 0x57e;

		public static final int action_bar_spinner = 0x57f;

		public static final int action_bar_subtitle = 0x580;

		public static final int action_bar_title = 0x581;

		public static final int action_clear_all = 0x582;

		public static final int action_container = 0x583;

		public static final int action_context_bar = 0x584;

		public static final int action_divider = 0x585;

		public static final int action_image = 0x586;

		/**
		 * @attr description
		 *  Action menu divider.
		 */
		public static final int action_menu_divider = 0x587;

		/**
		 * @attr description Action menu presenter.
		 */
		public static final int action_menu_presenter = 0x588;

		/**
		 * @attr description
		 *  Action mode bar.
		 */
		public static final int action_mode_bar = 0x589;

		/**
		 * @attr description
		 *  Stub tag for action mode bar.
		 */
		public static final int action_mode_bar_stub = 0x58a;

		/**
		 * @attr description
		 *  Action mode close button
		 */
		public static final int action_mode_close_button = 0x58b;

		/**
		 * action_text 0x58c comes before actions 0x58d: at the seventh character '_' sorts before
		 * 's'.
		 */
		public static final int action_text = 0x58c;

		public static final int actions = 0x58d;

		/**
		 * @attr description Content in the activity chooser.
		 */
		public static final int activity_chooser_view_content = 0x58e;

		public static final int add = 0x58f;

		/**
		 * @attr description Adjust height.
		 */
		public static final int adjust_height = 0x590;

		/**
		 * @attr description Adjust width.
		 */
		public static final int adjust_width = 0x591;

		/**
		 * @attr description
		 *  aed label.
		 */
		public static final int aed_label = 0x592;

		/**
		 * @attr description aed ton label.
		 */
		public static final int aed_ton_label = 0x593;

		/**
		 * @attr description
		 *  Alert title.
		 */
		public static final int alertTitle = 0x594;

		public static final int align = 0x595;

		/**
		 * @attr description
		 *  App bar layout.
		 */
		public static final int app_bar_layout = 0x596;

		/**
		 * appbar_toolbar 0x597 follows app_bar_layout 0x596 because '_' sorts before 'b'; the two
		 * names are easy to confuse and their values differ by only one.
		 */
		public static final int appbar_toolbar = 0x597;

		public static final int async = 0x598;

		/**
		 * @attr description
		 *  Head part port status
		 */
		public static final int at_destination_port_head = 0x599;

		/**
		 * @attr description
		 *  Port status header text
		 */
		public static final int at_destination_port_header_text = 0x59a;

		/**
		 * @attr description Hiphen part of port status
		 */
		public static final int at_destination_port_hiphen = 0x59b;

		/**
		 * @attr description Tail part of port status.
		 */
		public static final int at_destination_port_tail = 0x59c;

		/**
		 * @attr description
		 *  Port status text container.
		 */
		public static final int at_destination_port_text_container = 0x59d;

		/**
		 * @attr description
		 *  Port text clock.
		 */
		public static final int at_destination_port_time_text = 0x59e;

		/**
		 * @attr description
		 *  Head of the source port.
		 */
		public static final int at_source_port_head = 0x59f;

		/**
		 * @attr description
		 *  Header text of source port.
		 */
		public static final int at_source_port_header_text = 0x5a0;

		/**
		 * @attr description
		 *  Hiphen of source port.
		 */
		public static final int at_source_port_hiphen = 0x5a1;

		/**
		 * @attr description
		 *  Tail part of the source port.
		 */
		public static final int at_source_port_tail = 0x5a2;

		/**
		 * @attr description
		 *  Text container of the source port.
		 */
		public static final int at_source_port_text_container = 0x5a3;

		/**
		 * @attr description
		 *  Port clock of the source port.
		 */
		public static final int at_source_port_time_text = 0x5a4;

		/**
		 * auto 0x5a5 ends the two port-status runs, at_destination_port 0x599 to 0x59e and
		 * at_source_port 0x59f to 0x5a4, six ids each with the suffixes head, header_text, hiphen,
		 * tail, text_container and time_text.
		 */
		public static final int auto = 0x5a5;

		public static final int back_button = 0x5a6;

		public static final int blocking = 0x5a7;

		public static final int bold = 0x5a8;

		/**
		 * book_button 0x5a9 and book_group 0x5aa are adjacent view ids; bookings_details_menu in
		 * the menu group, 0x723, is a different kind of constant despite the similar word.
		 */
		public static final int book_button = 0x5a9;

		public static final int book_group = 0x5aa;

		public static final int bottom = 0x5ab;

		/**
		 * @attr description
		 *  Header text for browser option menu.
		 */
		public static final int browser_actions_header_text = 0x5ac;

		/**
		 * @attr description Option menu icon.
		 */
		public static final int browser_actions_menu_item_icon = 0x5ad;

		/**
		 * @attr description Text view for  item.
		 */
		public static final int browser_actions_menu_item_text = 0x5ae;

		/**
		 * @attr description List view for option menu.
		 */
		public static final int browser_actions_menu_items = 0x5af;

		/**
		 * @attr description View  container.
		 */
		public static final int browser_actions_menu_view = 0x5b0;

		/**
		 * button14 0x5b1 sorts before buttonPanel 0x5b2 because the digit '1' comes before capital
		 * 'P'.
		 */
		public static final int button14 = 0x5b1;

		public static final int buttonPanel = 0x5b2;

		public static final int calendar_grid = 0x5b3;

		/**
		 * @attr description
		 *  Calendar shadow around the custom calendar.
		 */
		public static final int calendar_shadow = 0x5b4;

		/**
		 * @attr description
		 *  Calendar title layout.
		 */
		public static final int calendar_title_layout = 0x5b5;

		/**
		 * @attr description
		 *  Calendar view pager.
		 */
		public static final int calendar_vp = 0x5b6;

		public static final int cancel_action = 0x5b7;

		/**
		 * @attr description
		 *  Cancel text view. To Discard the dialog.
		 */
		public static final int cancel_tv = 0x5b8;

		/**
		 * @attr description Capacity progress bar of booking.
		 */
		public static final int capacity_progressbar = 0x5b9;

		/**
		 * @attr description
		 *  Category spinner.
		 */
		public static final int categorySpinner = 0x5ba;

		public static final int center = 0x5bb;

		public static final int checkbox = 0x5bc;

		/**
		 * @attr description
		 *  Chronometer for notification layout.
		 */
		public static final int chronometer = 0x5bd;

		/**
		 * color_fl 0x5be and color_tag 0x5bf lead the color ids, with color_tag_heading and
		 * color_tag_text at 0x5c0 and 0x5c1; the layout color_tag_item is 0x6eb, or 1771, and the
		 * array color_tags is 25.
		 */
		public static final int color_fl = 0x5be;

		public static final int color_tag = 0x5bf;

		/**
		 * @attr description Text view for color tag.
		 */
		public static final int color_tag_heading = 0x5c0;

		/**
		 * @attr description Text view for color tag value.
		 */
		public static final int color_tag_text = 0x5c1;

		/**
		 * container 0x5c2, content 0x5c3, contentPanel 0x5c4 and contents 0x5c5 show both rules at
		 * once: a shorter prefix sorts first, and capital 'P' comes before small 's'.
		 */
		public static final int container = 0x5c2;

		public static final int content = 0x5c3;

		public static final int contentPanel = 0x5c4;

		public static final int contents = 0x5c5;

		/**
		 * @attr description
		 *  Coordinator layout
		 */
		public static final int coordinator = 0x5c6;

		public static final int custom = 0x5c7;

		public static final int customPanel = 0x5c8;

		/**
		 * @attr description Recycler view of the custom calendar.
		 */
		public static final int custom_calender_rv = 0x5c9;

		public static final int dark = 0x5ca;

		public static final int date = 0x5cb;

		public static final int date_count = 0x5cc;

		/**
		 * @attr description Date modified label
		 */
		public static final int date_modified_label = 0x5cd;

		public static final int date_view = 0x5ce;

		public static final int day_text_view = 0x5cf;

		/**
		 * @attr description
		 *  Layout for days of week, in which it contain the individual labels as text views.
		 */
		public static final int days_of_week_layout = 0x5d0;

		public static final int decor_content_parent = 0x5d1;

		public static final int default_activity_button = 0x5d2;

		/**
		 * @attr description
		 *  Bottom sheet of the design.
		 */
		public static final int design_bottom_sheet = 0x5d3;

		/**
		 * @attr description
		 *  A frame container of the design menu.
		 */
		public static final int design_menu_item_action_area = 0x5d4;

		/**
		 * @attr description Stub menu item action area .
		 */
		public static final int design_menu_item_action_area_stub = 0x5d5;

		/**
		 * @attr description Text view of the design mneu.
		 */
		public static final int design_menu_item_text = 0x5d6;

		/**
		 * @attr description Design navigation view.
		 */
		public static final int design_navigation_view = 0x5d7;

		public static final int dot = 0x5d8;

		/**
		 * @attr description
		 *  Download container.
		 */
		public static final int download_contract = 0x5d9;

		/**
		 * @attr description Drop of date label
		 */
		public static final int drop__off_date_label = 0x5da;

		/**
		 * @attr description
		 *  Drop off date.
		 */
		public static final int drop_off_date = 0x5db;

		public static final int edit_query = 0x5dc;

		public static final int end = 0x5dd;

		public static final int end_padder = 0x5de;

		public static final int expand_activities_button = 0x5df;

		/**
		 * @attr description
		 *  Expand menu for option menu.
		 */
		public static final int expanded_menu = 0x5e0;

		/**
		 * fill 0x5e1 comes before filled 0x5e2 as the shorter prefix, and filterLabel 0x5e3 comes
		 * ahead of filter_checkBox 0x5e4 because 'L' sorts before '_'.
		 */
		public static final int fill = 0x5e1;

		public static final int filled = 0x5e2;

		public static final int filterLabel = 0x5e3;

		public static final int filter_checkBox = 0x5e4;

		/**
		 * @attr description
		 *  Filter date item.
		 */
		public static final int filter_date_item = 0x5e5;

		/**
		 * final_price 0x5e6 and final_price_tv 0x5e7 are two ids one step apart; total_price_label
		 * 0x695 and total_price_tv 0x696 pair the same way near the other end of the range.
		 */
		public static final int final_price = 0x5e6;

		public static final int final_price_tv = 0x5e7;

		/**
		 * @attr description
		 *  Fixed.
		 */
		public static final int fixed = 0x5e8;

		public static final int forever = 0x5e9;

		/**
		 * from_date 0x5ea, from_date_et 0x5eb and from_date_til 0x5ec mirror to_date, to_date_et
		 * and to_date_til at 0x68f to 0x691; each to id is its from id plus 0xa5, or 165, only
		 * because that many names sort between them.
		 */
		public static final int from_date = 0x5ea;

		public static final int from_date_et = 0x5eb;

		/**
		 * @attr description FROM date text input layout.
		 */
		public static final int from_date_til = 0x5ec;

		public static final int ghost_view = 0x5ed;

		public static final int gone = 0x5ee;

		public static final int group_divider = 0x5ef;

		public static final int home = 0x5f0;

		public static final int icon = 0x5f1;

		public static final int icon_group = 0x5f2;

		public static final int icon_only = 0x5f3;

		/**
		 * image 0x5f4, imageView 0x5f5 and image_view 0x5f6 are three ids; capital 'V' sorts
		 * before '_', so imageView sits between the other two.
		 */
		public static final int image = 0x5f4;

		/**
		 * @attr description Image view.
		 */
		public static final int imageView = 0x5f5;

		public static final int image_view = 0x5f6;

		/**
		 * @attr description In transit Head.
		 */
		public static final int in_transit_head = 0x5f7;

		/**
		 * @attr description In transit header text.
		 */
		public static final int in_transit_header_text = 0x5f8;

		/**
		 * @attr description In transit in hip hen.
		 */
		public static final int in_transit_hiphen = 0x5f9;

		/**
		 * @attr description In transit tail.
		 */
		public static final int in_transit_tail = 0x5fa;

		/**
		 * @attr description In transit text container.
		 */
		public static final int in_transit_text_container = 0x5fb;

		/**
		 * in_transit_time_text 0x5fc ends the in_transit run, 0x5f7 to 0x5fc, which uses the same
		 * six suffixes as the port-status runs; not_at_port holds them at 0x631 to 0x636, and
		 * trip_completed has five of them at 0x69f to 0x6a3.
		 */
		public static final int in_transit_time_text = 0x5fc;

		public static final int include = 0x5fd;

		public static final int indication_container = 0x5fe;

		public static final int info = 0x5ff;

		public static final int invisible = 0x600;

		public static final int italic = 0x601;

		/**
		 * item_touch_helper_previous_elevation 0x602 is the last id before the twelve key_ ids,
		 * 0x603 to 0x60e.
		 */
		public static final int item_touch_helper_previous_elevation = 0x602;

		/**
		 * @attr description
		 *  8 Number Key.
		 */
		public static final int key_eight = 0x603;

		/**
		 * @attr description
		 *  5 number key.
		 */
		public static final int key_five = 0x604;

		/**
		 * @attr description
		 *  4 number Key.
		 */
		public static final int key_four = 0x605;

		/**
		 * @attr description
		 *  Key to hide keyboard.
		 */
		public static final int key_hide = 0x606;

		/**
		 * @attr description
		 *  9 Number key in keyboard.
		 */
		public static final int key_nine = 0x607;

		/**
		 * @attr description
		 *  1 Number Key on the keyboard.
		 */
		public static final int key_one = 0x608;

		/**
		 * @attr description Dot key. for decimal
		 */
		public static final int key_point = 0x609;

		/**
		 * @attr description
		 *  7 Key for the keyboard.
		 */
		public static final int key_seven = 0x60a;

		/**
		 * @attr description
		 *  6 Key value for the keyboard.
		 */
		public static final int key_six = 0x60b;

		/**
		 * @attr description 3 number key
		 */
		public static final int key_three = 0x60c;

		/**
		 * @attr description
		 *  2 Key on keyboard.
		 */
		public static final int key_two = 0x60d;

		/**
		 * @attr description
		 *  Zero Key value.
		 */
		public static final int key_zero = 0x60e;

		/**
		 * @attr description Label friday text view.
		 */
		public static final int label_friday_tv = 0x60f;

		/**
		 * @attr description
		 *  label monday text view.
		 */
		public static final int label_monday_tv = 0x610;

		/**
		 * @attr description
		 *  Label saturday text view.
		 */
		public static final int label_saturday_tv = 0x611;

		/**
		 * @attr description
		 *  Label sunday text view.
		 */
		public static final int label_sunday_tv = 0x612;

		/**
		 * @attr description Label thursday text view.
		 */
		public static final int label_thursday_tv = 0x613;

		/**
		 * @attr description
		 *  Label tuesday text view.
		 */
		public static final int label_tuesday_tv = 0x614;

		/**
		 * @attr description Label wednesday text view.
		 */
		public static final int label_wednesday_tv = 0x615;

		/**
		 * labeled 0x616 follows the seven weekday labels, label_friday_tv 0x60f to
		 * label_wednesday_tv 0x615, which sort by name, so their values do not run Monday to
		 * Sunday; labeled comes after them because '_' sorts before 'e'.
		 */
		public static final int labeled = 0x616;

		public static final int largeLabel = 0x617;

		public static final int left = 0x618;

		/**
		 * @attr description Left view for the notification.
		 */
		public static final int left_view = 0x619;

		public static final int light = 0x61a;

		/**
		 * line1 0x61b and line3 0x61c are consecutive values even though their names step by two,
		 * so the digit in a name says nothing about its value.
		 */
		public static final int line1 = 0x61b;

		public static final int line3 = 0x61c;

		/**
		 * listMode 0x61d precedes list_item 0x61e since capital 'M' sorts before '_'.
		 */
		public static final int listMode = 0x61d;

		public static final int list_item = 0x61e;

		public static final int masked = 0x61f;

		public static final int media_actions = 0x620;

		public static final int medium = 0x621;

		public static final int message = 0x622;

		public static final int mini = 0x623;

		public static final int month_and_year = 0x624;

		public static final int mtrl_child_content_container = 0x625;

		public static final int mtrl_internal_children_alpha_tag = 0x626;

		public static final int multiply = 0x627;

		public static final int name = 0x628;

		public static final int name_view = 0x629;

		public static final int navigation_header_container = 0x62a;

		/**
		 * next_button 0x62b, next_iv 0x62c and next_previous_button 0x62d lie 33 steps from
		 * previous_button 0x64c and previous_iv 0x64d; paired names are far apart because they
		 * start with different words.
		 */
		public static final int next_button = 0x62b;

		/**
		 * @attr description
		 *  Next image view of the custom calendar
		 */
		public static final int next_iv = 0x62c;

		/**
		 * @attr description Container of next and previous button
		 */
		public static final int next_previous_button = 0x62d;

		/**
		 * @attr description
		 *  No text view.
		 */
		public static final int no_tv = 0x62e;

		public static final int none = 0x62f;

		public static final int normal = 0x630;

		public static final int not_at_port_head = 0x631;

		/**
		 * @attr description
		 *  Header text of port status.
		 */
		public static final int not_at_port_header_text = 0x632;

		/**
		 * @attr description Hiphen value of port status.
		 */
		public static final int not_at_port_hiphen = 0x633;

		/**
		 * @attr description
		 *  Tail value of the port status.
		 */
		public static final int not_at_port_tail = 0x634;

		/**
		 * @attr description
		 *  Container for this functionality.
		 */
		public static final int not_at_port_text_container = 0x635;

		public static final int not_at_port_time_text = 0x636;

		/**
		 * @attr description
		 *  Notification image view.
		 */
		public static final int notification_IV = 0x637;

		/**
		 * @attr description App name of notification.
		 */
		public static final int notification_app_name = 0x638;

		/**
		 * @attr description Notification app name
		 */
		public static final int notification_app_titile_RL = 0x639;

		/**
		 * @attr description Background view of the notification view.
		 */
		public static final int notification_background = 0x63a;

		/**
		 * @attr description
		 *  Discription of notification.
		 */
		public static final int notification_description = 0x63b;

		/**
		 * @attr description
		 *  Main column of the notification.
		 */
		public static final int notification_main_column = 0x63c;

		/**
		 * @attr description
		 *  Container for the main column.
		 */
		public static final int notification_main_column_container = 0x63d;

		/**
		 * @attr description
		 *  Container for title
		 */
		public static final int notification_titile_RL = 0x63e;

		/**
		 * @attr description
		 *  Type of the notification.
		 */
		public static final int notification_title_type = 0x63f;

		/**
		 * @attr description
		 *  Title of the notification.
		 */
		public static final int notification_title_value = 0x640;

		/**
		 * @attr description
		 *  Ok button text view on the confirmation dialog.
		 */
		public static final int ok_tv = 0x641;

		public static final int outline = 0x642;

		public static final int packed = 0x643;

		public static final int parallax = 0x644;

		public static final int parent = 0x645;

		public static final int parentPanel = 0x646;

		/**
		 * @attr description
		 *  Parent matrix for image view.
		 */
		public static final int parent_matrix = 0x647;

		public static final int percent = 0x648;

		/**
		 * @attr description
		 *  Pick up date.
		 */
		public static final int pick_up_date = 0x649;

		/**
		 * @attr description
		 *  Pick up date label.
		 */
		public static final int pick_up_date_label = 0x64a;

		public static final int pin = 0x64b;

		public static final int previous_button = 0x64c;

		/**
		 * @attr description
		 *  Previous image view of the custom calendar.
		 */
		public static final int previous_iv = 0x64d;

		/**
		 * @attr description Price per ton
		 */
		public static final int price_per_ton_tv = 0x64e;

		/**
		 * @attr description Price of the goods.
		 */
		public static final int price_view = 0x64f;

		public static final int progress_circular = 0x650;

		/**
		 * @attr description
		 *  Progress bar view.
		 */
		public static final int progress_horizontal = 0x651;

		public static final int radio = 0x652;

		public static final int regular = 0x653;

		/**
		 * right 0x654 is followed by right_icon 0x655, right_side 0x656 and right_view 0x657,
		 * while left has left 0x618 and left_view 0x619, so left and right ids do not sit at a
		 * fixed distance.
		 */
		public static final int right = 0x654;

		/**
		 * @attr description
		 *  Right icon of the notification.
		 */
		public static final int right_icon = 0x655;

		public static final int right_side = 0x656;

		/**
		 * @attr description Right view of the notification.
		 */
		public static final int right_view = 0x657;

		public static final int robotoTextView = 0x658;

		public static final int save_image_matrix = 0x659;

		public static final int save_non_transition_alpha = 0x65a;

		public static final int save_scale_type = 0x65b;

		public static final int screen = 0x65c;

		public static final int scrollIndicatorDown = 0x65d;

		public static final int scrollIndicatorUp = 0x65e;

		public static final int scrollView = 0x65f;

		public static final int scrollable = 0x660;

		/**
		 * search 0x661 and the ten search_ ids after it take 0x661 to 0x66b, through
		 * search_voice_btn; the name without an underscore sorts first.
		 */
		public static final int search = 0x661;

		public static final int search_badge = 0x662;

		/**
		 * @attr description
		 *  Search bar view.
		 */
		public static final int search_bar = 0x663;

		public static final int search_button = 0x664;

		/**
		 * @attr description
		 *  Clear the text in search, by clicking the cross button
		 */
		public static final int search_close_btn = 0x665;

		public static final int search_edit_frame = 0x666;

		public static final int search_go_btn = 0x667;

		/**
		 * @attr description
		 *  Magnifying glass in search view.
		 */
		public static final int search_mag_icon = 0x668;

		public static final int search_plate = 0x669;

		public static final int search_src_text = 0x66a;

		public static final int search_voice_btn = 0x66b;

		public static final int select_dialog_listview = 0x66c;

		public static final int selected = 0x66d;

		public static final int shortcut = 0x66e;

		public static final int smallLabel = 0x66f;

		public static final int snackbar_action = 0x670;

		public static final int snackbar_text = 0x671;

		public static final int spacer = 0x672;

		public static final int split_action_bar = 0x673;

		public static final int spread = 0x674;

		public static final int spread_inside = 0x675;

		public static final int src_atop = 0x676;

		public static final int src_in = 0x677;

		public static final int src_over = 0x678;

		public static final int standard = 0x679;

		public static final int start = 0x67a;

		public static final int status_bar_latest_event_content = 0x67b;

		public static final int stretch = 0x67c;

		/**
		 * @attr description
		 *  Submenu arrow on the option menu's.
		 */
		public static final int submenuarrow = 0x67d;

		public static final int submit_area = 0x67e;

		public static final int tabMode = 0x67f;

		public static final int tag_transition_group = 0x680;

		public static final int tag_unhandled_key_event_manager = 0x681;

		public static final int tag_unhandled_key_listeners = 0x682;

		/**
		 * text 0x683, text2 0x684, textSpacerNoButtons 0x685, textSpacerNoTitle 0x686 and
		 * text_input_password_toggle 0x687 show the character order: the digit '2' before capital
		 * 'S' before '_'.
		 */
		public static final int text = 0x683;

		public static final int text2 = 0x684;

		public static final int textSpacerNoButtons = 0x685;

		public static final int textSpacerNoTitle = 0x686;

		/**
		 * @attr description
		 *  Eye Icon on pass length.
		 */
		public static final int text_input_password_toggle = 0x687;

		/**
		 * @attr description
		 *  Counting of the edit text.
		 */
		public static final int textinput_counter = 0x688;

		/**
		 * @attr description
		 *  Error message of the edit text.
		 */
		public static final int textinput_error = 0x689;

		/**
		 * @attr description
		 *  Helper text on text input layout like password.
		 */
		public static final int textinput_helper_text = 0x68a;

		public static final int time = 0x68b;

		/**
		 * title 0x68c, or 1676, is followed by titleDividerNoCustom 0x68d and title_template
		 * 0x68e; attr's title and the styleable title entries are other numbers.
		 */
		public static final int title = 0x68c;

		public static final int titleDividerNoCustom = 0x68d;

		/**
		 * @attr description
		 *  Default title of the notification.
		 */
		public static final int title_template = 0x68e;

		public static final int to_date = 0x68f;

		public static final int to_date_et = 0x690;

		/**
		 * @attr description TO Date text input layout.
		 */
		public static final int to_date_til = 0x691;

		/**
		 * @attr description
		 *  Custom toolbar layout.
		 */
		public static final int toolbar_layout = 0x692;

		public static final int top = 0x693;

		public static final int topPanel = 0x694;

		/**
		 * @attr description
		 *  Total price.
		 */
		public static final int total_price_label = 0x695;

		/**
		 * @attr description
		 *  Total price text.
		 */
		public static final int total_price_tv = 0x696;

		/**
		 * @attr description
		 *  Text head.
		 */
		public static final int touch_id_heading = 0x697;

		/**
		 * @attr description
		 *  Text view displayed how the touch id is working in the applicaition.
		 */
		public static final int touch_id_text = 0x698;

		public static final int touch_outside = 0x699;

		/**
		 * @attr description Current scene point to transition Group
		 */
		public static final int transition_current_scene = 0x69a;

		/**
		 * @attr description Layout save for transition group.
		 */
		public static final int transition_layout_save = 0x69b;

		/**
		 * @attr description Position of the transition.
		 */
		public static final int transition_position = 0x69c;

		/**
		 * @attr description Scene layout id for cache.
		 */
		public static final int transition_scene_layoutid_cache = 0x69d;

		/**
		 * @attr description
		 *  Transition transform from view utils.
		 */
		public static final int transition_transform = 0x69e;

		/**
		 * @attr description
		 *  Trip completed headter text,
		 */
		public static final int trip_completed_head = 0x69f;

		/**
		 * @attr description Trip completed header text.
		 */
		public static final int trip_completed_header_text = 0x6a0;

		public static final int trip_completed_hiphen = 0x6a1;

		/**
		 * @attr description
		 *  Text container for the trip completed.
		 */
		public static final int trip_completed_text_container = 0x6a2;

		/**
		 * @attr description
		 *  Text clock for trip completed.
		 */
		public static final int trip_completed_time_text = 0x6a3;

		/**
		 * trip_list_filled_value 0x6a4 follows the trip_completed run because 'c' sorts before
		 * 'l'.
		 */
		public static final int trip_list_filled_value = 0x6a4;

		/**
		 * @attr descriotion
		 *  Filter type sp inner.
		 */
		public static final int typeSpinner = 0x6a5;

		public static final int uniform = 0x6a6;

		public static final int unlabeled = 0x6a7;

		public static final int up = 0x6a8;

		public static final int user_image = 0x6a9;

		public static final int view = 0x6aa;

		public static final int view_offset_helper = 0x6ab;

		public static final int visible = 0x6ac;

		public static final int wide = 0x6ad;

		public static final int wrap = 0x6ae;

		/**
		 * wrap_content 0x6af, or 1711, is the highest id; the integer group takes over at 0x6b0.
		 */
		public static final int wrap_content = 0x6af;
  }
/**
 * Resource identifiers grouped by resource type.
 */

  public static final class anim {
        /**
         * The anim group numbers 1 to 23 and is the lowest range in R2; the twelve abc_ entries
         * take 1 to 12. abc_tooltip_enter 11 and tooltip_enter 22 are different constants despite
         * sharing the words.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        /**
         * bottom_down 13 and bottom_up 14 follow the abc_ run; 'd' before 'u' fixes their order.
         */
        public static final int bottom_down = 13;
        public static final int bottom_up = 14;
        /**
         * The design_ entries take 15 to 18, bottom sheet before snackbar, and each pair sorts in
         * before out.
         */
        public static final int design_bottom_sheet_slide_in = 15;
        public static final int design_bottom_sheet_slide_out = 16;
        public static final int design_snackbar_in = 17;
        public static final int design_snackbar_out = 18;
        /**
         * slide_in_left 19, slide_in_right 20 and slide_out_left 21 follow name order, so an in
         * entry and an out entry for the same side are not a fixed step apart.
         */
        public static final int slide_in_left = 19;
        public static final int slide_in_right = 20;
        public static final int slide_out_left = 21;
        /**
         * tooltip_enter 22 and tooltip_exit 23 close the group; the array group continues at 24
         * without a break, so anim and array together run 1 to 29.
         */
        public static final int tooltip_enter = 22;
        public static final int tooltip_exit = 23;
  }

  public static final class array {
        /**
         * The six array constants take 24 to 29 in name order; color_tags 25 and color_tags_filter
         * 26 are separate entries one step apart, the shorter name first.
         */
        public static final int bookings_filter = 24;
        public static final int color_tags = 25;
        public static final int color_tags_filter = 26;
        public static final int notification_filter = 27;
        public static final int status_filter = 28;
        public static final int transaction_type = 29;
  }

  /**
   * The attr group spans 239 to 593, 355 entries, sorted by character code, so capital letters
   * come before '_' and '_' before small letters. Many names here also end styleable entries,
   * always at higher values since styleable starts at 2746, and the distance between the two
   * changes from block to block and even within one block.
   */
  public static final class attr {
        /**
         * expanded, 239, is the lowest attr value; AppBarLayout_expanded in styleable is 2809.
         */
        public static final int expanded = 239;
        public static final int expandedTitleGravity = 240;
        public static final int expandedTitleMargin = 241;
        public static final int expandedTitleMarginBottom = 242;
        public static final int expandedTitleMarginEnd = 243;
        public static final int expandedTitleMarginStart = 244;
        public static final int expandedTitleMarginTop = 245;
        public static final int expandedTitleTextAppearance = 246;
        public static final int fabAlignmentMode = 247;
        public static final int fabCradleMargin = 248;
        public static final int fabCradleRoundedCornerRadius = 249;
        public static final int fabCradleVerticalOffset = 250;
        public static final int fabCustomSize = 251;
        public static final int fabSize = 252;
        public static final int fastScrollEnabled = 253;
        public static final int fastScrollHorizontalThumbDrawable = 254;
        public static final int fastScrollHorizontalTrackDrawable = 255;
        public static final int fastScrollVerticalThumbDrawable = 256;
        public static final int fastScrollVerticalTrackDrawable = 257;
        public static final int firstBaselineToTopHeight = 258;
        public static final int flChildSpacing = 259;
        public static final int flChildSpacingForLastRow = 260;
        public static final int flFlow = 261;
        public static final int flMaxRows = 262;
        public static final int flMinChildSpacing = 263;
        public static final int flRowSpacing = 264;
        public static final int flRtl = 265;
        /**
         * floatingActionButtonStyle 266 follows flRtl 265 because capital 'R' sorts before small
         * 'o'.
         */
        public static final int floatingActionButtonStyle = 266;
        /**
         * font 267 precedes fontFamily 268 as the shorter name, and font_face 278 comes after
         * fontWeight 277 since capital 'W' sorts before '_'.
         */
        public static final int font = 267;
        public static final int fontFamily = 268;
        public static final int fontProviderAuthority = 269;
        public static final int fontProviderCerts = 270;
        public static final int fontProviderFetchStrategy = 271;
        public static final int fontProviderFetchTimeout = 272;
        public static final int fontProviderPackage = 273;
        public static final int fontProviderQuery = 274;
        public static final int fontStyle = 275;
        public static final int fontVariationSettings = 276;
        public static final int fontWeight = 277;
        public static final int font_face = 278;
        public static final int foregroundInsidePadding = 279;
        public static final int gapBetweenBars = 280;
        public static final int goIcon = 281;
        public static final int half_color = 282;
        public static final int headerLayout = 283;
        /**
         * height 284 is the attr constant; ActionBar_height 2759 and ActionMode_height 2780 are
         * the styleable ones.
         */
        public static final int height = 284;
        public static final int helperText = 285;
        public static final int helperTextEnabled = 286;
        public static final int helperTextTextAppearance = 287;
        public static final int hideMotionSpec = 288;
        public static final int hideOnContentScroll = 289;
        public static final int hideOnScroll = 290;
        public static final int hintAnimationEnabled = 291;
        public static final int hintEnabled = 292;
        public static final int hintTextAppearance = 293;
        public static final int homeAsUpIndicator = 294;
        public static final int homeLayout = 295;
        public static final int hoveredFocusedTranslationZ = 296;
        /**
         * icon 297 heads the icon run, and iconifiedByDefault 305 comes after iconTintMode 304
         * because capital 'T' sorts before small 'i'. The id group's icon is 0x5f1, or 1521.
         */
        public static final int icon = 297;
        public static final int iconEndPadding = 298;
        public static final int iconGravity = 299;
        public static final int iconPadding = 300;
        public static final int iconSize = 301;
        public static final int iconStartPadding = 302;
        public static final int iconTint = 303;
        public static final int iconTintMode = 304;
        public static final int iconifiedByDefault = 305;
        public static final int imageAspectRatio = 306;
        public static final int imageAspectRatioAdjust = 307;
        public static final int imageButtonStyle = 308;
        public static final int indeterminateProgressStyle = 309;
        public static final int initialActivityCount = 310;
        public static final int insetForeground = 311;
        public static final int isLightTheme = 312;
        public static final int itemBackground = 313;
        public static final int itemHorizontalPadding = 314;
        public static final int itemHorizontalTranslationEnabled = 315;
        public static final int itemIconPadding = 316;
        public static final int itemIconSize = 317;
        public static final int itemIconTint = 318;
        public static final int itemPadding = 319;
        public static final int itemSpacing = 320;
        public static final int itemTextAppearance = 321;
        public static final int itemTextAppearanceActive = 322;
        public static final int itemTextAppearanceInactive = 323;
        public static final int itemTextColor = 324;
        public static final int keylines = 325;
        public static final int labelVisibilityMode = 326;
        public static final int lastBaselineToBottomHeight = 327;
        /**
         * The field layout, 328, shares its simple name with the nested class R2.layout. If this
         * field is statically imported, the simple name layout means the int and obscures the
         * class, so layout.tooltip no longer compiles while R2.layout.tooltip still does.
         */
        public static final int layout = 328;
        /**
         * layoutManager 329 sorts before layout_anchor 330 because capital 'M' comes before '_'.
         */
        public static final int layoutManager = 329;
        public static final int layout_anchor = 330;
        public static final int layout_anchorGravity = 331;
        public static final int layout_behavior = 332;
        public static final int layout_collapseMode = 333;
        public static final int layout_collapseParallaxMultiplier = 334;
        public static final int layout_constrainedHeight = 335;
        public static final int layout_constrainedWidth = 336;
        /**
         * The layout_constraint entries pair with ConstraintSet's layout_constraint entries 2824
         * higher, for example layout_constraintBaseline_creator 337 with 3161, up to
         * layout_constraintWidth_percent 375 with 3199.
         */
        public static final int layout_constraintBaseline_creator = 337;
        public static final int layout_constraintBaseline_toBaselineOf = 338;
        public static final int layout_constraintBottom_creator = 339;
        public static final int layout_constraintBottom_toBottomOf = 340;
        public static final int layout_constraintBottom_toTopOf = 341;
        public static final int layout_constraintCircle = 342;
        public static final int layout_constraintCircleAngle = 343;
        public static final int layout_constraintCircleRadius = 344;
        public static final int layout_constraintDimensionRatio = 345;
        public static final int layout_constraintEnd_toEndOf = 346;
        public static final int layout_constraintEnd_toStartOf = 347;
        public static final int layout_constraintGuide_begin = 348;
        public static final int layout_constraintGuide_end = 349;
        public static final int layout_constraintGuide_percent = 350;
        public static final int layout_constraintHeight_default = 351;
        public static final int layout_constraintHeight_max = 352;
        public static final int layout_constraintHeight_min = 353;
        public static final int layout_constraintHeight_percent = 354;
        public static final int layout_constraintHorizontal_bias = 355;
        public static final int layout_constraintHorizontal_chainStyle = 356;
        public static final int layout_constraintHorizontal_weight = 357;
        public static final int layout_constraintLeft_creator = 358;
        public static final int layout_constraintLeft_toLeftOf = 359;
        public static final int layout_constraintLeft_toRightOf = 360;
        public static final int layout_constraintRight_creator = 361;
        public static final int layout_constraintRight_toLeftOf = 362;
        public static final int layout_constraintRight_toRightOf = 363;
        public static final int layout_constraintStart_toEndOf = 364;
        public static final int layout_constraintStart_toStartOf = 365;
        public static final int layout_constraintTop_creator = 366;
        public static final int layout_constraintTop_toBottomOf = 367;
        public static final int layout_constraintTop_toTopOf = 368;
        public static final int layout_constraintVertical_bias = 369;
        public static final int layout_constraintVertical_chainStyle = 370;
        public static final int layout_constraintVertical_weight = 371;
        public static final int layout_constraintWidth_default = 372;
        public static final int layout_constraintWidth_max = 373;
        public static final int layout_constraintWidth_min = 374;
        public static final int layout_constraintWidth_percent = 375;
        /**
         * layout_dodgeInsetEdges, 376, has no ConstraintSet twin, so attr entries after it pair
         * with ConstraintSet entries 2823 higher instead of 2824: layout_editor_absoluteX is 377
         * here and 3200 there.
         */
        public static final int layout_dodgeInsetEdges = 376;
        public static final int layout_editor_absoluteX = 377;
        public static final int layout_editor_absoluteY = 378;
        public static final int layout_goneMarginBottom = 379;
        public static final int layout_goneMarginEnd = 380;
        public static final int layout_goneMarginLeft = 381;
        public static final int layout_goneMarginRight = 382;
        public static final int layout_goneMarginStart = 383;
        public static final int layout_goneMarginTop = 384;
        public static final int layout_insetEdge = 385;
        public static final int layout_keyline = 386;
        public static final int layout_optimizationLevel = 387;
        /**
         * layout_scrollFlags 388 and layout_scrollInterpolator 389 pair with AppBarLayout_Layout's
         * 2815 and 2816, 2427 higher.
         */
        public static final int layout_scrollFlags = 388;
        public static final int layout_scrollInterpolator = 389;
        public static final int liftOnScroll = 390;
        public static final int lineHeight = 391;
        public static final int lineSpacing = 392;
        public static final int listChoiceBackgroundIndicator = 393;
        public static final int listDividerAlertDialog = 394;
        public static final int listItemLayout = 395;
        public static final int listLayout = 396;
        public static final int listMenuViewStyle = 397;
        public static final int listPopupWindowStyle = 398;
        public static final int listPreferredItemHeight = 399;
        public static final int listPreferredItemHeightLarge = 400;
        public static final int listPreferredItemHeightSmall = 401;
        public static final int listPreferredItemPaddingLeft = 402;
        public static final int listPreferredItemPaddingRight = 403;
        public static final int logo = 404;
        public static final int logoDescription = 405;
        public static final int materialButtonStyle = 406;
        public static final int materialCardViewStyle = 407;
        public static final int maxActionInlineWidth = 408;
        public static final int maxButtonHeight = 409;
        public static final int maxImageSize = 410;
        public static final int measureWithLargestChild = 411;
        /**
         * The field menu, 412, has the simple name of the nested class R2.menu; with this field
         * statically imported, menu means the int, and the class must be written as R2.menu.
         */
        public static final int menu = 412;
        public static final int multiChoiceItemLayout = 413;
        public static final int navigationContentDescription = 414;
        public static final int navigationIcon = 415;
        public static final int navigationMode = 416;
        public static final int navigationViewStyle = 417;
        public static final int numericModifiers = 418;
        public static final int overlapAnchor = 419;
        public static final int overlayColor = 420;
        public static final int paddingBottomNoButtons = 421;
        public static final int paddingEnd = 422;
        public static final int paddingStart = 423;
        public static final int paddingTopNoTitle = 424;
        public static final int panelBackground = 425;
        public static final int panelMenuListTheme = 426;
        public static final int panelMenuListWidth = 427;
        public static final int passwordToggleContentDescription = 428;
        public static final int passwordToggleDrawable = 429;
        public static final int passwordToggleEnabled = 430;
        public static final int passwordToggleTint = 431;
        public static final int passwordToggleTintMode = 432;
        public static final int popupMenuStyle = 433;
        public static final int popupTheme = 434;
        public static final int popupWindowStyle = 435;
        public static final int preserveIconSpacing = 436;
        public static final int pressedTranslationZ = 437;
        public static final int progressBarPadding = 438;
        public static final int progressBarStyle = 439;
        /**
         * progress_color 440 follows progressBarStyle 439 since capital 'B' sorts before '_';
         * ColorRatingBar_progress_color in styleable is 3059.
         */
        public static final int progress_color = 440;
        public static final int queryBackground = 441;
        public static final int queryHint = 442;
        public static final int radioButtonStyle = 443;
        public static final int ratingBarStyle = 444;
        public static final int ratingBarStyleIndicator = 445;
        public static final int ratingBarStyleSmall = 446;
        public static final int reverseLayout = 447;
        public static final int rippleColor = 448;
        public static final int scopeUris = 449;
        public static final int scrimAnimationDuration = 450;
        public static final int scrimBackground = 451;
        public static final int scrimVisibleHeightTrigger = 452;
        public static final int searchHintIcon = 453;
        public static final int searchIcon = 454;
        public static final int searchViewStyle = 455;
        public static final int seekBarRotation = 456;
        public static final int seekBarStyle = 457;
        public static final int selectableItemBackground = 458;
        public static final int selectableItemBackgroundBorderless = 459;
        public static final int showAsAction = 460;
        public static final int showDividers = 461;
        public static final int showMotionSpec = 462;
        public static final int showText = 463;
        public static final int showTitle = 464;
        public static final int singleChoiceItemLayout = 465;
        public static final int singleLine = 466;
        public static final int singleSelection = 467;
        public static final int snackbarButtonStyle = 468;
        public static final int snackbarStyle = 469;
        public static final int spanCount = 470;
        public static final int spinBars = 471;
        public static final int spinnerDropDownItemStyle = 472;
        public static final int spinnerStyle = 473;
        public static final int splitTrack = 474;
        public static final int srcCompat = 475;
        public static final int stackFromEnd = 476;
        public static final int state_above_anchor = 477;
        public static final int state_collapsed = 478;
        public static final int state_collapsible = 479;
        public static final int state_liftable = 480;
        public static final int state_lifted = 481;
        public static final int statusBarBackground = 482;
        public static final int statusBarScrim = 483;
        public static final int strokeColor = 484;
        public static final int strokeWidth = 485;
        public static final int subMenuArrow = 486;
        public static final int submitBackground = 487;
        public static final int subtitle = 488;
        public static final int subtitleTextAppearance = 489;
        public static final int subtitleTextColor = 490;
        public static final int subtitleTextStyle = 491;
        public static final int suggestionRowLayout = 492;
        public static final int switchMinWidth = 493;
        public static final int switchPadding = 494;
        public static final int switchStyle = 495;
        public static final int switchTextAppearance = 496;
        public static final int tabBackground = 497;
        public static final int tabContentStart = 498;
        public static final int tabGravity = 499;
        public static final int tabIconTint = 500;
        public static final int tabIconTintMode = 501;
        public static final int tabIndicator = 502;
        public static final int tabIndicatorAnimationDuration = 503;
        public static final int tabIndicatorColor = 504;
        public static final int tabIndicatorFullWidth = 505;
        public static final int tabIndicatorGravity = 506;
        public static final int tabIndicatorHeight = 507;
        public static final int tabInlineLabel = 508;
        public static final int tabMaxWidth = 509;
        public static final int tabMinWidth = 510;
        public static final int tabMode = 511;
        public static final int tabPadding = 512;
        public static final int tabPaddingBottom = 513;
        public static final int tabPaddingEnd = 514;
        public static final int tabPaddingStart = 515;
        public static final int tabPaddingTop = 516;
        public static final int tabRippleColor = 517;
        public static final int tabSelectedTextColor = 518;
        public static final int tabStyle = 519;
        public static final int tabTextAppearance = 520;
        public static final int tabTextColor = 521;
        public static final int tabUnboundedRipple = 522;
        /**
         * textAllCaps 523 precedes the textAppearance run, 524 to 544, because after the shared
         * textA 'l' sorts before 'p'.
         */
        public static final int textAllCaps = 523;
        public static final int textAppearanceBody1 = 524;
        public static final int textAppearanceBody2 = 525;
        public static final int textAppearanceButton = 526;
        public static final int textAppearanceCaption = 527;
        public static final int textAppearanceHeadline1 = 528;
        public static final int textAppearanceHeadline2 = 529;
        public static final int textAppearanceHeadline3 = 530;
        public static final int textAppearanceHeadline4 = 531;
        public static final int textAppearanceHeadline5 = 532;
        public static final int textAppearanceHeadline6 = 533;
        public static final int textAppearanceLargePopupMenu = 534;
        public static final int textAppearanceListItem = 535;
        public static final int textAppearanceListItemSecondary = 536;
        public static final int textAppearanceListItemSmall = 537;
        public static final int textAppearanceOverline = 538;
        public static final int textAppearancePopupMenuHeader = 539;
        public static final int textAppearanceSearchResultSubtitle = 540;
        public static final int textAppearanceSearchResultTitle = 541;
        public static final int textAppearanceSmallPopupMenu = 542;
        public static final int textAppearanceSubtitle1 = 543;
        public static final int textAppearanceSubtitle2 = 544;
        public static final int textColorAlertDialogListItem = 545;
        public static final int textColorSearchUrl = 546;
        public static final int textEndPadding = 547;
        public static final int textInputStyle = 548;
        public static final int textStartPadding = 549;
        public static final int theme = 550;
        public static final int thickness = 551;
        public static final int thumbTextPadding = 552;
        public static final int thumbTint = 553;
        public static final int thumbTintMode = 554;
        public static final int tickMark = 555;
        public static final int tickMarkTint = 556;
        public static final int tickMarkTintMode = 557;
        public static final int tint = 558;
        public static final int tintMode = 559;
        public static final int title = 560;
        public static final int titleEnabled = 561;
        public static final int titleMargin = 562;
        public static final int titleMarginBottom = 563;
        public static final int titleMarginEnd = 564;
        public static final int titleMarginStart = 565;
        public static final int titleMarginTop = 566;
        public static final int titleMargins = 567;
        public static final int titleTextAppearance = 568;
        public static final int titleTextColor = 569;
        public static final int titleTextStyle = 570;
        public static final int toolbarId = 571;
        public static final int toolbarNavigationButtonStyle = 572;
        public static final int toolbarStyle = 573;
        public static final int tooltipForegroundColor = 574;
        public static final int tooltipFrameBackground = 575;
        public static final int tooltipText = 576;
        public static final int track = 577;
        public static final int trackTint = 578;
        public static final int trackTintMode = 579;
        /**
         * ttcIndex 580 pairs with FontFamilyFont_ttcIndex 3274, 2694 higher, and with
         * FontFamilyFont_android_ttcIndex 3269 only by suffix.
         */
        public static final int ttcIndex = 580;
        public static final int useCompatPadding = 581;
        public static final int viewInflaterClass = 582;
        public static final int voiceIcon = 583;
        public static final int windowActionBar = 584;
        public static final int windowActionBarOverlay = 585;
        public static final int windowActionModeOverlay = 586;
        public static final int windowFixedHeightMajor = 587;
        public static final int windowFixedHeightMinor = 588;
        public static final int windowFixedWidthMajor = 589;
        public static final int windowFixedWidthMinor = 590;
        public static final int windowMinWidthMajor = 591;
        public static final int windowMinWidthMinor = 592;
        /**
         * windowNoTitle, 593, is the highest attr value and ends the window run that starts at
         * windowActionBar 584; the next value used by any group is id's 1400.
         */
        public static final int windowNoTitle = 593;
  }
}
