package com.tornevio.sqeasysaler.businessman;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tornevio.sqeasysaler.businessman.databinding.ItemSaleOutOfWarehouseOrderDetailHeaderBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemSaleReportAttrBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemSaleReportBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemSaleReportSettingBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemSaleReprotDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemScanCodeSelectPtypeBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemScanProductBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemSearchVisitPlanBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemSelectAccountBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemSelectAccountWithAmontBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemSelectClientBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemSelectClientLabelBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemSelectClientNearBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemSelectCustomerToWaitVisitBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemSelectDeliveryBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemSelectGoodsClassifyTierOneBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemSelectGoodsClassifyTierThreeBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemSelectGoodsClassifyTierTwoBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemSelectPtypeBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemSelectPtypeFieldSettingBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemSelectSimpleCustomerBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemSelectSimpleDepartmentBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemSelectSupplierBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemSelectUnitBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemSelectUnpaymentBillBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemStockDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemStockDetailDateBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemStockGoodsBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemSubmitBillDetailAbnormalBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemSubmitBillDetailDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemSubmitBillDetailReceiptBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemSubmitBillDetailTallyBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemSubmitBillTitleBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemSubmiteBillChildBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemSummaryDistributionDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemSummaryDistributionDetailLookUpBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemSureConsolidatedDistributionBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemTodayVisitedBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemTogetherAllocatedDetailBillBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemTogetherAllocatedDetailPtypeBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemTogetherAllocationBillBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemTransferOrderDetailCommodityBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemTransferOrderDetailFooterBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemTransferOrderDetailHeaderBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemUnallocatedDetailHeaderBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemUndeliveryDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemUnpaidBillBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemUploadImgBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemVisitClientFuncationBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemVisitCoverageRateBindingImpl;

/**
 * Maps layout tags for item layouts to their generated binding implementations.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Resolves one block of layout ids, 351 to 400, to a binding object for the given root view. The
   * id chooses which layout is expected, and the tag then confirms that the view was really
   * inflated from that layout. A new binding instance is built on every successful call. Callers
   * that want one binding per view must keep the result rather than call again.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns or throws, so none can fall into the next one even though no case
    // ends in break. A case added here must keep that shape. Otherwise a mismatched tag would
    // slide on into the next layout's check and could build the wrong binding.
    switch(internalId) {
          // Ids in this block run without gaps from 351 to 400, in the alphabetical order of the
          // layout names. For example, item_sale_report is 352 and item_sale_report_attr is 353.
          // Within each case, the id, the tag string and the binding class belong together and
          // must always be changed as a unit.
          case  351: {
            // The literal is the receiver of equals, so a null tag gives false and reaches the
            // throw below instead of raising a NullPointerException. The match is exact and
            // case-sensitive: the "layout/" prefix, the name and the "_0" suffix must all agree
            // character for character.
            if ("layout/item_sale_out_of_warehouse_order_detail_header_0".equals(tag)) {
              return new ItemSaleOutOfWarehouseOrderDetailHeaderBindingImpl(component, view);
            }
            // A known id with a wrong or absent tag is a hard failure, not a null return. The
            // message names the expected layout and the tag actually received, which prints as
            // "null" when the view carried no tag.
            throw new IllegalArgumentException("The tag for item_sale_out_of_warehouse_order_detail_header is invalid. Received: " + tag);
          }
          // The binding is built only after the tag check passes, so a view from another layout
          // never reaches a binding constructor that expects this layout's structure.
          case  352: {
            if ("layout/item_sale_report_0".equals(tag)) {
              return new ItemSaleReportBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_sale_report is invalid. Received: " + tag);
          }
          case  353: {
            if ("layout/item_sale_report_attr_0".equals(tag)) {
              return new ItemSaleReportAttrBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_sale_report_attr is invalid. Received: " + tag);
          }
          case  354: {
            if ("layout/item_sale_report_setting_0".equals(tag)) {
              return new ItemSaleReportSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_sale_report_setting is invalid. Received: " + tag);
          }
          case  355: {
            if ("layout/item_sale_reprot_detail_0".equals(tag)) {
              return new ItemSaleReprotDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_sale_reprot_detail is invalid. Received: " + tag);
          }
          case  356: {
            if ("layout/item_scan_code_select_ptype_0".equals(tag)) {
              return new ItemScanCodeSelectPtypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_scan_code_select_ptype is invalid. Received: " + tag);
          }
          case  357: {
            if ("layout/item_scan_product_0".equals(tag)) {
              return new ItemScanProductBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_scan_product is invalid. Received: " + tag);
          }
          case  358: {
            if ("layout/item_search_visit_plan_0".equals(tag)) {
              return new ItemSearchVisitPlanBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_visit_plan is invalid. Received: " + tag);
          }
          case  359: {
            if ("layout/item_select_account_0".equals(tag)) {
              return new ItemSelectAccountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_select_account is invalid. Received: " + tag);
          }
          case  360: {
            if ("layout/item_select_account_with_amont_0".equals(tag)) {
              return new ItemSelectAccountWithAmontBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_select_account_with_amont is invalid. Received: " + tag);
          }
          case  361: {
            if ("layout/item_select_client_0".equals(tag)) {
              return new ItemSelectClientBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_select_client is invalid. Received: " + tag);
          }
          case  362: {
            if ("layout/item_select_client_label_0".equals(tag)) {
              return new ItemSelectClientLabelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_select_client_label is invalid. Received: " + tag);
          }
          case  363: {
            if ("layout/item_select_client_near_0".equals(tag)) {
              return new ItemSelectClientNearBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_select_client_near is invalid. Received: " + tag);
          }
          case  364: {
            if ("layout/item_select_customer_to_wait_visit_0".equals(tag)) {
              return new ItemSelectCustomerToWaitVisitBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_select_customer_to_wait_visit is invalid. Received: " + tag);
          }
          case  365: {
            if ("layout/item_select_delivery_0".equals(tag)) {
              return new ItemSelectDeliveryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_select_delivery is invalid. Received: " + tag);
          }
          // The three classify tiers take 366, 367 and 368 in name order: one, three, two. Their
          // ids therefore do not run in tier order, and nothing should derive a tier from id
          // arithmetic.
          case  366: {
            if ("layout/item_select_goods_classify_tier_one_0".equals(tag)) {
              return new ItemSelectGoodsClassifyTierOneBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_select_goods_classify_tier_one is invalid. Received: " + tag);
          }
          case  367: {
            if ("layout/item_select_goods_classify_tier_three_0".equals(tag)) {
              return new ItemSelectGoodsClassifyTierThreeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_select_goods_classify_tier_three is invalid. Received: " + tag);
          }
          case  368: {
            if ("layout/item_select_goods_classify_tier_two_0".equals(tag)) {
              return new ItemSelectGoodsClassifyTierTwoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_select_goods_classify_tier_two is invalid. Received: " + tag);
          }
          case  369: {
            if ("layout/item_select_ptype_0".equals(tag)) {
              return new ItemSelectPtypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_select_ptype is invalid. Received: " + tag);
          }
          case  370: {
            if ("layout/item_select_ptype_field_setting_0".equals(tag)) {
              return new ItemSelectPtypeFieldSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_select_ptype_field_setting is invalid. Received: " + tag);
          }
          case  371: {
            if ("layout/item_select_simple_customer_0".equals(tag)) {
              return new ItemSelectSimpleCustomerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_select_simple_customer is invalid. Received: " + tag);
          }
          case  372: {
            if ("layout/item_select_simple_department_0".equals(tag)) {
              return new ItemSelectSimpleDepartmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_select_simple_department is invalid. Received: " + tag);
          }
          case  373: {
            if ("layout/item_select_supplier_0".equals(tag)) {
              return new ItemSelectSupplierBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_select_supplier is invalid. Received: " + tag);
          }
          case  374: {
            if ("layout/item_select_unit_0".equals(tag)) {
              return new ItemSelectUnitBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_select_unit is invalid. Received: " + tag);
          }
          case  375: {
            if ("layout/item_select_unpayment_bill_0".equals(tag)) {
              return new ItemSelectUnpaymentBillBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_select_unpayment_bill is invalid. Received: " + tag);
          }
          case  376: {
            if ("layout/item_stock_detail_0".equals(tag)) {
              return new ItemStockDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_stock_detail is invalid. Received: " + tag);
          }
          case  377: {
            if ("layout/item_stock_detail_date_0".equals(tag)) {
              return new ItemStockDetailDateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_stock_detail_date is invalid. Received: " + tag);
          }
          case  378: {
            if ("layout/item_stock_goods_0".equals(tag)) {
              return new ItemStockGoodsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_stock_goods is invalid. Received: " + tag);
          }
          case  379: {
            if ("layout/item_submit_bill_detail_abnormal_0".equals(tag)) {
              return new ItemSubmitBillDetailAbnormalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_submit_bill_detail_abnormal is invalid. Received: " + tag);
          }
          case  380: {
            if ("layout/item_submit_bill_detail_detail_0".equals(tag)) {
              return new ItemSubmitBillDetailDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_submit_bill_detail_detail is invalid. Received: " + tag);
          }
          case  381: {
            if ("layout/item_submit_bill_detail_receipt_0".equals(tag)) {
              return new ItemSubmitBillDetailReceiptBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_submit_bill_detail_receipt is invalid. Received: " + tag);
          }
          case  382: {
            if ("layout/item_submit_bill_detail_tally_0".equals(tag)) {
              return new ItemSubmitBillDetailTallyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_submit_bill_detail_tally is invalid. Received: " + tag);
          }
          // Cases 379 to 383 share the item_submit_bill prefix and differ only in their last word.
          // Copying one case to make another means updating the tag, the class and the message
          // together, or the check will reject the real tag.
          case  383: {
            if ("layout/item_submit_bill_title_0".equals(tag)) {
              return new ItemSubmitBillTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_submit_bill_title is invalid. Received: " + tag);
          }
          // This layout is distinct from item_submit_bill_title above it and has its own tag
          // string. It sorts after the item_submit_bill entries because "_" orders before "e".
          case  384: {
            if ("layout/item_submite_bill_child_0".equals(tag)) {
              return new ItemSubmiteBillChildBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_submite_bill_child is invalid. Received: " + tag);
          }
          case  385: {
            if ("layout/item_summary_distribution_detail_0".equals(tag)) {
              return new ItemSummaryDistributionDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_summary_distribution_detail is invalid. Received: " + tag);
          }
          case  386: {
            if ("layout/item_summary_distribution_detail_look_up_0".equals(tag)) {
              return new ItemSummaryDistributionDetailLookUpBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_summary_distribution_detail_look_up is invalid. Received: " + tag);
          }
          case  387: {
            if ("layout/item_sure_consolidated_distribution_0".equals(tag)) {
              return new ItemSureConsolidatedDistributionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_sure_consolidated_distribution is invalid. Received: " + tag);
          }
          case  388: {
            if ("layout/item_today_visited_0".equals(tag)) {
              return new ItemTodayVisitedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_today_visited is invalid. Received: " + tag);
          }
          case  389: {
            if ("layout/item_together_allocated_detail_bill_0".equals(tag)) {
              return new ItemTogetherAllocatedDetailBillBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_together_allocated_detail_bill is invalid. Received: " + tag);
          }
          case  390: {
            if ("layout/item_together_allocated_detail_ptype_0".equals(tag)) {
              return new ItemTogetherAllocatedDetailPtypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_together_allocated_detail_ptype is invalid. Received: " + tag);
          }
          case  391: {
            if ("layout/item_together_allocation_bill_0".equals(tag)) {
              return new ItemTogetherAllocationBillBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_together_allocation_bill is invalid. Received: " + tag);
          }
          case  392: {
            if ("layout/item_transfer_order_detail_commodity_0".equals(tag)) {
              return new ItemTransferOrderDetailCommodityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_transfer_order_detail_commodity is invalid. Received: " + tag);
          }
          case  393: {
            if ("layout/item_transfer_order_detail_footer_0".equals(tag)) {
              return new ItemTransferOrderDetailFooterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_transfer_order_detail_footer is invalid. Received: " + tag);
          }
          case  394: {
            if ("layout/item_transfer_order_detail_header_0".equals(tag)) {
              return new ItemTransferOrderDetailHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_transfer_order_detail_header is invalid. Received: " + tag);
          }
          case  395: {
            if ("layout/item_unallocated_detail_header_0".equals(tag)) {
              return new ItemUnallocatedDetailHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_unallocated_detail_header is invalid. Received: " + tag);
          }
          case  396: {
            if ("layout/item_undelivery_detail_0".equals(tag)) {
              return new ItemUndeliveryDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_undelivery_detail is invalid. Received: " + tag);
          }
          case  397: {
            if ("layout/item_unpaid_bill_0".equals(tag)) {
              return new ItemUnpaidBillBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_unpaid_bill is invalid. Received: " + tag);
          }
          case  398: {
            if ("layout/item_upload_img_0".equals(tag)) {
              return new ItemUploadImgBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_upload_img is invalid. Received: " + tag);
          }
          case  399: {
            if ("layout/item_visit_client_funcation_0".equals(tag)) {
              return new ItemVisitClientFuncationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_visit_client_funcation is invalid. Received: " + tag);
          }
          // 400 is the top of this block. Any id above it skips the switch entirely and reaches
          // the null return below without the tag being examined.
          case  400: {
            if ("layout/item_visit_coverage_rate_0".equals(tag)) {
              return new ItemVisitCoverageRateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_visit_coverage_rate is invalid. Received: " + tag);
          }
    }
    // Null here means "id not handled in this block", not "tag invalid". An id from 351 to 400
    // never produces null; it yields a binding or throws. Any other id, including 0 or a negative
    // value, returns null whatever the tag holds. Callers must test for null rather than rely on
    // an exception for unknown ids.
    return null;
  }

}
