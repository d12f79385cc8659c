package com.solvavex.core;

/**
 * Resource identifiers grouped by resource type.
 */
public final class R2 {

    /**
     * Each value is a compile-time constant, so Java copies the number into every class that reads
     * it. After changing a value here, recompile every user, or it keeps the old number. No two
     * constants in this file share a value, and none is 0. Keep both rules when adding or moving a
     * name, because callers may switch over identifiers from more than one type at once, and a
     * repeated value would then be a duplicate case label.
     */
    public static final class anim {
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
        public static final int bottom_down = 13;
        public static final int bottom_up = 14;
        public static final int design_bottom_sheet_slide_in = 15;
        public static final int design_bottom_sheet_slide_out = 16;
        public static final int design_snackbar_in = 17;
        public static final int design_snackbar_out = 18;
        public static final int slide_in_left = 19;
        public static final int slide_in_right = 20;
        public static final int slide_out_left = 21;
        public static final int tooltip_enter = 22;
        public static final int tooltip_exit = 23;
    }

    /**
     * This block continues directly from anim. The last anim value is 23, so the first array value
     * is 24, and its six entries take 24 through 29. Adding an anim entry under the same scheme
     * pushes every value here up by one.
     */
    public static final class array {
        public static final int bookings_filter = 24;
        public static final int color_tags = 25;
        public static final int color_tags_filter = 26;
        public static final int notification_filter = 27;
        public static final int status_filter = 28;
        public static final int transaction_type = 29;
    }

    /**
     * Numbering does not continue from array here: values jump from 29 to 239, so 30 through 238
     * name nothing in this file. Code that builds ranges or tables from these numbers must not
     * treat anim, array and attr as one contiguous block. This block alone runs from 239 to 593,
     * which is 593 - 239 + 1 = 355 entries.
     */
    public static final class attr {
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
        public static final int floatingActionButtonStyle = 266;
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
        /**
         * font_face sorts after fontWeight because 'W' (87) comes before '_' (95). That is why it
         * takes 278, right after fontWeight at 277.
         */
        public static final int font_face = 278;
        public static final int foregroundInsidePadding = 279;
        public static final int gapBetweenBars = 280;
        public static final int goIcon = 281;
        public static final int half_color = 282;
        public static final int headerLayout = 283;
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
         * The bare name layout (328) sorts before every longer name that starts with it, as a
         * prefix always comes first.
         */
        public static final int layout = 328;
        /**
         * layoutManager (329) sorts before layout_anchor (330) because 'M' (77) comes before '_'
         * (95). Insert a new layout name by character code, not by word, or the ascending order
         * breaks.
         */
        public static final int layoutManager = 329;
        public static final int layout_anchor = 330;
        public static final int layout_anchorGravity = 331;
        public static final int layout_behavior = 332;
        public static final int layout_collapseMode = 333;
        public static final int layout_collapseParallaxMultiplier = 334;
        public static final int layout_constrainedHeight = 335;
        public static final int layout_constrainedWidth = 336;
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
         * progress_color (440) follows progressBarStyle (439) by the same
         * uppercase-before-underscore rule.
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
        /**
         * state_above_anchor through state_lifted (477 to 481) sort before statusBarBackground
         * (482) because 'e' comes before 'u' in the fifth character.
         */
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
         * windowNoTitle (593) is the highest value in this file. A new name that sorts after it
         * takes 594 if the one-step rule is kept.
         */
        public static final int windowNoTitle = 593;
    }

}
