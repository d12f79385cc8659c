package com.solvavex.core;

/**
 * Every field below is a static final int with a constant initializer, so Java copies the number
 * into each class that reads it. Changing a value here has no effect on callers that are already
 * compiled until they are recompiled as well. Because the fields are constants, they can also be
 * used where Java requires one, such as annotation arguments and switch case labels.
 */
public final class R2 {
    /**
     * No two names in this class share a number, and the values form one unbroken run from 3084 to
     * 3414. That means a value maps back to exactly one name. Any added or renumbered entry must
     * keep this true, or a lookup by value will return the wrong attribute.
     */
    public static final class styleable {
        /**
         * The ConstraintLayout_Layout entries begin at 3084 and run without gaps up to 3125. The
         * two ConstraintLayout_placeholder entries that follow take 3126 and 3127.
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
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX=3117;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY=3118;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom=3119;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd=3120;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft=3121;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight=3122;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart=3123;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop=3124;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel=3125;
        public static final int ConstraintLayout_placeholder_content=3126;
        public static final int ConstraintLayout_placeholder_emptyVisibility=3127;
        /**
         * Each group's values sit next to each other, so a group is fully described by its first
         * and last value. For example, ConstraintSet runs from 3128 to 3207, which is 3207 - 3128
         * + 1 = 80 entries. Names with an "android_" segment follow Android's styleable naming for
         * attributes in the platform's android namespace. They share the same numbering run as the
         * other attributes.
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
         * These seven entries start at 3210, two past ConstraintSet's last value of 3207. The two
         * numbers in between belong to the CoordinatorLayout entries listed right after this
         * block.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity=3210;
        public static final int CoordinatorLayout_Layout_layout_anchor=3211;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity=3212;
        public static final int CoordinatorLayout_Layout_layout_behavior=3213;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges=3214;
        public static final int CoordinatorLayout_Layout_layout_insetEdge=3215;
        public static final int CoordinatorLayout_Layout_layout_keyline=3216;
        /**
         * keylines and statusBarBackground are 3208 and 3209, which is below the
         * CoordinatorLayout_Layout values 3210 to 3216 listed above them. So source order is not
         * value order here. Sorted by value, CoordinatorLayout's own attributes come before its
         * Layout ones, and the run stays gapless. Code that assumes entries appear in ascending
         * order will misread this block.
         */
        public static final int CoordinatorLayout_keylines=3208;
        public static final int CoordinatorLayout_statusBarBackground=3209;
        public static final int CustomCalendar_calendarType=3217;
        public static final int CustomCalendar_dateFormat=3218;
        public static final int CustomCalendarPopUp_calendarTypePop=3219;
        public static final int CustomCalendarPopUp_dateFormatPop=3220;
        public static final int DesignTheme_bottomSheetDialogTheme=3221;
        public static final int DesignTheme_bottomSheetStyle=3222;
        public static final int DotsIndicator_dotsColor=3223;
        public static final int DotsIndicator_dotsSize=3224;
        public static final int DotsIndicator_dotsWidthColor=3225;
        public static final int DotsIndicator_dotsWidthFactor=3226;
        public static final int DrawerArrowToggle_arrowHeadLength=3227;
        public static final int DrawerArrowToggle_arrowShaftLength=3228;
        public static final int DrawerArrowToggle_barLength=3229;
        public static final int DrawerArrowToggle_color=3230;
        public static final int DrawerArrowToggle_drawableSize=3231;
        public static final int DrawerArrowToggle_gapBetweenBars=3232;
        public static final int DrawerArrowToggle_spinBars=3233;
        public static final int DrawerArrowToggle_thickness=3234;
        /**
         * The same attribute suffix in different groups gets a different number.
         * FloatingActionButton_backgroundTint is 3235, while MaterialButton_backgroundTint is
         * 3315. The same holds for rippleColor (3245 and 3324) and elevation (3238 here, 3402
         * under NavigationView). A value identifies a group and attribute pair, not the attribute
         * name alone.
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
        /**
         * This is a separate group that directly follows FloatingActionButton at 3247 and shares
         * its name prefix. Splitting names at the first underscore, or matching on the
         * "FloatingActionButton" prefix, would merge the two groups. The same pattern appears with
         * FontFamily and FontFamilyFont, CustomCalendar and CustomCalendarPopUp, GradientColor and
         * GradientColorItem, LinearLayoutCompat and LinearLayoutCompat_Layout, and PopupWindow and
         * PopupWindowBackgroundState.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide=3248;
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
        public static final int FontFamily_fontProviderAuthority=3259;
        public static final int FontFamily_fontProviderCerts=3260;
        public static final int FontFamily_fontProviderFetchStrategy=3261;
        public static final int FontFamily_fontProviderFetchTimeout=3262;
        public static final int FontFamily_fontProviderPackage=3263;
        public static final int FontFamily_fontProviderQuery=3264;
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
        public static final int LinearConstraintLayout_android_orientation=3292;
        public static final int LinearLayoutCompat_android_baselineAligned=3293;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex=3294;
        public static final int LinearLayoutCompat_android_gravity=3295;
        public static final int LinearLayoutCompat_android_orientation=3296;
        public static final int LinearLayoutCompat_android_weightSum=3297;
        public static final int LinearLayoutCompat_divider=3298;
        public static final int LinearLayoutCompat_dividerPadding=3299;
        public static final int LinearLayoutCompat_measureWithLargestChild=3300;
        public static final int LinearLayoutCompat_showDividers=3301;
        /**
         * LinearLayoutCompat_Layout continues directly from LinearLayoutCompat's last value, 3301,
         * and covers 3302 to 3305. The two groups read as one block by value even though they are
         * distinct groups.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity=3302;
        public static final int LinearLayoutCompat_Layout_android_layout_height=3303;
        public static final int LinearLayoutCompat_Layout_android_layout_weight=3304;
        public static final int LinearLayoutCompat_Layout_android_layout_width=3305;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset=3306;
        public static final int ListPopupWindow_android_dropDownVerticalOffset=3307;
        public static final int LoadingImageView_circleCrop=3308;
        public static final int LoadingImageView_imageAspectRatio=3309;
        public static final int LoadingImageView_imageAspectRatioAdjust=3310;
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
        /**
         * MaterialCardView reuses the strokeColor and strokeWidth suffixes from MaterialButton,
         * but with its own values: 3327 and 3328 here, against 3325 and 3326 there.
         */
        public static final int MaterialCardView_strokeColor=3327;
        public static final int MaterialCardView_strokeWidth=3328;
        /**
         * MaterialComponentsTheme repeats the bottomSheetDialogTheme and bottomSheetStyle suffixes
         * of DesignTheme, which are 3221 and 3222. Here they take 3329 and 3330. Code reading one
         * theme group's values cannot use the other group's constants.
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
        public static final int MenuGroup_android_checkableBehavior=3361;
        public static final int MenuGroup_android_enabled=3362;
        public static final int MenuGroup_android_id=3363;
        public static final int MenuGroup_android_menuCategory=3364;
        public static final int MenuGroup_android_orderInCategory=3365;
        public static final int MenuGroup_android_visible=3366;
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
        public static final int MenuView_android_headerBackground=3390;
        public static final int MenuView_android_horizontalDivider=3391;
        public static final int MenuView_android_itemBackground=3392;
        public static final int MenuView_android_itemIconDisabledAlpha=3393;
        public static final int MenuView_android_itemTextAppearance=3394;
        public static final int MenuView_android_verticalDivider=3395;
        public static final int MenuView_android_windowAnimationStyle=3396;
        public static final int MenuView_preserveIconSpacing=3397;
        public static final int MenuView_subMenuArrow=3398;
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
         * 3414 is the highest value in this class, and its entry is the only one in its group.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor=3414;
	}
}
