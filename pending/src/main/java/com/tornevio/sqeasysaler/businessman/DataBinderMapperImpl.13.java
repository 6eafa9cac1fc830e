package com.tornevio.sqeasysaler.businessman;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Data binder mapper that maps layout resource ids to internal binding indices.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout resource ids to internal indices. A missing key reads as 0 through get(int), so no
   * layout should be mapped to 0. The capacity of 547 matches the highest index, so the array
   * never has to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(547);

  /**
   * Fills indices 501 to 547, each used once. A new layout needs the next free index and a larger
   * capacity in both constructors. put replaces an existing key, so a repeated layout id keeps
   * only the later index.
   */
  private static void internalPopulateLayoutIdLookup1() {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_businessman_popup_window_filter_expense_contracts, 501);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_businessman_popup_window_purchase_price_exception_tips, 502);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_businessman_popup_window_recognition_failure_tips, 503);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_hh_fragment_bluetooth_le_scanner, 504);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_hh_item_bluetooth_le, 505);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_calender, 506);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_change_order_delivery, 507);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_common_sort, 508);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_confirm_loading, 509);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_create_car_sale_order, 510);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_create_expense_order, 511);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_create_payment_order, 512);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_create_pre_payment_order, 513);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_create_receipt_order, 514);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_create_replenish_order, 515);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_create_sale_out_warehouse_order, 516);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_create_sales_order, 517);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_edit_delivery_commodity_qty, 518);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_edit_select_ptype, 519);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_low_price_tips, 520);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_multiple_select, 521);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_payment_submit, 522);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_price_offer, 523);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_privacy_policy, 524);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_question, 525);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_receipt_submit, 526);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_select_client_date, 527);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_select_company, 528);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_select_inspection_product, 529);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_select_unit, 530);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_set_freight, 531);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_set_freight_settlement, 532);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_submit_delivery, 533);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_order_detail_more, 534);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_custom_visit_item_add_group, 535);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_custom_visit_item_chose_time, 536);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_custom_visit_item_chose_time_interval, 537);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_custom_visit_item_control_groups, 538);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_custom_visit_item_multi_input, 539);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_custom_visit_item_number_input, 540);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_custom_visit_item_single_check, 541);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_custom_visit_item_single_input, 542);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_custom_visit_item_title, 543);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_custom_visit_item_upload_image, 544);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_function_empty, 545);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lable, 546);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_visit_plan_select_dialog, 547);
  }

  /**
   * The JVM initializes this nested class only when it is first used. That defers filling the
   * lookup until then, and it happens once and in a thread-safe way.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With a 547 capacity, HashMap rounds up to 1024 buckets and resizes only past 768 entries, so
     * 547 keys fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(547);

    static {
      // The two calls run in this order. If a layout id appears in both, the second call's value
      // wins.
      internalPopulateLayoutIdLookup0();
      internalPopulateLayoutIdLookup1();
    }
  }
}
