/*
 * Exposes this app's layout resource ids as public static fields under app.res, so other packages
 * can read them without importing the app's R. The fields are not final. They are therefore read
 * at run time, are not compile-time constants, and cannot be used as case labels in a switch. Any
 * code that assigns one changes the id every later reader sees. Each field's value is the R id of
 * the same name.
 */
package app.res;

import com.rallavia.goalllq.R;

public abstract class LayoutIds {
    public static int activity_main = R.layout.activity_main;
    /**
     * activity_splash has no entry in DataBinderMapperImpl, so data binding gives no binding for
     * it. Conversely, dialog_login_agreement, which the mapper does handle, has no field here.
     */
    public static int activity_splash = R.layout.activity_splash;
    public static int collect_history_fragment_list = R.layout.collect_history_fragment_list;
    public static int dialog_add_nav_layout = R.layout.dialog_add_nav_layout;
    public static int dialog_bottom_more_layout = R.layout.dialog_bottom_more_layout;
    public static int dialog_delete = R.layout.dialog_delete;
    public static int dialog_engine_layout = R.layout.dialog_engine_layout;
    public static int dialog_history_delete = R.layout.dialog_history_delete;
    public static int dialog_password_success = R.layout.dialog_password_success;
    public static int dialog_rename_layout = R.layout.dialog_rename_layout;
    public static int dialog_share_layout = R.layout.dialog_share_layout;
    public static int dialog_traceless_layout = R.layout.dialog_traceless_layout;
    public static int dialog_window = R.layout.dialog_window;
    public static int fragment_collect_history_tab = R.layout.fragment_collect_history_tab;
    public static int fragment_home = R.layout.fragment_home;
    public static int fragment_mine = R.layout.fragment_mine;
    public static int fragment_open_web = R.layout.fragment_open_web;
    public static int fragment_password_setting = R.layout.fragment_password_setting;
    public static int fragment_private_video = R.layout.fragment_private_video;
    public static int fragment_pwd_input = R.layout.fragment_pwd_input;
    public static int fragment_search_history_list = R.layout.fragment_search_history_list;
    public static int fragment_website_tab = R.layout.fragment_website_tab;
    public static int item_collect_history = R.layout.item_collect_history;
    public static int item_engine = R.layout.item_engine;
    public static int item_history = R.layout.item_history;
    public static int item_search = R.layout.item_search;
    public static int item_video = R.layout.item_video;
    public static int item_website = R.layout.item_website;
    public static int item_website_2 = R.layout.item_website_2;
    public static int item_window = R.layout.item_window;
    public static int item_window_dialog = R.layout.item_window_dialog;
    public static int website_fragment_list = R.layout.website_fragment_list;
    public static int window_fragment_list = R.layout.window_fragment_list;
}
