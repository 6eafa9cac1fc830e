package com.tornevio.modulecomponent;

/**
 * Automatically generated file. Do not modify!
 */
public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int module_component_anim_rotate = 0x7f02001e;
  }

  public static final class attr {
    private attr() {}

    public static final int module_component_animation = 0x7f01041f;

    public static final int module_component_baseColor = 0x7f010420;

    public static final int module_component_base_ringRadius = 0x7f010421;

    public static final int module_component_bgColor = 0x7f010422;

    public static final int module_component_bg_empty_src = 0x7f010423;

    public static final int module_component_default_color = 0x7f010424;

    public static final int module_component_dot_color = 0x7f010425;

    public static final int module_component_dot_round = 0x7f010426;

    public static final int module_component_duration = 0x7f010427;

    public static final int module_component_empty_src = 0x7f010428;

    public static final int module_component_has_scan_bar_code = 0x7f010429;

    public static final int module_component_indicatorColor = 0x7f01042a;

    public static final int module_component_indicator_color = 0x7f01042b;

    public static final int module_component_is_draw_anim = 0x7f01042c;

    public static final int module_component_is_solid = 0x7f01042d;

    public static final int module_component_item_color = 0x7f01042e;

    public static final int module_component_item_select_color = 0x7f01042f;

    public static final int module_component_item_size = 0x7f010430;

    public static final int module_component_mWidth = 0x7f010431;

    public static final int module_component_other_color = 0x7f010432;

    public static final int module_component_progressColor = 0x7f010433;

    public static final int module_component_progress_protruding = 0x7f010434;

    public static final int module_component_progress_protruding_height = 0x7f010435;

    public static final int module_component_pvCornerRadius = 0x7f010436;

    public static final int module_component_pvEndColor = 0x7f010437;

    public static final int module_component_pvLineColor = 0x7f010438;

    public static final int module_component_pvStartColor = 0x7f010439;

    public static final int module_component_pvStrokeColor = 0x7f01043a;

    public static final int module_component_pvStrokeWidth = 0x7f01043b;

    public static final int module_component_pvTextColor = 0x7f01043c;

    public static final int module_component_pvTextSize = 0x7f01043d;

    public static final int module_component_pvTextStyle = 0x7f01043e;

    public static final int module_component_ringWidth = 0x7f01043f;

    public static final int module_component_scan_line_move_speed = 0x7f010440;

    public static final int module_component_scan_line_res = 0x7f010441;

    public static final int module_component_scan_rect_corner_color = 0x7f010442;

    public static final int module_component_scan_rect_corner_length = 0x7f010443;

    public static final int module_component_scan_rect_corner_width = 0x7f010444;

    public static final int module_component_scan_rect_padding_top = 0x7f010445;

    public static final int module_component_scan_text_above_rect = 0x7f010446;

    public static final int module_component_scan_text_padding_rect = 0x7f010447;

    public static final int module_component_scan_tip_text = 0x7f010448;

    public static final int module_component_scan_tip_text_size = 0x7f010449;

    public static final int module_component_scan_view_gravity = 0x7f01044a;

    public static final int module_component_scan_view_title_text = 0x7f01044b;

    public static final int module_component_sev_background_color = 0x7f01044c;

    public static final int module_component_sev_edt_hint = 0x7f01044d;

    public static final int module_component_sev_edt_hint_color = 0x7f01044e;

    public static final int module_component_sev_edt_text_color = 0x7f01044f;

    public static final int module_component_sev_icon_color = 0x7f010450;

    public static final int module_component_sev_stroke_color = 0x7f010451;

    public static final int module_component_sev_visibility_scan_icon = 0x7f010452;

    public static final int module_component_showTextInCenter = 0x7f010453;

    public static final int module_component_solidWidth = 0x7f010454;

    public static final int module_component_text = 0x7f010455;

    public static final int module_component_textColor = 0x7f010456;

    public static final int module_component_textSize = 0x7f010457;

    public static final int module_component_text_color = 0x7f010458;

    public static final int module_component_title_color = 0x7f010459;

    public static final int module_component_title_size = 0x7f01045a;
  }

  public static final class color {
    private color() {}

    public static final int module_component_1A25C7BA = 0x7f060264;

    public static final int module_component_1A333333 = 0x7f060265;

    public static final int module_component_1AEC2920 = 0x7f060266;

    public static final int module_component_1AF56D45 = 0x7f060267;

    public static final int module_component_25C7BA = 0x7f060268;

    public static final int module_component_28C7BB = 0x7f060269;

    public static final int module_component_333333 = 0x7f06026a;

    public static final int module_component_409FFF = 0x7f06026b;

    public static final int module_component_41D2C4 = 0x7f06026c;

    public static final int module_component_555555 = 0x7f06026d;

    public static final int module_component_7C7C7C = 0x7f06026e;

    public static final int module_component_929292 = 0x7f06026f;

    public static final int module_component_999999 = 0x7f060270;

    public static final int module_component_E8E8E8 = 0x7f060271;

    public static final int module_component_EC2920 = 0x7f060272;

    public static final int module_component_F5F5F5 = 0x7f060273;

    public static final int module_component_FA5151 = 0x7f060274;

    public static final int module_component_FAFAFA = 0x7f060275;

    public static final int module_component_FFFFFF = 0x7f060276;

    public static final int module_component_black = 0x7f060277;

    public static final int module_component_color_1AF56D45 = 0x7f060278;

    public static final int module_component_color_25C7BA = 0x7f060279;

    public static final int module_component_color_333333 = 0x7f06027a;

    public static final int module_component_color_666666 = 0x7f06027b;

    public static final int module_component_color_EDEDED = 0x7f06027c;

    public static final int module_component_color_FFE719 = 0x7f06027d;

    public static final int module_component_color_fff2f2f2 = 0x7f06027e;

    public static final int module_component_f17706 = 0x7f06027f;

    public static final int module_component_white = 0x7f060280;
  }

  public static final class drawable {
    private drawable() {}

    public static final int module_component_arrow_down_triangle = 0x7f08009e;

    public static final int module_component_calendar = 0x7f08009f;

    public static final int module_component_ic_search = 0x7f0800a0;

    public static final int module_component_icon_delete = 0x7f0800a1;

    public static final int module_component_layout_divider_vertical = 0x7f0800a2;

    public static final int module_component_progress_horizontal = 0x7f0800a3;

    public static final int module_component_qq = 0x7f0800a4;

    public static final int module_component_scan_code_line = 0x7f0800a5;

    public static final int module_component_wx = 0x7f0800a6;
  }

  public static final class id {
    private id() {}

    public static final int appoint_calendar_view_item_rv = 0x7f09005e;

    public static final int btnScan = 0x7f090082;

    public static final int btnSearch = 0x7f090083;

    public static final int calendarLayout = 0x7f09008a;

    public static final int calendarRv = 0x7f09008b;

    public static final int calendarTitle = 0x7f09008c;

    public static final int calendarView = 0x7f09008d;

    public static final int calendar_day_rl = 0x7f09008e;

    public static final int calendar_day_tv = 0x7f09008f;

    public static final int calendar_week_header = 0x7f090090;

    public static final int cbEnableDiscount = 0x7f090096;

    public static final int cbEnablePriceConversion = 0x7f090097;

    public static final int center = 0x7f09009a;

    public static final int checkEnableGpsBox = 0x7f0900a3;

    public static final int container = 0x7f0900d3;

    public static final int etRemark = 0x7f09013c;

    public static final int etSearch = 0x7f09013d;

    public static final int flFreight = 0x7f09015d;

    public static final int flOther = 0x7f09015f;

    public static final int flPlaceholder = 0x7f090160;

    public static final int group = 0x7f09017e;

    public static final int ivBack = 0x7f0901ae;

    public static final int ivClose = 0x7f0901bb;

    public static final int ivDownload = 0x7f0901cb;

    public static final int ivEmptyBg = 0x7f0901d2;

    public static final int ivEqual = 0x7f0901d4;

    public static final int ivIcon = 0x7f0901ea;

    public static final int ivMorePrice = 0x7f0901f9;

    public static final int ivMultiple = 0x7f0901fa;

    public static final int ivNavigation = 0x7f0901fc;

    public static final int ivPreviewImage = 0x7f090209;

    public static final int ivProductPic = 0x7f09020c;

    public static final int ivRefresh = 0x7f090213;

    public static final int label_name_tv = 0x7f09024e;

    public static final int ll = 0x7f090267;

    public static final int llAmount = 0x7f090273;

    public static final int llBottom = 0x7f090280;

    public static final int llContainer = 0x7f090285;

    public static final int llContent = 0x7f090286;

    public static final int llDiscount = 0x7f090295;

    public static final int llDiscountAmount = 0x7f090296;

    public static final int llDiscountInfo = 0x7f090298;

    public static final int llDiscountPrice = 0x7f090299;

    public static final int llMorePrice = 0x7f0902ba;

    public static final int llParentView = 0x7f0902c7;

    public static final int llPrice = 0x7f0902cc;

    public static final int llQQShare = 0x7f0902d2;

    public static final int llQty = 0x7f0902d3;

    public static final int llQtyAndPriceAndAmount = 0x7f0902d4;

    public static final int llRecentlyBuyInfo = 0x7f0902d7;

    public static final int llSearch = 0x7f0902f1;

    public static final int llSelectNextVisitTime = 0x7f0902f9;

    public static final int llSwitchEnableGps = 0x7f090307;

    public static final int llTitle = 0x7f09030c;

    public static final int llWeChatShare = 0x7f09031d;

    public static final int loadingViewBox = 0x7f090324;

    public static final int mapView = 0x7f090381;

    public static final int pbDownloadProgress = 0x7f0903fb;

    public static final int pickDateCalendarView = 0x7f090406;

    public static final int rbAllDays = 0x7f09042a;

    public static final int rbRecentSevenDays = 0x7f090434;

    public static final int rbRecentThirtyDays = 0x7f090435;

    public static final int rbToday = 0x7f090438;

    public static final int rbYesterday = 0x7f090439;

    public static final int rcRecentlyBuy = 0x7f09043a;

    public static final int recyclerView = 0x7f090440;

    public static final int refreshLayout = 0x7f090442;

    public static final int rgType = 0x7f09044f;

    public static final int rlBeginDate = 0x7f090463;

    public static final int rlEndDate = 0x7f090475;

    public static final int rlTitle = 0x7f0904a7;

    public static final int rv = 0x7f0904b9;

    public static final int rvAttr = 0x7f0904c0;

    public static final int rvItems = 0x7f0904e0;

    public static final int rvLabel = 0x7f0904e1;

    public static final int rvPrice = 0x7f0904f3;

    public static final int rvProductReturnType = 0x7f0904f7;

    public static final int rvProductType = 0x7f0904f8;

    public static final int rvProductUnit = 0x7f0904f9;

    public static final int slvLoadingView = 0x7f090560;

    public static final int top = 0x7f0905e2;

    public static final int tv = 0x7f0905ef;

    public static final int tvAddress = 0x7f090601;

    public static final int tvAddressPoi = 0x7f090603;

    public static final int tvAmount = 0x7f090618;

    public static final int tvAttrName = 0x7f090634;

    public static final int tvAttrValue = 0x7f090635;

    public static final int tvBaidu = 0x7f09063c;

    public static final int tvBeginDate = 0x7f09064b;

    public static final int tvCancel = 0x7f090667;

    public static final int tvCity = 0x7f090673;

    public static final int tvClear = 0x7f090675;

    public static final int tvComplete = 0x7f090696;

    public static final int tvContent = 0x7f090698;

    public static final int tvCustomerRecentlyBuyInfo = 0x7f0906c1;

    public static final int tvDelete = 0x7f0906ca;

    public static final int tvDetail = 0x7f0906de;

    public static final int tvDiscount = 0x7f0906e3;

    public static final int tvDiscountAmount = 0x7f0906e4;

    public static final int tvDiscountPrice = 0x7f0906e7;

    public static final int tvEmptyText = 0x7f0906ff;

    public static final int tvEndDate = 0x7f090700;

    public static final int tvFreight = 0x7f09071e;

    public static final int tvGaoDe = 0x7f09072b;

    public static final int tvGroupName = 0x7f090731;

    public static final int tvInput = 0x7f090745;

    public static final int tvItem = 0x7f090750;

    public static final int tvLabel = 0x7f090765;

    public static final int tvLastMonth = 0x7f09076f;

    public static final int tvLastMonthBt = 0x7f090770;

    public static final int tvLocation = 0x7f090781;

    public static final int tvMaxQty = 0x7f09078a;

    public static final int tvMonth = 0x7f09078f;

    public static final int tvMorePrice = 0x7f090790;

    public static final int tvName = 0x7f090793;

    public static final int tvNextMonthBt = 0x7f090798;

    public static final int tvNextVisitTime = 0x7f090799;

    public static final int tvNumber = 0x7f0907a5;

    public static final int tvPTypeName = 0x7f0907cf;

    public static final int tvPrice = 0x7f090801;

    public static final int tvPriceName = 0x7f090802;

    public static final int tvQty = 0x7f09081a;

    public static final int tvRecent = 0x7f090835;

    public static final int tvRecentlyBuyInfo = 0x7f090836;

    public static final int tvRemark = 0x7f090844;

    public static final int tvSearch = 0x7f090868;

    public static final int tvSign = 0x7f090889;

    public static final int tvStockMargin = 0x7f09089a;

    public static final int tvStockMarginTitle = 0x7f09089b;

    public static final int tvStockName = 0x7f09089d;

    public static final int tvSubmit = 0x7f0908a6;

    public static final int tvSure = 0x7f0908ab;

    public static final int tvSure1 = 0x7f0908ac;

    public static final int tvSure2 = 0x7f0908ad;

    public static final int tvTime = 0x7f0908c0;

    public static final int tvTitle = 0x7f0908c3;

    public static final int tvToday = 0x7f0908c6;

    public static final int tvTotal = 0x7f0908d1;

    public static final int tvTypeName = 0x7f0908ed;

    public static final int tvUnitDescription = 0x7f0908f6;

    public static final int tvUnitName = 0x7f0908f7;

    public static final int tvUpComingQty = 0x7f0908fa;

    public static final int tvUpdateNow = 0x7f0908fd;

    public static final int tvUpdateTitle = 0x7f0908fe;

    public static final int tvWeek = 0x7f090918;

    public static final int tvYearAndMonth = 0x7f090919;

    public static final int tvYesterday = 0x7f09091a;

    public static final int tv_city_picker_name = 0x7f090921;

    public static final int vMask = 0x7f090966;

    public static final int vPartition = 0x7f090968;

    public static final int vpImages = 0x7f090994;
  }

  public static final class layout {
    private layout() {}

    public static final int module_component_allot_product_stock_compnent = 0x7f0c026e;

    public static final int module_component_allot_select_product_amount_compnent = 0x7f0c026f;

    public static final int module_component_appoint_calendarview = 0x7f0c0270;

    public static final int module_component_appoint_calendarview_item = 0x7f0c0271;

    public static final int module_component_calendar_text_day = 0x7f0c0272;

    public static final int module_component_chip_group = 0x7f0c0273;

    public static final int module_component_date_pick_view = 0x7f0c0274;

    public static final int module_component_dialog_loading = 0x7f0c0275;

    public static final int module_component_empty_layout = 0x7f0c0276;

    public static final int module_component_fragment_jump_map = 0x7f0c0277;

    public static final int module_component_fragment_search_location = 0x7f0c0278;

    public static final int module_component_fragment_select_location = 0x7f0c0279;

    public static final int module_component_item_chip = 0x7f0c027a;

    public static final int module_component_item_city_picker = 0x7f0c027b;

    public static final int module_component_item_home_up_coming = 0x7f0c027c;

    public static final int module_component_item_label_group = 0x7f0c027d;

    public static final int module_component_item_lable = 0x7f0c027e;

    public static final int module_component_item_menu = 0x7f0c027f;

    public static final int module_component_item_number_keyboard_view = 0x7f0c0280;

    public static final int module_component_item_popup_window_preview_image = 0x7f0c0281;

    public static final int module_component_item_popup_window_recently_buy_detail_view = 0x7f0c0282;

    public static final int module_component_item_product_attr_view = 0x7f0c0283;

    public static final int module_component_item_product_price_component_view = 0x7f0c0284;

    public static final int module_component_item_product_return_type_component_view = 0x7f0c0285;

    public static final int module_component_item_product_type_component_view = 0x7f0c0286;

    public static final int module_component_item_product_unit_component_view = 0x7f0c0287;

    public static final int module_component_item_recently_buy_lable = 0x7f0c0288;

    public static final int module_component_item_search_poi = 0x7f0c0289;

    public static final int module_component_item_select_common = 0x7f0c028a;

    public static final int module_component_item_select_label = 0x7f0c028b;

    public static final int module_component_jump_dialog_dialog = 0x7f0c028c;

    public static final int module_component_label_group = 0x7f0c028d;

    public static final int module_component_map_view = 0x7f0c028e;

    public static final int module_component_number_keyboard_view = 0x7f0c028f;

    public static final int module_component_popup_window_alert = 0x7f0c0290;

    public static final int module_component_popup_window_bottom_select = 0x7f0c0291;

    public static final int module_component_popup_window_common_bottom_select = 0x7f0c0292;

    public static final int module_component_popup_window_edit_product = 0x7f0c0293;

    public static final int module_component_popup_window_how_to_share = 0x7f0c0294;

    public static final int module_component_popup_window_image_preview = 0x7f0c0295;

    public static final int module_component_popup_window_item_bottom_select_view = 0x7f0c0296;

    public static final int module_component_popup_window_item_common_bottom_select_grid_layout = 0x7f0c0297;

    public static final int module_component_popup_window_item_common_bottom_select_linear_layout = 0x7f0c0298;

    public static final int module_component_popup_window_menu = 0x7f0c0299;

    public static final int module_component_popup_window_recently_buy_detail = 0x7f0c029a;

    public static final int module_component_popup_window_remark = 0x7f0c029b;

    public static final int module_component_popup_window_update_app_tips = 0x7f0c029c;

    public static final int module_component_pupop_window_range_calendar = 0x7f0c029d;

    public static final int module_component_search_edt_view = 0x7f0c029e;

    public static final int module_component_select_product_amount_compnent = 0x7f0c029f;

    public static final int module_component_select_product_barter_qty_compnent = 0x7f0c02a0;

    public static final int module_component_select_product_freight_compnent = 0x7f0c02a1;

    public static final int module_component_select_product_price_compnent = 0x7f0c02a2;

    public static final int module_component_select_product_remark_compnent = 0x7f0c02a3;

    public static final int module_component_select_product_return_type_compnent = 0x7f0c02a4;

    public static final int module_component_select_product_type_compnent = 0x7f0c02a5;

    public static final int module_component_select_product_unit_compnent = 0x7f0c02a6;

    public static final int module_component_transfer_select_product_amount_compnent = 0x7f0c02a7;

    public static final int popup_window_common_select_date = 0x7f0c02d3;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int module_component_check = 0x7f0e019e;

    public static final int module_component_ic_map_refresh = 0x7f0e019f;

    public static final int module_component_icon_address = 0x7f0e01a0;

    public static final int module_component_icon_address_slices = 0x7f0e01a1;

    public static final int module_component_icon_all_down = 0x7f0e01a2;

    public static final int module_component_icon_arrow_left = 0x7f0e01a3;

    public static final int module_component_icon_arrow_right = 0x7f0e01a4;

    public static final int module_component_icon_back = 0x7f0e01a5;

    public static final int module_component_icon_check = 0x7f0e01a6;

    public static final int module_component_icon_close = 0x7f0e01a7;

    public static final int module_component_icon_create_order_equal = 0x7f0e01a8;

    public static final int module_component_icon_create_order_multiple = 0x7f0e01a9;

    public static final int module_component_icon_download = 0x7f0e01aa;

    public static final int module_component_icon_dropdownarrow = 0x7f0e01ab;

    public static final int module_component_icon_empty = 0x7f0e01ac;

    public static final int module_component_icon_minus = 0x7f0e01ad;

    public static final int module_component_icon_navigation_black = 0x7f0e01ae;

    public static final int module_component_icon_placeholder = 0x7f0e01af;

    public static final int module_component_icon_plus = 0x7f0e01b0;

    public static final int module_component_icon_scan_code = 0x7f0e01b1;

    public static final int module_component_icon_search = 0x7f0e01b2;

    public static final int module_component_icon_uncheck = 0x7f0e01b3;
  }

  public static final class raw {
    private raw() {}

    public static final int module_business_component_loading = 0x7f1001e7;
  }

  public static final class string {
    private string() {}

    public static final int module_component_add_remark = 0x7f1102d9;

    public static final int module_component_all_days = 0x7f1102da;

    public static final int module_component_amount = 0x7f1102db;

    public static final int module_component_cancel = 0x7f1102dc;

    public static final int module_component_check_in = 0x7f1102dd;

    public static final int module_component_colon_separation = 0x7f1102de;

    public static final int module_component_continue = 0x7f1102df;

    public static final int module_component_create_order_date = 0x7f1102e0;

    public static final int module_component_discount = 0x7f1102e1;

    public static final int module_component_discount_amount = 0x7f1102e2;

    public static final int module_component_discount_price = 0x7f1102e3;

    public static final int module_component_freight = 0x7f1102e4;

    public static final int module_component_fri = 0x7f1102e5;

    public static final int module_component_have_update = 0x7f1102e6;

    public static final int module_component_hint_remark = 0x7f1102e7;

    public static final int module_component_in_warehouse = 0x7f1102e8;

    public static final int module_component_loading_dialog_tips = 0x7f1102e9;

    public static final int module_component_location_not_inaccuracy_enable_gps = 0x7f1102ea;

    public static final int module_component_mon = 0x7f1102eb;

    public static final int module_component_more_price = 0x7f1102ec;

    public static final int module_component_navigation = 0x7f1102ed;

    public static final int module_component_no_data = 0x7f1102ee;

    public static final int module_component_only_price = 0x7f1102ef;

    public static final int module_component_person_coin_symbol = 0x7f1102f0;

    public static final int module_component_please_select = 0x7f1102f1;

    public static final int module_component_price = 0x7f1102f2;

    public static final int module_component_product_type = 0x7f1102f3;

    public static final int module_component_prospect_next_visit_time = 0x7f1102f4;

    public static final int module_component_qty = 0x7f1102f5;

    public static final int module_component_recent_seven_days = 0x7f1102f6;

    public static final int module_component_recent_thirty_days = 0x7f1102f7;

    public static final int module_component_reference_purchase_amount = 0x7f1102f8;

    public static final int module_component_reference_purchase_price = 0x7f1102f9;

    public static final int module_component_return_product_type = 0x7f1102fa;

    public static final int module_component_sat = 0x7f1102fb;

    public static final int module_component_scan_search_hint = 0x7f1102fc;

    public static final int module_component_search = 0x7f1102fd;

    public static final int module_component_search_location_hint = 0x7f1102fe;

    public static final int module_component_select_location_search = 0x7f1102ff;

    public static final int module_component_select_location_title = 0x7f110300;

    public static final int module_component_stock_margin = 0x7f110301;

    public static final int module_component_sun = 0x7f110302;

    public static final int module_component_sure = 0x7f110303;

    public static final int module_component_switching_unit_conversion_price = 0x7f110304;

    public static final int module_component_thu = 0x7f110305;

    public static final int module_component_today = 0x7f110306;

    public static final int module_component_trade_amount = 0x7f110307;

    public static final int module_component_trade_price = 0x7f110308;

    public static final int module_component_tue = 0x7f110309;

    public static final int module_component_update_now = 0x7f11030a;

    public static final int module_component_wed = 0x7f11030b;

    public static final int module_component_yesterday = 0x7f11030c;
  }

  public static final class style {
    private style() {}

    public static final int module_component_map_dialog = 0x7f120413;

    public static final int module_component_progress_horizontal = 0x7f120414;

    public static final int module_component_sheet_dialog = 0x7f120415;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] module_component_DateSelectView = { 0x7f010425, 0x7f010426, 0x7f01042b, 0x7f01042e, 0x7f01042f, 0x7f010430, 0x7f010432, 0x7f010459, 0x7f01045a };

    public static final int module_component_DateSelectView_module_component_dot_color = 0;

    public static final int module_component_DateSelectView_module_component_dot_round = 1;

    public static final int module_component_DateSelectView_module_component_indicator_color = 2;

    public static final int module_component_DateSelectView_module_component_item_color = 3;

    public static final int module_component_DateSelectView_module_component_item_select_color = 4;

    public static final int module_component_DateSelectView_module_component_item_size = 5;

    public static final int module_component_DateSelectView_module_component_other_color = 6;

    public static final int module_component_DateSelectView_module_component_title_color = 7;

    public static final int module_component_DateSelectView_module_component_title_size = 8;

    public static final int[] module_component_PickDateView = { 0x7f010436, 0x7f010437, 0x7f010438, 0x7f010439, 0x7f01043a, 0x7f01043b, 0x7f01043c, 0x7f01043d, 0x7f01043e };

    public static final int module_component_PickDateView_module_component_pvCornerRadius = 0;

    public static final int module_component_PickDateView_module_component_pvEndColor = 1;

    public static final int module_component_PickDateView_module_component_pvLineColor = 2;

    public static final int module_component_PickDateView_module_component_pvStartColor = 3;

    public static final int module_component_PickDateView_module_component_pvStrokeColor = 4;

    public static final int module_component_PickDateView_module_component_pvStrokeWidth = 5;

    public static final int module_component_PickDateView_module_component_pvTextColor = 6;

    public static final int module_component_PickDateView_module_component_pvTextSize = 7;

    public static final int module_component_PickDateView_module_component_pvTextStyle = 8;

    public static final int[] module_component_empty_recycler_view = { 0x7f010423, 0x7f010428, 0x7f010455, 0x7f010458 };

    public static final int module_component_empty_recycler_view_module_component_bg_empty_src = 0;

    public static final int module_component_empty_recycler_view_module_component_empty_src = 1;

    public static final int module_component_empty_recycler_view_module_component_text = 2;

    public static final int module_component_empty_recycler_view_module_component_text_color = 3;

    public static final int[] module_component_hIndicator = { 0x7f010422, 0x7f01042a };

    public static final int module_component_hIndicator_module_component_bgColor = 0;

    public static final int module_component_hIndicator_module_component_indicatorColor = 1;

    public static final int[] module_component_ring_progress = { 0x7f01041f, 0x7f010420, 0x7f010421, 0x7f010433, 0x7f010434, 0x7f010435, 0x7f010453, 0x7f010456, 0x7f010457 };

    public static final int module_component_ring_progress_module_component_animation = 0;

    public static final int module_component_ring_progress_module_component_baseColor = 1;

    public static final int module_component_ring_progress_module_component_base_ringRadius = 2;

    public static final int module_component_ring_progress_module_component_progressColor = 3;

    public static final int module_component_ring_progress_module_component_progress_protruding = 4;

    public static final int module_component_ring_progress_module_component_progress_protruding_height = 5;

    public static final int module_component_ring_progress_module_component_showTextInCenter = 6;

    public static final int module_component_ring_progress_module_component_textColor = 7;

    public static final int module_component_ring_progress_module_component_textSize = 8;

    public static final int[] module_component_ring_surface = { 0x7f010424, 0x7f010427, 0x7f01042c, 0x7f01042d, 0x7f010431, 0x7f01043f, 0x7f010454 };

    public static final int module_component_ring_surface_module_component_default_color = 0;

    public static final int module_component_ring_surface_module_component_duration = 1;

    public static final int module_component_ring_surface_module_component_is_draw_anim = 2;

    public static final int module_component_ring_surface_module_component_is_solid = 3;

    public static final int module_component_ring_surface_module_component_mWidth = 4;

    public static final int module_component_ring_surface_module_component_ringWidth = 5;

    public static final int module_component_ring_surface_module_component_solidWidth = 6;

    public static final int[] module_component_search_edit_text_view = { 0x7f010429 };

    public static final int module_component_search_edit_text_view_module_component_has_scan_bar_code = 0;

    public static final int[] module_component_sev = { 0x7f01044c, 0x7f01044d, 0x7f01044e, 0x7f01044f, 0x7f010450, 0x7f010451, 0x7f010452 };

    public static final int module_component_sev_module_component_sev_background_color = 0;

    public static final int module_component_sev_module_component_sev_edt_hint = 1;

    public static final int module_component_sev_module_component_sev_edt_hint_color = 2;

    public static final int module_component_sev_module_component_sev_edt_text_color = 3;

    public static final int module_component_sev_module_component_sev_icon_color = 4;

    public static final int module_component_sev_module_component_sev_stroke_color = 5;

    public static final int module_component_sev_module_component_sev_visibility_scan_icon = 6;

    public static final int[] module_component_viewfinder_view_scan = { 0x7f010440, 0x7f010441, 0x7f010442, 0x7f010443, 0x7f010444, 0x7f010445, 0x7f010446, 0x7f010447, 0x7f010448, 0x7f010449, 0x7f01044a, 0x7f01044b };

    public static final int module_component_viewfinder_view_scan_module_component_scan_line_move_speed = 0;

    public static final int module_component_viewfinder_view_scan_module_component_scan_line_res = 1;

    public static final int module_component_viewfinder_view_scan_module_component_scan_rect_corner_color = 2;

    public static final int module_component_viewfinder_view_scan_module_component_scan_rect_corner_length = 3;

    public static final int module_component_viewfinder_view_scan_module_component_scan_rect_corner_width = 4;

    public static final int module_component_viewfinder_view_scan_module_component_scan_rect_padding_top = 5;

    public static final int module_component_viewfinder_view_scan_module_component_scan_text_above_rect = 6;

    public static final int module_component_viewfinder_view_scan_module_component_scan_text_padding_rect = 7;

    public static final int module_component_viewfinder_view_scan_module_component_scan_tip_text = 8;

    public static final int module_component_viewfinder_view_scan_module_component_scan_tip_text_size = 9;

    public static final int module_component_viewfinder_view_scan_module_component_scan_view_gravity = 10;

    public static final int module_component_viewfinder_view_scan_module_component_scan_view_title_text = 11;
  }
}
