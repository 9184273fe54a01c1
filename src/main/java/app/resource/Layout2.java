/*
 * Holds named int constants, each beginning with 0x7f0d, with the names in sorted order and the
 * values rising alongside them, so no two fields share a number.
 */
package app.resource;

public final class Layout2 {
    /**
     * The first 28 fields are consecutive from 0x7f0d0000 to 0x7f0d001b, each one above the last.
     * Like those in Drawable2, they are compile-time constants that are copied into reading
     * classes when those classes compile.
     */
    public static final int abc_action_bar_title_item = 0x7f0d0000;
    public static final int abc_action_bar_up_container = 0x7f0d0001;
    public static final int abc_action_menu_item_layout = 0x7f0d0002;
    public static final int abc_action_menu_layout = 0x7f0d0003;
    public static final int abc_action_mode_bar = 0x7f0d0004;
    public static final int abc_action_mode_close_item_material = 0x7f0d0005;
    public static final int abc_activity_chooser_view = 0x7f0d0006;
    public static final int abc_activity_chooser_view_list_item = 0x7f0d0007;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0d0008;
    public static final int abc_alert_dialog_material = 0x7f0d0009;
    public static final int abc_alert_dialog_title_material = 0x7f0d000a;
    public static final int abc_cascading_menu_item_layout = 0x7f0d000b;
    public static final int abc_dialog_title_material = 0x7f0d000c;
    public static final int abc_expanded_menu_layout = 0x7f0d000d;
    public static final int abc_list_menu_item_checkbox = 0x7f0d000e;
    public static final int abc_list_menu_item_icon = 0x7f0d000f;
    public static final int abc_list_menu_item_layout = 0x7f0d0010;
    public static final int abc_list_menu_item_radio = 0x7f0d0011;
    public static final int abc_popup_menu_header_item_layout = 0x7f0d0012;
    public static final int abc_popup_menu_item_layout = 0x7f0d0013;
    public static final int abc_screen_content_include = 0x7f0d0014;
    public static final int abc_screen_simple = 0x7f0d0015;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0016;
    public static final int abc_screen_toolbar = 0x7f0d0017;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0018;
    public static final int abc_search_view = 0x7f0d0019;
    public static final int abc_select_dialog_material = 0x7f0d001a;
    public static final int abc_tooltip = 0x7f0d001b;
    /**
     * custom_dialog breaks the run with a step of 8, from 0x7f0d001b to 0x7f0d0023, and the next
     * field jumps again, to 0x7f0d0106.
     */
    public static final int custom_dialog = 0x7f0d0023;
    public static final int notification_action = 0x7f0d0106;
    public static final int notification_action_tombstone = 0x7f0d0107;
    /**
     * From here the values move in small runs with gaps, 0x7f0d0107 to 0x7f0d010e and then
     * 0x7f0d010f to 0x7f0d0113, so neighbouring names do not always differ by one.
     */
    public static final int notification_template_custom_big = 0x7f0d010e;
    public static final int notification_template_icon_group = 0x7f0d010f;
    public static final int notification_template_part_chronometer = 0x7f0d0113;
    public static final int notification_template_part_time = 0x7f0d0114;
    /**
     * After a step of 0x1d from 0x7f0d0114, the three select_dialog_ fields are consecutive, and
     * support_simple_spinner_dropdown_item ends the table at 0x7f0d0136.
     */
    public static final int select_dialog_item_material = 0x7f0d0131;
    public static final int select_dialog_multichoice_material = 0x7f0d0132;
    public static final int select_dialog_singlechoice_material = 0x7f0d0133;
    public static final int support_simple_spinner_dropdown_item = 0x7f0d0136;
}
