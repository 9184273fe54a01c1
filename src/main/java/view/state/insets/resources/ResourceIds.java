/*
 * Holds named int constants, listed in name order, whose values rise in that same order but with
 * gaps between them. All but one are compile-time constants, so their values are copied into every
 * class that reads them, and code using them must be recompiled whenever a value changes.
 */
package view.state.insets.resources;

public final class ResourceIds {
    /**
     * The values are not contiguous, so never derive one ID from another by arithmetic; for
     * example accessibility_custom_action_1 is 2131361810, but accessibility_custom_action_2 is
     * 2131361821, not 2131361811.
     */
    public static final int accessibility_action_clickable_span = 2131361808;

    public static final int accessibility_custom_action_0 = 2131361809;

    public static final int accessibility_custom_action_1 = 2131361810;

    /**
     * String ordering puts _10 through _19 ahead of _2, so the numeric suffix does not match the
     * position in this list.
     */
    public static final int accessibility_custom_action_10 = 2131361811;

    public static final int accessibility_custom_action_11 = 2131361812;

    public static final int accessibility_custom_action_12 = 2131361813;

    public static final int accessibility_custom_action_13 = 2131361814;

    public static final int accessibility_custom_action_14 = 2131361815;

    public static final int accessibility_custom_action_15 = 2131361816;

    public static final int accessibility_custom_action_16 = 2131361817;

    public static final int accessibility_custom_action_17 = 2131361818;

    public static final int accessibility_custom_action_18 = 2131361819;

    public static final int accessibility_custom_action_19 = 2131361820;

    public static final int accessibility_custom_action_2 = 2131361821;

    public static final int accessibility_custom_action_20 = 2131361822;

    public static final int accessibility_custom_action_21 = 2131361823;

    public static final int accessibility_custom_action_22 = 2131361824;

    public static final int accessibility_custom_action_23 = 2131361825;

    public static final int accessibility_custom_action_24 = 2131361826;

    public static final int accessibility_custom_action_25 = 2131361827;

    public static final int accessibility_custom_action_26 = 2131361828;

    public static final int accessibility_custom_action_27 = 2131361829;

    public static final int accessibility_custom_action_28 = 2131361830;

    public static final int accessibility_custom_action_29 = 2131361831;

    public static final int accessibility_custom_action_3 = 2131361832;

    public static final int accessibility_custom_action_30 = 2131361833;

    public static final int accessibility_custom_action_31 = 2131361834;

    public static final int accessibility_custom_action_4 = 2131361835;

    public static final int accessibility_custom_action_5 = 2131361836;

    public static final int accessibility_custom_action_6 = 2131361837;

    public static final int accessibility_custom_action_7 = 2131361838;

    public static final int accessibility_custom_action_8 = 2131361839;

    public static final int accessibility_custom_action_9 = 2131361840;

    public static final int action_container = 2131361851;

    public static final int action_divider = 2131361853;

    public static final int action_image = 2131361854;

    public static final int action_text = 2131361860;

    public static final int actions = 2131361861;

    public static final int all = 2131361879;

    public static final int async = 2131361906;

    public static final int auto = 2131361911;

    public static final int blocking = 2131361946;

    public static final int bottom = 2131361954;

    public static final int chronometer = 2131362028;

    public static final int dialog_button = 2131362129;

    public static final int end = 2131362170;

    public static final int forever = 2131362233;

    public static final int gone = 2131362268;

    public static final int icon = 2131362311;

    public static final int icon_group = 2131362320;

    /**
     * Declared without an initializer and assigned in the static block, so it is not a constant
     * expression. Readers fetch it at run time instead of inlining it, and it cannot be used as a
     * switch case label.
     */
    public static final int insetter_initial_state;

    public static final int info = 2131362335;

    public static final int invisible = 2131362352;

    public static final int italic = 2131362354;

    public static final int left = 2131362367;

    public static final int line1 = 2131362379;

    public static final int line3 = 2131362380;

    public static final int none = 2131362514;

    public static final int normal = 2131362515;

    public static final int notification_background = 2131362517;

    public static final int notification_main_column = 2131362518;

    public static final int notification_main_column_container = 2131362519;

    public static final int packed = 2131362545;

    public static final int parent = 2131362549;

    public static final int percent = 2131362568;

    public static final int right = 2131362649;

    public static final int right_icon = 2131362654;

    public static final int right_side = 2131362655;

    public static final int spread = 2131362748;

    public static final int spread_inside = 2131362749;

    public static final int start = 2131362757;

    public static final int tag_accessibility_actions = 2131362806;

    public static final int tag_accessibility_clickable_spans = 2131362807;

    public static final int tag_accessibility_heading = 2131362808;

    public static final int tag_accessibility_pane_title = 2131362809;

    public static final int tag_screen_reader_focusable = 2131362813;

    public static final int tag_transition_group = 2131362815;

    public static final int tag_unhandled_key_event_manager = 2131362816;

    public static final int tag_unhandled_key_listeners = 2131362817;

    public static final int text = 2131362839;

    public static final int text2 = 2131362841;

    public static final int time = 2131362865;

    public static final int title = 2131362868;

    public static final int top = 2131362963;

    public static final int wrap = 2131363034;

    static {
        // The only assignment of the blank final above. It runs once when the class is
        // initialized, before any other class can read the field.
        insetter_initial_state = 2131362339;
    }
}
