/*
 * Holds a flat table of named int constants and nothing else: there are no methods, no instance
 * state and no logic, so callers only read these fields, typically to pass or compare identifiers.
 * Every value has the upper half 0x7f0a and differs only in the lower 16 bits, which run from
 * 0x0001 to 0x07fe. No two constants share a value, so any value found here maps back to exactly
 * one name. Each field is static final with a constant initializer, so javac copies the number
 * into every class that reads it, and changing a value here takes effect only once those classes
 * are recompiled.
 */
package app.resources2;

/**
 * Declared final, so it cannot be subclassed. With no constructor written, Java supplies a default
 * public one, but an instance would carry no state because every member is static. Values are
 * constant expressions, so they can serve directly as switch case labels, and the lack of
 * duplicates keeps such switches compiling.
 */
public final class ViewIds {
    /**
     * The first run of fields is ordered by name in plain character order, so upper-case names
     * come before lower-case ones. Values rise with that order up to x_right. Worked value:
     * 0x7f0a0006 is 32522 × 65536 + 6 = 2,131,361,798. That is below Integer.MAX_VALUE of
     * 2,147,483,647, and every value here is positive because the top byte 0x7f is under 0x80.
     */
    public static final int CropOverlayView = 0x7f0a0006;

    public static final int CropProgressBar = 0x7f0a0007;

    /**
     * The values 0x0008 through 0x000d are absent from this class. The next value, 0x000e, is
     * followed by 0x000f, which belongs to LEFT_TO_RIGHT in the second run, so the two runs
     * interleave by value.
     */
    public static final int ImageView_image = 0x7f0a000e;

    public static final int NO_DEBUG = 0x7f0a0011;

    public static final int SHOW_ALL = 0x7f0a0014;

    public static final int SHOW_PATH = 0x7f0a0015;

    public static final int SHOW_PROGRESS = 0x7f0a0016;

    public static final int accelerate = 0x7f0a001f;

    /**
     * At 0x0020 this sits directly below accessibility_custom_action_0 at 0x0021, so it falls just
     * outside the custom-action range.
     */
    public static final int accessibility_action_clickable_span = 0x7f0a0020;

    /**
     * The 32 custom-action constants take 0x0021 through 0x0040 with no hole, so a check of
     * whether a value lies between _0 and _9 inclusive tests membership in the set. Their order
     * follows the name as text, not the numeric suffix. Adding a suffix to _0 therefore does not
     * give the matching field: _0 + 2 = 0x0023, which is _10, not _2.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a0021;

    public static final int accessibility_custom_action_1 = 0x7f0a0022;

    /**
     * Follows _1 directly because "10" sorts after "1" as text: _1 is 0x0022 and _10 is 0x0023.
     */
    public static final int accessibility_custom_action_10 = 0x7f0a0023;

    public static final int accessibility_custom_action_11 = 0x7f0a0024;

    public static final int accessibility_custom_action_12 = 0x7f0a0025;

    public static final int accessibility_custom_action_13 = 0x7f0a0026;

    public static final int accessibility_custom_action_14 = 0x7f0a0027;

    public static final int accessibility_custom_action_15 = 0x7f0a0028;

    public static final int accessibility_custom_action_16 = 0x7f0a0029;

    public static final int accessibility_custom_action_17 = 0x7f0a002a;

    public static final int accessibility_custom_action_18 = 0x7f0a002b;

    public static final int accessibility_custom_action_19 = 0x7f0a002c;

    /**
     * _2 is 0x002d, eleven above _1 at 0x0022, because _10 through _19 take the ten values between
     * them.
     */
    public static final int accessibility_custom_action_2 = 0x7f0a002d;

    public static final int accessibility_custom_action_20 = 0x7f0a002e;

    public static final int accessibility_custom_action_21 = 0x7f0a002f;

    public static final int accessibility_custom_action_22 = 0x7f0a0030;

    public static final int accessibility_custom_action_23 = 0x7f0a0031;

    public static final int accessibility_custom_action_24 = 0x7f0a0032;

    public static final int accessibility_custom_action_25 = 0x7f0a0033;

    public static final int accessibility_custom_action_26 = 0x7f0a0034;

    public static final int accessibility_custom_action_27 = 0x7f0a0035;

    public static final int accessibility_custom_action_28 = 0x7f0a0036;

    public static final int accessibility_custom_action_29 = 0x7f0a0037;

    public static final int accessibility_custom_action_3 = 0x7f0a0038;

    public static final int accessibility_custom_action_30 = 0x7f0a0039;

    public static final int accessibility_custom_action_31 = 0x7f0a003a;

    public static final int accessibility_custom_action_4 = 0x7f0a003b;

    public static final int accessibility_custom_action_5 = 0x7f0a003c;

    public static final int accessibility_custom_action_6 = 0x7f0a003d;

    public static final int accessibility_custom_action_7 = 0x7f0a003e;

    public static final int accessibility_custom_action_8 = 0x7f0a003f;

    /**
     * _9 is 0x0040, the top of the range. 0x0040 − 0x0021 = 31, which matches the 32 fields _0
     * through _31.
     */
    public static final int accessibility_custom_action_9 = 0x7f0a0040;

    /**
     * action0, actionDown, actionDownUp and actionUp take 0x0041 through 0x0044, directly after
     * the custom-action range.
     */
    public static final int action0 = 0x7f0a0041;

    public static final int actionDown = 0x7f0a0042;

    public static final int actionDownUp = 0x7f0a0043;

    public static final int actionUp = 0x7f0a0044;

    /**
     * 0x0045 is unused. 0x0046 is taken by action_backgroundFragment_to_gradientSelectionFragment
     * from the second run, so action_ names from both runs interleave in value.
     */
    public static final int action_bar = 0x7f0a0047;

    public static final int action_bar_activity_content = 0x7f0a0048;

    public static final int action_bar_container = 0x7f0a0049;

    public static final int action_bar_root = 0x7f0a004a;

    public static final int action_bar_spinner = 0x7f0a004b;

    public static final int action_bar_subtitle = 0x7f0a004c;

    public static final int action_bar_title = 0x7f0a004d;

    /**
     * Between action_bar_title at 0x004d and this at 0x0050, the two values 0x004e and 0x004f
     * belong to second-run action_*_to_* fields.
     */
    public static final int action_container = 0x7f0a0050;

    public static final int action_context_bar = 0x7f0a0051;

    public static final int action_divider = 0x7f0a0052;

    public static final int action_image = 0x7f0a0057;

    /**
     * The values from 0x0058 to 0x0070 hold none of this run's fields. Eight second-run
     * action_mainToolsFragment_to_* fields sit in 0x0066–0x0070, so a value range from
     * action_image to action_menu_divider also catches them.
     */
    public static final int action_menu_divider = 0x7f0a0071;

    public static final int action_menu_presenter = 0x7f0a0072;

    public static final int action_mode_bar = 0x7f0a0073;

    public static final int action_mode_bar_stub = 0x7f0a0074;

    public static final int action_mode_close_button = 0x7f0a0075;

    public static final int action_text = 0x7f0a0076;

    public static final int actions = 0x7f0a0083;

    public static final int activity_chooser_view_content = 0x7f0a0084;

    public static final int add = 0x7f0a0093;

    public static final int alertTitle = 0x7f0a009f;

    public static final int aligned = 0x7f0a00a0;

    public static final int allStates = 0x7f0a00a4;

    public static final int animateToEnd = 0x7f0a00a7;

    public static final int animateToStart = 0x7f0a00a8;

    public static final int antiClockwise = 0x7f0a00ac;

    public static final int anticipate = 0x7f0a00ad;

    public static final int arc = 0x7f0a00b4;

    public static final int asConfigured = 0x7f0a00b5;

    public static final int async = 0x7f0a00b6;

    public static final int auto = 0x7f0a00b7;

    public static final int autoComplete = 0x7f0a00b8;

    public static final int autoCompleteToEnd = 0x7f0a00b9;

    public static final int autoCompleteToStart = 0x7f0a00ba;

    public static final int automatic = 0x7f0a00bb;

    public static final int backgroundFragment = 0x7f0a00bf;

    public static final int backgroundHeaderConstraint = 0x7f0a00c0;

    public static final int barrier = 0x7f0a00c2;

    public static final int baseline = 0x7f0a00c4;

    public static final int bestChoice = 0x7f0a00c7;

    public static final int blocking = 0x7f0a00cd;

    public static final int bottom = 0x7f0a00d1;

    public static final int bottomGuideLine = 0x7f0a00d2;

    public static final int bounce = 0x7f0a00e0;

    public static final int brushBackgroundBorder = 0x7f0a00ea;

    public static final int brushColorsRecyclerView = 0x7f0a00eb;

    public static final int brushFragment = 0x7f0a00ec;

    /**
     * The identifier is spelled Constarint, the same way as gradientHeaderConstarint and
     * headerConstarint. Code must use that exact spelling to compile.
     */
    public static final int brushHeaderConstarint = 0x7f0a00ed;

    public static final int brushOpacitySeekbar = 0x7f0a00ee;

    public static final int brushOpacityTextView = 0x7f0a00ef;

    public static final int brushSelectorRecyclerView = 0x7f0a00f0;

    public static final int brushSelectorSection = 0x7f0a00f1;

    public static final int brushSizeSeekbar = 0x7f0a00f2;

    public static final int brushSizeTextView = 0x7f0a00f3;

    public static final int brushSliderSection = 0x7f0a00f4;

    /**
     * btnActionBack at 0x00f5 and btnActionFavourite at 0x00f7 from the second run sit just below.
     * The btnAction* names therefore span 0x00f5–0x00fb, with 0x00f6 unused.
     */
    public static final int btnActionRedoPaint = 0x7f0a00f8;

    public static final int btnActionSave = 0x7f0a00f9;

    public static final int btnActionSelectFont = 0x7f0a00fa;

    public static final int btnActionUndoPaint = 0x7f0a00fb;

    public static final int btnAddText = 0x7f0a0102;

    public static final int btnBackground = 0x7f0a0104;

    public static final int btnBrush = 0x7f0a0108;

    public static final int btnColor = 0x7f0a010b;

    public static final int btnEraser = 0x7f0a0112;

    public static final int btnGallery = 0x7f0a0114;

    public static final int btnGradient = 0x7f0a0115;

    /**
     * btnNagative is 0x0123 and btnPositive is 0x0128. They are not adjacent, so no offset links
     * the pair.
     */
    public static final int btnNagative = 0x7f0a0123;

    public static final int btnNoBrushColor = 0x7f0a0126;

    public static final int btnNoTextBrushColor = 0x7f0a0127;

    public static final int btnPositive = 0x7f0a0128;

    public static final int btnRatioLandScape = 0x7f0a012e;

    public static final int btnRatioPortrait = 0x7f0a012f;

    public static final int btnRatioSquare = 0x7f0a0130;

    public static final int btnSelectBrushColor = 0x7f0a0133;

    public static final int btnSelectTextBrushColor = 0x7f0a0134;

    public static final int btnTextBrush = 0x7f0a0137;

    public static final int buttonPanel = 0x7f0a0149;

    public static final int callMeasure = 0x7f0a014b;

    public static final int cancel_action = 0x7f0a014c;

    public static final int cancel_button = 0x7f0a014d;

    public static final int carryVelocity = 0x7f0a015a;

    public static final int center = 0x7f0a015d;

    public static final int centerCrop = 0x7f0a015e;

    public static final int centerInside = 0x7f0a015f;

    public static final int chain = 0x7f0a0162;

    public static final int chain2 = 0x7f0a0163;

    public static final int checkbox = 0x7f0a0167;

    public static final int checked = 0x7f0a0169;

    public static final int chronometer = 0x7f0a016a;

    public static final int circle_center = 0x7f0a016b;

    public static final int clLandscape = 0x7f0a0174;

    public static final int clPortrait = 0x7f0a0178;

    public static final int clSquare = 0x7f0a0181;

    public static final int clear_text = 0x7f0a018c;

    public static final int clockwise = 0x7f0a0190;

    public static final int closeButton = 0x7f0a0191;

    public static final int closest = 0x7f0a0192;

    public static final int colorFragment = 0x7f0a0195;

    public static final int colorHoldingImageView = 0x7f0a0196;

    public static final int colorSelectionFragment = 0x7f0a0199;

    public static final int colorSelectionIndicator = 0x7f0a019a;

    public static final int colorSelectionSection = 0x7f0a019b;

    public static final int compress = 0x7f0a01a9;

    public static final int confirm_button = 0x7f0a01aa;

    public static final int constraint = 0x7f0a01ad;

    /**
     * The suffixes sort as text, giving 10, 21, 31, 4, 8 with values 0x01af, 0x01ba, 0x01bf,
     * 0x01c0 and 0x01c4. constraintLayout4 is therefore numerically above constraintLayout31.
     */
    public static final int constraintLayout10 = 0x7f0a01af;

    public static final int constraintLayout21 = 0x7f0a01ba;

    public static final int constraintLayout31 = 0x7f0a01bf;

    public static final int constraintLayout4 = 0x7f0a01c0;

    public static final int constraintLayout8 = 0x7f0a01c4;

    public static final int container = 0x7f0a01c8;

    public static final int content = 0x7f0a01c9;

    public static final int contentPanel = 0x7f0a01cb;

    public static final int contiguous = 0x7f0a01cc;

    public static final int continuousVelocity = 0x7f0a01cd;

    public static final int controls_shadow = 0x7f0a01cf;

    public static final int controls_wrapper = 0x7f0a01d0;

    public static final int coordinator = 0x7f0a01d1;

    public static final int cos = 0x7f0a01d2;

    public static final int counterclockwise = 0x7f0a01d3;

    public static final int cradle = 0x7f0a01d4;

    public static final int cropImageView = 0x7f0a01d7;

    public static final int cropToolbar = 0x7f0a01d8;

    public static final int crop_image_menu_crop = 0x7f0a01da;

    public static final int crop_image_menu_flip = 0x7f0a01db;

    public static final int crop_image_menu_flip_horizontally = 0x7f0a01dc;

    public static final int crop_image_menu_flip_vertically = 0x7f0a01dd;

    public static final int crop_image_menu_rotate_left = 0x7f0a01de;

    public static final int crop_image_menu_rotate_right = 0x7f0a01df;

    public static final int croptoolbarAlbum = 0x7f0a01e0;

    public static final int currentState = 0x7f0a01e3;

    public static final int custom = 0x7f0a01e4;

    public static final int customPanel = 0x7f0a01e6;

    public static final int cut = 0x7f0a01e8;

    public static final int dataBinding = 0x7f0a01eb;

    public static final int date_picker_actions = 0x7f0a01ec;

    public static final int decelerate = 0x7f0a01ed;

    public static final int decelerateAndComplete = 0x7f0a01ee;

    public static final int decor_content_parent = 0x7f0a01ef;

    public static final int default_activity_button = 0x7f0a01f0;

    public static final int deltaRelative = 0x7f0a01f1;

    public static final int design_bottom_sheet = 0x7f0a01f3;

    public static final int design_menu_item_action_area = 0x7f0a01f4;

    public static final int design_menu_item_action_area_stub = 0x7f0a01f5;

    public static final int design_menu_item_text = 0x7f0a01f6;

    public static final int design_navigation_view = 0x7f0a01f7;

    public static final int dfn_progress_fragment = 0x7f0a01f8;

    public static final int dialog_button = 0x7f0a01fb;

    public static final int disjoint = 0x7f0a0203;

    public static final int dragAnticlockwise = 0x7f0a0208;

    public static final int dragClockwise = 0x7f0a0209;

    public static final int dragDown = 0x7f0a020a;

    public static final int dragEnd = 0x7f0a020b;

    public static final int dragLeft = 0x7f0a020c;

    public static final int dragRight = 0x7f0a020d;

    public static final int dragStart = 0x7f0a020e;

    public static final int dragUp = 0x7f0a020f;

    public static final int dropdown_menu = 0x7f0a0212;

    public static final int easeIn = 0x7f0a0215;

    public static final int easeInOut = 0x7f0a0216;

    public static final int easeOut = 0x7f0a0217;

    public static final int east = 0x7f0a0218;

    public static final int editTextPreview = 0x7f0a0228;

    public static final int edit_query = 0x7f0a0230;

    public static final int elastic = 0x7f0a0232;

    public static final int embed = 0x7f0a0233;

    public static final int end = 0x7f0a0236;

    public static final int endToStart = 0x7f0a0238;

    public static final int end_padder = 0x7f0a0239;

    public static final int eraserOpacitySeekbar = 0x7f0a023d;

    public static final int eraserOpacityTextView = 0x7f0a023e;

    public static final int eraserSizeSeekbar = 0x7f0a023f;

    public static final int eraserSizeTextView = 0x7f0a0240;

    public static final int eraserSliderSection = 0x7f0a0241;

    public static final int eraserToolFragment = 0x7f0a0242;

    public static final int expand_activities_button = 0x7f0a0264;

    public static final int expanded_menu = 0x7f0a0265;

    public static final int fade = 0x7f0a0269;

    public static final int favouritesFragment = 0x7f0a026b;

    public static final int fill = 0x7f0a026c;

    public static final int filled = 0x7f0a026f;

    public static final int fitCenter = 0x7f0a0272;

    public static final int fitEnd = 0x7f0a0273;

    public static final int fitStart = 0x7f0a0274;

    public static final int fitXY = 0x7f0a0276;

    public static final int fixed = 0x7f0a0278;

    public static final int fl_adplaceholder = 0x7f0a027d;

    public static final int flip = 0x7f0a0291;

    public static final int floating = 0x7f0a0293;

    public static final int fontHolderCard = 0x7f0a0294;

    /**
     * fontsRecylcerView is 0x0297 and fontsRecyclerView in the second run is 0x0296. They are two
     * distinct identifiers one apart, so a lookup with one never finds what was registered under
     * the other. Together with fontHolderCard at 0x0294 and fontsLoadingProgressbar at 0x0295, the
     * values 0x0294–0x0297 are filled across both runs.
     */
    public static final int fontsRecylcerView = 0x7f0a0297;

    public static final int forever = 0x7f0a0298;

    public static final int fragmentContainer = 0x7f0a029b;

    public static final int fragment_container_view_tag = 0x7f0a029c;

    public static final int frameLayout = 0x7f0a02a1;

    public static final int frost = 0x7f0a02ad;

    public static final int fullScreenFragmentContainer = 0x7f0a02ae;

    public static final int fullscreen_header = 0x7f0a02af;

    public static final int ghost_view = 0x7f0a02b1;

    public static final int ghost_view_holder = 0x7f0a02b2;

    public static final int give_us_a_review_landmine_button = 0x7f0a02b3;

    public static final int give_us_a_review_landmine_main_layout = 0x7f0a02b4;

    public static final int give_us_a_review_landmine_text_1 = 0x7f0a02b5;

    public static final int give_us_a_review_landmine_text_2 = 0x7f0a02b6;

    public static final int glide_custom_view_target_tag = 0x7f0a02b7;

    public static final int gone = 0x7f0a02b8;

    public static final int gradientColorRecyclerView = 0x7f0a02b9;

    public static final int gradientColorSelection = 0x7f0a02ba;

    public static final int gradientHeaderConstarint = 0x7f0a02bb;

    public static final int gradientSection = 0x7f0a02bc;

    public static final int gradientSelectionFragment = 0x7f0a02bd;

    public static final int gradientToolFragment = 0x7f0a02be;

    public static final int greyline = 0x7f0a02c1;

    public static final int greyline2 = 0x7f0a02c2;

    public static final int group_divider = 0x7f0a02cb;

    public static final int guideline = 0x7f0a02ce;

    public static final int guideline13 = 0x7f0a02d0;

    public static final int guideline14 = 0x7f0a02d1;

    public static final int hardware = 0x7f0a02f0;

    public static final int headerText = 0x7f0a02f4;

    public static final int header_title = 0x7f0a02f6;

    public static final int home = 0x7f0a02fa;

    public static final int honorRequest = 0x7f0a02ff;

    public static final int horizontal_only = 0x7f0a0303;

    public static final int icon = 0x7f0a0324;

    public static final int icon_group = 0x7f0a0326;

    public static final int ignore = 0x7f0a032c;

    public static final int ignoreRequest = 0x7f0a032d;

    public static final int image = 0x7f0a032e;

    public static final int imageAllTime = 0x7f0a032f;

    public static final int imageInitTime = 0x7f0a0335;

    public static final int imagePro = 0x7f0a0336;

    /**
     * The imageView suffix series has irregular gaps: 0x0337, 0x0344 (+13), 0x034f (+11), 0x035a
     * (+11), 0x0366 (+12), 0x0371 (+11) and 0x037f (+14). No arithmetic on the suffix gives the
     * value.
     */
    public static final int imageView = 0x7f0a0337;

    public static final int imageView2 = 0x7f0a0344;

    public static final int imageView3 = 0x7f0a034f;

    public static final int imageView4 = 0x7f0a035a;

    public static final int imageView5 = 0x7f0a0366;

    public static final int imageView6 = 0x7f0a0371;

    public static final int imageView9 = 0x7f0a037f;

    public static final int imageViewBrush = 0x7f0a0381;

    public static final int image_view_crop = 0x7f0a0384;

    public static final int image_view_logo = 0x7f0a0385;

    /**
     * The six image_view_state_* fields are consecutive, 0x0386 through 0x038b. They are distinct
     * from state_aspect_ratio, state_rotate and state_scale at 0x0643–0x0645.
     */
    public static final int image_view_state_aspect_ratio = 0x7f0a0386;

    public static final int image_view_state_aspect_ratio_tint = 0x7f0a0387;

    public static final int image_view_state_rotate = 0x7f0a0388;

    public static final int image_view_state_rotate_tint = 0x7f0a0389;

    public static final int image_view_state_scale = 0x7f0a038a;

    public static final int image_view_state_scale_tint = 0x7f0a038b;

    public static final int imgBack = 0x7f0a0396;

    public static final int imgBackImage = 0x7f0a0397;

    public static final int imgDoneImage = 0x7f0a03a0;

    /**
     * imgPro1 through imgPro7 are consecutive, 0x03a8 through 0x03ae, so imgPro1 + (n − 1) gives
     * imgPro n for n from 1 to 7. For example, n = 5 gives 0x03a8 + 4 = 0x03ac, which is imgPro5.
     */
    public static final int imgPro1 = 0x7f0a03a8;

    public static final int imgPro2 = 0x7f0a03a9;

    public static final int imgPro3 = 0x7f0a03aa;

    public static final int imgPro4 = 0x7f0a03ab;

    public static final int imgPro5 = 0x7f0a03ac;

    public static final int imgPro6 = 0x7f0a03ad;

    public static final int imgPro7 = 0x7f0a03ae;

    public static final int immediateStop = 0x7f0a03bc;

    public static final int included = 0x7f0a03c8;

    public static final int indeterminate = 0x7f0a03c9;

    public static final int info = 0x7f0a03cb;

    public static final int installation_progress = 0x7f0a03cf;

    public static final int invisible = 0x7f0a03d0;

    public static final int inward = 0x7f0a03d1;

    public static final int italic = 0x7f0a03d2;

    public static final int item_touch_helper_previous_elevation = 0x7f0a03d3;

    public static final int ivImage = 0x7f0a03e8;

    public static final int ivSelectImage = 0x7f0a03f5;

    public static final int ivThumbImage = 0x7f0a03fd;

    public static final int iv_close = 0x7f0a0421;

    public static final int iv_dialog_logo = 0x7f0a0427;

    public static final int jumpToEnd = 0x7f0a044a;

    public static final int jumpToStart = 0x7f0a044b;

    public static final int labeled = 0x7f0a044c;

    public static final int layout = 0x7f0a0456;

    public static final int layout_aspect_ratio = 0x7f0a0459;

    public static final int layout_rotate_wheel = 0x7f0a045b;

    public static final int layout_scale_wheel = 0x7f0a045c;

    public static final int left = 0x7f0a045f;

    public static final int leftToRight = 0x7f0a0460;

    public static final int line1 = 0x7f0a0467;

    public static final int line3 = 0x7f0a0468;

    public static final int linear = 0x7f0a046a;

    public static final int listMode = 0x7f0a0472;

    public static final int list_item = 0x7f0a0473;

    public static final int lottie_layer_name = 0x7f0a0485;

    public static final int mBgProgress = 0x7f0a048a;

    public static final int mBottomLayout = 0x7f0a048b;

    public static final int mClBottom = 0x7f0a049e;

    public static final int mClTop = 0x7f0a04a1;

    public static final int mColorSeekBar = 0x7f0a04a2;

    public static final int mIVColorCode = 0x7f0a04a8;

    public static final int mIVColorCodeLine = 0x7f0a04a9;

    public static final int mImage = 0x7f0a04ac;

    public static final int mLLCrop = 0x7f0a04af;

    public static final int mLLShape = 0x7f0a04b0;

    public static final int mLineView = 0x7f0a04b1;

    public static final int mRVShape = 0x7f0a04bd;

    public static final int mTVColorCode = 0x7f0a04c6;

    public static final int mainConstraint = 0x7f0a04ce;

    public static final int mainLayout = 0x7f0a04d4;

    public static final int mainPaintSection = 0x7f0a04d7;

    public static final int mainToolsFragment = 0x7f0a04d9;

    public static final int marquee = 0x7f0a04dc;

    public static final int masked = 0x7f0a04de;

    public static final int match_constraint = 0x7f0a04df;

    public static final int match_parent = 0x7f0a04e0;

    /**
     * The eighteen material_* fields fill 0x04e1 through 0x04f2 without a hole (0x04f2 − 0x04e1 =
     * 17). matrix then follows at 0x04f3.
     */
    public static final int material_clock_display = 0x7f0a04e1;

    public static final int material_clock_face = 0x7f0a04e2;

    public static final int material_clock_hand = 0x7f0a04e3;

    public static final int material_clock_period_am_button = 0x7f0a04e4;

    public static final int material_clock_period_pm_button = 0x7f0a04e5;

    public static final int material_clock_period_toggle = 0x7f0a04e6;

    public static final int material_hour_text_input = 0x7f0a04e7;

    public static final int material_hour_tv = 0x7f0a04e8;

    public static final int material_label = 0x7f0a04e9;

    public static final int material_minute_text_input = 0x7f0a04ea;

    public static final int material_minute_tv = 0x7f0a04eb;

    public static final int material_textinput_timepicker = 0x7f0a04ec;

    public static final int material_timepicker_cancel_button = 0x7f0a04ed;

    public static final int material_timepicker_container = 0x7f0a04ee;

    public static final int material_timepicker_mode_button = 0x7f0a04ef;

    public static final int material_timepicker_ok_button = 0x7f0a04f0;

    public static final int material_timepicker_view = 0x7f0a04f1;

    public static final int material_value_index = 0x7f0a04f2;

    public static final int matrix = 0x7f0a04f3;

    public static final int media_actions = 0x7f0a04f4;

    public static final int menu_crop = 0x7f0a04f7;

    public static final int menu_loader = 0x7f0a04f8;

    public static final int message = 0x7f0a04fa;

    public static final int middle = 0x7f0a04fc;

    public static final int mini = 0x7f0a04fd;

    /**
     * The month_* fields take 0x0505–0x050a and motion_base takes 0x050b. The 23 mtrl_* fields
     * then run unbroken from 0x050c to 0x0522, so this whole stretch of 30 values has no gaps.
     */
    public static final int month_grid = 0x7f0a0505;

    public static final int month_navigation_bar = 0x7f0a0506;

    public static final int month_navigation_fragment_toggle = 0x7f0a0507;

    public static final int month_navigation_next = 0x7f0a0508;

    public static final int month_navigation_previous = 0x7f0a0509;

    public static final int month_title = 0x7f0a050a;

    public static final int motion_base = 0x7f0a050b;

    public static final int mtrl_anchor_parent = 0x7f0a050c;

    public static final int mtrl_calendar_day_selector_frame = 0x7f0a050d;

    public static final int mtrl_calendar_days_of_week = 0x7f0a050e;

    public static final int mtrl_calendar_frame = 0x7f0a050f;

    public static final int mtrl_calendar_main_pane = 0x7f0a0510;

    public static final int mtrl_calendar_months = 0x7f0a0511;

    public static final int mtrl_calendar_selection_frame = 0x7f0a0512;

    public static final int mtrl_calendar_text_input_frame = 0x7f0a0513;

    public static final int mtrl_calendar_year_selector_frame = 0x7f0a0514;

    public static final int mtrl_card_checked_layer_id = 0x7f0a0515;

    public static final int mtrl_child_content_container = 0x7f0a0516;

    public static final int mtrl_internal_children_alpha_tag = 0x7f0a0517;

    public static final int mtrl_motion_snapshot_view = 0x7f0a0518;

    public static final int mtrl_picker_fullscreen = 0x7f0a0519;

    public static final int mtrl_picker_header = 0x7f0a051a;

    public static final int mtrl_picker_header_selection_text = 0x7f0a051b;

    public static final int mtrl_picker_header_title_and_selection = 0x7f0a051c;

    public static final int mtrl_picker_header_toggle = 0x7f0a051d;

    public static final int mtrl_picker_text_input_date = 0x7f0a051e;

    public static final int mtrl_picker_text_input_range_end = 0x7f0a051f;

    public static final int mtrl_picker_text_input_range_start = 0x7f0a0520;

    public static final int mtrl_picker_title_text = 0x7f0a0521;

    public static final int mtrl_view_tag_bottom_padding = 0x7f0a0522;

    public static final int multiply = 0x7f0a0525;

    public static final int nav_controller_view_tag = 0x7f0a052b;

    public static final int nav_fragment = 0x7f0a052c;

    public static final int nav_graph = 0x7f0a052d;

    public static final int nav_host_fragment_container = 0x7f0a0530;

    /**
     * The six navigation_bar_item_* fields are consecutive, 0x0531 through 0x0536.
     * navigation_header_container follows at 0x0537.
     */
    public static final int navigation_bar_item_active_indicator_view = 0x7f0a0531;

    public static final int navigation_bar_item_icon_container = 0x7f0a0532;

    public static final int navigation_bar_item_icon_view = 0x7f0a0533;

    public static final int navigation_bar_item_labels_group = 0x7f0a0534;

    public static final int navigation_bar_item_large_label_view = 0x7f0a0535;

    public static final int navigation_bar_item_small_label_view = 0x7f0a0536;

    public static final int navigation_header_container = 0x7f0a0537;

    public static final int neverCompleteToEnd = 0x7f0a053b;

    public static final int neverCompleteToStart = 0x7f0a053c;

    public static final int noState = 0x7f0a0542;

    public static final int no_data_found = 0x7f0a0543;

    public static final int none = 0x7f0a0545;

    public static final int normal = 0x7f0a0548;

    public static final int north = 0x7f0a0549;

    public static final int notification_background = 0x7f0a054a;

    public static final int notification_main_column = 0x7f0a054b;

    public static final int notification_main_column_container = 0x7f0a054c;

    public static final int off = 0x7f0a054e;

    public static final int on = 0x7f0a054f;

    public static final int onAttachStateChangeListener = 0x7f0a0550;

    public static final int onDateChanged = 0x7f0a0551;

    public static final int onTouch = 0x7f0a0553;

    public static final int outline = 0x7f0a0557;

    public static final int outward = 0x7f0a0558;

    public static final int oval = 0x7f0a0559;

    public static final int overshoot = 0x7f0a055f;

    public static final int packed = 0x7f0a0560;

    public static final int paintSectionCL = 0x7f0a0563;

    public static final int parallax = 0x7f0a0565;

    public static final int parent = 0x7f0a0566;

    public static final int parentPanel = 0x7f0a0567;

    public static final int parentRelative = 0x7f0a0568;

    public static final int parent_matrix = 0x7f0a0569;

    public static final int password_toggle = 0x7f0a056a;

    public static final int path = 0x7f0a056b;

    public static final int pathRelative = 0x7f0a056c;

    public static final int pb_album = 0x7f0a056d;

    public static final int percent = 0x7f0a0570;

    public static final int pin = 0x7f0a0571;

    public static final int position = 0x7f0a057f;

    public static final int postLayout = 0x7f0a0580;

    public static final int pressed = 0x7f0a0581;

    public static final int progress_action = 0x7f0a0594;

    public static final int progress_circular = 0x7f0a0596;

    public static final int progress_horizontal = 0x7f0a0597;

    public static final int progress_icon = 0x7f0a0598;

    public static final int progress_title = 0x7f0a059a;

    public static final int radio = 0x7f0a05a1;

    public static final int rectangle = 0x7f0a05a9;

    public static final int rectangles = 0x7f0a05aa;

    public static final int restart = 0x7f0a05b4;

    public static final int reverse = 0x7f0a05b5;

    public static final int reverseSawtooth = 0x7f0a05b6;

    public static final int right = 0x7f0a05b7;

    public static final int rightToLeft = 0x7f0a05b8;

    public static final int right_icon = 0x7f0a05b9;

    public static final int right_side = 0x7f0a05ba;

    public static final int rootCoordinatorLayout = 0x7f0a05bd;

    public static final int rotate_scroll_wheel = 0x7f0a05bf;

    public static final int rounded = 0x7f0a05c2;

    public static final int row_index_key = 0x7f0a05c4;

    public static final int rv_album = 0x7f0a05c9;

    public static final int rv_image = 0x7f0a05ce;

    public static final int save_non_transition_alpha = 0x7f0a05d5;

    public static final int save_overlay_view = 0x7f0a05d6;

    public static final int sawtooth = 0x7f0a05d7;

    public static final int scale = 0x7f0a05d8;

    public static final int scale_scroll_wheel = 0x7f0a05da;

    public static final int screen = 0x7f0a05db;

    public static final int scrollIndicatorDown = 0x7f0a05dd;

    public static final int scrollIndicatorUp = 0x7f0a05de;

    public static final int scrollView = 0x7f0a05df;

    public static final int scrollable = 0x7f0a05e1;

    public static final int search_badge = 0x7f0a05e6;

    public static final int search_bar = 0x7f0a05e7;

    public static final int search_button = 0x7f0a05ed;

    public static final int search_close_btn = 0x7f0a05ee;

    public static final int search_edit_frame = 0x7f0a05ef;

    public static final int search_go_btn = 0x7f0a05f1;

    public static final int search_mag_icon = 0x7f0a05f4;

    public static final int search_plate = 0x7f0a05f5;

    public static final int search_src_text = 0x7f0a05f7;

    public static final int search_voice_btn = 0x7f0a05f9;

    public static final int select_dialog_listview = 0x7f0a0606;

    public static final int selected = 0x7f0a0608;

    public static final int selectedFontsIndicator = 0x7f0a0609;

    public static final int selection_type = 0x7f0a060b;

    /**
     * sharedValueSet is 0x060f and sharedValueUnset is 0x0610. They are adjacent but distinct, so
     * an equality test tells them apart.
     */
    public static final int sharedValueSet = 0x7f0a060f;

    public static final int sharedValueUnset = 0x7f0a0610;

    public static final int shortcut = 0x7f0a0612;

    /**
     * similar1 through similar7 are consecutive, 0x0618 through 0x061e, so similar1 + 6 = 0x061e,
     * which is similar7. Offsets from similar1 are valid only for 0 to 6.
     */
    public static final int similar1 = 0x7f0a0618;

    public static final int similar2 = 0x7f0a0619;

    public static final int similar3 = 0x7f0a061a;

    public static final int similar4 = 0x7f0a061b;

    public static final int similar5 = 0x7f0a061c;

    public static final int similar6 = 0x7f0a061d;

    public static final int similar7 = 0x7f0a061e;

    public static final int sin = 0x7f0a061f;

    public static final int skipped = 0x7f0a0621;

    public static final int slide = 0x7f0a0622;

    public static final int sliding_pane_detail_container = 0x7f0a0623;

    public static final int sliding_pane_layout = 0x7f0a0624;

    public static final int snackbar_action = 0x7f0a0626;

    public static final int snackbar_text = 0x7f0a0627;

    public static final int software = 0x7f0a062a;

    public static final int south = 0x7f0a062d;

    public static final int spacer = 0x7f0a0631;

    public static final int special_effects_controller_view_tag = 0x7f0a0633;

    public static final int spline = 0x7f0a0635;

    public static final int split_action_bar = 0x7f0a0636;

    public static final int spread = 0x7f0a0637;

    public static final int spread_inside = 0x7f0a0638;

    public static final int spring = 0x7f0a0639;

    public static final int square = 0x7f0a063a;

    public static final int src_atop = 0x7f0a063b;

    public static final int src_in = 0x7f0a063c;

    public static final int src_over = 0x7f0a063d;

    public static final int standard = 0x7f0a063e;

    public static final int start = 0x7f0a063f;

    public static final int startHorizontal = 0x7f0a0640;

    public static final int startToEnd = 0x7f0a0641;

    public static final int startVertical = 0x7f0a0642;

    public static final int state_aspect_ratio = 0x7f0a0643;

    public static final int state_rotate = 0x7f0a0644;

    public static final int state_scale = 0x7f0a0645;

    public static final int staticLayout = 0x7f0a0646;

    public static final int staticPostLayout = 0x7f0a0647;

    public static final int status_bar_latest_event_content = 0x7f0a0649;

    public static final int stop = 0x7f0a064f;

    public static final int stretch = 0x7f0a0652;

    public static final int submenuarrow = 0x7f0a0655;

    public static final int submit_area = 0x7f0a0656;

    public static final int tabMode = 0x7f0a065f;

    /**
     * The thirteen tag_* fields fill 0x0661 through 0x066d without a gap (0x066d − 0x0661 = 12).
     */
    public static final int tag_accessibility_actions = 0x7f0a0661;

    public static final int tag_accessibility_clickable_spans = 0x7f0a0662;

    public static final int tag_accessibility_heading = 0x7f0a0663;

    public static final int tag_accessibility_pane_title = 0x7f0a0664;

    public static final int tag_on_apply_window_listener = 0x7f0a0665;

    public static final int tag_on_receive_content_listener = 0x7f0a0666;

    public static final int tag_on_receive_content_mime_types = 0x7f0a0667;

    public static final int tag_screen_reader_focusable = 0x7f0a0668;

    public static final int tag_state_description = 0x7f0a0669;

    public static final int tag_transition_group = 0x7f0a066a;

    public static final int tag_unhandled_key_event_manager = 0x7f0a066b;

    public static final int tag_unhandled_key_listeners = 0x7f0a066c;

    public static final int tag_window_insets_animation_callback = 0x7f0a066d;

    public static final int text = 0x7f0a0671;

    public static final int text2 = 0x7f0a0672;

    public static final int textBrushColorsRecyclerView = 0x7f0a0673;

    public static final int textBrushFragment = 0x7f0a0674;

    public static final int textBrushSliderSection = 0x7f0a0675;

    public static final int textColorSelectionSection = 0x7f0a0678;

    public static final int textOpacitySeekbar = 0x7f0a0681;

    public static final int textOpacityTextView = 0x7f0a0682;

    public static final int textSizeSeekbar = 0x7f0a0685;

    public static final int textSizeTextView = 0x7f0a0686;

    public static final int textSpacerNoButtons = 0x7f0a0687;

    public static final int textSpacerNoTitle = 0x7f0a0688;

    public static final int textView = 0x7f0a068e;

    public static final int textView58 = 0x7f0a06be;

    public static final int textViewBrush = 0x7f0a06c8;

    public static final int textWatcher = 0x7f0a06dc;

    /**
     * The text_input_*_icon fields take 0x06dd–0x06df and the six textinput_* fields take
     * 0x06e3–0x06e8. The three values in between belong to text_view_crop, text_view_rotate and
     * text_view_scale.
     */
    public static final int text_input_end_icon = 0x7f0a06dd;

    public static final int text_input_error_icon = 0x7f0a06de;

    public static final int text_input_start_icon = 0x7f0a06df;

    public static final int text_view_crop = 0x7f0a06e0;

    public static final int text_view_rotate = 0x7f0a06e1;

    public static final int text_view_scale = 0x7f0a06e2;

    public static final int textinput_counter = 0x7f0a06e3;

    public static final int textinput_error = 0x7f0a06e4;

    public static final int textinput_helper_text = 0x7f0a06e5;

    public static final int textinput_placeholder = 0x7f0a06e6;

    public static final int textinput_prefix_text = 0x7f0a06e7;

    public static final int textinput_suffix_text = 0x7f0a06e8;

    public static final int time = 0x7f0a06ec;

    public static final int title = 0x7f0a06ee;

    public static final int titleDividerNoCustom = 0x7f0a06ef;

    public static final int title_template = 0x7f0a06f1;

    /**
     * toolbar, toolbarImage and toolbarTitle are consecutive, 0x06fd through 0x06ff. toolbar_title
     * at 0x0703 is a separate value, so the camel-case and underscore names never match each
     * other.
     */
    public static final int toolbar = 0x7f0a06fd;

    public static final int toolbarImage = 0x7f0a06fe;

    public static final int toolbarTitle = 0x7f0a06ff;

    public static final int toolbar_title = 0x7f0a0703;

    public static final int top = 0x7f0a0706;

    public static final int topPanel = 0x7f0a0707;

    public static final int touch_outside = 0x7f0a070b;

    public static final int transition_current_scene = 0x7f0a070f;

    public static final int transition_layout_save = 0x7f0a0710;

    public static final int transition_position = 0x7f0a0711;

    public static final int transition_scene_layoutid_cache = 0x7f0a0712;

    public static final int transition_transform = 0x7f0a0713;

    public static final int triangle = 0x7f0a0714;

    public static final int txtAlbumName = 0x7f0a0769;

    public static final int txtCount = 0x7f0a076f;

    public static final int txtFolderName = 0x7f0a0773;

    public static final int txtLandscape = 0x7f0a0775;

    public static final int txtMessage = 0x7f0a0777;

    public static final int txtPortrait = 0x7f0a077d;

    public static final int txtSquare = 0x7f0a0785;

    public static final int txtTitle = 0x7f0a0786;

    public static final int ucrop = 0x7f0a079f;

    public static final int ucrop_frame = 0x7f0a07a0;

    public static final int ucrop_photobox = 0x7f0a07a1;

    public static final int unchecked = 0x7f0a07a3;

    public static final int uniform = 0x7f0a07a5;

    public static final int unlabeled = 0x7f0a07a7;

    public static final int up = 0x7f0a07a8;

    public static final int vertical_only = 0x7f0a07ad;

    public static final int view12 = 0x7f0a07b6;

    public static final int viewLine = 0x7f0a07cd;

    public static final int viewShadowBottom2 = 0x7f0a07dc;

    public static final int viewShadowPaintBottom = 0x7f0a07dd;

    public static final int viewShadowPaintLeft = 0x7f0a07de;

    public static final int viewShadowPaintRight = 0x7f0a07df;

    public static final int viewShadowPaintTop = 0x7f0a07e0;

    public static final int view_offset_helper = 0x7f0a07e3;

    public static final int view_overlay = 0x7f0a07e4;

    public static final int view_transition = 0x7f0a07e6;

    public static final int view_tree_lifecycle_owner = 0x7f0a07e7;

    /**
     * The four view_tree_* fields run 0x07e7 through 0x07ea.
     */
    public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a07e8;

    public static final int view_tree_saved_state_registry_owner = 0x7f0a07e9;

    public static final int view_tree_view_model_store_owner = 0x7f0a07ea;

    public static final int visible = 0x7f0a07ec;

    public static final int visible_removing_fragment_view_tag = 0x7f0a07ed;

    public static final int west = 0x7f0a07ef;

    public static final int with_icon = 0x7f0a07f4;

    public static final int withinBounds = 0x7f0a07f5;

    public static final int wrap = 0x7f0a07f6;

    public static final int wrap_content = 0x7f0a07f7;

    public static final int wrap_content_constrained = 0x7f0a07f8;

    public static final int wrapper_controls = 0x7f0a07fa;

    public static final int wrapper_reset_rotate = 0x7f0a07fb;

    public static final int wrapper_rotate_by_angle = 0x7f0a07fc;

    public static final int x_left = 0x7f0a07fd;

    /**
     * x_right at 0x7f0a07fe is the highest value in the class: 2,131,361,792 + 2046 =
     * 2,131,363,838. It closes the first run.
     */
    public static final int x_right = 0x7f0a07fe;

    /**
     * A second run starts here and is ordered on its own, upper-case names first and values rising
     * within it. It restarts at 0x0001, the lowest value in the class, and its values fill holes
     * left by the first run. For example, 0x0001–0x0003 lie below CropOverlayView at 0x0006.
     * Sorting the whole class by value means merging the two runs. No value in this run repeats
     * one from the first.
     */
    public static final int BOTTOM_END = 0x7f0a0001;

    public static final int BOTTOM_START = 0x7f0a0002;

    public static final int BOTTOM_TO_TOP = 0x7f0a0003;

    /**
     * LEFT_TO_RIGHT at 0x000f lands between ImageView_image at 0x000e and NO_DEBUG at 0x0011.
     * RIGHT_TO_LEFT at 0x0012 follows NO_DEBUG directly.
     */
    public static final int LEFT_TO_RIGHT = 0x7f0a000f;

    public static final int RIGHT_TO_LEFT = 0x7f0a0012;

    /**
     * TOP_END, TOP_START and TOP_TO_BOTTOM take 0x001c–0x001e, right below accelerate at 0x001f.
     */
    public static final int TOP_END = 0x7f0a001c;

    public static final int TOP_START = 0x7f0a001d;

    public static final int TOP_TO_BOTTOM = 0x7f0a001e;

    public static final int action_backgroundFragment_to_gradientSelectionFragment = 0x7f0a0046;

    public static final int action_brushFragment_to_colorFragment = 0x7f0a004e;

    public static final int action_colorSelectionFragment_to_colorFragment = 0x7f0a004f;

    public static final int action_gradientSelectionFragment_to_colorFragment = 0x7f0a0053;

    public static final int action_gradientToolFragment_to_colorSelectionFragment = 0x7f0a0054;

    public static final int action_homeFragment_to_favouritesFragment = 0x7f0a0055;

    /**
     * The action_mainToolsFragment_to_* fields use 0x0066–0x006a, 0x006c, 0x006d and 0x0070. The
     * values 0x006b, 0x006e and 0x006f appear nowhere in this class.
     */
    public static final int action_mainToolsFragment_to_backgroundFragment = 0x7f0a0066;

    public static final int action_mainToolsFragment_to_brushFragment = 0x7f0a0067;

    public static final int action_mainToolsFragment_to_colorFragment = 0x7f0a0068;

    public static final int action_mainToolsFragment_to_colorSelectionFragment = 0x7f0a0069;

    public static final int action_mainToolsFragment_to_eraserToolFragment = 0x7f0a006a;

    public static final int action_mainToolsFragment_to_gradientSelectionFragment = 0x7f0a006c;

    public static final int action_mainToolsFragment_to_gradientToolFragment = 0x7f0a006d;

    public static final int action_mainToolsFragment_to_textBrushFragment = 0x7f0a0070;

    public static final int action_textBrushFragment_to_colorFragment = 0x7f0a0077;

    /**
     * bottomHeaderSheetEnd and bottomHeaderSheetStart take 0x00d3 and 0x00d4. The four
     * bottomSheet* fields take 0x00d6–0x00d9, just above bottomGuideLine at 0x00d2, with 0x00d5
     * unused.
     */
    public static final int bottomHeaderSheetEnd = 0x7f0a00d3;

    public static final int bottomHeaderSheetStart = 0x7f0a00d4;

    public static final int bottomSheet = 0x7f0a00d6;

    public static final int bottomSheetEnd = 0x7f0a00d7;

    public static final int bottomSheetHeader = 0x7f0a00d8;

    public static final int bottomSheetStart = 0x7f0a00d9;

    public static final int btnActionBack = 0x7f0a00f5;

    public static final int btnActionFavourite = 0x7f0a00f7;

    public static final int btnCancel = 0x7f0a0109;

    public static final int btnCopyText = 0x7f0a010d;

    public static final int btnDone = 0x7f0a010f;

    public static final int btnHeartLike = 0x7f0a0119;

    public static final int btnRedHeartLike = 0x7f0a0131;

    public static final int btnShareFont = 0x7f0a0136;

    public static final int editTextNameEdit = 0x7f0a0225;

    public static final int favouriteRecyclerView = 0x7f0a026a;

    public static final int fontsLoadingProgressbar = 0x7f0a0295;

    public static final int fontsRecyclerView = 0x7f0a0296;

    public static final int headerConstarint = 0x7f0a02f2;

    public static final int headerTextView = 0x7f0a02f5;

    /**
     * homeFragment is 0x02fc, between home at 0x02fa and honorRequest at 0x02ff. It and
     * favouritesFragment at 0x026b are both named inside
     * action_homeFragment_to_favouritesFragment, which has its own value, 0x0055.
     */
    public static final int homeFragment = 0x7f0a02fc;

    public static final int iconsRecyclerView = 0x7f0a0328;

    public static final int imgBtnAllClear = 0x7f0a0399;

    public static final int imgBtnBackspace = 0x7f0a039b;

    public static final int imgBtnToggleBottomSheet = 0x7f0a039e;

    public static final int ivAds = 0x7f0a03de;

    public static final int ivShare = 0x7f0a03f7;

    public static final int lineSeperator = 0x7f0a0469;

    /**
     * mainConstraintLayout is 0x04cf, one above mainConstraint at 0x04ce. The two names are
     * distinct identifiers with different values.
     */
    public static final int mainConstraintLayout = 0x7f0a04cf;

    /**
     * nav_host_controller is 0x052e, between nav_graph at 0x052d and nav_host_fragment_container
     * at 0x0530. 0x052f is unused.
     */
    public static final int nav_host_controller = 0x7f0a052e;

    public static final int noFavouriteText = 0x7f0a053f;

    public static final int recyclerConstraintLayout = 0x7f0a05ab;

    public static final int symbolItem = 0x7f0a065e;

    public static final int textButtonConstraintLayout = 0x7f0a0676;

    public static final int textTab = 0x7f0a068b;

    public static final int textViewFontName = 0x7f0a06cc;

    public static final int textViewFontType = 0x7f0a06cd;

    public static final int textViewMain = 0x7f0a06d1;

    public static final int tvAutoGenerate = 0x7f0a071f;

    public static final int tvEditText = 0x7f0a0727;

    public static final int verticalEnd = 0x7f0a07ab;

    public static final int verticalStart = 0x7f0a07ac;

    /**
     * viewShadowTop is 0x07e1, one above viewShadowPaintTop at 0x07e0. It is the highest value in
     * the second run, yet still below x_right at 0x07fe.
     */
    public static final int viewShadowTop = 0x7f0a07e1;

}
