package com.tornevio.modulecommon;

/**
 *  Resource mapping for an application
 */
public final class R {
    /** Not for instantiation */
    private R() {
    }

    /**
     *  This class lists every resource identifier for drawable resources.
     */
    public static final class drawable {
        public static final int module_common_download = 2131230874;
        public static final int module_common_line_divider_ededed = 2131230875;
        public static final int module_common_qq = 2131230876;
        public static final int module_common_wx = 2131230877;

        private drawable() {
        }
    }

    /**
     *  This class lists every resource identifier for any resource with an ID.
     */
    public static final class id {
        public static final int SlideLabel = 2131296275;
        public static final int container = 2131296467;
        public static final int drawerLayout = 2131296534;
        public static final int emptyContent = 2131296543;
        public static final int etSearch = 2131296573;
        public static final int evContent = 2131296579;
        public static final int flBottom = 2131296598;
        public static final int flHasSelected = 2131296606;
        public static final int ivAdd = 2131296675;
        public static final int ivAddCommodity = 2131296677;
        public static final int ivBack = 2131296686;
        public static final int ivCar = 2131296692;
        public static final int ivCheck = 2131296693;
        public static final int ivClassifyIcon = 2131296696;
        public static final int ivDelete = 2131296712;
        public static final int ivFieldSetting = 2131296731;
        public static final int ivHasSelected = 2131296741;
        public static final int ivHistoryQtySort = 2131296745;
        public static final int ivItemSelect = 2131296752;
        public static final int ivItemSelectPTypeImage = 2131296753;
        public static final int ivMinus = 2131296759;
        public static final int ivNext = 2131296766;
        public static final int ivPlus = 2131296776;
        public static final int ivPreviewImage = 2131296777;
        public static final int ivPrevious = 2131296778;
        public static final int ivRefresh = 2131296787;
        public static final int ivRight = 2131296791;
        public static final int ivRightArrow = 2131296793;
        public static final int ivSelectState = 2131296808;
        public static final int llAddress = 2131296879;
        public static final int llBack = 2131296891;
        public static final int llBottom = 2131296896;
        public static final int llContainer = 2131296901;
        public static final int llContent = 2131296902;
        public static final int llFilter = 2131296932;
        public static final int llFilterDate = 2131296933;
        public static final int llFilterGroup = 2131296934;
        public static final int llHeader = 2131296940;
        public static final int llHistoryDateFilter = 2131296941;
        public static final int llHistoryFilter = 2131296942;
        public static final int llHistoryQtySort = 2131296943;
        public static final int llPosition = 2131296971;
        public static final int llQQ = 2131296976;
        public static final int llReset = 2131296994;
        public static final int llSave = 2131297006;
        public static final int llSearch = 2131297009;
        public static final int llSelectStaff = 2131297020;
        public static final int llShare = 2131297022;
        public static final int llSlideGroup = 2131297024;
        public static final int llSure = 2131297030;
        public static final int llTag = 2131297032;
        public static final int llWX = 2131297050;
        public static final int mapView = 2131297153;
        public static final int refreshLayout = 2131297346;
        public static final int rlContent = 2131297389;
        public static final int rlShoppingCar = 2131297440;
        public static final int rlTitle = 2131297447;
        public static final int rv = 2131297465;
        public static final int rvContractState = 2131297481;
        public static final int rvExpenseContracts = 2131297494;
        public static final int rvLabel = 2131297505;
        public static final int rvPType = 2131297519;
        public static final int rvPriceTypes = 2131297524;
        public static final int rvPrint = 2131297525;
        public static final int rvStatusOfExpiry = 2131297547;
        public static final int rvTemplate = 2131297549;
        public static final int rvType = 2131297555;
        public static final int tvAdd = 2131297788;
        public static final int tvAgreementName = 2131297803;
        public static final int tvAgreementNumber = 2131297804;
        public static final int tvAgreementQty = 2131297805;
        public static final int tvAgreementStockQty = 2131297808;
        public static final int tvBaseUnitBarcode = 2131297860;
        public static final int tvCalculationRate = 2131297893;
        public static final int tvClassifyName = 2131297908;
        public static final int tvContent = 2131297944;
        public static final int tvContinueAdd = 2131297946;
        public static final int tvContractCount = 2131297947;
        public static final int tvCountOfGroup = 2131297951;
        public static final int tvCreateDate = 2131297960;
        public static final int tvCurrentAddress = 2131297972;
        public static final int tvEach = 2131298046;
        public static final int tvFilter = 2131298069;
        public static final int tvFinish = 2131298073;
        public static final int tvGiftSign = 2131298093;
        public static final int tvHistoryPeroid = 2131298103;
        public static final int tvHistoryQtySort = 2131298104;
        public static final int tvInventory = 2131298127;
        public static final int tvItemDiscount = 2131298133;
        public static final int tvItemPTypeName = 2131298134;
        public static final int tvItemPrice = 2131298135;
        public static final int tvItemSelectPTypeName = 2131298143;
        public static final int tvItemTitle = 2131298145;
        public static final int tvLabel = 2131298149;
        public static final int tvNum = 2131298212;
        public static final int tvOk = 2131298214;
        public static final int tvPTypeQty = 2131298256;
        public static final int tvPosition = 2131298297;
        public static final int tvPrice = 2131298305;
        public static final int tvPrinterName = 2131298314;
        public static final int tvPrinterState = 2131298315;
        public static final int tvProductTypeName = 2131298324;
        public static final int tvPurchaseRecord = 2131298329;
        public static final int tvReset = 2131298379;
        public static final int tvSearchCancel = 2131298410;
        public static final int tvSelectDate = 2131298417;
        public static final int tvSelectPTypeAddQty = 2131298422;
        public static final int tvSelectPrinterTips = 2131298426;
        public static final int tvSelectTemplateTips = 2131298430;
        public static final int tvShare = 2131298438;
        public static final int tvStaffName = 2131298449;
        public static final int tvSure = 2131298475;
        public static final int tvTemplateName = 2131298482;
        public static final int tvTemplateNum = 2131298483;
        public static final int tvTemplateType = 2131298484;
        public static final int tvTitle = 2131298499;
        public static final int tvUnitName = 2131298551;
        public static final int vDividerBottom = 2131298648;
        public static final int vEnableMask = 2131298652;
        public static final int vHistoryFilterDividingLine = 2131298657;
        public static final int vpImages = 2131298708;

        private id() {
        }
    }

    /**
     *  This class lists every resource identifier for string resources.
     */
    public static final class string {
        public static final int module_common__filter = 2131821221;
        public static final int module_common_add_remark = 2131821222;
        public static final int module_common_address = 2131821223;
        public static final int module_common_amount = 2131821224;
        public static final int module_common_cancel = 2131821225;
        public static final int module_common_chose_print_template_by_yun = 2131821226;
        public static final int module_common_chose_printer = 2131821227;
        public static final int module_common_colon_separation = 2131821228;
        public static final int module_common_continue = 2131821229;
        public static final int module_common_continue_add = 2131821230;
        public static final int module_common_discount = 2131821231;
        public static final int module_common_discount_amount = 2131821232;
        public static final int module_common_discount_price = 2131821233;
        public static final int module_common_each_sign = 2131821234;
        public static final int module_common_expense_contract_template = 2131821235;
        public static final int module_common_expense_date = 2131821236;
        public static final int module_common_finish = 2131821237;
        public static final int module_common_freight = 2131821238;
        public static final int module_common_gift_sign = 2131821239;
        public static final int module_common_image_preview = 2131821240;
        public static final int module_common_image_share_title = 2131821241;
        public static final int module_common_more_price = 2131821242;
        public static final int module_common_new_customer_radar = 2131821243;
        public static final int module_common_person_coin_symbol = 2131821244;
        public static final int module_common_please_select = 2131821245;
        public static final int module_common_price = 2131821246;
        public static final int module_common_print = 2131821247;
        public static final int module_common_product_type = 2131821248;
        public static final int module_common_qty = 2131821249;
        public static final int module_common_qty_positive_sequence = 2131821250;
        public static final int module_common_qty_reverse_order = 2131821251;
        public static final int module_common_recently_buy_period = 2131821252;
        public static final int module_common_reset = 2131821253;
        public static final int module_common_return_product_type = 2131821254;
        public static final int module_common_search = 2131821255;
        public static final int module_common_search_expense_contract_template_hint = 2131821256;
        public static final int module_common_search_price_type_name_hint = 2131821257;
        public static final int module_common_select = 2131821258;
        public static final int module_common_select_pType_search_hint = 2131821259;
        public static final int module_common_select_pType_title = 2131821260;
        public static final int module_common_select_price_type = 2131821261;
        public static final int module_common_select_product_add_input = 2131821262;
        public static final int module_common_select_select_recently_buy_period = 2131821263;
        public static final int module_common_selected = 2131821264;
        public static final int module_common_staff = 2131821265;
        public static final int module_common_stock_margin = 2131821266;
        public static final int module_common_sure = 2131821267;
        public static final int module_common_switching_unit_conversion_price = 2131821268;
        public static final int module_common_template_number_key = 2131821269;
        public static final int module_common_template_state = 2131821270;
        public static final int module_common_template_type = 2131821271;
        public static final int module_common_yun_print_setting = 2131821272;

        private string() {
        }
    }

    /**
     *  This class lists every resource identifier for color resources.
     */
    public static final class color {
        public static final int module_common_0Df56d45 = 2131100243;
        public static final int module_common_1A25C7BA = 2131100244;
        public static final int module_common_1A666666 = 2131100245;
        public static final int module_common_1A999999 = 2131100246;
        public static final int module_common_1AF56D45 = 2131100247;
        public static final int module_common_25C7BA = 2131100248;
        public static final int module_common_28C7BB = 2131100249;
        public static final int module_common_333333 = 2131100250;
        public static final int module_common_666666 = 2131100251;
        public static final int module_common_999999 = 2131100252;
        public static final int module_common_B6B6B6 = 2131100253;
        public static final int module_common_EC2920 = 2131100254;
        public static final int module_common_EDEDED = 2131100255;
        public static final int module_common_F5F5F5 = 2131100256;
        public static final int module_common_FA5151 = 2131100257;
        public static final int module_common_black = 2131100258;
        public static final int module_common_white = 2131100259;

        private color() {
        }
    }

    /**
     *  This class lists every resource identifier for XML bitmap resources.
     */
    public static final class mipmap {
        public static final int module_common_icon_all_down = 2131624328;
        public static final int module_common_icon_arrow_right = 2131624329;
        public static final int module_common_icon_back = 2131624330;
        public static final int module_common_icon_check = 2131624331;
        public static final int module_common_icon_create_order_equal = 2131624332;
        public static final int module_common_icon_create_order_multiple = 2131624333;
        public static final int module_common_icon_drop_down = 2131624334;
        public static final int module_common_icon_filter = 2131624335;
        public static final int module_common_icon_history_sales_product = 2131624336;
        public static final int module_common_icon_minus = 2131624337;
        public static final int module_common_icon_new_product = 2131624338;
        public static final int module_common_icon_placeholder = 2131624339;
        public static final int module_common_icon_plus = 2131624340;
        public static final int module_common_icon_redemption_product = 2131624341;
        public static final int module_common_icon_select_ptype_add = 2131624342;
        public static final int module_common_icon_setting = 2131624343;
        public static final int module_common_icon_shopping_car = 2131624344;
        public static final int module_common_icon_shopping_car_white = 2131624345;
        public static final int module_common_icon_sort = 2131624346;
        public static final int module_common_icon_sort_reverse = 2131624347;
        public static final int module_common_icon_sort_sequence = 2131624348;
        public static final int module_common_icon_uncheck = 2131624349;

        private mipmap() {
        }
    }

    /**
     *  This class lists every resource identifier for layout resources.
     */
    public static final class layout {
        public static final int module_common_fragment_image_preview = 2131493457;
        public static final int module_common_fragment_image_share_preview = 2131493458;
        public static final int module_common_fragment_new_customer_radar = 2131493459;
        public static final int module_common_fragment_select_expense_contract_template = 2131493460;
        public static final int module_common_fragment_select_price_type = 2131493461;
        public static final int module_common_fragment_select_product = 2131493462;
        public static final int module_common_fragment_select_ptype_slide_filter = 2131493463;
        public static final int module_common_fragment_yun_printer_and_template_list = 2131493464;
        public static final int module_common_item_image_preview_view = 2131493465;
        public static final int module_common_item_lable = 2131493466;
        public static final int module_common_item_popup_window_common_filter_lable_view = 2131493467;
        public static final int module_common_item_select_common_add_input_view = 2131493468;
        public static final int module_common_item_select_common_product_input_view = 2131493469;
        public static final int module_common_item_select_common_redemption_product_input_view = 2131493470;
        public static final int module_common_item_select_expense_contract_template_view = 2131493471;
        public static final int module_common_item_select_gift_product_input_view = 2131493472;
        public static final int module_common_item_select_price_type_view = 2131493473;
        public static final int module_common_item_select_product_classify_first_view = 2131493474;
        public static final int module_common_item_select_product_classify_second_view = 2131493475;
        public static final int module_common_item_select_product_classify_third_view = 2131493476;
        public static final int module_common_item_select_product_shopping_car_common_type_view = 2131493477;
        public static final int module_common_item_select_product_shopping_car_gift_type_view = 2131493478;
        public static final int module_common_item_select_product_view = 2131493479;
        public static final int module_common_item_select_redemption_product_view = 2131493480;
        public static final int module_common_item_select_redemption_view = 2131493481;
        public static final int module_common_item_yun_prinetr = 2131493482;
        public static final int module_common_item_yun_print_template = 2131493483;
        public static final int module_common_popup_window_filter_expense_contract_template = 2131493484;
        public static final int module_common_popup_window_select_product_shopping = 2131493485;

        private layout() {
        }
    }

    /**
     *  This class lists every resource identifier for style resources.
     */
    public static final class style {
        public static final int module_common_title_text_style = 2131887122;

        private style() {
        }
    }

    /**
     *  This class lists every resource identifier for XML resources.
     */
    public static final class xml {
        public static final int module_common_provider_paths = 2132017155;

        private xml() {
        }
    }

}
