/*
 * Named int constants, one per id name, with no methods and no instance state. Each is a
 * compile-time constant that the Java compiler inlines into the classes using it, so changing a
 * value needs those classes recompiled. Values are all distinct and can serve together as switch
 * case labels. They ascend in declaration order with one exception, noted at control_layout.
 */
package app.resources;

/**
 * Java supplies a public no-argument constructor because none is declared; instances hold no data,
 * since every field is static.
 */
public final class IdResources {

    /**
     * At 2131361863 this is the smallest value, and the first seven entries run consecutively up
     * to 2131361869.
     */
    public static final int action_bar = 2131361863;

    public static final int action_bar_activity_content = 2131361864;

    public static final int action_bar_container = 2131361865;

    public static final int action_bar_root = 2131361866;

    public static final int action_bar_spinner = 2131361867;

    public static final int action_bar_subtitle = 2131361868;

    public static final int action_bar_title = 2131361869;

    /**
     * The run breaks here: action_bar_title is 2131361869 and this is 2131361872.
     */
    public static final int action_container = 2131361872;

    public static final int action_context_bar = 2131361873;

    public static final int action_divider = 2131361874;

    public static final int action_image = 2131361879;

    public static final int action_menu_divider = 2131361905;

    public static final int action_menu_presenter = 2131361906;

    public static final int action_mode_bar = 2131361907;

    public static final int action_mode_bar_stub = 2131361908;

    public static final int action_mode_close_button = 2131361909;

    public static final int action_text = 2131361910;

    public static final int actions = 2131361923;

    public static final int activity_chooser_view_content = 2131361924;

    /**
     * Read the digits with care: add is 2131361939 and loading_layout is 2131362939, exactly 1000
     * apart.
     */
    public static final int add = 2131361939;

    public static final int alertTitle = 2131361951;

    public static final int async = 2131361974;

    public static final int back_btn = 2131361980;

    public static final int blocking = 2131361997;

    public static final int bottom = 2131362001;

    public static final int buttonPanel = 2131362121;

    public static final int checkbox = 2131362151;

    public static final int chronometer = 2131362154;

    /**
     * Declaration order is not value order here: control_layout (2131362254) comes before content
     * (2131362249) and contentPanel (2131362251), so nothing may assume the fields ascend.
     */
    public static final int control_layout = 2131362254;

    public static final int content = 2131362249;

    public static final int contentPanel = 2131362251;

    public static final int custom = 2131362276;

    public static final int customPanel = 2131362278;

    public static final int decor_content_parent = 2131362287;

    public static final int default_activity_button = 2131362288;

    public static final int duration = 2131362324;

    public static final int edit_query = 2131362352;

    public static final int end = 2131362358;

    public static final int error_layout = 2131362373;

    public static final int expand_activities_button = 2131362404;

    public static final int expanded_menu = 2131362405;

    public static final int forever = 2131362456;

    public static final int group_divider = 2131362507;

    public static final int has_played = 2131362545;

    public static final int home = 2131362554;

    public static final int icon = 2131362596;

    public static final int icon_group = 2131362598;

    public static final int image = 2131362606;

    /**
     * image is 2131362606 and info is 2131362763, a jump of 157.
     */
    public static final int info = 2131362763;

    public static final int italic = 2131362770;

    public static final int left = 2131362911;

    /**
     * line1 and line3 hold consecutive values, 2131362919 and 2131362920, so the number in a name
     * says nothing about its value.
     */
    public static final int line1 = 2131362919;

    public static final int line3 = 2131362920;

    public static final int listMode = 2131362930;

    public static final int list_item = 2131362931;

    public static final int loading_layout = 2131362939;

    public static final int message = 2131363066;

    public static final int multiply = 2131363109;

    public static final int none = 2131363141;

    public static final int normal = 2131363144;

    public static final int notification_background = 2131363146;

    public static final int notification_main_column = 2131363147;

    public static final int notification_main_column_container = 2131363148;

    public static final int parentPanel = 2131363175;

    public static final int progress_circular = 2131363222;

    public static final int progress_horizontal = 2131363223;

    public static final int radio = 2131363233;

    public static final int right = 2131363255;

    public static final int right_icon = 2131363257;

    public static final int right_side = 2131363258;

    public static final int scale_button = 2131363289;

    public static final int screen = 2131363291;

    public static final int scrollIndicatorDown = 2131363293;

    public static final int scrollIndicatorUp = 2131363294;

    public static final int scrollView = 2131363295;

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

    public static final int seekbar = 2131363330;

    public static final int select_dialog_listview = 2131363334;

    public static final int shortcut = 2131363346;

    public static final int spacer = 2131363377;

    public static final int split_action_bar = 2131363382;

    /**
     * The three src_ values are consecutive: 2131363387, 2131363388 and 2131363389.
     */
    public static final int src_atop = 2131363387;

    public static final int src_in = 2131363388;

    public static final int src_over = 2131363389;

    public static final int start = 2131363391;

    public static final int submenuarrow = 2131363413;

    public static final int submit_area = 2131363414;

    public static final int tabMode = 2131363423;

    public static final int tag_transition_group = 2131363434;

    public static final int tag_unhandled_key_event_manager = 2131363435;

    public static final int tag_unhandled_key_listeners = 2131363436;

    public static final int text = 2131363441;

    public static final int text2 = 2131363442;

    public static final int textSpacerNoButtons = 2131363463;

    public static final int textSpacerNoTitle = 2131363464;

    /**
     * textSpacerNoTitle is 2131363464 and time is 2131363564, which differ by exactly 100.
     */
    public static final int time = 2131363564;

    public static final int title = 2131363566;

    public static final int titleDividerNoCustom = 2131363567;

    public static final int title_part = 2131363568;

    public static final int title_template = 2131363569;

    public static final int top = 2131363590;

    public static final int topPanel = 2131363591;

    public static final int turn_button = 2131363608;

    public static final int uniform = 2131363749;

    public static final int up = 2131363752;

    /**
     * The largest value, so every constant here falls between 2131361863 and 2131363831.
     */
    public static final int wrap_content = 2131363831;
}
