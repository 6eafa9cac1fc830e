package com.tornevio.sqeasysaler.businessman;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCreateOverFlowOrderBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCreatePaymentOrderBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCreatePrePaymentOrderBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCreatePreReceiptOrderBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCreateReceiptOrderBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCreateReplenishOrderBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCreateSaleOutOfWarehouseOrderBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCreateSalesOrderBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCreateTransferOrderBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCustomVisitItemBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCustomeFunctionBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCustomerArchivesBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCustomerArchivesSideFileterBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCustomerBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCustomerDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCustomerVisitAnalysisBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCustomerVisitBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCustomerVisitCreateOrderRecordBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentDeliveredRecyclerBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentDeliveryBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentDeliveryDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentDeliverySideFilterBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentDeliverySuccessfulBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentDepotSideFilterBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentDistributionFilterSideBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentEditSelectPtypeFieldSettingBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentEtypeSaleReportBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentEtypeSubmitBillBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentExpenseOrderDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentForgetInputPasswordBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentForgetPasswordBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentHomeBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentInStockInspectedDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentInStockInspectionBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentInStockInspectionFilterSideBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentInspectedDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentInspectionFilterSideBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentInspectionSettingsBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentInspectionedBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentLoadedBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentLoadedCarDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentLoadingCarBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentLoadingCarSideFilterBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentLoginBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentLogoffBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentLossOrderDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentLostCustomerBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentMainBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentMineBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentMineInfoBindingImpl;

/**
 * Turns a root view into its binding object by an integer layout id. This part covers ids 51 to
 * 100. It takes the tag as an argument and never reads it from the view itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout ids 51 to 100 to their binding, after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case ends in a return or a throw, so no case falls through into the next. A case added
    // without either one would silently run the following case's tag check. Case order has no
    // effect on which branch runs. The ids do ascend in alphabetical order of layout name, for
    // example 60 custom_visit_item, 61 custome_function, 62 customer.
    switch(internalId) {
          case  51: {
            // The literal sits on the left of equals, so a null tag gives false and ends in the
            // IllegalArgumentException below rather than a NullPointerException. The match is
            // exact and case-sensitive. A tag ending in "_1", or one without the "layout/" prefix,
            // is rejected. The tag is typed Object, and String.equals is only true for another
            // String with the same characters, so any non-String tag always fails here.
            if ("layout/fragment_create_over_flow_order_0".equals(tag)) {
              return new FragmentCreateOverFlowOrderBindingImpl(component, view);
            }
            // The message names the expected layout and appends whatever tag was received. String
            // concatenation prints a null tag as "null", so building this message cannot itself
            // throw.
            throw new IllegalArgumentException("The tag for fragment_create_over_flow_order is invalid. Received: " + tag);
          }
          case  52: {
            if ("layout/fragment_create_payment_order_0".equals(tag)) {
              return new FragmentCreatePaymentOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_create_payment_order is invalid. Received: " + tag);
          }
          case  53: {
            if ("layout/fragment_create_pre_payment_order_0".equals(tag)) {
              return new FragmentCreatePrePaymentOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_create_pre_payment_order is invalid. Received: " + tag);
          }
          case  54: {
            if ("layout/fragment_create_pre_receipt_order_0".equals(tag)) {
              return new FragmentCreatePreReceiptOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_create_pre_receipt_order is invalid. Received: " + tag);
          }
          case  55: {
            if ("layout/fragment_create_receipt_order_0".equals(tag)) {
              return new FragmentCreateReceiptOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_create_receipt_order is invalid. Received: " + tag);
          }
          case  56: {
            if ("layout/fragment_create_replenish_order_0".equals(tag)) {
              return new FragmentCreateReplenishOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_create_replenish_order is invalid. Received: " + tag);
          }
          case  57: {
            if ("layout/fragment_create_sale_out_of_warehouse_order_0".equals(tag)) {
              return new FragmentCreateSaleOutOfWarehouseOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_create_sale_out_of_warehouse_order is invalid. Received: " + tag);
          }
          case  58: {
            if ("layout/fragment_create_sales_order_0".equals(tag)) {
              return new FragmentCreateSalesOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_create_sales_order is invalid. Received: " + tag);
          }
          case  59: {
            if ("layout/fragment_create_transfer_order_0".equals(tag)) {
              return new FragmentCreateTransferOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_create_transfer_order is invalid. Received: " + tag);
          }
          // Same pattern as every case in this switch: one exact tag string, one binding class,
          // one error message naming the layout. All three must change together when a layout is
          // renamed, or a correctly tagged view fails the check.
          case  60: {
            if ("layout/fragment_custom_visit_item_0".equals(tag)) {
              return new FragmentCustomVisitItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_custom_visit_item is invalid. Received: " + tag);
          }
          case  61: {
            // The layout name "custome_function" is matched exactly as spelled here. The tag
            // literal, the message and FragmentCustomeFunctionBindingImpl have to stay in step
            // with that spelling.
            if ("layout/fragment_custome_function_0".equals(tag)) {
              return new FragmentCustomeFunctionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_custome_function is invalid. Received: " + tag);
          }
          case  62: {
            // The whole string is compared, so a tag such as "layout/fragment_customer_archives_0"
            // never matches this branch by prefix. Each neighbouring id checks its own full name.
            if ("layout/fragment_customer_0".equals(tag)) {
              return new FragmentCustomerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_customer is invalid. Received: " + tag);
          }
          case  63: {
            if ("layout/fragment_customer_archives_0".equals(tag)) {
              return new FragmentCustomerArchivesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_customer_archives is invalid. Received: " + tag);
          }
          case  64: {
            // "side_fileter" is matched exactly as it stands. A view whose tag uses any other
            // spelling of this name is rejected with the exception below.
            if ("layout/fragment_customer_archives_side_fileter_0".equals(tag)) {
              return new FragmentCustomerArchivesSideFileterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_customer_archives_side_fileter is invalid. Received: " + tag);
          }
          case  65: {
            if ("layout/fragment_customer_detail_0".equals(tag)) {
              return new FragmentCustomerDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_customer_detail is invalid. Received: " + tag);
          }
          case  66: {
            // Ids 66, 67 and 68 share the prefix fragment_customer_visit. Only the exact string
            // for each id is accepted, so a view passed with the wrong one of these ids throws
            // instead of binding to a sibling layout.
            if ("layout/fragment_customer_visit_0".equals(tag)) {
              return new FragmentCustomerVisitBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_customer_visit is invalid. Received: " + tag);
          }
          case  67: {
            if ("layout/fragment_customer_visit_analysis_0".equals(tag)) {
              return new FragmentCustomerVisitAnalysisBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_customer_visit_analysis is invalid. Received: " + tag);
          }
          case  68: {
            if ("layout/fragment_customer_visit_create_order_record_0".equals(tag)) {
              return new FragmentCustomerVisitCreateOrderRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_customer_visit_create_order_record is invalid. Received: " + tag);
          }
          case  69: {
            if ("layout/fragment_delivered_recycler_0".equals(tag)) {
              return new FragmentDeliveredRecyclerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_delivered_recycler is invalid. Received: " + tag);
          }
          case  70: {
            // fragment_delivery (70) and fragment_delivered_recycler (69) differ only after
            // "deliver". Because matching is whole-string, swapping the two ids gives an
            // IllegalArgumentException rather than a wrong binding.
            if ("layout/fragment_delivery_0".equals(tag)) {
              return new FragmentDeliveryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_delivery is invalid. Received: " + tag);
          }
          case  71: {
            if ("layout/fragment_delivery_detail_0".equals(tag)) {
              return new FragmentDeliveryDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_delivery_detail is invalid. Received: " + tag);
          }
          case  72: {
            if ("layout/fragment_delivery_side_filter_0".equals(tag)) {
              return new FragmentDeliverySideFilterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_delivery_side_filter is invalid. Received: " + tag);
          }
          case  73: {
            if ("layout/fragment_delivery_successful_0".equals(tag)) {
              return new FragmentDeliverySuccessfulBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_delivery_successful is invalid. Received: " + tag);
          }
          case  74: {
            if ("layout/fragment_depot_side_filter_0".equals(tag)) {
              return new FragmentDepotSideFilterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_depot_side_filter is invalid. Received: " + tag);
          }
          case  75: {
            if ("layout/fragment_distribution_filter_side_0".equals(tag)) {
              return new FragmentDistributionFilterSideBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_distribution_filter_side is invalid. Received: " + tag);
          }
          case  76: {
            if ("layout/fragment_edit_select_ptype_field_setting_0".equals(tag)) {
              return new FragmentEditSelectPtypeFieldSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_edit_select_ptype_field_setting is invalid. Received: " + tag);
          }
          case  77: {
            if ("layout/fragment_etype_sale_report_0".equals(tag)) {
              return new FragmentEtypeSaleReportBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_etype_sale_report is invalid. Received: " + tag);
          }
          case  78: {
            if ("layout/fragment_etype_submit_bill_0".equals(tag)) {
              return new FragmentEtypeSubmitBillBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_etype_submit_bill is invalid. Received: " + tag);
          }
          case  79: {
            if ("layout/fragment_expense_order_detail_0".equals(tag)) {
              return new FragmentExpenseOrderDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_expense_order_detail is invalid. Received: " + tag);
          }
          case  80: {
            if ("layout/fragment_forget_input_password_0".equals(tag)) {
              return new FragmentForgetInputPasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_forget_input_password is invalid. Received: " + tag);
          }
          case  81: {
            if ("layout/fragment_forget_password_0".equals(tag)) {
              return new FragmentForgetPasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
          }
          case  82: {
            if ("layout/fragment_home_0".equals(tag)) {
              return new FragmentHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
          }
          case  83: {
            if ("layout/fragment_in_stock_inspected_detail_0".equals(tag)) {
              return new FragmentInStockInspectedDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_in_stock_inspected_detail is invalid. Received: " + tag);
          }
          case  84: {
            if ("layout/fragment_in_stock_inspection_0".equals(tag)) {
              return new FragmentInStockInspectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_in_stock_inspection is invalid. Received: " + tag);
          }
          case  85: {
            if ("layout/fragment_in_stock_inspection_filter_side_0".equals(tag)) {
              return new FragmentInStockInspectionFilterSideBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_in_stock_inspection_filter_side is invalid. Received: " + tag);
          }
          case  86: {
            if ("layout/fragment_inspected_detail_0".equals(tag)) {
              return new FragmentInspectedDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_inspected_detail is invalid. Received: " + tag);
          }
          case  87: {
            if ("layout/fragment_inspection_filter_side_0".equals(tag)) {
              return new FragmentInspectionFilterSideBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_inspection_filter_side is invalid. Received: " + tag);
          }
          case  88: {
            if ("layout/fragment_inspection_settings_0".equals(tag)) {
              return new FragmentInspectionSettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_inspection_settings is invalid. Received: " + tag);
          }
          case  89: {
            // The name "inspectioned" is matched exactly as spelled, in both the tag literal and
            // the binding class name.
            if ("layout/fragment_inspectioned_0".equals(tag)) {
              return new FragmentInspectionedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_inspectioned is invalid. Received: " + tag);
          }
          case  90: {
            if ("layout/fragment_loaded_0".equals(tag)) {
              return new FragmentLoadedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_loaded is invalid. Received: " + tag);
          }
          case  91: {
            if ("layout/fragment_loaded_car_detail_0".equals(tag)) {
              return new FragmentLoadedCarDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_loaded_car_detail is invalid. Received: " + tag);
          }
          case  92: {
            if ("layout/fragment_loading_car_0".equals(tag)) {
              return new FragmentLoadingCarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_loading_car is invalid. Received: " + tag);
          }
          case  93: {
            if ("layout/fragment_loading_car_side_filter_0".equals(tag)) {
              return new FragmentLoadingCarSideFilterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_loading_car_side_filter is invalid. Received: " + tag);
          }
          case  94: {
            if ("layout/fragment_login_0".equals(tag)) {
              return new FragmentLoginBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
          }
          case  95: {
            if ("layout/fragment_logoff_0".equals(tag)) {
              return new FragmentLogoffBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_logoff is invalid. Received: " + tag);
          }
          case  96: {
            if ("layout/fragment_loss_order_detail_0".equals(tag)) {
              return new FragmentLossOrderDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_loss_order_detail is invalid. Received: " + tag);
          }
          case  97: {
            if ("layout/fragment_lost_customer_0".equals(tag)) {
              return new FragmentLostCustomerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_lost_customer is invalid. Received: " + tag);
          }
          case  98: {
            if ("layout/fragment_main_0".equals(tag)) {
              return new FragmentMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
          }
          case  99: {
            if ("layout/fragment_mine_0".equals(tag)) {
              return new FragmentMineBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
          }
          case  100: {
            // Id 100 is the upper bound of this range. An id of 101 is not handled here and falls
            // to the null return below.
            if ("layout/fragment_mine_info_0".equals(tag)) {
              return new FragmentMineInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mine_info is invalid. Received: " + tag);
          }
    }
    // Ids below 51 or above 100 reach this line without any tag check and yield null instead of an
    // exception. The same happens for any id in a gap left by removing a case. A caller therefore
    // gets null for "not in this range" but an exception for "right id, wrong tag", and must check
    // for null before using the result.
    return null;
  }
}
