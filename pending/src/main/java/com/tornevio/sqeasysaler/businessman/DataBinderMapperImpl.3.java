package com.tornevio.sqeasysaler.businessman;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentMyAuditBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentNearCustomerBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentNotDeliveryBillsBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentNotDeliveryWithCustomerBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentNotInspectionBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentNotLoadingBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentNotLoadingDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentNotVisitCustomerRecordBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentNoteInfoAddBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentNoteInfoBacklogBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentNoteInfoBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentNoteInfoEndBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentNoteInfoSelectEtypeBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentOcrIdentifyBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentOcrResultTableBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentOperateInspectedBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentOperateInspectionBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentOperateWaitInspectionBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentOrderFilterSideBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentOrderSearchBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentOverFlowOrderDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentPaymentOrderDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentPlanCompleteRateBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentPrePaymentOrderDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentPrintSettingBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentProcessBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentQueryStockByCarBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentQueryStockByCarDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentQueryStockByCarFieldSettingBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentQuicklyTransferStrategyBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentQuicklyTransferStrategyDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentReceiptBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentReceiptOrderDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentReconciliationRemindBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentRegisterBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentRegisterSuccessBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentReplenishOrderDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentReportPaymentBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentReportPaymentDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentReportPaymentFilterSideBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentReportReceiptBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentReportReceiptDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentReportReceiptFilterSideBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSaleOrderDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSaleOutOfWarehouseOrderDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSaleReportBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSaleReportDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSaleReportFieldSettingBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSaleReportFilterSideBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSaleReportSettingBindingImpl;

// Maps layout ids to binding implementations.
public class DataBinderMapperImpl extends DataBinderMapper {
  // Builds a binding for a layout id, checking the view tag for each fragment layout
  // and returning null for ids not handled here.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch selects on internalId alone, and the tag is checked only after a case is chosen.
    // Ids in this method run from 101 to 150 with no gaps, one layout per id. Any id outside that
    // range skips every case and reaches the null return at the end instead of throwing.
    switch(internalId) {
      // Each case has the same shape. It compares the view tag with the one string expected for
      // this id, builds that layout's binding on a match, and throws otherwise. For example, id
      // 101 with tag "layout/fragment_my_audit_0" yields a FragmentMyAuditBindingImpl. Id 101 with
      // "layout/fragment_near_customer_0" throws, even though that tag is exactly what case 102
      // accepts.
      case 101: {
        // The literal is the receiver of equals, so a null tag compares as false instead of
        // raising NullPointerException. A view with no tag therefore reaches the throw below, with
        // "Received: null" in the message. Only the "_0" spelling of the tag is accepted. The same
        // layout name with any other suffix is rejected.
        if ("layout/fragment_my_audit_0".equals(tag)) {
          // A new binding object is built on every matching call, and nothing here caches it. The
          // component and view are passed straight to the constructor.
          return new FragmentMyAuditBindingImpl(component, view);
        }
        // Throwing here instead of returning null keeps two failures apart. A null result from
        // this method means the id is not handled here. This exception means the id is known, but
        // the view's tag names some other layout or none at all. The message names the layout
        // without the "layout/" prefix and "_0" suffix, and appends whatever tag was received.
        throw new IllegalArgumentException("The tag for fragment_my_audit is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_near_customer_0".equals(tag)) {
          return new FragmentNearCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_near_customer is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_not_delivery_bills_0".equals(tag)) {
          return new FragmentNotDeliveryBillsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_not_delivery_bills is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_not_delivery_with_customer_0".equals(tag)) {
          return new FragmentNotDeliveryWithCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_not_delivery_with_customer is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_not_inspection_0".equals(tag)) {
          return new FragmentNotInspectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_not_inspection is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/fragment_not_loading_0".equals(tag)) {
          return new FragmentNotLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_not_loading is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/fragment_not_loading_detail_0".equals(tag)) {
          return new FragmentNotLoadingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_not_loading_detail is invalid. Received: " + tag);
      }
      // The comparison is exact string equality, not prefix matching. So
      // "layout/fragment_note_info_add_0" does not satisfy this case, even though it begins with
      // the same text. Each of the note_info layouts at ids 109 to 113 needs its own id and its
      // own exact tag.
      case 108: {
        if ("layout/fragment_not_visit_customer_record_0".equals(tag)) {
          return new FragmentNotVisitCustomerRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_not_visit_customer_record is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/fragment_note_info_0".equals(tag)) {
          return new FragmentNoteInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_note_info is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fragment_note_info_add_0".equals(tag)) {
          return new FragmentNoteInfoAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_note_info_add is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/fragment_note_info_backlog_0".equals(tag)) {
          return new FragmentNoteInfoBacklogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_note_info_backlog is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/fragment_note_info_end_0".equals(tag)) {
          return new FragmentNoteInfoEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_note_info_end is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/fragment_note_info_select_etype_0".equals(tag)) {
          return new FragmentNoteInfoSelectEtypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_note_info_select_etype is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/fragment_ocr_identify_0".equals(tag)) {
          return new FragmentOcrIdentifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ocr_identify is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/fragment_ocr_result_table_0".equals(tag)) {
          return new FragmentOcrResultTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ocr_result_table is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/fragment_operate_inspected_0".equals(tag)) {
          return new FragmentOperateInspectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_operate_inspected is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/fragment_operate_inspection_0".equals(tag)) {
          return new FragmentOperateInspectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_operate_inspection is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/fragment_operate_wait_inspection_0".equals(tag)) {
          return new FragmentOperateWaitInspectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_operate_wait_inspection is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/fragment_order_filter_side_0".equals(tag)) {
          return new FragmentOrderFilterSideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_filter_side is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fragment_order_search_0".equals(tag)) {
          return new FragmentOrderSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_search is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/fragment_over_flow_order_detail_0".equals(tag)) {
          return new FragmentOverFlowOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_over_flow_order_detail is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/fragment_payment_order_detail_0".equals(tag)) {
          return new FragmentPaymentOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_order_detail is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/fragment_plan_complete_rate_0".equals(tag)) {
          return new FragmentPlanCompleteRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plan_complete_rate is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_pre_payment_order_detail_0".equals(tag)) {
          return new FragmentPrePaymentOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pre_payment_order_detail is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_print_setting_0".equals(tag)) {
          return new FragmentPrintSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_print_setting is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_process_0".equals(tag)) {
          return new FragmentProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_process is invalid. Received: " + tag);
      }
      // The three query_stock_by_car layouts at ids 127, 128 and 129 share a prefix. As with the
      // note_info group, each tag must match its own id exactly. A detail or field_setting tag
      // passed with id 127 throws.
      case 127: {
        if ("layout/fragment_query_stock_by_car_0".equals(tag)) {
          return new FragmentQueryStockByCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_query_stock_by_car is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_query_stock_by_car_detail_0".equals(tag)) {
          return new FragmentQueryStockByCarDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_query_stock_by_car_detail is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_query_stock_by_car_field_setting_0".equals(tag)) {
          return new FragmentQueryStockByCarFieldSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_query_stock_by_car_field_setting is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_quickly_transfer_strategy_0".equals(tag)) {
          return new FragmentQuicklyTransferStrategyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quickly_transfer_strategy is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_quickly_transfer_strategy_detail_0".equals(tag)) {
          return new FragmentQuicklyTransferStrategyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quickly_transfer_strategy_detail is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_receipt_0".equals(tag)) {
          return new FragmentReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receipt is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_receipt_order_detail_0".equals(tag)) {
          return new FragmentReceiptOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receipt_order_detail is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_reconciliation_remind_0".equals(tag)) {
          return new FragmentReconciliationRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reconciliation_remind is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_register_success_0".equals(tag)) {
          return new FragmentRegisterSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_success is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_replenish_order_detail_0".equals(tag)) {
          return new FragmentReplenishOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_replenish_order_detail is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_report_payment_0".equals(tag)) {
          return new FragmentReportPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_payment is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_report_payment_detail_0".equals(tag)) {
          return new FragmentReportPaymentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_payment_detail is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_report_payment_filter_side_0".equals(tag)) {
          return new FragmentReportPaymentFilterSideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_payment_filter_side is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fragment_report_receipt_0".equals(tag)) {
          return new FragmentReportReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_receipt is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_report_receipt_detail_0".equals(tag)) {
          return new FragmentReportReceiptDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_receipt_detail is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_report_receipt_filter_side_0".equals(tag)) {
          return new FragmentReportReceiptFilterSideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_receipt_filter_side is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_sale_order_detail_0".equals(tag)) {
          return new FragmentSaleOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sale_order_detail is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/fragment_sale_out_of_warehouse_order_detail_0".equals(tag)) {
          return new FragmentSaleOutOfWarehouseOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sale_out_of_warehouse_order_detail is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_sale_report_0".equals(tag)) {
          return new FragmentSaleReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sale_report is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_sale_report_detail_0".equals(tag)) {
          return new FragmentSaleReportDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sale_report_detail is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_sale_report_field_setting_0".equals(tag)) {
          return new FragmentSaleReportFieldSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sale_report_field_setting is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fragment_sale_report_filter_side_0".equals(tag)) {
          return new FragmentSaleReportFilterSideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sale_report_filter_side is invalid. Received: " + tag);
      }
      // Id 150 is the highest handled in this method. Adding a layout means a new case with a
      // fresh id and its exact tag string, plus the matching import at the top of the file. The id
      // must not repeat one already used here, since Java rejects duplicate case labels at compile
      // time.
      case 150: {
        if ("layout/fragment_sale_report_setting_0".equals(tag)) {
          return new FragmentSaleReportSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sale_report_setting is invalid. Received: " + tag);
      }
    }
    // This line is reached only when internalId matched no case. Every matched case either returns
    // a binding or throws. So a null result never comes from a known id paired with a bad tag.
    return null;
  }
}
