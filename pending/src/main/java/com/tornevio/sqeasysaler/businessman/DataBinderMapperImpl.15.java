package com.tornevio.sqeasysaler.businessman;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

import java.util.HashMap;

/**
 * Maps data binding names and layout tag keys to resource ids; both tables are static, so they are
 * shared by every instance.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Binding ids map to property names; this table holds only id 0.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named "_all", the entry that stands for every property at once.
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 547 is only a sizing hint to limit rehashing; more entries still fit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(547);

    /**
     * Keys are unique, and put replaces any earlier value, so a repeated key would quietly keep
     * only the last id.
     */
    private static void internalPopulateLayoutIdLookup1() {
      // This local alias refers to the same static map, so these puts fill the shared table.
      HashMap<String, Integer> sKeys = InnerLayoutIdLookup.sKeys;
      // Each key is the layout folder, the resource name and a "_0" suffix. Lookups must match
      // that exact string, or HashMap.get returns null.
      sKeys.put("layout/module_businessman_popup_window_filter_expense_contracts_0", R.layout.module_businessman_popup_window_filter_expense_contracts);
      sKeys.put("layout/module_businessman_popup_window_purchase_price_exception_tips_0", R.layout.module_businessman_popup_window_purchase_price_exception_tips);
      sKeys.put("layout/module_businessman_popup_window_recognition_failure_tips_0", R.layout.module_businessman_popup_window_recognition_failure_tips);
      sKeys.put("layout/module_hh_fragment_bluetooth_le_scanner_0", R.layout.module_hh_fragment_bluetooth_le_scanner);
      sKeys.put("layout/module_hh_item_bluetooth_le_0", R.layout.module_hh_item_bluetooth_le);
      sKeys.put("layout/popup_window_calender_0", R.layout.popup_window_calender);
      sKeys.put("layout/popup_window_change_order_delivery_0", R.layout.popup_window_change_order_delivery);
      sKeys.put("layout/popup_window_common_sort_0", R.layout.popup_window_common_sort);
      sKeys.put("layout/popup_window_confirm_loading_0", R.layout.popup_window_confirm_loading);
      sKeys.put("layout/popup_window_create_car_sale_order_0", R.layout.popup_window_create_car_sale_order);
      sKeys.put("layout/popup_window_create_expense_order_0", R.layout.popup_window_create_expense_order);
      sKeys.put("layout/popup_window_create_payment_order_0", R.layout.popup_window_create_payment_order);
      sKeys.put("layout/popup_window_create_pre_payment_order_0", R.layout.popup_window_create_pre_payment_order);
      sKeys.put("layout/popup_window_create_receipt_order_0", R.layout.popup_window_create_receipt_order);
      sKeys.put("layout/popup_window_create_replenish_order_0", R.layout.popup_window_create_replenish_order);
      sKeys.put("layout/popup_window_create_sale_out_warehouse_order_0", R.layout.popup_window_create_sale_out_warehouse_order);
      sKeys.put("layout/popup_window_create_sales_order_0", R.layout.popup_window_create_sales_order);
      sKeys.put("layout/popup_window_edit_delivery_commodity_qty_0", R.layout.popup_window_edit_delivery_commodity_qty);
      sKeys.put("layout/popup_window_edit_select_ptype_0", R.layout.popup_window_edit_select_ptype);
      sKeys.put("layout/popup_window_low_price_tips_0", R.layout.popup_window_low_price_tips);
      sKeys.put("layout/popup_window_multiple_select_0", R.layout.popup_window_multiple_select);
      sKeys.put("layout/popup_window_payment_submit_0", R.layout.popup_window_payment_submit);
      sKeys.put("layout/popup_window_price_offer_0", R.layout.popup_window_price_offer);
      sKeys.put("layout/popup_window_privacy_policy_0", R.layout.popup_window_privacy_policy);
      sKeys.put("layout/popup_window_question_0", R.layout.popup_window_question);
      sKeys.put("layout/popup_window_receipt_submit_0", R.layout.popup_window_receipt_submit);
      sKeys.put("layout/popup_window_select_client_date_0", R.layout.popup_window_select_client_date);
      sKeys.put("layout/popup_window_select_company_0", R.layout.popup_window_select_company);
      sKeys.put("layout/popup_window_select_inspection_product_0", R.layout.popup_window_select_inspection_product);
      sKeys.put("layout/popup_window_select_unit_0", R.layout.popup_window_select_unit);
      sKeys.put("layout/popup_window_set_freight_0", R.layout.popup_window_set_freight);
      sKeys.put("layout/popup_window_set_freight_settlement_0", R.layout.popup_window_set_freight_settlement);
      sKeys.put("layout/popup_window_submit_delivery_0", R.layout.popup_window_submit_delivery);
      sKeys.put("layout/popupwindow_order_detail_more_0", R.layout.popupwindow_order_detail_more);
      sKeys.put("layout/view_holder_custom_visit_item_add_group_0", R.layout.view_holder_custom_visit_item_add_group);
      sKeys.put("layout/view_holder_custom_visit_item_chose_time_0", R.layout.view_holder_custom_visit_item_chose_time);
      sKeys.put("layout/view_holder_custom_visit_item_chose_time_interval_0", R.layout.view_holder_custom_visit_item_chose_time_interval);
      sKeys.put("layout/view_holder_custom_visit_item_control_groups_0", R.layout.view_holder_custom_visit_item_control_groups);
      sKeys.put("layout/view_holder_custom_visit_item_multi_input_0", R.layout.view_holder_custom_visit_item_multi_input);
      sKeys.put("layout/view_holder_custom_visit_item_number_input_0", R.layout.view_holder_custom_visit_item_number_input);
      sKeys.put("layout/view_holder_custom_visit_item_single_check_0", R.layout.view_holder_custom_visit_item_single_check);
      sKeys.put("layout/view_holder_custom_visit_item_single_input_0", R.layout.view_holder_custom_visit_item_single_input);
      sKeys.put("layout/view_holder_custom_visit_item_title_0", R.layout.view_holder_custom_visit_item_title);
      sKeys.put("layout/view_holder_custom_visit_item_upload_image_0", R.layout.view_holder_custom_visit_item_upload_image);
      sKeys.put("layout/view_home_function_empty_0", R.layout.view_home_function_empty);
      // The key repeats the resource name exactly as spelled, so renaming the layout means
      // changing both the key and the R.layout reference.
      sKeys.put("layout/view_lable_0", R.layout.view_lable);
      sKeys.put("layout/view_visit_plan_select_dialog_0", R.layout.view_visit_plan_select_dialog);
    }
  }
}
