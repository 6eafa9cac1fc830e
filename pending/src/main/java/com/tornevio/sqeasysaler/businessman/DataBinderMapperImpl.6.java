package com.tornevio.sqeasysaler.businessman;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tornevio.sqeasysaler.businessman.databinding.ItemCreateSaleOutOfWarehouseProductBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemCreateTransferOrderCommodityBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemCustomerArchivesBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemCustomerExpenseOrderBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemCustomerFunctionBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemCustomerVisitCountRankBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemDeliverBillDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemDeliveredBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemDistributionDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemEditDistributionBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemEditSelectPtypeInfoBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemEtypeSubmitBillChildBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemEtypeSubmitBillTitleBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemExpenseOrderDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemFulfilledDistributionBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemGetAccountReconciliationByCustomerBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemHomeDragFunctionBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemHomeFuncationGroupBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemHomeFunctionItemBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemHomeProcessBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemHomeProcessConnectBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemHomeProcessTitleItemBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemHomeRemindBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemImageBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemInStockInspectedBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemInStockInspectedDetailHeaderBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemInStockInspectionBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemInsideCustomerOrderBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemInspectedBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemInspectedDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemInspectedDetailHeaderBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemInventoryDistributionBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemLoadedBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemLoadedCarDetailHeaderBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemLoadedDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemLoadingDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemLossOrderDetailFooterBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemLossOrderDetailHeaderBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemLostCustomerBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemLostCustomerLabelBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemLowPriceTipsBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemMenuBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemMenuGroupBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemMenuTypeBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemMultipleSelectBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemNotDeliveryDetailFooterBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemNotDeliveryDetailHeaderBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemNotInspectedDetailHeaderBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemNotLoadingDetailHeaderBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemNotVisitCustomerBindingImpl;

/**
 * Maps a layout id, together with the tag on the view's root, to the binding class that wraps that
 * view. In this range each id pairs with exactly one tag string and one binding class. Adding,
 * renaming or renumbering a layout means keeping the case label, the tag literal and the class in
 * step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Picks the binding implementation for a layout id in the 251 to 300 range, checking the
   * view tag first and returning null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch has three outcomes. A known id with a matching tag gives a new binding. A known
    // id with any other tag throws. An id outside 251 to 300 leaves the switch and returns null.
    // Callers can read null as "not handled here", but a wrong tag never produces null.
    switch(internalId) {
      // Every case either returns or throws, so no case falls through to the next one. Reordering
      // the case blocks does not change the result.
      case  251: {
        // The literal is the receiver of equals, so a null tag fails the check and reaches the
        // throw below instead of raising a NullPointerException. The match is exact and
        // case-sensitive. Both the "layout/" prefix and the "_0" suffix must be present in the
        // tag.
        if ("layout/item_create_sale_out_of_warehouse_product_0".equals(tag)) {
          // A fresh binding is built on every call, with nothing cached here. Two calls for the
          // same view give two distinct binding objects.
          return new ItemCreateSaleOutOfWarehouseProductBindingImpl(component, view);
        }
        // Throwing instead of returning null keeps a known id with a mismatched tag apart from an
        // id this method does not handle. The message appends the received tag as is, so it prints
        // "null" when the view had no tag.
        throw new IllegalArgumentException("The tag for item_create_sale_out_of_warehouse_product is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/item_create_transfer_order_commodity_0".equals(tag)) {
          return new ItemCreateTransferOrderCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_transfer_order_commodity is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/item_customer_archives_0".equals(tag)) {
          return new ItemCustomerArchivesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_archives is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/item_customer_expense_order_0".equals(tag)) {
          return new ItemCustomerExpenseOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_expense_order is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/item_customer_function_0".equals(tag)) {
          return new ItemCustomerFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_function is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/item_customer_visit_count_rank_0".equals(tag)) {
          return new ItemCustomerVisitCountRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_visit_count_rank is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/item_deliver_bill_detail_0".equals(tag)) {
          return new ItemDeliverBillDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_deliver_bill_detail is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/item_delivered_0".equals(tag)) {
          return new ItemDeliveredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivered is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/item_distribution_detail_0".equals(tag)) {
          return new ItemDistributionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_distribution_detail is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/item_edit_distribution_0".equals(tag)) {
          return new ItemEditDistributionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_distribution is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/item_edit_select_ptype_info_0".equals(tag)) {
          return new ItemEditSelectPtypeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_select_ptype_info is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/item_etype_submit_bill_child_0".equals(tag)) {
          return new ItemEtypeSubmitBillChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_etype_submit_bill_child is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/item_etype_submit_bill_title_0".equals(tag)) {
          return new ItemEtypeSubmitBillTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_etype_submit_bill_title is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/item_expense_order_detail_0".equals(tag)) {
          return new ItemExpenseOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expense_order_detail is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/item_fulfilled_distribution_0".equals(tag)) {
          return new ItemFulfilledDistributionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fulfilled_distribution is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/item_get_account_reconciliation_by_customer_0".equals(tag)) {
          return new ItemGetAccountReconciliationByCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_get_account_reconciliation_by_customer is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/item_home_drag_function_0".equals(tag)) {
          return new ItemHomeDragFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_drag_function is invalid. Received: " + tag);
      }
      case  268: {
        // "funcation" appears in both the tag literal and the class name, and the two must agree
        // with each other. Changing the spelling in only one of them makes every view of this
        // layout throw here.
        if ("layout/item_home_funcation_group_0".equals(tag)) {
          return new ItemHomeFuncationGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_funcation_group is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/item_home_function_item_0".equals(tag)) {
          return new ItemHomeFunctionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_function_item is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/item_home_process_0".equals(tag)) {
          return new ItemHomeProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_process is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/item_home_process_connect_0".equals(tag)) {
          return new ItemHomeProcessConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_process_connect is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/item_home_process_title_item_0".equals(tag)) {
          return new ItemHomeProcessTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_process_title_item is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/item_home_remind_0".equals(tag)) {
          return new ItemHomeRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_remind is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/item_image_0".equals(tag)) {
          return new ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      // This tag is a single short word after "item_". The comparison is still exact, so a tag
      // such as "layout/item_image_1" does not match and throws.
      case  275: {
        if ("layout/item_in_stock_inspected_0".equals(tag)) {
          return new ItemInStockInspectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_in_stock_inspected is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/item_in_stock_inspected_detail_header_0".equals(tag)) {
          return new ItemInStockInspectedDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_in_stock_inspected_detail_header is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/item_in_stock_inspection_0".equals(tag)) {
          return new ItemInStockInspectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_in_stock_inspection is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/item_inside_customer_order_0".equals(tag)) {
          return new ItemInsideCustomerOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inside_customer_order is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/item_inspected_0".equals(tag)) {
          return new ItemInspectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inspected is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/item_inspected_detail_0".equals(tag)) {
          return new ItemInspectedDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inspected_detail is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/item_inspected_detail_header_0".equals(tag)) {
          return new ItemInspectedDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inspected_detail_header is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/item_inventory_distribution_0".equals(tag)) {
          return new ItemInventoryDistributionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inventory_distribution is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/item_loaded_0".equals(tag)) {
          return new ItemLoadedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loaded is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/item_loaded_car_detail_header_0".equals(tag)) {
          return new ItemLoadedCarDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loaded_car_detail_header is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/item_loaded_detail_0".equals(tag)) {
          return new ItemLoadedDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loaded_detail is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/item_loading_detail_0".equals(tag)) {
          return new ItemLoadingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loading_detail is invalid. Received: " + tag);
      }
      case  287: {
        // Ids 283 to 286 are four separate layouts with similar names. Each one accepts only its
        // own tag, so a view inflated from one of them and passed with another's id throws.
        if ("layout/item_loss_order_detail_footer_0".equals(tag)) {
          return new ItemLossOrderDetailFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loss_order_detail_footer is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/item_loss_order_detail_header_0".equals(tag)) {
          return new ItemLossOrderDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loss_order_detail_header is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/item_lost_customer_0".equals(tag)) {
          return new ItemLostCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lost_customer is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/item_lost_customer_label_0".equals(tag)) {
          return new ItemLostCustomerLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lost_customer_label is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/item_low_price_tips_0".equals(tag)) {
          return new ItemLowPriceTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_low_price_tips is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/item_menu_0".equals(tag)) {
          return new ItemMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/item_menu_group_0".equals(tag)) {
          return new ItemMenuGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_group is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/item_menu_type_0".equals(tag)) {
          return new ItemMenuTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_type is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/item_multiple_select_0".equals(tag)) {
          return new ItemMultipleSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multiple_select is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/item_not_delivery_detail_footer_0".equals(tag)) {
          return new ItemNotDeliveryDetailFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_not_delivery_detail_footer is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/item_not_delivery_detail_header_0".equals(tag)) {
          return new ItemNotDeliveryDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_not_delivery_detail_header is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/item_not_inspected_detail_header_0".equals(tag)) {
          return new ItemNotInspectedDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_not_inspected_detail_header is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/item_not_loading_detail_header_0".equals(tag)) {
          return new ItemNotLoadingDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_not_loading_detail_header is invalid. Received: " + tag);
      }
      // 300 is the highest id handled in this method. 301 and above fall through to the null
      // return below, as do ids below 251.
      case  300: {
        if ("layout/item_not_visit_customer_0".equals(tag)) {
          return new ItemNotVisitCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_not_visit_customer is invalid. Received: " + tag);
      }
    }
    // Only ids outside 251 to 300 reach this line, because every case inside the switch returns or
    // throws. A null here does not mean the tag was checked and rejected.
    return null;
  }
}
