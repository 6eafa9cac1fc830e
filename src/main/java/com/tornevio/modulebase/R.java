package com.tornevio.modulebase;

public final class R {
  private R() { }

  public static final class anim {
    public static final int ripper_anim = 2130837558;

    private anim() { }
  }

  public static final class color {
    public static final int module_base_00C2BD = 2131100223;

    public static final int module_base_212121 = 2131100224;

    public static final int module_base_25C7BA = 2131100225;

    public static final int module_base_28C7BB = 2131100226;

    public static final int module_base_999999 = 2131100227;

    public static final int module_base_black = 2131100228;

    public static final int module_base_color_FFFFFF = 2131100229;

    private color() { }
  }

  public static final class dimen {
    public static final int bar_title_size = 2131165267;

    public static final int button_big_size = 2131165268;

    public static final int button_small_size = 2131165269;

    public static final int create_order_product_img_size = 2131165281;

    public static final int edit_size = 2131165334;

    public static final int field_key_size = 2131165338;

    public static final int field_value_size = 2131165339;

    public static final int general = 2131165340;

    public static final int group_title_size = 2131165341;

    public static final int item_content_size = 2131165349;

    public static final int item_title_size = 2131165350;

    public static final int label_size = 2131165354;

    public static final int menu_dialog_size = 2131165548;

    public static final int product_image_size = 2131165764;

    public static final int search_text_size = 2131165765;

    public static final int small = 2131165766;

    public static final int tab_common_size = 2131165768;

    public static final int tab_label_size = 2131165769;

    public static final int tips_size = 2131165783;

    public static final int very_small = 2131165792;

    private dimen() { }
  }

  public static final class drawable {
    public static final int module_base_ic_alert = 2131230866;

    public static final int module_base_ic_install = 2131230867;

    public static final int module_base_ic_notification = 2131230868;

    public static final int module_base_ic_setting = 2131230869;

    private drawable() { }
  }

  public static final class id {
    public static final int messageText = 2131297177;

    public static final int module_base_fragment_container = 2131297185;

    public static final int negativeBtn = 2131297231;

    public static final int permissionIcon = 2131297282;

    public static final int permissionText = 2131297283;

    public static final int permissionsLayout = 2131297284;

    public static final int positiveBtn = 2131297292;

    private id() { }
  }

  public static final class layout {
    public static final int module_base_popup_window_permission_request_item = 2131493366;

    public static final int module_base_popupwindow_permission_request = 2131493367;

    private layout() { }
  }

  public static final class string {
    public static final int module_base_access_background_location = 2131821109;

    public static final int module_base_body_sensor_background = 2131821110;

    public static final int module_base_manage_external_storage = 2131821111;

    public static final int module_base_not_view_auth = 2131821112;

    public static final int module_base_post_notification = 2131821113;

    public static final int module_base_request_install_packages = 2131821114;

    public static final int module_base_system_alert_window = 2131821115;

    public static final int module_base_write_settings = 2131821116;

    private string() { }
  }

  public static final class style {
    public static final int ModuleBasePermissionXDefaultDialog = 2131886380;

    public static final int TranTheme_Translucente = 2131886770;

    public static final int module_base_title_text_style = 2131887121;

    private style() { }
  }
}
