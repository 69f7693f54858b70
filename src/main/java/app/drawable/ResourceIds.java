/*
 * Maps view, layout-attribute and navigation-action names to int ids that callers pass wherever an
 * int id is expected. Most fields are compile-time constants, so the Java compiler copies their
 * values into each class that reads them. A class compiled against an old value keeps it until
 * that class is recompiled too. The 32 fields declared without an initializer are blank finals
 * that the static block at the bottom sets once. Callers read those from this class at run time,
 * which first runs its initialization. The class holds no instance state; every member is static.
 */
package app.drawable;

// View id constants used by the layouts and navigation graph.
public final class ResourceIds {
    /**
     * The numbers go up from line to line here but skip values. BOTTOM_TO_TOP is 2131361795 and
     * the next field, CropOverlayView, is 2131361798, so adding one to an id does not give the
     * next declared name.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    public static final int BOTTOM_TO_TOP = 2131361795;
    /**
     * Java names are case-sensitive, so CropOverlayView (2131361798) and cropImageView further
     * down (2131362263) are two separate fields with different values. Renaming one to match the
     * other's case would collide or change which id a caller gets.
     */
    public static final int CropOverlayView = 2131361798;
    public static final int CropProgressBar = 2131361799;
    public static final int ImageView_image = 2131361806;
    public static final int LEFT_TO_RIGHT = 2131361807;
    /**
     * NO_DEBUG is 2131361809 and SHOW_ALL is 2131361812, leaving a gap of three. The SHOW_ group
     * itself is contiguous: SHOW_ALL, SHOW_PATH and SHOW_PROGRESS run 2131361812 to 2131361814.
     */
    public static final int NO_DEBUG = 2131361809;
    public static final int RIGHT_TO_LEFT = 2131361810;
    public static final int SHOW_ALL = 2131361812;
    public static final int SHOW_PATH = 2131361813;
    public static final int SHOW_PROGRESS = 2131361814;
    public static final int TOP_END = 2131361820;
    public static final int TOP_START = 2131361821;
    public static final int TOP_TO_BOTTOM = 2131361822;
    /**
     * The lowercase names start here and keep to plain string order, so ids that look like a
     * series are not numbered in numeric order.
     */
    public static final int accelerate = 2131361823;
    public static final int accessibility_action_clickable_span = 2131361824;
    /**
     * The 32 custom-action ids are in string order of their suffix, not numeric order. _0 is
     * 2131361825, _1 is 2131361826 and _10 is 2131361827, so _0 plus 2 gives the id of _10, not
     * _2. Look each one up by name rather than computing it from _0.
     */
    public static final int accessibility_custom_action_0 = 2131361825;
    public static final int accessibility_custom_action_1 = 2131361826;
    public static final int accessibility_custom_action_10 = 2131361827;
    public static final int accessibility_custom_action_11 = 2131361828;
    public static final int accessibility_custom_action_12 = 2131361829;
    public static final int accessibility_custom_action_13 = 2131361830;
    public static final int accessibility_custom_action_14 = 2131361831;
    public static final int accessibility_custom_action_15 = 2131361832;
    public static final int accessibility_custom_action_16 = 2131361833;
    public static final int accessibility_custom_action_17 = 2131361834;
    public static final int accessibility_custom_action_18 = 2131361835;
    public static final int accessibility_custom_action_19 = 2131361836;
    /**
     * Worked check of the ordering above: _19 is 2131361836 and _2 comes right after it at
     * 2131361837. _20 through _29 then follow before _3 at 2131361848.
     */
    public static final int accessibility_custom_action_2 = 2131361837;
    public static final int accessibility_custom_action_20 = 2131361838;
    public static final int accessibility_custom_action_21 = 2131361839;
    public static final int accessibility_custom_action_22 = 2131361840;
    public static final int accessibility_custom_action_23 = 2131361841;
    public static final int accessibility_custom_action_24 = 2131361842;
    public static final int accessibility_custom_action_25 = 2131361843;
    public static final int accessibility_custom_action_26 = 2131361844;
    public static final int accessibility_custom_action_27 = 2131361845;
    public static final int accessibility_custom_action_28 = 2131361846;
    public static final int accessibility_custom_action_29 = 2131361847;
    public static final int accessibility_custom_action_3 = 2131361848;
    public static final int accessibility_custom_action_30 = 2131361849;
    public static final int accessibility_custom_action_31 = 2131361850;
    public static final int accessibility_custom_action_4 = 2131361851;
    public static final int accessibility_custom_action_5 = 2131361852;
    public static final int accessibility_custom_action_6 = 2131361853;
    public static final int accessibility_custom_action_7 = 2131361854;
    public static final int accessibility_custom_action_8 = 2131361855;
    public static final int accessibility_custom_action_9 = 2131361856;
    /**
     * action0 (2131361857) is a separate field from the action_-prefixed names that follow and
     * does not share their numbering. actionDown, actionDownUp and actionUp take the next three
     * values in order.
     */
    public static final int action0 = 2131361857;
    public static final int actionDown = 2131361858;
    public static final int actionDownUp = 2131361859;
    public static final int actionUp = 2131361860;
    /**
     * Each action_X_to_Y field is its own id, separate from the ids of the fields named X and Y.
     * For example, this one is 2131361862, while backgroundFragment is 2131361983 and
     * gradientSelectionFragment is 2131362493.
     */
    public static final int action_backgroundFragment_to_gradientSelectionFragment = 2131361862;
    public static final int action_bar = 2131361863;
    public static final int action_bar_activity_content = 2131361864;
    public static final int action_bar_container = 2131361865;
    public static final int action_bar_root = 2131361866;
    public static final int action_bar_spinner = 2131361867;
    public static final int action_bar_subtitle = 2131361868;
    public static final int action_bar_title = 2131361869;
    public static final int action_brushFragment_to_colorFragment = 2131361870;
    public static final int action_colorSelectionFragment_to_colorFragment = 2131361871;
    public static final int action_container = 2131361872;
    public static final int action_context_bar = 2131361873;
    public static final int action_divider = 2131361874;
    public static final int action_gradientSelectionFragment_to_colorFragment = 2131361875;
    public static final int action_gradientToolFragment_to_colorSelectionFragment = 2131361876;
    public static final int action_image = 2131361879;
    /**
     * The mainToolsFragment actions are not contiguous. They run 2131361894, 1895, 1896, 1897,
     * 1898, then 1900, 1901 and 1904. Code cannot walk from one to the next by adding one.
     */
    public static final int action_mainToolsFragment_to_backgroundFragment = 2131361894;
    public static final int action_mainToolsFragment_to_brushFragment = 2131361895;
    public static final int action_mainToolsFragment_to_colorFragment = 2131361896;
    public static final int action_mainToolsFragment_to_colorSelectionFragment = 2131361897;
    public static final int action_mainToolsFragment_to_eraserToolFragment = 2131361898;
    public static final int action_mainToolsFragment_to_gradientSelectionFragment = 2131361900;
    public static final int action_mainToolsFragment_to_gradientToolFragment = 2131361901;
    public static final int action_mainToolsFragment_to_textBrushFragment = 2131361904;
    public static final int action_menu_divider = 2131361905;
    public static final int action_menu_presenter = 2131361906;
    public static final int action_mode_bar = 2131361907;
    public static final int action_mode_bar_stub = 2131361908;
    public static final int action_mode_close_button = 2131361909;
    public static final int action_text = 2131361910;
    public static final int action_textBrushFragment_to_colorFragment = 2131361911;
    public static final int actions = 2131361923;
    public static final int activity_chooser_view_content = 2131361924;
    public static final int add = 2131361939;
    public static final int adjust_height = 2131361947;
    public static final int adjust_width = 2131361948;
    public static final int alertTitle = 2131361951;
    public static final int aligned = 2131361952;
    public static final int allStates = 2131361956;
    public static final int animateToEnd = 2131361959;
    public static final int animateToStart = 2131361960;
    public static final int antiClockwise = 2131361964;
    public static final int anticipate = 2131361965;
    /**
     * Blank final with no value on this line. The static block assigns 2131361966, which falls
     * between anticipate (2131361965) and arc (2131361972). Because it is not a constant
     * expression, it cannot be a case label in a switch over ids.
     */
    public static final int appBar;
    public static final int arc = 2131361972;
    public static final int asConfigured = 2131361973;
    public static final int async = 2131361974;
    public static final int auto = 2131361975;
    public static final int autoComplete = 2131361976;
    public static final int autoCompleteToEnd = 2131361977;
    public static final int autoCompleteToStart = 2131361978;
    public static final int backgroundFragment = 2131361983;
    public static final int backgroundHeaderConstraint = 2131361984;
    /**
     * Blank final, set to 2131361985 in the static block. That places it between
     * backgroundHeaderConstraint (2131361984) and barrier (2131361986).
     */
    public static final int bannerads;
    public static final int barrier = 2131361986;
    public static final int baseline = 2131361988;
    public static final int bestChoice = 2131361991;
    public static final int blocking = 2131361997;
    /**
     * bottom (2131362001) and bottomGuideLine (2131362002) are adjacent, then the values jump to
     * 2131362016 for bounce.
     */
    public static final int bottom = 2131362001;
    public static final int bottomGuideLine = 2131362002;
    public static final int bounce = 2131362016;
    /**
     * The five browser_actions_ ids run contiguously from 2131362021 to 2131362025.
     */
    public static final int browser_actions_header_text = 2131362021;
    public static final int browser_actions_menu_item_icon = 2131362022;
    public static final int browser_actions_menu_item_text = 2131362023;
    public static final int browser_actions_menu_items = 2131362024;
    public static final int browser_actions_menu_view = 2131362025;
    /**
     * The brush-prefixed ids are contiguous from brushBackgroundBorder at 2131362026 through
     * brushSliderSection at 2131362036, eleven values in total.
     */
    public static final int brushBackgroundBorder = 2131362026;
    public static final int brushColorsRecyclerView = 2131362027;
    public static final int brushFragment = 2131362028;
    public static final int brushHeaderConstarint = 2131362029;
    public static final int brushOpacitySeekbar = 2131362030;
    public static final int brushOpacityTextView = 2131362031;
    public static final int brushSelectorRecyclerView = 2131362032;
    public static final int brushSelectorSection = 2131362033;
    public static final int brushSizeSeekbar = 2131362034;
    public static final int brushSizeTextView = 2131362035;
    public static final int brushSliderSection = 2131362036;
    /**
     * Blank final, assigned 2131362037 in the static block. That is just above brushSliderSection
     * (2131362036) and below btnActionRedoPaint (2131362040). Unlike its neighbours, btnActionBack
     * cannot be a switch case label because it is not a constant expression.
     */
    public static final int btnActionBack;
    /**
     * btnActionRedoPaint and btnActionUndoPaint are compile-time constants (2131362040 and
     * 2131362043) and are separate ids from the blank finals redo and undo further down.
     */
    public static final int btnActionRedoPaint = 2131362040;
    public static final int btnActionSave = 2131362041;
    public static final int btnActionSelectFont = 2131362042;
    public static final int btnActionUndoPaint = 2131362043;
    public static final int btnAddText = 2131362050;
    public static final int btnBackground = 2131362052;
    public static final int btnBrush = 2131362056;
    public static final int btnColor = 2131362059;
    public static final int btnEraser = 2131362066;
    public static final int btnGallery = 2131362068;
    public static final int btnGradient = 2131362069;
    public static final int btnNagative = 2131362083;
    public static final int btnNoBrushColor = 2131362086;
    public static final int btnNoTextBrushColor = 2131362087;
    public static final int btnPositive = 2131362088;
    /**
     * Blank final set to 2131362091 in the static block, so callers read it from this class at run
     * time instead of having it copied in.
     */
    public static final int btnPreview;
    /**
     * The three ratio buttons are contiguous, from btnRatioLandScape at 2131362094 to
     * btnRatioSquare at 2131362096.
     */
    public static final int btnRatioLandScape = 2131362094;
    public static final int btnRatioPortrait = 2131362095;
    public static final int btnRatioSquare = 2131362096;
    public static final int btnSelectBrushColor = 2131362099;
    public static final int btnSelectTextBrushColor = 2131362100;
    public static final int btnTextBrush = 2131362103;
    /**
     * Blank final set to 2131362106 in the static block. It differs from buttonPanel (2131362121)
     * and from every btn-prefixed constant above.
     */
    public static final int btnlayout;
    public static final int buttonPanel = 2131362121;
    public static final int callMeasure = 2131362123;
    public static final int cancel_action = 2131362124;
    public static final int cancel_button = 2131362125;
    public static final int carryVelocity = 2131362138;
    public static final int center = 2131362141;
    public static final int centerCrop = 2131362142;
    public static final int centerInside = 2131362143;
    public static final int chain = 2131362146;
    public static final int chain2 = 2131362147;
    public static final int checkbox = 2131362151;
    /**
     * Blank final assigned 2131362152, which lies between checkbox (2131362151) and checked
     * (2131362153). Reading it needs the class's static initialization to have run, and the JVM
     * triggers that on first access.
     */
    public static final int checkboxOuter;
    public static final int checked = 2131362153;
    public static final int chronometer = 2131362154;
    public static final int circle_center = 2131362155;
    /**
     * clLandscape, clPortrait and clSquare are not adjacent: 2131362164, 2131362168 and
     * 2131362177.
     */
    public static final int clLandscape = 2131362164;
    public static final int clPortrait = 2131362168;
    public static final int clSquare = 2131362177;
    public static final int clear_text = 2131362188;
    public static final int clockwise = 2131362192;
    public static final int closeButton = 2131362193;
    public static final int closest = 2131362194;
    /**
     * colorFragment is 2131362197 and colorSelectionFragment is 2131362201. These are different
     * values even though several action_ names pair them.
     */
    public static final int colorFragment = 2131362197;
    public static final int colorHoldingImageView = 2131362198;
    public static final int colorSelectionFragment = 2131362201;
    public static final int colorSelectionIndicator = 2131362202;
    public static final int colorSelectionSection = 2131362203;
    public static final int confirm_button = 2131362218;
    public static final int constraint = 2131362221;
    public static final int constraintLayout10 = 2131362223;
    public static final int constraintLayout21 = 2131362234;
    public static final int constraintLayout31 = 2131362239;
    public static final int constraintLayout4 = 2131362240;
    public static final int constraintLayout8 = 2131362244;
    public static final int container = 2131362248;
    public static final int content = 2131362249;
    public static final int contentPanel = 2131362251;
    public static final int contiguous = 2131362252;
    public static final int continuousVelocity = 2131362253;
    public static final int controls_shadow = 2131362255;
    public static final int controls_wrapper = 2131362256;
    public static final int coordinator = 2131362257;
    public static final int cos = 2131362258;
    public static final int counterclockwise = 2131362259;
    /**
     * cropImageView (2131362263) and cropToolbar (2131362264) sit next to each other. The six
     * crop_image_menu_ ids that follow are contiguous from 2131362266 to 2131362271.
     */
    public static final int cropImageView = 2131362263;
    public static final int cropToolbar = 2131362264;
    public static final int crop_image_menu_crop = 2131362266;
    public static final int crop_image_menu_flip = 2131362267;
    public static final int crop_image_menu_flip_horizontally = 2131362268;
    public static final int crop_image_menu_flip_vertically = 2131362269;
    public static final int crop_image_menu_rotate_left = 2131362270;
    public static final int crop_image_menu_rotate_right = 2131362271;
    public static final int croptoolbarAlbum = 2131362272;
    public static final int currentState = 2131362275;
    public static final int custom = 2131362276;
    public static final int customPanel = 2131362278;
    public static final int cut = 2131362280;
    public static final int dark = 2131362282;
    public static final int dataBinding = 2131362283;
    public static final int date_picker_actions = 2131362284;
    public static final int decelerate = 2131362285;
    public static final int decelerateAndComplete = 2131362286;
    public static final int decor_content_parent = 2131362287;
    public static final int default_activity_button = 2131362288;
    public static final int deltaRelative = 2131362289;
    public static final int design_bottom_sheet = 2131362291;
    public static final int design_menu_item_action_area = 2131362292;
    public static final int design_menu_item_action_area_stub = 2131362293;
    public static final int design_menu_item_text = 2131362294;
    public static final int design_navigation_view = 2131362295;
    public static final int dialog_button = 2131362299;
    public static final int disjoint = 2131362307;
    public static final int divider = 2131362309;
    /**
     * The eight drag ids are contiguous, from dragAnticlockwise at 2131362312 to dragUp at
     * 2131362319, in string order of the suffix.
     */
    public static final int dragAnticlockwise = 2131362312;
    public static final int dragClockwise = 2131362313;
    public static final int dragDown = 2131362314;
    public static final int dragEnd = 2131362315;
    public static final int dragLeft = 2131362316;
    public static final int dragRight = 2131362317;
    public static final int dragStart = 2131362318;
    public static final int dragUp = 2131362319;
    public static final int dropdown_menu = 2131362322;
    public static final int easeIn = 2131362325;
    public static final int easeInOut = 2131362326;
    public static final int easeOut = 2131362327;
    public static final int east = 2131362328;
    public static final int editTextPreview = 2131362344;
    public static final int edit_query = 2131362352;
    public static final int elastic = 2131362354;
    public static final int enable_service_text = 2131362357;
    public static final int end = 2131362358;
    public static final int endToStart = 2131362360;
    public static final int end_padder = 2131362361;
    /**
     * The eraser group runs contiguously from 2131362365 to 2131362370, ending with
     * eraserToolFragment.
     */
    public static final int eraserOpacitySeekbar = 2131362365;
    public static final int eraserOpacityTextView = 2131362366;
    public static final int eraserSizeSeekbar = 2131362367;
    public static final int eraserSizeTextView = 2131362368;
    public static final int eraserSliderSection = 2131362369;
    public static final int eraserToolFragment = 2131362370;
    public static final int expand_activities_button = 2131362404;
    public static final int expanded_menu = 2131362405;
    public static final int fade = 2131362409;
    public static final int fill = 2131362412;
    public static final int filled = 2131362415;
    public static final int fitCenter = 2131362418;
    public static final int fixed = 2131362424;
    public static final int fl_adplaceholder = 2131362429;
    public static final int flip = 2131362449;
    public static final int floating = 2131362451;
    public static final int fontsRecylcerView = 2131362455;
    public static final int forever = 2131362456;
    public static final int fragmentContainer = 2131362459;
    public static final int fragment_container_view_tag = 2131362460;
    public static final int frameLayout = 2131362465;
    public static final int frost = 2131362477;
    public static final int fullScreenFragmentContainer = 2131362478;
    public static final int ghost_view = 2131362481;
    public static final int ghost_view_holder = 2131362482;
    /**
     * The four give_us_a_review_landmine ids are contiguous, from 2131362483 to 2131362486.
     */
    public static final int give_us_a_review_landmine_button = 2131362483;
    public static final int give_us_a_review_landmine_main_layout = 2131362484;
    public static final int give_us_a_review_landmine_text_1 = 2131362485;
    public static final int give_us_a_review_landmine_text_2 = 2131362486;
    public static final int glide_custom_view_target_tag = 2131362487;
    public static final int gone = 2131362488;
    /**
     * The gradient-prefixed ids run from 2131362489 to 2131362494 without gaps, ending with
     * gradientToolFragment.
     */
    public static final int gradientColorRecyclerView = 2131362489;
    public static final int gradientColorSelection = 2131362490;
    public static final int gradientHeaderConstarint = 2131362491;
    public static final int gradientSection = 2131362492;
    public static final int gradientSelectionFragment = 2131362493;
    public static final int gradientToolFragment = 2131362494;
    public static final int greyline = 2131362497;
    public static final int greyline2 = 2131362498;
    public static final int group_divider = 2131362507;
    public static final int guideline = 2131362510;
    public static final int guideline13 = 2131362512;
    public static final int guideline14 = 2131362513;
    public static final int headerConstarint = 2131362546;
    public static final int headerText = 2131362548;
    public static final int header_title = 2131362550;
    public static final int home = 2131362554;
    public static final int honorRequest = 2131362559;
    public static final int horizontal_only = 2131362563;
    public static final int icon = 2131362596;
    public static final int icon_group = 2131362598;
    public static final int icon_only = 2131362599;
    /**
     * Blank final, set to 2131362603 in the static block. That places it just below ignore
     * (2131362604).
     */
    public static final int igmAuto;
    public static final int ignore = 2131362604;
    public static final int ignoreRequest = 2131362605;
    public static final int image = 2131362606;
    public static final int imageAllTime = 2131362607;
    public static final int imageInitTime = 2131362613;
    public static final int imagePro = 2131362614;
    /**
     * The numbered imageView ids are spaced unevenly: 2131362615, 2131362628, 2131362639,
     * 2131362650, 2131362662, 2131362673 and then imageView9 at 2131362687. No formula in the
     * suffix gives the value.
     */
    public static final int imageView = 2131362615;
    public static final int imageView2 = 2131362628;
    public static final int imageView3 = 2131362639;
    public static final int imageView4 = 2131362650;
    public static final int imageView5 = 2131362662;
    public static final int imageView6 = 2131362673;
    public static final int imageView9 = 2131362687;
    public static final int imageViewBrush = 2131362689;
    public static final int image_view_crop = 2131362692;
    public static final int image_view_logo = 2131362693;
    /**
     * Each image_view_state_ id is followed by its _tint partner at one higher. For example,
     * aspect_ratio is 2131362694 and aspect_ratio_tint is 2131362695, and the same pattern holds
     * for rotate and scale.
     */
    public static final int image_view_state_aspect_ratio = 2131362694;
    public static final int image_view_state_aspect_ratio_tint = 2131362695;
    public static final int image_view_state_rotate = 2131362696;
    public static final int image_view_state_rotate_tint = 2131362697;
    public static final int image_view_state_scale = 2131362698;
    public static final int image_view_state_scale_tint = 2131362699;
    public static final int imgBack = 2131362710;
    public static final int imgBackImage = 2131362711;
    public static final int imgDoneImage = 2131362720;
    /**
     * imgDraw, imgErase, imgNewCut and imgOffset are blank finals. The static block gives them
     * 2131362721, 2131362722, 2131362726 and 2131362727.
     */
    public static final int imgDraw;
    public static final int imgErase;
    public static final int imgNewCut;
    public static final int imgOffset;
    /**
     * imgPro1 to imgPro7 are contiguous from 2131362728 to 2131362734, so imgPro1 plus 6 equals
     * imgPro7. Lookup by name still works if the run ever gains a gap.
     */
    public static final int imgPro1 = 2131362728;
    public static final int imgPro2 = 2131362729;
    public static final int imgPro3 = 2131362730;
    public static final int imgPro4 = 2131362731;
    public static final int imgPro5 = 2131362732;
    public static final int imgPro6 = 2131362733;
    public static final int imgPro7 = 2131362734;
    /**
     * Blank final assigned 2131362740 in the static block, between imgPro7 (2131362734) and
     * immediateStop (2131362748).
     */
    public static final int imgZoom;
    public static final int immediateStop = 2131362748;
    public static final int included = 2131362760;
    public static final int info = 2131362763;
    public static final int invisible = 2131362768;
    public static final int inward = 2131362769;
    public static final int italic = 2131362770;
    public static final int item_touch_helper_previous_elevation = 2131362771;
    public static final int ivImage = 2131362792;
    public static final int ivSelectImage = 2131362805;
    public static final int ivThumbImage = 2131362813;
    public static final int iv_close = 2131362849;
    public static final int iv_dialog_logo = 2131362855;
    public static final int jumpToEnd = 2131362890;
    public static final int jumpToStart = 2131362891;
    public static final int labeled = 2131362892;
    public static final int layout = 2131362902;
    public static final int layout_aspect_ratio = 2131362905;
    public static final int layout_rotate_wheel = 2131362907;
    public static final int layout_scale_wheel = 2131362908;
    public static final int left = 2131362911;
    public static final int leftToRight = 2131362912;
    public static final int light = 2131362917;
    public static final int line1 = 2131362919;
    public static final int line3 = 2131362920;
    public static final int linear = 2131362922;
    public static final int listMode = 2131362930;
    public static final int list_item = 2131362931;
    /**
     * The m-prefixed ids start here. Case matters: mImage (2131362988) and image (2131362606) are
     * distinct fields.
     */
    public static final int mBgProgress = 2131362954;
    public static final int mBottomLayout = 2131362955;
    public static final int mClBottom = 2131362974;
    public static final int mClTop = 2131362977;
    public static final int mColorSeekBar = 2131362978;
    public static final int mIVColorCode = 2131362984;
    public static final int mIVColorCodeLine = 2131362985;
    public static final int mImage = 2131362988;
    public static final int mLLCrop = 2131362991;
    public static final int mLLShape = 2131362992;
    public static final int mLineView = 2131362993;
    public static final int mRVShape = 2131363005;
    public static final int mTVColorCode = 2131363014;
    public static final int mainConstraint = 2131363022;
    /**
     * Blank final set to 2131363028 in the static block. It is a different value from
     * mainConstraint (2131363022) and mainPaintSection (2131363031).
     */
    public static final int mainLayout;
    public static final int mainPaintSection = 2131363031;
    public static final int mainToolsFragment = 2131363033;
    public static final int masked = 2131363038;
    public static final int match_constraint = 2131363039;
    public static final int match_parent = 2131363040;
    /**
     * The eighteen material_ ids are contiguous from 2131363041 to 2131363058.
     */
    public static final int material_clock_display = 2131363041;
    public static final int material_clock_face = 2131363042;
    public static final int material_clock_hand = 2131363043;
    public static final int material_clock_period_am_button = 2131363044;
    public static final int material_clock_period_pm_button = 2131363045;
    public static final int material_clock_period_toggle = 2131363046;
    public static final int material_hour_text_input = 2131363047;
    public static final int material_hour_tv = 2131363048;
    public static final int material_label = 2131363049;
    public static final int material_minute_text_input = 2131363050;
    public static final int material_minute_tv = 2131363051;
    public static final int material_textinput_timepicker = 2131363052;
    public static final int material_timepicker_cancel_button = 2131363053;
    public static final int material_timepicker_container = 2131363054;
    public static final int material_timepicker_mode_button = 2131363055;
    public static final int material_timepicker_ok_button = 2131363056;
    public static final int material_timepicker_view = 2131363057;
    public static final int material_value_index = 2131363058;
    public static final int media_actions = 2131363060;
    /**
     * Blank final set to 2131363062 in the static block, one below menu_crop at 2131363063.
     */
    public static final int menuRestoreOffset;
    public static final int menu_crop = 2131363063;
    public static final int menu_loader = 2131363064;
    public static final int message = 2131363066;
    public static final int middle = 2131363068;
    public static final int mini = 2131363069;
    /**
     * From month_grid at 2131363077 through mtrl_view_tag_bottom_padding at 2131363106, the values
     * form one unbroken run. It covers the month_ ids, motion_base and the twenty-three mtrl_ ids.
     */
    public static final int month_grid = 2131363077;
    public static final int month_navigation_bar = 2131363078;
    public static final int month_navigation_fragment_toggle = 2131363079;
    public static final int month_navigation_next = 2131363080;
    public static final int month_navigation_previous = 2131363081;
    public static final int month_title = 2131363082;
    public static final int motion_base = 2131363083;
    public static final int mtrl_anchor_parent = 2131363084;
    public static final int mtrl_calendar_day_selector_frame = 2131363085;
    public static final int mtrl_calendar_days_of_week = 2131363086;
    public static final int mtrl_calendar_frame = 2131363087;
    public static final int mtrl_calendar_main_pane = 2131363088;
    public static final int mtrl_calendar_months = 2131363089;
    public static final int mtrl_calendar_selection_frame = 2131363090;
    public static final int mtrl_calendar_text_input_frame = 2131363091;
    public static final int mtrl_calendar_year_selector_frame = 2131363092;
    public static final int mtrl_card_checked_layer_id = 2131363093;
    public static final int mtrl_child_content_container = 2131363094;
    public static final int mtrl_internal_children_alpha_tag = 2131363095;
    public static final int mtrl_motion_snapshot_view = 2131363096;
    public static final int mtrl_picker_fullscreen = 2131363097;
    public static final int mtrl_picker_header = 2131363098;
    public static final int mtrl_picker_header_selection_text = 2131363099;
    public static final int mtrl_picker_header_title_and_selection = 2131363100;
    public static final int mtrl_picker_header_toggle = 2131363101;
    public static final int mtrl_picker_text_input_date = 2131363102;
    public static final int mtrl_picker_text_input_range_end = 2131363103;
    public static final int mtrl_picker_text_input_range_start = 2131363104;
    public static final int mtrl_picker_title_text = 2131363105;
    public static final int mtrl_view_tag_bottom_padding = 2131363106;
    public static final int multiply = 2131363109;
    /**
     * nav_controller_view_tag, nav_fragment and nav_graph are adjacent (2131363115 to 2131363117).
     * nav_host_fragment_container skips ahead to 2131363120.
     */
    public static final int nav_controller_view_tag = 2131363115;
    public static final int nav_fragment = 2131363116;
    public static final int nav_graph = 2131363117;
    public static final int nav_host_fragment_container = 2131363120;
    public static final int navigation_bar_item_icon_view = 2131363123;
    public static final int navigation_bar_item_labels_group = 2131363124;
    public static final int navigation_bar_item_large_label_view = 2131363125;
    public static final int navigation_bar_item_small_label_view = 2131363126;
    public static final int navigation_header_container = 2131363127;
    public static final int neverCompleteToEnd = 2131363131;
    public static final int neverCompleteToStart = 2131363132;
    public static final int noState = 2131363138;
    public static final int no_data_found = 2131363139;
    public static final int none = 2131363141;
    public static final int normal = 2131363144;
    public static final int north = 2131363145;
    public static final int notification_background = 2131363146;
    public static final int notification_main_column = 2131363147;
    public static final int notification_main_column_container = 2131363148;
    public static final int off = 2131363150;
    public static final int on = 2131363151;
    public static final int onAttachStateChangeListener = 2131363152;
    public static final int onDateChanged = 2131363153;
    public static final int onTouch = 2131363155;
    public static final int outline = 2131363159;
    public static final int outward = 2131363160;
    public static final int oval = 2131363161;
    public static final int overshoot = 2131363167;
    public static final int packed = 2131363168;
    /**
     * paintSectionCL (2131363171) is separate from mainPaintSection (2131363031) even though the
     * names overlap.
     */
    public static final int paintSectionCL = 2131363171;
    public static final int parallax = 2131363173;
    public static final int parent = 2131363174;
    public static final int parentPanel = 2131363175;
    public static final int parentRelative = 2131363176;
    public static final int parent_matrix = 2131363177;
    public static final int password_toggle = 2131363178;
    public static final int path = 2131363179;
    public static final int pathRelative = 2131363180;
    public static final int pb_album = 2131363181;
    public static final int percent = 2131363184;
    public static final int pin = 2131363185;
    public static final int position = 2131363199;
    public static final int postLayout = 2131363200;
    public static final int progress_circular = 2131363222;
    public static final int progress_horizontal = 2131363223;
    public static final int radio = 2131363233;
    public static final int realZoom = 2131363239;
    public static final int rectangle = 2131363241;
    public static final int rectangles = 2131363242;
    /**
     * Blank final, set to 2131363249 in the static block. Because it is not a constant expression,
     * code that switches on a clicked view's id must test it with if/else rather than as a case
     * label.
     */
    public static final int redo;
    public static final int reverseSawtooth = 2131363254;
    public static final int right = 2131363255;
    public static final int rightToLeft = 2131363256;
    public static final int right_icon = 2131363257;
    public static final int right_side = 2131363258;
    public static final int rotate_scroll_wheel = 2131363263;
    public static final int rounded = 2131363266;
    public static final int row_index_key = 2131363268;
    public static final int rv_album = 2131363273;
    public static final int rv_image = 2131363278;
    /**
     * Blank final assigned 2131363284, one below save_non_transition_alpha at 2131363285.
     */
    public static final int saveImage;
    public static final int save_non_transition_alpha = 2131363285;
    public static final int save_overlay_view = 2131363286;
    public static final int sawtooth = 2131363287;
    public static final int scale = 2131363288;
    public static final int scale_scroll_wheel = 2131363290;
    public static final int screen = 2131363291;
    public static final int scrollIndicatorDown = 2131363293;
    public static final int scrollIndicatorUp = 2131363294;
    public static final int scrollView = 2131363295;
    public static final int scrollable = 2131363297;
    public static final int search_badge = 2131363302;
    public static final int search_bar = 2131363303;
    public static final int search_button = 2131363309;
    public static final int search_close_btn = 2131363310;
    public static final int search_edit_frame = 2131363311;
    public static final int search_go_btn = 2131363313;
    public static final int search_mag_icon = 2131363316;
    public static final int search_plate = 2131363317;
    public static final int search_src_text = 2131363319;
    public static final int search_voice_btn = 2131363321;
    /**
     * seekbarOffset, seekbarSize and seekbarZoom are blank finals. The static block gives them the
     * contiguous values 2131363331, 2131363332 and 2131363333.
     */
    public static final int seekbarOffset;
    public static final int seekbarSize;
    public static final int seekbarZoom;
    public static final int select_dialog_listview = 2131363334;
    public static final int selected = 2131363336;
    public static final int selectedFontsIndicator = 2131363337;
    public static final int selection_type = 2131363339;
    public static final int sharedValueSet = 2131363343;
    public static final int sharedValueUnset = 2131363344;
    public static final int shortcut = 2131363346;
    /**
     * similar1 to similar7 are contiguous from 2131363352 to 2131363358.
     */
    public static final int similar1 = 2131363352;
    public static final int similar2 = 2131363353;
    public static final int similar3 = 2131363354;
    public static final int similar4 = 2131363355;
    public static final int similar5 = 2131363356;
    public static final int similar6 = 2131363357;
    public static final int similar7 = 2131363358;
    public static final int sin = 2131363359;
    public static final int skipped = 2131363361;
    public static final int slide = 2131363362;
    public static final int snackbar_action = 2131363366;
    public static final int snackbar_text = 2131363367;
    public static final int south = 2131363373;
    public static final int spacer = 2131363377;
    public static final int special_effects_controller_view_tag = 2131363379;
    public static final int spline = 2131363381;
    public static final int split_action_bar = 2131363382;
    public static final int spread = 2131363383;
    public static final int spread_inside = 2131363384;
    public static final int spring = 2131363385;
    public static final int square = 2131363386;
    public static final int src_atop = 2131363387;
    public static final int src_in = 2131363388;
    public static final int src_over = 2131363389;
    public static final int standard = 2131363390;
    public static final int start = 2131363391;
    public static final int startHorizontal = 2131363392;
    public static final int startToEnd = 2131363393;
    public static final int startVertical = 2131363394;
    /**
     * The state_ ids (2131363395 to 2131363397) differ from the image_view_state_ ids above, which
     * share the suffixes aspect_ratio, rotate and scale.
     */
    public static final int state_aspect_ratio = 2131363395;
    public static final int state_rotate = 2131363396;
    public static final int state_scale = 2131363397;
    public static final int staticLayout = 2131363398;
    public static final int staticPostLayout = 2131363399;
    public static final int status_bar_latest_event_content = 2131363401;
    public static final int stop = 2131363407;
    public static final int stretch = 2131363410;
    public static final int submenuarrow = 2131363413;
    public static final int submit_area = 2131363414;
    public static final int tabMode = 2131363423;
    /**
     * The thirteen tag_ ids run contiguously from 2131363425 to 2131363437.
     */
    public static final int tag_accessibility_actions = 2131363425;
    public static final int tag_accessibility_clickable_spans = 2131363426;
    public static final int tag_accessibility_heading = 2131363427;
    public static final int tag_accessibility_pane_title = 2131363428;
    public static final int tag_on_apply_window_listener = 2131363429;
    public static final int tag_on_receive_content_listener = 2131363430;
    public static final int tag_on_receive_content_mime_types = 2131363431;
    public static final int tag_screen_reader_focusable = 2131363432;
    public static final int tag_state_description = 2131363433;
    public static final int tag_transition_group = 2131363434;
    public static final int tag_unhandled_key_event_manager = 2131363435;
    public static final int tag_unhandled_key_listeners = 2131363436;
    public static final int tag_window_insets_animation_callback = 2131363437;
    /**
     * texView5 and texView6 are blank finals set to 2131363439 and 2131363440. They are distinct
     * from the textView-prefixed fields, which follow from text at 2131363441.
     */
    public static final int texView5;
    public static final int texView6;
    public static final int text = 2131363441;
    public static final int text2 = 2131363442;
    public static final int textBrushColorsRecyclerView = 2131363443;
    public static final int textBrushFragment = 2131363444;
    public static final int textBrushSliderSection = 2131363445;
    public static final int textColorSelectionSection = 2131363448;
    /**
     * textOpacitySeekbar (2131363457) and textOpacityTextView (2131363458) are adjacent, and so
     * are textSizeSeekbar (2131363461) and textSizeTextView (2131363462).
     */
    public static final int textOpacitySeekbar = 2131363457;
    public static final int textOpacityTextView = 2131363458;
    public static final int textSizeSeekbar = 2131363461;
    public static final int textSizeTextView = 2131363462;
    public static final int textSpacerNoButtons = 2131363463;
    public static final int textSpacerNoTitle = 2131363464;
    public static final int textView = 2131363470;
    /**
     * textView3, textView31 and textView4 are blank finals: 2131363490, 2131363492 and 2131363499.
     * textView, textView58 and the other compile-time constants around them can be switch case
     * labels; these three cannot.
     */
    public static final int textView3;
    public static final int textView31;
    public static final int textView4;
    public static final int textView58 = 2131363518;
    /**
     * textView8 and textView9 are blank finals, set to 2131363525 and 2131363526 in the static
     * block.
     */
    public static final int textView8;
    public static final int textView9;
    public static final int textViewBrush = 2131363528;
    public static final int textViewFontName = 2131363532;
    public static final int textViewFontType = 2131363533;
    public static final int textWatcher = 2131363548;
    public static final int text_input_end_icon = 2131363549;
    public static final int text_input_error_icon = 2131363550;
    public static final int text_input_start_icon = 2131363551;
    public static final int text_view_crop = 2131363552;
    public static final int text_view_rotate = 2131363553;
    public static final int text_view_scale = 2131363554;
    /**
     * The six textinput_ ids are contiguous from 2131363555 to 2131363560.
     */
    public static final int textinput_counter = 2131363555;
    public static final int textinput_error = 2131363556;
    public static final int textinput_helper_text = 2131363557;
    public static final int textinput_placeholder = 2131363558;
    public static final int textinput_prefix_text = 2131363559;
    public static final int textinput_suffix_text = 2131363560;
    public static final int time = 2131363564;
    public static final int title = 2131363566;
    public static final int titleDividerNoCustom = 2131363567;
    public static final int title_template = 2131363569;
    public static final int toolbar = 2131363581;
    public static final int toolbarImage = 2131363582;
    public static final int toolbarTitle = 2131363583;
    public static final int toolbar_title = 2131363587;
    public static final int top = 2131363590;
    public static final int topPanel = 2131363591;
    public static final int touch_outside = 2131363595;
    public static final int transition_current_scene = 2131363599;
    public static final int transition_layout_save = 2131363600;
    public static final int transition_position = 2131363601;
    public static final int transition_scene_layoutid_cache = 2131363602;
    public static final int transition_transform = 2131363603;
    public static final int triangle = 2131363604;
    /**
     * The txt-prefixed ids are spread out: txtAlbumName is 2131363689 and txtTitle is 2131363718,
     * with gaps in between.
     */
    public static final int txtAlbumName = 2131363689;
    public static final int txtCount = 2131363695;
    public static final int txtFolderName = 2131363699;
    public static final int txtLandscape = 2131363701;
    public static final int txtMessage = 2131363703;
    public static final int txtPortrait = 2131363709;
    public static final int txtSquare = 2131363717;
    public static final int txtTitle = 2131363718;
    /**
     * txtView02 and txtView22 are blank finals, set to 2131363722 and 2131363723, just after
     * txtTitle (2131363718).
     */
    public static final int txtView02;
    public static final int txtView22;
    /**
     * ucrop, ucrop_frame and ucrop_photobox are contiguous from 2131363743 to 2131363745.
     */
    public static final int ucrop = 2131363743;
    public static final int ucrop_frame = 2131363744;
    public static final int ucrop_photobox = 2131363745;
    public static final int unchecked = 2131363747;
    /**
     * Blank final set to 2131363748 in the static block. It is separate from btnActionUndoPaint
     * (2131362043) and cannot be used where Java requires a constant expression, such as a case
     * label or an annotation value.
     */
    public static final int undo;
    public static final int uniform = 2131363749;
    public static final int unlabeled = 2131363751;
    public static final int up = 2131363752;
    public static final int vertical_only = 2131363757;
    public static final int view12 = 2131363766;
    /**
     * view122 and view13 are blank finals assigned 2131363767 and 2131363768, immediately after
     * view12 at 2131363766.
     */
    public static final int view122;
    public static final int view13;
    public static final int viewLine = 2131363789;
    /**
     * The six viewShadow ids are contiguous from viewShadowBottom2 at 2131363804 to viewShadowTop
     * at 2131363809.
     */
    public static final int viewShadowBottom2 = 2131363804;
    public static final int viewShadowPaintBottom = 2131363805;
    public static final int viewShadowPaintLeft = 2131363806;
    public static final int viewShadowPaintRight = 2131363807;
    public static final int viewShadowPaintTop = 2131363808;
    public static final int viewShadowTop = 2131363809;
    public static final int view_offset_helper = 2131363811;
    public static final int view_overlay = 2131363812;
    public static final int view_transition = 2131363814;
    /**
     * The four view_tree_ ids run contiguously from 2131363815 to 2131363818.
     */
    public static final int view_tree_lifecycle_owner = 2131363815;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131363816;
    public static final int view_tree_saved_state_registry_owner = 2131363817;
    public static final int view_tree_view_model_store_owner = 2131363818;
    public static final int visible = 2131363820;
    public static final int visible_removing_fragment_view_tag = 2131363821;
    public static final int west = 2131363823;
    public static final int wide = 2131363826;
    public static final int withinBounds = 2131363829;
    public static final int wrap = 2131363830;
    public static final int wrap_content = 2131363831;
    public static final int wrap_content_constrained = 2131363832;
    /**
     * wrapper_controls, wrapper_reset_rotate and wrapper_rotate_by_angle are contiguous from
     * 2131363834 to 2131363836. They are distinct from controls_wrapper at 2131362256.
     */
    public static final int wrapper_controls = 2131363834;
    public static final int wrapper_reset_rotate = 2131363835;
    public static final int wrapper_rotate_by_angle = 2131363836;
    public static final int x_left = 2131363837;
    public static final int x_right = 2131363838;
    public static final int zoom = 2131363840;
    /**
     * Blank final, set to 2131363841 in the static block. That is one above zoom (2131363840), so
     * the two names map to neighbouring but different ids.
     */
    public static final int zoomLayout;

    // These ids are assigned at class initialization rather than as compile-time constants.
    static {
        // Each of the 32 blank finals must be assigned exactly once here. Leaving one out, or
        // assigning one twice, is a compile error, so adding a field without an initializer means
        // adding its line here as well. The order of these lines does not affect the results.
        appBar = 2131361966;
        bannerads = 2131361985;
        btnActionBack = 2131362037;
        btnPreview = 2131362091;
        btnlayout = 2131362106;
        checkboxOuter = 2131362152;
        igmAuto = 2131362603;
        imgDraw = 2131362721;
        imgErase = 2131362722;
        imgNewCut = 2131362726;
        imgOffset = 2131362727;
        imgZoom = 2131362740;
        mainLayout = 2131363028;
        menuRestoreOffset = 2131363062;
        // redo and undo are set here, two lines apart. Their values are 2131363249 and 2131363748,
        // far from each other.
        redo = 2131363249;
        saveImage = 2131363284;
        // These three assignments give the seekbar fields consecutive values. The next value,
        // 2131363334, belongs to select_dialog_listview.
        seekbarOffset = 2131363331;
        seekbarSize = 2131363332;
        seekbarZoom = 2131363333;
        texView5 = 2131363439;
        texView6 = 2131363440;
        // textView31 is assigned 2131363492, which is not textView3 plus any count of the suffix.
        // The suffix is part of the name only.
        textView3 = 2131363490;
        textView31 = 2131363492;
        textView4 = 2131363499;
        textView8 = 2131363525;
        textView9 = 2131363526;
        txtView02 = 2131363722;
        txtView22 = 2131363723;
        undo = 2131363748;
        view122 = 2131363767;
        view13 = 2131363768;
        // Last assignment. Once the block finishes, every field in the class holds its value, and
        // later reads from any class see that value.
        zoomLayout = 2131363841;
    }
}
