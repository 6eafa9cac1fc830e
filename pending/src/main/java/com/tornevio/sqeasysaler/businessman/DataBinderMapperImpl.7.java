package com.tornevio.sqeasysaler.businessman;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tornevio.sqeasysaler.businessman.databinding.ItemNoteInfoBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemNoteInfoEtypeBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemNoteInfoHeadImgBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemOperateInspectedBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemOperateWaitInspectionBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemOrderDetailCommodityBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemOrderDetailCommodityGroupBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemOrderRecordBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemOrderSearchBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemOverFlowOrderDetailFooterBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemOverFlowOrderDetailHeaderBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemPaymentBillBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemPaymentDetailBillBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemPaymentOrderDetailFooterBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemPaymentOrderDetailHeaderBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemPermissionManagerBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemPlanCompleteRateBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemPopupWindowCommonSortBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemPopupWindowCreateCarSaleOrderAccountBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemPopupWindowCreateOrderAccountSingleBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemPopupWindowFuzzySearchSelectInspectionProductBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemPopupWindowPriceOfferBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemPopupWindowPriceOfferRecentlyPriceBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemPopupWindowSearchResultBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemPopupWindowSelectCompanyBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemPopupWindowSelectInspectionProductBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemPrePaymentOrderBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemPtrlLineBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemPtypeAttrsViewBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemQueryStockByCarBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemQueryStockByCarDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemQueryStockByCarFieldBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemQuicklyTransferDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemQuicklyTransferStrategyBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemReceiptOrderDetailAccountBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemReceiptOrderDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemReceiptOrderDetailFooterBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemReceiptOrderDetailHeaderBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemReconciliationRemindBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemReplenishOrderDetailFooterBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemReplenishOrderDetailHeaderBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemReplenishOrderDetailProductBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemReportPaymentBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemReportPaymentDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemReportReceiptBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemReportReceiptDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemSaleOrderDetailCommodityBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemSaleOrderDetailFooterBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemSaleOrderDetailHeaderBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemSaleOutOfWarehouseOrderDetailFooterBindingImpl;

/**
 * Generated data binder mapper that maps layout ids to their binding implementations,
 * checking each view's tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Handles layout ids 301-350.
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 301 to 350 are handled here. Every case either returns a new binding or throws, so
    // no case falls through into the next one. Any id outside this range skips the switch and
    // reaches the null return at the end.
    switch(internalId) {
      // Each case keeps three things in step: the numeric id, the expected tag string, and the
      // binding class built for it. Changing one without the other two would either reject valid
      // views or build a binding for the wrong layout.
      case 301: {
        // The literal is the receiver of equals, so a null tag does not throw a
        // NullPointerException here. A null tag simply fails the match and reaches the
        // IllegalArgumentException, whose message then ends in "Received: null". The match is
        // exact and case-sensitive, and the "_0" suffix is part of the expected value.
        if ("layout/item_note_info_0".equals(tag)) {
          // A new binding object is built on every call, and nothing is cached in this method. Two
          // lookups for the same view give two separate instances.
          return new ItemNoteInfoBindingImpl(component, view);
        }
        // A known id with a tag that does not match fails loudly here rather than returning null.
        // The message names the layout and echoes the received tag, so a mismatched view shows up
        // at once instead of being bound by the wrong class.
        throw new IllegalArgumentException("The tag for item_note_info is invalid. Received: " + tag);
      }
      // "item_note_info_etype" begins with the name checked in case 301. Because the comparison is
      // exact equality and not a prefix test, the tags of the two layouts cannot satisfy each
      // other's case.
      case 302: {
        if ("layout/item_note_info_etype_0".equals(tag)) {
          return new ItemNoteInfoEtypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_note_info_etype is invalid. Received: " + tag);
      }
      // Same rule as the case above: this tag shares the "item_note_info" start with cases 301 and
      // 302, but only the full string with its "_0" suffix matches.
      case 303: {
        if ("layout/item_note_info_head_img_0".equals(tag)) {
          return new ItemNoteInfoHeadImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_note_info_head_img is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/item_operate_inspected_0".equals(tag)) {
          return new ItemOperateInspectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_operate_inspected is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/item_operate_wait_inspection_0".equals(tag)) {
          return new ItemOperateWaitInspectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_operate_wait_inspection is invalid. Received: " + tag);
      }
      // Within this block the ids follow the layout names in alphabetical order, from
      // item_note_info at 301 to item_sale_out_of_warehouse_order_detail_footer at 350. A layout
      // placed out of that order would break the pattern that lets an id be found from its name.
      case 306: {
        if ("layout/item_order_detail_commodity_0".equals(tag)) {
          return new ItemOrderDetailCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_commodity is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/item_order_detail_commodity_group_0".equals(tag)) {
          return new ItemOrderDetailCommodityGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_commodity_group is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/item_order_record_0".equals(tag)) {
          return new ItemOrderRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_record is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/item_order_search_0".equals(tag)) {
          return new ItemOrderSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_search is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/item_over_flow_order_detail_footer_0".equals(tag)) {
          return new ItemOverFlowOrderDetailFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_over_flow_order_detail_footer is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/item_over_flow_order_detail_header_0".equals(tag)) {
          return new ItemOverFlowOrderDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_over_flow_order_detail_header is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/item_payment_bill_0".equals(tag)) {
          return new ItemPaymentBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_bill is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/item_payment_detail_bill_0".equals(tag)) {
          return new ItemPaymentDetailBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_detail_bill is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/item_payment_order_detail_footer_0".equals(tag)) {
          return new ItemPaymentOrderDetailFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_order_detail_footer is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/item_payment_order_detail_header_0".equals(tag)) {
          return new ItemPaymentOrderDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_order_detail_header is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/item_permission_manager_0".equals(tag)) {
          return new ItemPermissionManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_permission_manager is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/item_plan_complete_rate_0".equals(tag)) {
          return new ItemPlanCompleteRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_complete_rate is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/item_popup_window_common_sort_0".equals(tag)) {
          return new ItemPopupWindowCommonSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_window_common_sort is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/item_popup_window_create_car_sale_order_account_0".equals(tag)) {
          return new ItemPopupWindowCreateCarSaleOrderAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_window_create_car_sale_order_account is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/item_popup_window_create_order_account_single_0".equals(tag)) {
          return new ItemPopupWindowCreateOrderAccountSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_window_create_order_account_single is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/item_popup_window_fuzzy_search_select_inspection_product_0".equals(tag)) {
          return new ItemPopupWindowFuzzySearchSelectInspectionProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_window_fuzzy_search_select_inspection_product is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/item_popup_window_price_offer_0".equals(tag)) {
          return new ItemPopupWindowPriceOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_window_price_offer is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/item_popup_window_price_offer_recently_price_0".equals(tag)) {
          return new ItemPopupWindowPriceOfferRecentlyPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_window_price_offer_recently_price is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/item_popup_window_search_result_0".equals(tag)) {
          return new ItemPopupWindowSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_window_search_result is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/item_popup_window_select_company_0".equals(tag)) {
          return new ItemPopupWindowSelectCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_window_select_company is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/item_popup_window_select_inspection_product_0".equals(tag)) {
          return new ItemPopupWindowSelectInspectionProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_window_select_inspection_product is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/item_pre_payment_order_0".equals(tag)) {
          return new ItemPrePaymentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pre_payment_order is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/item_ptrl_line_0".equals(tag)) {
          // The tag is compared exactly as written, so item_ptrl_line must appear with this same
          // spelling, including the "_0" suffix, for the case to build its binding.
          return new ItemPtrlLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ptrl_line is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/item_ptype_attrs_view_0".equals(tag)) {
          return new ItemPtypeAttrsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ptype_attrs_view is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/item_query_stock_by_car_0".equals(tag)) {
          return new ItemQueryStockByCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_query_stock_by_car is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/item_query_stock_by_car_detail_0".equals(tag)) {
          return new ItemQueryStockByCarDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_query_stock_by_car_detail is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/item_query_stock_by_car_field_0".equals(tag)) {
          return new ItemQueryStockByCarFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_query_stock_by_car_field is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/item_quickly_transfer_detail_0".equals(tag)) {
          return new ItemQuicklyTransferDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quickly_transfer_detail is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/item_quickly_transfer_strategy_0".equals(tag)) {
          return new ItemQuicklyTransferStrategyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quickly_transfer_strategy is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/item_receipt_order_detail_0".equals(tag)) {
          return new ItemReceiptOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_receipt_order_detail is invalid. Received: " + tag);
      }
      // "item_receipt_order_detail_account" extends the name checked in case 335. Exact equality
      // keeps the two cases apart, so a view tagged for one never builds the binding of the other.
      case 336: {
        if ("layout/item_receipt_order_detail_account_0".equals(tag)) {
          return new ItemReceiptOrderDetailAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_receipt_order_detail_account is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/item_receipt_order_detail_footer_0".equals(tag)) {
          return new ItemReceiptOrderDetailFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_receipt_order_detail_footer is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/item_receipt_order_detail_header_0".equals(tag)) {
          return new ItemReceiptOrderDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_receipt_order_detail_header is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/item_reconciliation_remind_0".equals(tag)) {
          return new ItemReconciliationRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reconciliation_remind is invalid. Received: " + tag);
      }
      // Footer and header layouts for the same detail screen have separate ids (340 and 341 here),
      // and each builds its own binding class. A footer view cannot be passed under the header id,
      // because its tag would not match.
      case 340: {
        if ("layout/item_replenish_order_detail_footer_0".equals(tag)) {
          return new ItemReplenishOrderDetailFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_replenish_order_detail_footer is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/item_replenish_order_detail_header_0".equals(tag)) {
          return new ItemReplenishOrderDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_replenish_order_detail_header is invalid. Received: " + tag);
      }
      // Case 314 and this case differ only in footer versus header at the end of the tag. The tag
      // check is what tells them apart: swapping the ids while leaving the tags unchanged would
      // make both cases throw for correct views.
      case 342: {
        if ("layout/item_replenish_order_detail_product_0".equals(tag)) {
          return new ItemReplenishOrderDetailProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_replenish_order_detail_product is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/item_report_payment_0".equals(tag)) {
          return new ItemReportPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_payment is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/item_report_payment_detail_0".equals(tag)) {
          return new ItemReportPaymentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_payment_detail is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout/item_report_receipt_0".equals(tag)) {
          return new ItemReportReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_receipt is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/item_report_receipt_detail_0".equals(tag)) {
          return new ItemReportReceiptDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_receipt_detail is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout/item_sale_order_detail_commodity_0".equals(tag)) {
          return new ItemSaleOrderDetailCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sale_order_detail_commodity is invalid. Received: " + tag);
      }
      // Cases 347 to 349 share the "item_sale_order_detail" start, and each builds a different
      // binding class. Only the exact tag decides which one is returned.
      case 348: {
        if ("layout/item_sale_order_detail_footer_0".equals(tag)) {
          return new ItemSaleOrderDetailFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sale_order_detail_footer is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout/item_sale_order_detail_header_0".equals(tag)) {
          return new ItemSaleOrderDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sale_order_detail_header is invalid. Received: " + tag);
      }
      // This is the upper end of the range handled here. Id 351 or higher does not throw in this
      // method; it falls out of the switch and returns null.
      case 350: {
        if ("layout/item_sale_out_of_warehouse_order_detail_footer_0".equals(tag)) {
          return new ItemSaleOutOfWarehouseOrderDetailFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sale_out_of_warehouse_order_detail_footer is invalid. Received: " + tag);
      }
    }
    // A null result means this method does not own the id, which is different from a known id
    // whose view carries the wrong tag; that case throws instead. A caller that checks only for
    // null will never see a bad-tag failure as a null return.
    return null;
  }
}
