package com.solvavex.core;

/**
 * Resource ID constants grouped by resource type.
 */
public final class R2 {

	/**
	 * The four groups together use 430 consecutive values, 0x578 through 0x725, with no gaps and
	 * no value shared between two constants. This is why code can switch on constants from
	 * different groups without a duplicate case label. Values rise from id_2 to integer to layout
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
	 * The layout group holds 97 entries, 0x6c2 through 0x722. A name here can match one in id_2
	 * with a different value. design_menu_item_action_area is 0x6f5 here and 0x5d4 in id_2. Keep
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
		 * A name sorts before every longer name it is a prefix of. That puts chat_bubble_left_po
		 * at 0x6e3, between chat_bubble_left (0x6e2) and chat_bubble_left_po_book (0x6e4).
		 * Inserting a new entry here in name order would shift every later value in the file by
		 * one.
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
		 * This is 0x6e7, directly after chat_bubble_right_gray. Right-side bubbles are separate
		 * entries from the left-side ones above, so the left and right forms of a bubble are never
		 * one value apart in a fixed pattern.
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
		 * This layout entry (0x6fd) is unrelated in value to the view id dot in id_2 (0x5d8). One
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

		public static final int layout_app_bar_home_activity = 0x703;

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
		 * notification_template_media (0x719) precedes notification_template_media_custom (0x71a)
		 * by the prefix rule. The plain and custom forms of a template are adjacent only here and
		 * in the big_media pairs, so do not rely on custom being plus one in general.
		 */
		public static final int notification_template_media = 0x719;

		/**
		 * @attr description
		 *  Notification template media cusom
		 */
		public static final int notification_template_media_custom = 0x71a;

		/**
		 * This layout entry (0x71b) is a different constant from the view id chronometer in id_2
		 * (0x5bd). Inflating this layout and looking up a child needs the id_2 value, not this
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
	 * This group holds 18 entries, 0x6b0 through 0x6c1. Each value continues the sequence of its
	 * neighbours, so it numbers the entry. It is not the duration, count or version the name
	 * describes. For example, mtrl_btn_anim_duration_ms is 0x6bd, which is 1725, only because it
	 * is the fourteenth entry.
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

		/**
		 * 0x6b4 is this entry's place in the sequence, not an alpha level. It is well outside the
		 * 0 to 255 range an alpha byte can hold.
		 */
		public static final int cancel_button_image_alpha = 0x6b4;

		public static final int config_tooltipAnimTime = 0x6b5;

		public static final int default_blur_radius = 0x6b6;

		/**
		 * 0x6b7, or 1719, is this entry's number. Using it directly as a factor would shrink by
		 * 1719 instead of by the configured amount.
		 */
		public static final int default_downsample_factor = 0x6b7;

		/**
		 * @attr description
		 *  Maximum no. of lines in snackbar text.
		 */
		public static final int design_snackbar_text_max_lines = 0x6b8;

		/**
		 * This is a separate entry (0x6b9) from mtrl_tab_indicator_anim_duration_ms (0x6bf).
		 * Reading one does not give the other, and the two settings are kept apart.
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
	 * This view-id group holds 312 entries, 0x578 through 0x6af, numbered one apart in name order.
	 * Value order therefore follows spelling, not meaning. The number keys run eight, five, four,
	 * hide, nine, one, point, seven, six, three, two, zero, so key_one minus key_zero is 0x608
	 * minus 0x60e, or -6, not 1. The weekday labels run friday through wednesday in the same way,
	 * so label_sunday_tv (0x612) is not the first day. Map these to digits or weekdays with an
	 * explicit table, never by arithmetic on the ids.
	 */
	public static final class id_2 {

		/**
		 * Uppercase names sort before lowercase ones in code-point order, which is why these two
		 * take the group's first values, 0x578 and 0x579. The comparison is by character, not by
		 * number, so CW270 comes before CW90 because '2' is below '9'.
		 */
		public static final int CW270 = 0x578;

		public static final int CW90 = 0x579;

		public static final int action0 = 0x57a;

		/**
		 * @attr description
		 *  Action bar
		 */
		public static final int action_bar = 0x57b;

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

		public static final int auto = 0x5a5;

		public static final int back_button = 0x5a6;

		public static final int blocking = 0x5a7;

		public static final int bold = 0x5a8;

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

		/**
		 * 0x5d8 falls between download_contract and drop__off_date_label only because of name
		 * order.
		 */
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

		public static final int fill = 0x5e1;

		public static final int filled = 0x5e2;

		public static final int filterLabel = 0x5e3;

		public static final int filter_checkBox = 0x5e4;

		/**
		 * @attr description
		 *  Filter date item.
		 */
		public static final int filter_date_item = 0x5e5;

		public static final int final_price = 0x5e6;

		public static final int final_price_tv = 0x5e7;

		/**
		 * @attr description
		 *  Fixed.
		 */
		public static final int fixed = 0x5e8;

		public static final int forever = 0x5e9;

		public static final int from_date = 0x5ea;

		public static final int from_date_et = 0x5eb;

		/**
		 * @attr description FROM date text input layout.
		 */
		public static final int from_date_til = 0x5ec;

		public static final int ghost_view = 0x5ed;

		/**
		 * gone, invisible and visible (0x5ee, 0x600, 0x6ac), like bold, italic and normal (0x5a8,
		 * 0x601, 0x630), are entries in this numbering only. Their values carry no visibility or
		 * typeface meaning and must not be passed where such a flag is expected.
		 */
		public static final int gone = 0x5ee;

		public static final int group_divider = 0x5ef;

		public static final int home = 0x5f0;

		public static final int icon = 0x5f1;

		public static final int icon_group = 0x5f2;

		public static final int icon_only = 0x5f3;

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
		 * This closes the in_transit set at 0x5fc, which is head (0x5f7) plus 5.
		 */
		public static final int in_transit_time_text = 0x5fc;

		public static final int include = 0x5fd;

		public static final int indication_container = 0x5fe;

		public static final int info = 0x5ff;

		public static final int invisible = 0x600;

		public static final int italic = 0x601;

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

		public static final int labeled = 0x616;

		public static final int largeLabel = 0x617;

		public static final int left = 0x618;

		/**
		 * @attr description Left view for the notification.
		 */
		public static final int left_view = 0x619;

		public static final int light = 0x61a;

		public static final int line1 = 0x61b;

		public static final int line3 = 0x61c;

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

		/**
		 * Each port-status set numbers its parts in one fixed order: head, header_text, hiphen,
		 * tail, text_container, time_text. In the four sets that have all six parts, time_text is
		 * head plus 5, as here, where 0x636 minus 0x631 is 5. The trip_completed set has no tail,
		 * so its time_text is head plus 4 (0x6a3 minus 0x69f). Name each part's constant directly
		 * rather than deriving it from head plus an offset.
		 */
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

		/**
		 * The hiphen sits at head plus 2 (0x6a1 against 0x69f), the same offset as in the other
		 * status sets. From text_container onward this set runs one lower, because no tail entry
		 * precedes it.
		 */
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
		 * This is the last view id, 0x6af. The integer group starts at the very next value, 0x6b0,
		 * so a new id here cannot be appended without renumbering everything after it.
		 */
		public static final int wrap_content = 0x6af;
	}
}
