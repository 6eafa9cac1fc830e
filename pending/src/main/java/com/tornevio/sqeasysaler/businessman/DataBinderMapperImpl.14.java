package com.tornevio.sqeasysaler.businessman;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Data-binding mapper for this package. The nested lookup class keeps a table from each layout tag
 * string to its R.layout id. A layout with no entry in that table cannot be found by its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * This is a static nested class, so its static state is set up when this class is first used,
   * not when the outer class loads. From then on sKeys exists, but it holds nothing until
   * internalPopulateLayoutIdLookup0 has run.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 547 rounds up to a 1024-bucket
     * table. That table resizes only after 768 entries. The populate method adds 500, so the map
     * never resizes while being filled, and 268 more entries still fit before the first resize.
     * Values are boxed Integers. A get for a tag that is not in the map returns null, and unboxing
     * that null to int throws NullPointerException. HashMap is not synchronized, so all puts must
     * finish before any other thread reads the map.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<>(547);

    // Maps each layout tag to its layout resource id.
    private static void internalPopulateLayoutIdLookup0() {
      // Fills the table with 500 entries, one per line from here to the end of the method. Every
      // key has the form "layout/" + resource name + "_0" and maps to R.layout of that same name.
      // For example, "layout/fragment_home_0" maps to R.layout.fragment_home. Keys are compared as
      // exact, case-sensitive strings, so a key must match its resource name character for
      // character. Renaming only the resource or only the key makes that lookup miss. Running the
      // method again puts the same 500 pairs back, so the size stays 500. The JVM caps one
      // method's bytecode at 65535 bytes, which limits how many puts this single method can hold.
      // This first entry is the only activity_ layout in the table.
      InnerLayoutIdLookup.sKeys.put("layout/activity_splash_agreement_0", R.layout.activity_splash_agreement);
      // The five footer_ entries run through the next line with footer_order_delivery_detail.
      // Entries are in sorted order by key. HashMap lookups ignore that order, but keeping it
      // sorted makes a duplicate key easy to spot. A duplicate put would silently replace the
      // earlier id and leave the count below 500.
      InnerLayoutIdLookup.sKeys.put("layout/footer_change_order_to_delivery_0", R.layout.footer_change_order_to_delivery);
      InnerLayoutIdLookup.sKeys.put("layout/footer_create_car_sale_order_0", R.layout.footer_create_car_sale_order);
      InnerLayoutIdLookup.sKeys.put("layout/footer_create_purchase_and_return_0", R.layout.footer_create_purchase_and_return);
      InnerLayoutIdLookup.sKeys.put("layout/footer_create_sale_order_0", R.layout.footer_create_sale_order);
      InnerLayoutIdLookup.sKeys.put("layout/footer_order_delivery_detail_0", R.layout.footer_order_delivery_detail);
      // The fragment_ block starts here and holds 199 entries, ending with fragment_wait_visit.
      // Insert a new fragment layout at its sorted place inside this block.
      InnerLayoutIdLookup.sKeys.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_account_balance_report_0", R.layout.fragment_account_balance_report);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_account_balance_report_detail_0", R.layout.fragment_account_balance_report_detail);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_account_reconciliation_detail_0", R.layout.fragment_account_reconciliation_detail);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_account_reconciliation_filter_side_0", R.layout.fragment_account_reconciliation_filter_side);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_account_reconciliation_list_0", R.layout.fragment_account_reconciliation_list);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_add_account_reconciliation_0", R.layout.fragment_add_account_reconciliation);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_add_account_reconciliation_slide_0", R.layout.fragment_add_account_reconciliation_slide);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_add_customer_category_0", R.layout.fragment_add_customer_category);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_add_new_customer_0", R.layout.fragment_add_new_customer);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_add_or_update_commodity_0", R.layout.fragment_add_or_update_commodity);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_add_ptype_category_0", R.layout.fragment_add_ptype_category);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_add_wait_visit_0", R.layout.fragment_add_wait_visit);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_all_0", R.layout.fragment_all);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_all_audit_0", R.layout.fragment_all_audit);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_all_customer_filter_side_0", R.layout.fragment_all_customer_filter_side);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_all_visit_record_0", R.layout.fragment_all_visit_record);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_all_visit_record_side_filter_0", R.layout.fragment_all_visit_record_side_filter);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_allocate_0", R.layout.fragment_allocate);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_allocated_0", R.layout.fragment_allocated);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_allocated_detail_0", R.layout.fragment_allocated_detail);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_app_permission_manager_0", R.layout.fragment_app_permission_manager);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_arrears_customer_search_0", R.layout.fragment_arrears_customer_search);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_audit_0", R.layout.fragment_audit);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_audit_center_0", R.layout.fragment_audit_center);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_audit_filter_side_0", R.layout.fragment_audit_filter_side);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_business_daily_report_0", R.layout.fragment_business_daily_report);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_business_daily_report_detail_0", R.layout.fragment_business_daily_report_detail);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_business_daily_report_side_filter_0", R.layout.fragment_business_daily_report_side_filter);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_car_sale_order_detail_0", R.layout.fragment_car_sale_order_detail);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_change_order_delivery_0", R.layout.fragment_change_order_delivery);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_classify_side_filter_0", R.layout.fragment_classify_side_filter);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_commodity_0", R.layout.fragment_commodity);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_commodity_detail_0", R.layout.fragment_commodity_detail);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_commodity_detail_info_0", R.layout.fragment_commodity_detail_info);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_commodity_side_filter_0", R.layout.fragment_commodity_side_filter);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_company_info_0", R.layout.fragment_company_info);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_consolidated_detail_qty_0", R.layout.fragment_consolidated_detail_qty);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_consolidated_qty_0", R.layout.fragment_consolidated_qty);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_count_rank_0", R.layout.fragment_count_rank);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_create_car_sales_order_0", R.layout.fragment_create_car_sales_order);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_create_customer_expense_order_0", R.layout.fragment_create_customer_expense_order);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_create_loss_order_0", R.layout.fragment_create_loss_order);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_create_order_record_by_customer_0", R.layout.fragment_create_order_record_by_customer);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_create_over_flow_order_0", R.layout.fragment_create_over_flow_order);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_create_payment_order_0", R.layout.fragment_create_payment_order);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_create_pre_payment_order_0", R.layout.fragment_create_pre_payment_order);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_create_pre_receipt_order_0", R.layout.fragment_create_pre_receipt_order);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_create_receipt_order_0", R.layout.fragment_create_receipt_order);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_create_replenish_order_0", R.layout.fragment_create_replenish_order);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_create_sale_out_of_warehouse_order_0", R.layout.fragment_create_sale_out_of_warehouse_order);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_create_sales_order_0", R.layout.fragment_create_sales_order);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_create_transfer_order_0", R.layout.fragment_create_transfer_order);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_custom_visit_item_0", R.layout.fragment_custom_visit_item);
      // The key must carry the same spelling as R.layout.fragment_custome_function. If only one of
      // the two is changed, this tag no longer resolves.
      InnerLayoutIdLookup.sKeys.put("layout/fragment_custome_function_0", R.layout.fragment_custome_function);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_customer_0", R.layout.fragment_customer);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_customer_archives_0", R.layout.fragment_customer_archives);
      // The key keeps the exact text of R.layout.fragment_customer_archives_side_fileter. The
      // string and the field name have to change together.
      InnerLayoutIdLookup.sKeys.put("layout/fragment_customer_archives_side_fileter_0", R.layout.fragment_customer_archives_side_fileter);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_customer_detail_0", R.layout.fragment_customer_detail);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_customer_visit_0", R.layout.fragment_customer_visit);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_customer_visit_analysis_0", R.layout.fragment_customer_visit_analysis);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_customer_visit_create_order_record_0", R.layout.fragment_customer_visit_create_order_record);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_delivered_recycler_0", R.layout.fragment_delivered_recycler);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_delivery_0", R.layout.fragment_delivery);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_delivery_detail_0", R.layout.fragment_delivery_detail);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_delivery_side_filter_0", R.layout.fragment_delivery_side_filter);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_delivery_successful_0", R.layout.fragment_delivery_successful);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_depot_side_filter_0", R.layout.fragment_depot_side_filter);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_distribution_filter_side_0", R.layout.fragment_distribution_filter_side);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_edit_select_ptype_field_setting_0", R.layout.fragment_edit_select_ptype_field_setting);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_etype_sale_report_0", R.layout.fragment_etype_sale_report);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_etype_submit_bill_0", R.layout.fragment_etype_submit_bill);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_expense_order_detail_0", R.layout.fragment_expense_order_detail);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_forget_input_password_0", R.layout.fragment_forget_input_password);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_forget_password_0", R.layout.fragment_forget_password);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_in_stock_inspected_detail_0", R.layout.fragment_in_stock_inspected_detail);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_in_stock_inspection_0", R.layout.fragment_in_stock_inspection);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_in_stock_inspection_filter_side_0", R.layout.fragment_in_stock_inspection_filter_side);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_inspected_detail_0", R.layout.fragment_inspected_detail);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_inspection_filter_side_0", R.layout.fragment_inspection_filter_side);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_inspection_settings_0", R.layout.fragment_inspection_settings);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_inspectioned_0", R.layout.fragment_inspectioned);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_loaded_0", R.layout.fragment_loaded);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_loaded_car_detail_0", R.layout.fragment_loaded_car_detail);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_loading_car_0", R.layout.fragment_loading_car);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_loading_car_side_filter_0", R.layout.fragment_loading_car_side_filter);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_logoff_0", R.layout.fragment_logoff);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_loss_order_detail_0", R.layout.fragment_loss_order_detail);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_lost_customer_0", R.layout.fragment_lost_customer);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_mine_info_0", R.layout.fragment_mine_info);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_my_audit_0", R.layout.fragment_my_audit);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_near_customer_0", R.layout.fragment_near_customer);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_not_delivery_bills_0", R.layout.fragment_not_delivery_bills);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_not_delivery_with_customer_0", R.layout.fragment_not_delivery_with_customer);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_not_inspection_0", R.layout.fragment_not_inspection);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_not_loading_0", R.layout.fragment_not_loading);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_not_loading_detail_0", R.layout.fragment_not_loading_detail);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_not_visit_customer_record_0", R.layout.fragment_not_visit_customer_record);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_note_info_0", R.layout.fragment_note_info);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_note_info_add_0", R.layout.fragment_note_info_add);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_note_info_backlog_0", R.layout.fragment_note_info_backlog);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_note_info_end_0", R.layout.fragment_note_info_end);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_note_info_select_etype_0", R.layout.fragment_note_info_select_etype);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_ocr_identify_0", R.layout.fragment_ocr_identify);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_ocr_result_table_0", R.layout.fragment_ocr_result_table);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_operate_inspected_0", R.layout.fragment_operate_inspected);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_operate_inspection_0", R.layout.fragment_operate_inspection);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_operate_wait_inspection_0", R.layout.fragment_operate_wait_inspection);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_order_filter_side_0", R.layout.fragment_order_filter_side);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_order_search_0", R.layout.fragment_order_search);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_over_flow_order_detail_0", R.layout.fragment_over_flow_order_detail);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_payment_order_detail_0", R.layout.fragment_payment_order_detail);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_plan_complete_rate_0", R.layout.fragment_plan_complete_rate);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_pre_payment_order_detail_0", R.layout.fragment_pre_payment_order_detail);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_print_setting_0", R.layout.fragment_print_setting);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_process_0", R.layout.fragment_process);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_query_stock_by_car_0", R.layout.fragment_query_stock_by_car);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_query_stock_by_car_detail_0", R.layout.fragment_query_stock_by_car_detail);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_query_stock_by_car_field_setting_0", R.layout.fragment_query_stock_by_car_field_setting);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_quickly_transfer_strategy_0", R.layout.fragment_quickly_transfer_strategy);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_quickly_transfer_strategy_detail_0", R.layout.fragment_quickly_transfer_strategy_detail);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_receipt_0", R.layout.fragment_receipt);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_receipt_order_detail_0", R.layout.fragment_receipt_order_detail);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_reconciliation_remind_0", R.layout.fragment_reconciliation_remind);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_register_success_0", R.layout.fragment_register_success);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_replenish_order_detail_0", R.layout.fragment_replenish_order_detail);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_report_payment_0", R.layout.fragment_report_payment);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_report_payment_detail_0", R.layout.fragment_report_payment_detail);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_report_payment_filter_side_0", R.layout.fragment_report_payment_filter_side);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_report_receipt_0", R.layout.fragment_report_receipt);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_report_receipt_detail_0", R.layout.fragment_report_receipt_detail);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_report_receipt_filter_side_0", R.layout.fragment_report_receipt_filter_side);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_sale_order_detail_0", R.layout.fragment_sale_order_detail);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_sale_out_of_warehouse_order_detail_0", R.layout.fragment_sale_out_of_warehouse_order_detail);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_sale_report_0", R.layout.fragment_sale_report);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_sale_report_detail_0", R.layout.fragment_sale_report_detail);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_sale_report_field_setting_0", R.layout.fragment_sale_report_field_setting);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_sale_report_filter_side_0", R.layout.fragment_sale_report_filter_side);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_sale_report_setting_0", R.layout.fragment_sale_report_setting);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_scan_code_hms_0", R.layout.fragment_scan_code_hms);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_scan_code_select_ptype_0", R.layout.fragment_scan_code_select_ptype);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_scan_code_simple_0", R.layout.fragment_scan_code_simple);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_search_visit_plan_0", R.layout.fragment_search_visit_plan);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_search_visit_plan_side_filter_0", R.layout.fragment_search_visit_plan_side_filter);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_select_account_0", R.layout.fragment_select_account);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_select_account_with_amount_0", R.layout.fragment_select_account_with_amount);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_select_all_customer_0", R.layout.fragment_select_all_customer);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_select_arrears_bill_filter_0", R.layout.fragment_select_arrears_bill_filter);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_select_brand_0", R.layout.fragment_select_brand);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_select_client_to_detail_0", R.layout.fragment_select_client_to_detail);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_select_client_to_visit_0", R.layout.fragment_select_client_to_visit);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_select_common_0", R.layout.fragment_select_common);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_select_customer_0", R.layout.fragment_select_customer);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_select_customer_label_0", R.layout.fragment_select_customer_label);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_select_customer_level_0", R.layout.fragment_select_customer_level);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_select_customer_to_wait_visit_0", R.layout.fragment_select_customer_to_wait_visit);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_select_delivery_0", R.layout.fragment_select_delivery);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_select_department_0", R.layout.fragment_select_department);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_select_etype_0", R.layout.fragment_select_etype);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_select_goods_customer_classify_0", R.layout.fragment_select_goods_customer_classify);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_select_home_function_0", R.layout.fragment_select_home_function);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_select_ktype_0", R.layout.fragment_select_ktype);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_select_ktype_by_etype_0", R.layout.fragment_select_ktype_by_etype);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_select_label_customer_0", R.layout.fragment_select_label_customer);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_select_near_customer_0", R.layout.fragment_select_near_customer);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_select_order_0", R.layout.fragment_select_order);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_select_ptrl_line_0", R.layout.fragment_select_ptrl_line);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_select_ptype_field_setting_0", R.layout.fragment_select_ptype_field_setting);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_select_simple_customer_0", R.layout.fragment_select_simple_customer);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_select_supplier_0", R.layout.fragment_select_supplier);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_stock_0", R.layout.fragment_stock);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_stock_detail_0", R.layout.fragment_stock_detail);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_stock_distribution_0", R.layout.fragment_stock_distribution);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_stock_field_setting_0", R.layout.fragment_stock_field_setting);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_submit_bill_0", R.layout.fragment_submit_bill);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_submit_bill_detail_0", R.layout.fragment_submit_bill_detail);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_today_visited_0", R.layout.fragment_today_visited);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_together_allocate_detail_0", R.layout.fragment_together_allocate_detail);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_together_allocate_filter_side_0", R.layout.fragment_together_allocate_filter_side);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_together_allocate_select_bill_0", R.layout.fragment_together_allocate_select_bill);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_together_allocated_detail_0", R.layout.fragment_together_allocated_detail);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_transfer_order_detail_0", R.layout.fragment_transfer_order_detail);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_unallocated_0", R.layout.fragment_unallocated);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_unallocated_detail_0", R.layout.fragment_unallocated_detail);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_universal_0", R.layout.fragment_universal);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_upload_img_0", R.layout.fragment_upload_img);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_visit_0", R.layout.fragment_visit);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_visit_coverage_rate_0", R.layout.fragment_visit_coverage_rate);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_visit_customer_all_0", R.layout.fragment_visit_customer_all);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_visit_detail_0", R.layout.fragment_visit_detail);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_visit_order_list_0", R.layout.fragment_visit_order_list);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_visit_plan_0", R.layout.fragment_visit_plan);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_visit_record_by_customer_0", R.layout.fragment_visit_record_by_customer);
      InnerLayoutIdLookup.sKeys.put("layout/fragment_wait_visit_0", R.layout.fragment_wait_visit);
      // This is the only header_ entry. It sits between the fragment_ and item_ blocks to keep the
      // sorted order.
      InnerLayoutIdLookup.sKeys.put("layout/header_account_reconciliation_detail_0", R.layout.header_account_reconciliation_detail);
      // The item_ block starts here and holds 208 entries, ending with
      // item_wait_visit_not_check_out_view. These lines hold both child layouts and parent
      // layouts, such as a detail header and its footer. Each one still needs its own key.
      InnerLayoutIdLookup.sKeys.put("layout/item_account_balance_report_0", R.layout.item_account_balance_report);
      InnerLayoutIdLookup.sKeys.put("layout/item_account_balance_report_detail_0", R.layout.item_account_balance_report_detail);
      InnerLayoutIdLookup.sKeys.put("layout/item_account_reconciliation_detail_0", R.layout.item_account_reconciliation_detail);
      InnerLayoutIdLookup.sKeys.put("layout/item_account_reconciliation_detail_child_account_0", R.layout.item_account_reconciliation_detail_child_account);
      InnerLayoutIdLookup.sKeys.put("layout/item_account_reconciliation_detail_child_product_0", R.layout.item_account_reconciliation_detail_child_product);
      InnerLayoutIdLookup.sKeys.put("layout/item_account_reconciliation_list_0", R.layout.item_account_reconciliation_list);
      InnerLayoutIdLookup.sKeys.put("layout/item_account_with_edit_amount_0", R.layout.item_account_with_edit_amount);
      InnerLayoutIdLookup.sKeys.put("layout/item_account_with_pay_amount_0", R.layout.item_account_with_pay_amount);
      InnerLayoutIdLookup.sKeys.put("layout/item_add_image_0", R.layout.item_add_image);
      InnerLayoutIdLookup.sKeys.put("layout/item_add_or_update_commodity_price_list_0", R.layout.item_add_or_update_commodity_price_list);
      InnerLayoutIdLookup.sKeys.put("layout/item_add_plan_for_visit_customer_title_0", R.layout.item_add_plan_for_visit_customer_title);
      InnerLayoutIdLookup.sKeys.put("layout/item_add_wait_visit_0", R.layout.item_add_wait_visit);
      InnerLayoutIdLookup.sKeys.put("layout/item_all_visit_record_0", R.layout.item_all_visit_record);
      InnerLayoutIdLookup.sKeys.put("layout/item_arrears_bill_0", R.layout.item_arrears_bill);
      InnerLayoutIdLookup.sKeys.put("layout/item_arrears_customer_search_0", R.layout.item_arrears_customer_search);
      InnerLayoutIdLookup.sKeys.put("layout/item_audit_center_0", R.layout.item_audit_center);
      InnerLayoutIdLookup.sKeys.put("layout/item_brand_0", R.layout.item_brand);
      InnerLayoutIdLookup.sKeys.put("layout/item_business_daily_report_0", R.layout.item_business_daily_report);
      InnerLayoutIdLookup.sKeys.put("layout/item_business_daily_report_detail_0", R.layout.item_business_daily_report_detail);
      InnerLayoutIdLookup.sKeys.put("layout/item_business_daily_report_group_0", R.layout.item_business_daily_report_group);
      InnerLayoutIdLookup.sKeys.put("layout/item_by_visit_plan_more_0", R.layout.item_by_visit_plan_more);
      InnerLayoutIdLookup.sKeys.put("layout/item_car_sale_order_detail_footer_0", R.layout.item_car_sale_order_detail_footer);
      InnerLayoutIdLookup.sKeys.put("layout/item_car_sale_order_detail_header_0", R.layout.item_car_sale_order_detail_header);
      InnerLayoutIdLookup.sKeys.put("layout/item_client_classify_0", R.layout.item_client_classify);
      InnerLayoutIdLookup.sKeys.put("layout/item_client_view_0", R.layout.item_client_view);
      InnerLayoutIdLookup.sKeys.put("layout/item_commodity_0", R.layout.item_commodity);
      InnerLayoutIdLookup.sKeys.put("layout/item_commodity_info_price_list_0", R.layout.item_commodity_info_price_list);
      InnerLayoutIdLookup.sKeys.put("layout/item_commodity_type_tier_one_0", R.layout.item_commodity_type_tier_one);
      InnerLayoutIdLookup.sKeys.put("layout/item_commodity_type_tier_three_0", R.layout.item_commodity_type_tier_three);
      InnerLayoutIdLookup.sKeys.put("layout/item_commodity_type_tier_two_0", R.layout.item_commodity_type_tier_two);
      InnerLayoutIdLookup.sKeys.put("layout/item_common_select_0", R.layout.item_common_select);
      InnerLayoutIdLookup.sKeys.put("layout/item_company_info_0", R.layout.item_company_info);
      InnerLayoutIdLookup.sKeys.put("layout/item_consolidated_detail_qty_0", R.layout.item_consolidated_detail_qty);
      InnerLayoutIdLookup.sKeys.put("layout/item_consolidated_qty_0", R.layout.item_consolidated_qty);
      InnerLayoutIdLookup.sKeys.put("layout/item_create_car_sale_order_commodity_0", R.layout.item_create_car_sale_order_commodity);
      InnerLayoutIdLookup.sKeys.put("layout/item_create_change_order_delivery_commodity_0", R.layout.item_create_change_order_delivery_commodity);
      InnerLayoutIdLookup.sKeys.put("layout/item_create_loss_order_commodity_0", R.layout.item_create_loss_order_commodity);
      InnerLayoutIdLookup.sKeys.put("layout/item_create_over_flow_order_commodity_0", R.layout.item_create_over_flow_order_commodity);
      InnerLayoutIdLookup.sKeys.put("layout/item_create_payment_order_0", R.layout.item_create_payment_order);
      InnerLayoutIdLookup.sKeys.put("layout/item_create_payment_order_footer_0", R.layout.item_create_payment_order_footer);
      InnerLayoutIdLookup.sKeys.put("layout/item_create_receipt_order_0", R.layout.item_create_receipt_order);
      InnerLayoutIdLookup.sKeys.put("layout/item_create_receipt_order_footer_0", R.layout.item_create_receipt_order_footer);
      InnerLayoutIdLookup.sKeys.put("layout/item_create_replenish_order_product_0", R.layout.item_create_replenish_order_product);
      InnerLayoutIdLookup.sKeys.put("layout/item_create_sale_order_commodity_0", R.layout.item_create_sale_order_commodity);
      InnerLayoutIdLookup.sKeys.put("layout/item_create_sale_out_of_warehouse_product_0", R.layout.item_create_sale_out_of_warehouse_product);
      InnerLayoutIdLookup.sKeys.put("layout/item_create_transfer_order_commodity_0", R.layout.item_create_transfer_order_commodity);
      InnerLayoutIdLookup.sKeys.put("layout/item_customer_archives_0", R.layout.item_customer_archives);
      InnerLayoutIdLookup.sKeys.put("layout/item_customer_expense_order_0", R.layout.item_customer_expense_order);
      InnerLayoutIdLookup.sKeys.put("layout/item_customer_function_0", R.layout.item_customer_function);
      InnerLayoutIdLookup.sKeys.put("layout/item_customer_visit_count_rank_0", R.layout.item_customer_visit_count_rank);
      InnerLayoutIdLookup.sKeys.put("layout/item_deliver_bill_detail_0", R.layout.item_deliver_bill_detail);
      InnerLayoutIdLookup.sKeys.put("layout/item_delivered_0", R.layout.item_delivered);
      InnerLayoutIdLookup.sKeys.put("layout/item_distribution_detail_0", R.layout.item_distribution_detail);
      InnerLayoutIdLookup.sKeys.put("layout/item_edit_distribution_0", R.layout.item_edit_distribution);
      InnerLayoutIdLookup.sKeys.put("layout/item_edit_select_ptype_info_0", R.layout.item_edit_select_ptype_info);
      InnerLayoutIdLookup.sKeys.put("layout/item_etype_submit_bill_child_0", R.layout.item_etype_submit_bill_child);
      InnerLayoutIdLookup.sKeys.put("layout/item_etype_submit_bill_title_0", R.layout.item_etype_submit_bill_title);
      InnerLayoutIdLookup.sKeys.put("layout/item_expense_order_detail_0", R.layout.item_expense_order_detail);
      InnerLayoutIdLookup.sKeys.put("layout/item_fulfilled_distribution_0", R.layout.item_fulfilled_distribution);
      InnerLayoutIdLookup.sKeys.put("layout/item_get_account_reconciliation_by_customer_0", R.layout.item_get_account_reconciliation_by_customer);
      InnerLayoutIdLookup.sKeys.put("layout/item_home_drag_function_0", R.layout.item_home_drag_function);
      // The key text follows R.layout.item_home_funcation_group exactly. Any rename has to be made
      // to both the string and the field.
      InnerLayoutIdLookup.sKeys.put("layout/item_home_funcation_group_0", R.layout.item_home_funcation_group);
      InnerLayoutIdLookup.sKeys.put("layout/item_home_function_item_0", R.layout.item_home_function_item);
      InnerLayoutIdLookup.sKeys.put("layout/item_home_process_0", R.layout.item_home_process);
      InnerLayoutIdLookup.sKeys.put("layout/item_home_process_connect_0", R.layout.item_home_process_connect);
      InnerLayoutIdLookup.sKeys.put("layout/item_home_process_title_item_0", R.layout.item_home_process_title_item);
      InnerLayoutIdLookup.sKeys.put("layout/item_home_remind_0", R.layout.item_home_remind);
      InnerLayoutIdLookup.sKeys.put("layout/item_image_0", R.layout.item_image);
      InnerLayoutIdLookup.sKeys.put("layout/item_in_stock_inspected_0", R.layout.item_in_stock_inspected);
      InnerLayoutIdLookup.sKeys.put("layout/item_in_stock_inspected_detail_header_0", R.layout.item_in_stock_inspected_detail_header);
      InnerLayoutIdLookup.sKeys.put("layout/item_in_stock_inspection_0", R.layout.item_in_stock_inspection);
      InnerLayoutIdLookup.sKeys.put("layout/item_inside_customer_order_0", R.layout.item_inside_customer_order);
      InnerLayoutIdLookup.sKeys.put("layout/item_inspected_0", R.layout.item_inspected);
      InnerLayoutIdLookup.sKeys.put("layout/item_inspected_detail_0", R.layout.item_inspected_detail);
      InnerLayoutIdLookup.sKeys.put("layout/item_inspected_detail_header_0", R.layout.item_inspected_detail_header);
      InnerLayoutIdLookup.sKeys.put("layout/item_inventory_distribution_0", R.layout.item_inventory_distribution);
      InnerLayoutIdLookup.sKeys.put("layout/item_loaded_0", R.layout.item_loaded);
      InnerLayoutIdLookup.sKeys.put("layout/item_loaded_car_detail_header_0", R.layout.item_loaded_car_detail_header);
      InnerLayoutIdLookup.sKeys.put("layout/item_loaded_detail_0", R.layout.item_loaded_detail);
      InnerLayoutIdLookup.sKeys.put("layout/item_loading_detail_0", R.layout.item_loading_detail);
      InnerLayoutIdLookup.sKeys.put("layout/item_loss_order_detail_footer_0", R.layout.item_loss_order_detail_footer);
      InnerLayoutIdLookup.sKeys.put("layout/item_loss_order_detail_header_0", R.layout.item_loss_order_detail_header);
      InnerLayoutIdLookup.sKeys.put("layout/item_lost_customer_0", R.layout.item_lost_customer);
      InnerLayoutIdLookup.sKeys.put("layout/item_lost_customer_label_0", R.layout.item_lost_customer_label);
      InnerLayoutIdLookup.sKeys.put("layout/item_low_price_tips_0", R.layout.item_low_price_tips);
      InnerLayoutIdLookup.sKeys.put("layout/item_menu_0", R.layout.item_menu);
      InnerLayoutIdLookup.sKeys.put("layout/item_menu_group_0", R.layout.item_menu_group);
      InnerLayoutIdLookup.sKeys.put("layout/item_menu_type_0", R.layout.item_menu_type);
      InnerLayoutIdLookup.sKeys.put("layout/item_multiple_select_0", R.layout.item_multiple_select);
      InnerLayoutIdLookup.sKeys.put("layout/item_not_delivery_detail_footer_0", R.layout.item_not_delivery_detail_footer);
      InnerLayoutIdLookup.sKeys.put("layout/item_not_delivery_detail_header_0", R.layout.item_not_delivery_detail_header);
      InnerLayoutIdLookup.sKeys.put("layout/item_not_inspected_detail_header_0", R.layout.item_not_inspected_detail_header);
      InnerLayoutIdLookup.sKeys.put("layout/item_not_loading_detail_header_0", R.layout.item_not_loading_detail_header);
      InnerLayoutIdLookup.sKeys.put("layout/item_not_visit_customer_0", R.layout.item_not_visit_customer);
      InnerLayoutIdLookup.sKeys.put("layout/item_note_info_0", R.layout.item_note_info);
      InnerLayoutIdLookup.sKeys.put("layout/item_note_info_etype_0", R.layout.item_note_info_etype);
      InnerLayoutIdLookup.sKeys.put("layout/item_note_info_head_img_0", R.layout.item_note_info_head_img);
      InnerLayoutIdLookup.sKeys.put("layout/item_operate_inspected_0", R.layout.item_operate_inspected);
      InnerLayoutIdLookup.sKeys.put("layout/item_operate_wait_inspection_0", R.layout.item_operate_wait_inspection);
      InnerLayoutIdLookup.sKeys.put("layout/item_order_detail_commodity_0", R.layout.item_order_detail_commodity);
      InnerLayoutIdLookup.sKeys.put("layout/item_order_detail_commodity_group_0", R.layout.item_order_detail_commodity_group);
      InnerLayoutIdLookup.sKeys.put("layout/item_order_record_0", R.layout.item_order_record);
      InnerLayoutIdLookup.sKeys.put("layout/item_order_search_0", R.layout.item_order_search);
      InnerLayoutIdLookup.sKeys.put("layout/item_over_flow_order_detail_footer_0", R.layout.item_over_flow_order_detail_footer);
      InnerLayoutIdLookup.sKeys.put("layout/item_over_flow_order_detail_header_0", R.layout.item_over_flow_order_detail_header);
      InnerLayoutIdLookup.sKeys.put("layout/item_payment_bill_0", R.layout.item_payment_bill);
      InnerLayoutIdLookup.sKeys.put("layout/item_payment_detail_bill_0", R.layout.item_payment_detail_bill);
      InnerLayoutIdLookup.sKeys.put("layout/item_payment_order_detail_footer_0", R.layout.item_payment_order_detail_footer);
      InnerLayoutIdLookup.sKeys.put("layout/item_payment_order_detail_header_0", R.layout.item_payment_order_detail_header);
      InnerLayoutIdLookup.sKeys.put("layout/item_permission_manager_0", R.layout.item_permission_manager);
      InnerLayoutIdLookup.sKeys.put("layout/item_plan_complete_rate_0", R.layout.item_plan_complete_rate);
      InnerLayoutIdLookup.sKeys.put("layout/item_popup_window_common_sort_0", R.layout.item_popup_window_common_sort);
      InnerLayoutIdLookup.sKeys.put("layout/item_popup_window_create_car_sale_order_account_0", R.layout.item_popup_window_create_car_sale_order_account);
      InnerLayoutIdLookup.sKeys.put("layout/item_popup_window_create_order_account_single_0", R.layout.item_popup_window_create_order_account_single);
      InnerLayoutIdLookup.sKeys.put("layout/item_popup_window_fuzzy_search_select_inspection_product_0", R.layout.item_popup_window_fuzzy_search_select_inspection_product);
      InnerLayoutIdLookup.sKeys.put("layout/item_popup_window_price_offer_0", R.layout.item_popup_window_price_offer);
      InnerLayoutIdLookup.sKeys.put("layout/item_popup_window_price_offer_recently_price_0", R.layout.item_popup_window_price_offer_recently_price);
      InnerLayoutIdLookup.sKeys.put("layout/item_popup_window_search_result_0", R.layout.item_popup_window_search_result);
      InnerLayoutIdLookup.sKeys.put("layout/item_popup_window_select_company_0", R.layout.item_popup_window_select_company);
      InnerLayoutIdLookup.sKeys.put("layout/item_popup_window_select_inspection_product_0", R.layout.item_popup_window_select_inspection_product);
      InnerLayoutIdLookup.sKeys.put("layout/item_pre_payment_order_0", R.layout.item_pre_payment_order);
      InnerLayoutIdLookup.sKeys.put("layout/item_ptrl_line_0", R.layout.item_ptrl_line);
      InnerLayoutIdLookup.sKeys.put("layout/item_ptype_attrs_view_0", R.layout.item_ptype_attrs_view);
      InnerLayoutIdLookup.sKeys.put("layout/item_query_stock_by_car_0", R.layout.item_query_stock_by_car);
      InnerLayoutIdLookup.sKeys.put("layout/item_query_stock_by_car_detail_0", R.layout.item_query_stock_by_car_detail);
      InnerLayoutIdLookup.sKeys.put("layout/item_query_stock_by_car_field_0", R.layout.item_query_stock_by_car_field);
      InnerLayoutIdLookup.sKeys.put("layout/item_quickly_transfer_detail_0", R.layout.item_quickly_transfer_detail);
      InnerLayoutIdLookup.sKeys.put("layout/item_quickly_transfer_strategy_0", R.layout.item_quickly_transfer_strategy);
      InnerLayoutIdLookup.sKeys.put("layout/item_receipt_order_detail_0", R.layout.item_receipt_order_detail);
      InnerLayoutIdLookup.sKeys.put("layout/item_receipt_order_detail_account_0", R.layout.item_receipt_order_detail_account);
      InnerLayoutIdLookup.sKeys.put("layout/item_receipt_order_detail_footer_0", R.layout.item_receipt_order_detail_footer);
      InnerLayoutIdLookup.sKeys.put("layout/item_receipt_order_detail_header_0", R.layout.item_receipt_order_detail_header);
      InnerLayoutIdLookup.sKeys.put("layout/item_reconciliation_remind_0", R.layout.item_reconciliation_remind);
      InnerLayoutIdLookup.sKeys.put("layout/item_replenish_order_detail_footer_0", R.layout.item_replenish_order_detail_footer);
      InnerLayoutIdLookup.sKeys.put("layout/item_replenish_order_detail_header_0", R.layout.item_replenish_order_detail_header);
      InnerLayoutIdLookup.sKeys.put("layout/item_replenish_order_detail_product_0", R.layout.item_replenish_order_detail_product);
      InnerLayoutIdLookup.sKeys.put("layout/item_report_payment_0", R.layout.item_report_payment);
      InnerLayoutIdLookup.sKeys.put("layout/item_report_payment_detail_0", R.layout.item_report_payment_detail);
      InnerLayoutIdLookup.sKeys.put("layout/item_report_receipt_0", R.layout.item_report_receipt);
      InnerLayoutIdLookup.sKeys.put("layout/item_report_receipt_detail_0", R.layout.item_report_receipt_detail);
      InnerLayoutIdLookup.sKeys.put("layout/item_sale_order_detail_commodity_0", R.layout.item_sale_order_detail_commodity);
      InnerLayoutIdLookup.sKeys.put("layout/item_sale_order_detail_footer_0", R.layout.item_sale_order_detail_footer);
      InnerLayoutIdLookup.sKeys.put("layout/item_sale_order_detail_header_0", R.layout.item_sale_order_detail_header);
      InnerLayoutIdLookup.sKeys.put("layout/item_sale_out_of_warehouse_order_detail_footer_0", R.layout.item_sale_out_of_warehouse_order_detail_footer);
      InnerLayoutIdLookup.sKeys.put("layout/item_sale_out_of_warehouse_order_detail_header_0", R.layout.item_sale_out_of_warehouse_order_detail_header);
      InnerLayoutIdLookup.sKeys.put("layout/item_sale_report_0", R.layout.item_sale_report);
      InnerLayoutIdLookup.sKeys.put("layout/item_sale_report_attr_0", R.layout.item_sale_report_attr);
      InnerLayoutIdLookup.sKeys.put("layout/item_sale_report_setting_0", R.layout.item_sale_report_setting);
      InnerLayoutIdLookup.sKeys.put("layout/item_sale_reprot_detail_0", R.layout.item_sale_reprot_detail);
      InnerLayoutIdLookup.sKeys.put("layout/item_scan_code_select_ptype_0", R.layout.item_scan_code_select_ptype);
      InnerLayoutIdLookup.sKeys.put("layout/item_scan_product_0", R.layout.item_scan_product);
      InnerLayoutIdLookup.sKeys.put("layout/item_search_visit_plan_0", R.layout.item_search_visit_plan);
      InnerLayoutIdLookup.sKeys.put("layout/item_select_account_0", R.layout.item_select_account);
      // The key text follows R.layout.item_select_account_with_amont exactly. It sits next to
      // item_select_account, and the two are separate entries with separate ids.
      InnerLayoutIdLookup.sKeys.put("layout/item_select_account_with_amont_0", R.layout.item_select_account_with_amont);
      InnerLayoutIdLookup.sKeys.put("layout/item_select_client_0", R.layout.item_select_client);
      InnerLayoutIdLookup.sKeys.put("layout/item_select_client_label_0", R.layout.item_select_client_label);
      InnerLayoutIdLookup.sKeys.put("layout/item_select_client_near_0", R.layout.item_select_client_near);
      InnerLayoutIdLookup.sKeys.put("layout/item_select_customer_to_wait_visit_0", R.layout.item_select_customer_to_wait_visit);
      InnerLayoutIdLookup.sKeys.put("layout/item_select_delivery_0", R.layout.item_select_delivery);
      InnerLayoutIdLookup.sKeys.put("layout/item_select_goods_classify_tier_one_0", R.layout.item_select_goods_classify_tier_one);
      InnerLayoutIdLookup.sKeys.put("layout/item_select_goods_classify_tier_three_0", R.layout.item_select_goods_classify_tier_three);
      InnerLayoutIdLookup.sKeys.put("layout/item_select_goods_classify_tier_two_0", R.layout.item_select_goods_classify_tier_two);
      InnerLayoutIdLookup.sKeys.put("layout/item_select_ptype_0", R.layout.item_select_ptype);
      InnerLayoutIdLookup.sKeys.put("layout/item_select_ptype_field_setting_0", R.layout.item_select_ptype_field_setting);
      InnerLayoutIdLookup.sKeys.put("layout/item_select_simple_customer_0", R.layout.item_select_simple_customer);
      InnerLayoutIdLookup.sKeys.put("layout/item_select_simple_department_0", R.layout.item_select_simple_department);
      InnerLayoutIdLookup.sKeys.put("layout/item_select_supplier_0", R.layout.item_select_supplier);
      InnerLayoutIdLookup.sKeys.put("layout/item_select_unit_0", R.layout.item_select_unit);
      InnerLayoutIdLookup.sKeys.put("layout/item_select_unpayment_bill_0", R.layout.item_select_unpayment_bill);
      InnerLayoutIdLookup.sKeys.put("layout/item_stock_detail_0", R.layout.item_stock_detail);
      InnerLayoutIdLookup.sKeys.put("layout/item_stock_detail_date_0", R.layout.item_stock_detail_date);
      InnerLayoutIdLookup.sKeys.put("layout/item_stock_goods_0", R.layout.item_stock_goods);
      InnerLayoutIdLookup.sKeys.put("layout/item_submit_bill_detail_abnormal_0", R.layout.item_submit_bill_detail_abnormal);
      InnerLayoutIdLookup.sKeys.put("layout/item_submit_bill_detail_detail_0", R.layout.item_submit_bill_detail_detail);
      InnerLayoutIdLookup.sKeys.put("layout/item_submit_bill_detail_receipt_0", R.layout.item_submit_bill_detail_receipt);
      InnerLayoutIdLookup.sKeys.put("layout/item_submit_bill_detail_tally_0", R.layout.item_submit_bill_detail_tally);
      InnerLayoutIdLookup.sKeys.put("layout/item_submit_bill_title_0", R.layout.item_submit_bill_title);
      // item_submite_bill_child and item_submit_bill_title are distinct keys. Each key must match
      // its own resource name exactly.
      InnerLayoutIdLookup.sKeys.put("layout/item_submite_bill_child_0", R.layout.item_submite_bill_child);
      InnerLayoutIdLookup.sKeys.put("layout/item_summary_distribution_detail_0", R.layout.item_summary_distribution_detail);
      InnerLayoutIdLookup.sKeys.put("layout/item_summary_distribution_detail_look_up_0", R.layout.item_summary_distribution_detail_look_up);
      InnerLayoutIdLookup.sKeys.put("layout/item_sure_consolidated_distribution_0", R.layout.item_sure_consolidated_distribution);
      InnerLayoutIdLookup.sKeys.put("layout/item_today_visited_0", R.layout.item_today_visited);
      InnerLayoutIdLookup.sKeys.put("layout/item_together_allocated_detail_bill_0", R.layout.item_together_allocated_detail_bill);
      InnerLayoutIdLookup.sKeys.put("layout/item_together_allocated_detail_ptype_0", R.layout.item_together_allocated_detail_ptype);
      InnerLayoutIdLookup.sKeys.put("layout/item_together_allocation_bill_0", R.layout.item_together_allocation_bill);
      InnerLayoutIdLookup.sKeys.put("layout/item_transfer_order_detail_commodity_0", R.layout.item_transfer_order_detail_commodity);
      InnerLayoutIdLookup.sKeys.put("layout/item_transfer_order_detail_footer_0", R.layout.item_transfer_order_detail_footer);
      InnerLayoutIdLookup.sKeys.put("layout/item_transfer_order_detail_header_0", R.layout.item_transfer_order_detail_header);
      InnerLayoutIdLookup.sKeys.put("layout/item_unallocated_detail_header_0", R.layout.item_unallocated_detail_header);
      InnerLayoutIdLookup.sKeys.put("layout/item_undelivery_detail_0", R.layout.item_undelivery_detail);
      InnerLayoutIdLookup.sKeys.put("layout/item_unpaid_bill_0", R.layout.item_unpaid_bill);
      InnerLayoutIdLookup.sKeys.put("layout/item_upload_img_0", R.layout.item_upload_img);
      InnerLayoutIdLookup.sKeys.put("layout/item_visit_client_funcation_0", R.layout.item_visit_client_funcation);
      InnerLayoutIdLookup.sKeys.put("layout/item_visit_coverage_rate_0", R.layout.item_visit_coverage_rate);
      InnerLayoutIdLookup.sKeys.put("layout/item_visit_customer_all_0", R.layout.item_visit_customer_all);
      InnerLayoutIdLookup.sKeys.put("layout/item_visit_function_0", R.layout.item_visit_function);
      InnerLayoutIdLookup.sKeys.put("layout/item_visit_plan_0", R.layout.item_visit_plan);
      InnerLayoutIdLookup.sKeys.put("layout/item_visit_plan_detail_0", R.layout.item_visit_plan_detail);
      InnerLayoutIdLookup.sKeys.put("layout/item_visit_plant_type_0", R.layout.item_visit_plant_type);
      InnerLayoutIdLookup.sKeys.put("layout/item_visit_record_0", R.layout.item_visit_record);
      InnerLayoutIdLookup.sKeys.put("layout/item_visit_record_function_0", R.layout.item_visit_record_function);
      InnerLayoutIdLookup.sKeys.put("layout/item_wait_delivery_0", R.layout.item_wait_delivery);
      InnerLayoutIdLookup.sKeys.put("layout/item_wait_distribution_0", R.layout.item_wait_distribution);
      InnerLayoutIdLookup.sKeys.put("layout/item_wait_inspection_0", R.layout.item_wait_inspection);
      InnerLayoutIdLookup.sKeys.put("layout/item_wait_loading_recycler_0", R.layout.item_wait_loading_recycler);
      InnerLayoutIdLookup.sKeys.put("layout/item_wait_verify_0", R.layout.item_wait_verify);
      InnerLayoutIdLookup.sKeys.put("layout/item_wait_visit_by_customer_0", R.layout.item_wait_visit_by_customer);
      InnerLayoutIdLookup.sKeys.put("layout/item_wait_visit_not_check_out_view_0", R.layout.item_wait_visit_not_check_out_view);
      // The module_businessman_ block starts here and holds the last 86 entries. Its keys are the
      // longest in the table. HashMap places no limit on key length, but each lookup hashes the
      // whole string.
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_config_setting_e_type_0", R.layout.module_businessman_config_setting_e_type);
      // The key text follows R.layout.module_businessman_customer_distribution_fliter_side
      // exactly. The string and the resource field must stay identical.
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_customer_distribution_fliter_side_0", R.layout.module_businessman_customer_distribution_fliter_side);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_expense_contract_calculate_record_0", R.layout.module_businessman_expense_contract_calculate_record);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_fragment_add_common_term_0", R.layout.module_businessman_fragment_add_common_term);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_fragment_add_display_term_0", R.layout.module_businessman_fragment_add_display_term);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_fragment_add_redemption_agreement_0", R.layout.module_businessman_fragment_add_redemption_agreement);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_fragment_customer_distribution_0", R.layout.module_businessman_fragment_customer_distribution);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_fragment_display_examine_0", R.layout.module_businessman_fragment_display_examine);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_fragment_expense_contract_detail_0", R.layout.module_businessman_fragment_expense_contract_detail);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_fragment_expense_contracts_0", R.layout.module_businessman_fragment_expense_contracts);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_fragment_expense_contracts_add_0", R.layout.module_businessman_fragment_expense_contracts_add);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_fragment_filed_photo_0", R.layout.module_businessman_fragment_filed_photo);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_fragment_person_today_overview_0", R.layout.module_businessman_fragment_person_today_overview);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_fragment_received_money_statistics_0", R.layout.module_businessman_fragment_received_money_statistics);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_fragment_received_money_statistics_detail_0", R.layout.module_businessman_fragment_received_money_statistics_detail);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_fragment_redemption_agreement_0", R.layout.module_businessman_fragment_redemption_agreement);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_fragment_redemption_agreement_detail_0", R.layout.module_businessman_fragment_redemption_agreement_detail);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_fragment_redemption_agreement_detail_header_0", R.layout.module_businessman_fragment_redemption_agreement_detail_header);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_fragment_redemption_agreement_list_0", R.layout.module_businessman_fragment_redemption_agreement_list);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_fragment_redemption_filter_0", R.layout.module_businessman_fragment_redemption_filter);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_fragment_select_expense_0", R.layout.module_businessman_fragment_select_expense);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_fragment_user_default_config_setting_0", R.layout.module_businessman_fragment_user_default_config_setting);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_add_common_term_header_view_0", R.layout.module_businessman_item_add_common_term_header_view);
      // The key repeats the resource name as written, including requierment. Changing the string
      // alone breaks the lookup for this layout.
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_add_display_requierment_with_display_term_header_0", R.layout.module_businessman_item_add_display_requierment_with_display_term_header);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_add_display_term_header_view_0", R.layout.module_businessman_item_add_display_term_header_view);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_add_expense_contract_detail_expense_term_view_0", R.layout.module_businessman_item_add_expense_contract_detail_expense_term_view);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_add_expense_contract_display_award_view_0", R.layout.module_businessman_item_add_expense_contract_display_award_view);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_add_expense_contract_display_term_view_0", R.layout.module_businessman_item_add_expense_contract_display_term_view);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_add_expense_contract_rebates_term_view_0", R.layout.module_businessman_item_add_expense_contract_rebates_term_view);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_add_redemption_agreement_ptype_0", R.layout.module_businessman_item_add_redemption_agreement_ptype);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_common_label_0", R.layout.module_businessman_item_common_label);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_customer_distribution_view_0", R.layout.module_businessman_item_customer_distribution_view);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_customer_lost_tips_dialog_view_0", R.layout.module_businessman_item_customer_lost_tips_dialog_view);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_display_award_same_product_select_view_0", R.layout.module_businessman_item_display_award_same_product_select_view);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_expense_contract_body_display_award_product_view_0", R.layout.module_businessman_item_expense_contract_body_display_award_product_view);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_expense_contract_body_display_requirement_view_0", R.layout.module_businessman_item_expense_contract_body_display_requirement_view);
      // The key repeats the resource name as written, including kye. Changing the string alone
      // breaks the lookup for this layout.
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_expense_contract_body_kye_value_view_0", R.layout.module_businessman_item_expense_contract_body_kye_value_view);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_expense_contract_detail_expense_term_header_view_0", R.layout.module_businessman_item_expense_contract_detail_expense_term_header_view);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_expense_contract_detail_header_view_0", R.layout.module_businessman_item_expense_contract_detail_header_view);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_expense_contract_detail_term_header_view_0", R.layout.module_businessman_item_expense_contract_detail_term_header_view);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_expense_contract_display_examine_content_view_0", R.layout.module_businessman_item_expense_contract_display_examine_content_view);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_expense_contract_display_examine_display_type_view_0", R.layout.module_businessman_item_expense_contract_display_examine_display_type_view);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_expense_contract_display_examine_header_view_0", R.layout.module_businessman_item_expense_contract_display_examine_header_view);
      // The key repeats the resource name as written, including iamge. Changing the string alone
      // breaks the lookup for this layout.
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_expense_contract_display_requirement_refer_iamge_view_0", R.layout.module_businessman_item_expense_contract_display_requirement_refer_iamge_view);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_expense_contract_display_term_requirement_header_view_0", R.layout.module_businessman_item_expense_contract_display_term_requirement_header_view);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_expense_contract_display_term_requirement_view_0", R.layout.module_businessman_item_expense_contract_display_term_requirement_view);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_expense_contract_display_type_more_view_0", R.layout.module_businessman_item_expense_contract_display_type_more_view);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_expense_contract_display_type_view_0", R.layout.module_businessman_item_expense_contract_display_type_view);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_expense_contract_examine_add_image_0", R.layout.module_businessman_item_expense_contract_examine_add_image);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_expense_contract_rebates_rule_common_table_body_0", R.layout.module_businessman_item_expense_contract_rebates_rule_common_table_body);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_expense_contract_rebates_rule_common_table_header_0", R.layout.module_businessman_item_expense_contract_rebates_rule_common_table_header);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_expense_contract_rebates_rule_rebate_product_table_body_0", R.layout.module_businessman_item_expense_contract_rebates_rule_rebate_product_table_body);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_expense_contract_rebates_rule_rebate_product_table_header_0", R.layout.module_businessman_item_expense_contract_rebates_rule_rebate_product_table_header);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_expense_contract_rebates_rule_rebate_product_view_0", R.layout.module_businessman_item_expense_contract_rebates_rule_rebate_product_view);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_expense_contract_term_display_award_product_body_0", R.layout.module_businessman_item_expense_contract_term_display_award_product_body);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_expense_contract_term_display_award_product_header_0", R.layout.module_businessman_item_expense_contract_term_display_award_product_header);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_expense_contracts_0", R.layout.module_businessman_item_expense_contracts);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_expense_contracts_add_header_0", R.layout.module_businessman_item_expense_contracts_add_header);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_filed_photo_group_view_0", R.layout.module_businessman_item_filed_photo_group_view);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_filed_photo_type_view_0", R.layout.module_businessman_item_filed_photo_type_view);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_filed_photo_view_0", R.layout.module_businessman_item_filed_photo_view);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_image_recognition_failure_tips_group_view_0", R.layout.module_businessman_item_image_recognition_failure_tips_group_view);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_image_recognition_failure_tips_view_0", R.layout.module_businessman_item_image_recognition_failure_tips_view);
      // The key repeats the resource name as written, including lable. Changing the string alone
      // breaks the lookup for this layout.
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_popup_window_common_filter_lable_view_0", R.layout.module_businessman_item_popup_window_common_filter_lable_view);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_purchase_price_exception_view_0", R.layout.module_businessman_item_purchase_price_exception_view);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_received_money_0", R.layout.module_businessman_item_received_money);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_received_money_header_0", R.layout.module_businessman_item_received_money_header);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_received_money_statistics_detail_0", R.layout.module_businessman_item_received_money_statistics_detail);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_redemption_agreement_0", R.layout.module_businessman_item_redemption_agreement);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_redemption_agreement_amount_0", R.layout.module_businessman_item_redemption_agreement_amount);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_redemption_agreement_detail_ptype_0", R.layout.module_businessman_item_redemption_agreement_detail_ptype);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_redemption_agreement_list_0", R.layout.module_businessman_item_redemption_agreement_list);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_redemption_detail_ptype_header_0", R.layout.module_businessman_item_redemption_detail_ptype_header);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_scan_barcode_select_product_group_view_0", R.layout.module_businessman_item_scan_barcode_select_product_group_view);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_item_select_expense_0", R.layout.module_businessman_item_select_expense);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_platform_view_flutter_slide_filter_0", R.layout.module_businessman_platform_view_flutter_slide_filter);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_platform_view_item_flutter_side_0", R.layout.module_businessman_platform_view_item_flutter_side);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_platform_view_item_flutter_side_tag_view_0", R.layout.module_businessman_platform_view_item_flutter_side_tag_view);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_popup_window_add_display_requirement_0", R.layout.module_businessman_popup_window_add_display_requirement);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_popup_window_customer_distribution_customer_info_0", R.layout.module_businessman_popup_window_customer_distribution_customer_info);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_popup_window_customer_lost_tips_0", R.layout.module_businessman_popup_window_customer_lost_tips);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_popup_window_display_award_same_product_select_0", R.layout.module_businessman_popup_window_display_award_same_product_select);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_popup_window_distribution_select_0", R.layout.module_businessman_popup_window_distribution_select);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_popup_window_e_type_distribution_customer_info_0", R.layout.module_businessman_popup_window_e_type_distribution_customer_info);
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_popup_window_edit_rebate_term_0", R.layout.module_businessman_popup_window_edit_rebate_term);
      // This is the last of the 500 entries. After it the map holds 500 of the 768 entries allowed
      // before a resize. Any layout appended below should also be placed in its sorted position.
      InnerLayoutIdLookup.sKeys.put("layout/module_businessman_popup_window_expense_contract_display_examine_requirement_0", R.layout.module_businessman_popup_window_expense_contract_display_examine_requirement);
    }
  }
}
