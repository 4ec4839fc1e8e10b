/*
 * Maps string resource names to fixed int IDs in the Android resource scheme; code passes a field
 * to calls such as Resources.getString to load the text. The class holds only static final int
 * constants, so there is no state, no behaviour and no call order to respect.
 */
package com.jalratia.documentscanner;

/**
 * Being final with only constants, it is only read; the values must match the app's compiled
 * resource table, so editing one by hand would make lookups fail or return a different string.
 */
public final class R$string {
    /**
     * The abc_ entries run in steps of one, 0x7f11006a through 0x7f110084, in the same order as
     * their names.
     */
    public static final int abc_action_bar_home_description = 0x7f11006a;
    public static final int abc_action_bar_up_description = 0x7f11006b;
    public static final int abc_action_menu_overflow_description = 0x7f11006c;
    public static final int abc_action_mode_done = 0x7f11006d;
    public static final int abc_activity_chooser_view_see_all = 0x7f11006e;
    public static final int abc_activitychooserview_choose_application = 0x7f11006f;
    public static final int abc_capital_off = 0x7f110070;
    public static final int abc_capital_on = 0x7f110071;
    public static final int abc_menu_alt_shortcut_label = 0x7f110072;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f110073;
    public static final int abc_menu_delete_shortcut_label = 0x7f110074;
    public static final int abc_menu_enter_shortcut_label = 0x7f110075;
    public static final int abc_menu_function_shortcut_label = 0x7f110076;
    public static final int abc_menu_meta_shortcut_label = 0x7f110077;
    public static final int abc_menu_shift_shortcut_label = 0x7f110078;
    public static final int abc_menu_space_shortcut_label = 0x7f110079;
    public static final int abc_menu_sym_shortcut_label = 0x7f11007a;
    public static final int abc_prepend_shortcut_label = 0x7f11007b;
    public static final int abc_search_hint = 0x7f11007c;
    public static final int abc_searchview_description_clear = 0x7f11007d;
    public static final int abc_searchview_description_query = 0x7f11007e;
    public static final int abc_searchview_description_search = 0x7f11007f;
    public static final int abc_searchview_description_submit = 0x7f110080;
    public static final int abc_searchview_description_voice = 0x7f110081;
    public static final int abc_shareactionprovider_share_with = 0x7f110082;
    public static final int abc_shareactionprovider_share_with_application = 0x7f110083;
    public static final int abc_toolbar_collapse_description = 0x7f110084;
    /**
     * The IDs jump here, from 0x7f110084 to 0x7f1100e5, so values are not contiguous across the
     * class and should not be computed by adding an offset to a neighbour.
     */
    public static final int app_name = 0x7f1100e5;
    public static final int search_menu_title = 0x7f110500;
    /**
     * The highest ID in the class; the values rise with the alphabetical order of the names from
     * top to bottom.
     */
    public static final int status_bar_notification_info_overflow = 0x7f110595;
}
