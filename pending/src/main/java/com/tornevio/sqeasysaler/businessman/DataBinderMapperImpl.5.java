package com.tornevio.sqeasysaler.businessman;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentVisitDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentVisitOrderListBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentVisitPlanBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentVisitRecordByCustomerBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentWaitVisitBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.HeaderAccountReconciliationDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemAccountBalanceReportBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemAccountBalanceReportDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemAccountReconciliationDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemAccountReconciliationDetailChildAccountBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemAccountReconciliationDetailChildProductBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemAccountReconciliationListBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemAccountWithEditAmountBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemAccountWithPayAmountBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemAddImageBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemAddOrUpdateCommodityPriceListBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemAddPlanForVisitCustomerTitleBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemAddWaitVisitBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemAllVisitRecordBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemArrearsBillBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemArrearsCustomerSearchBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemAuditCenterBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemBrandBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemBusinessDailyReportBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemBusinessDailyReportDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemBusinessDailyReportGroupBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemByVisitPlanMoreBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemCarSaleOrderDetailFooterBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemCarSaleOrderDetailHeaderBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemClientClassifyBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemClientViewBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemCommodityBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemCommodityInfoPriceListBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemCommodityTypeTierOneBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemCommodityTypeTierThreeBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemCommodityTypeTierTwoBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemCommonSelectBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemCompanyInfoBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemConsolidatedDetailQtyBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemConsolidatedQtyBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemCreateCarSaleOrderCommodityBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemCreateChangeOrderDeliveryCommodityBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemCreateLossOrderCommodityBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemCreateOverFlowOrderCommodityBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemCreatePaymentOrderBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemCreatePaymentOrderFooterBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemCreateReceiptOrderBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemCreateReceiptOrderFooterBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemCreateReplenishOrderProductBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemCreateSaleOrderCommodityBindingImpl;

/**
 * Turns a layout id and the tag found on its root view into the generated binding class for that
 * layout. Ids are handled in numbered blocks, and this file holds the block for ids 201 to 250.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps internal layout ids 201-250 to their generated bindings after checking the layout tag;
  // unknown ids give null.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalId, Object tag) {
    // There is no default branch. An id outside 201-250 skips every case and reaches the null
    // return, so callers must read null as "not in this block" rather than as a failed bind.
    // Within the block, an id always produces either a binding or an exception, never null.
    switch (internalId) {
      // The ids run in the alphabetical order of the layout names, not in any order of use. The
      // fragment_ layouts come first, then header_, then item_. A new case has to keep its id tied
      // to the exact layout name and binding class shown, or the wrong binding would be built over
      // a view.
      case 201:
        // The tag literal goes on the left of equals, so a null tag just compares false and causes
        // no NullPointerException. The match is exact and case-sensitive, and the "_0" suffix is
        // part of it. A tag that names the same layout with any other suffix is rejected here.
        if ("layout/fragment_visit_detail_0".equals(tag)) {
          return new FragmentVisitDetailBindingImpl(component, view);
        }
        // A wrong tag throws instead of returning null. An id inside this block with a mismatched
        // tag is treated as an error, not as a miss that another block might handle. A null tag
        // ends up here with the message "Received: null".
        throw new IllegalArgumentException("The tag for fragment_visit_detail is invalid. Received: " + tag);
      case 202:
        if ("layout/fragment_visit_order_list_0".equals(tag)) {
          return new FragmentVisitOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visit_order_list is invalid. Received: " + tag);
      case 203:
        if ("layout/fragment_visit_plan_0".equals(tag)) {
          return new FragmentVisitPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visit_plan is invalid. Received: " + tag);
      case 204:
        if ("layout/fragment_visit_record_by_customer_0".equals(tag)) {
          return new FragmentVisitRecordByCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visit_record_by_customer is invalid. Received: " + tag);
      case 205:
        if ("layout/fragment_wait_visit_0".equals(tag)) {
          return new FragmentWaitVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wait_visit is invalid. Received: " + tag);
      // This is the only header_ layout in the block. It sits between the fragment_ and item_
      // layouts purely because of its name's sort position.
      case 206:
        if ("layout/header_account_reconciliation_detail_0".equals(tag)) {
          return new HeaderAccountReconciliationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_account_reconciliation_detail is invalid. Received: " + tag);
      // From this id up to 250, every case is an item_ layout. Each case follows the same
      // check-then-build pattern, so adding or removing one means changing the id, the tag
      // literal, the class and the error message together.
      case 207:
        if ("layout/item_account_balance_report_0".equals(tag)) {
          return new ItemAccountBalanceReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_balance_report is invalid. Received: " + tag);
      case 208:
        if ("layout/item_account_balance_report_detail_0".equals(tag)) {
          return new ItemAccountBalanceReportDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_balance_report_detail is invalid. Received: " + tag);
      // The reconciliation layouts take four consecutive ids. They are the detail (209), its
      // child_account (210) and child_product (211) rows, and the list (212). Renaming any of them
      // would move it within the alphabetical run.
      case 209:
        if ("layout/item_account_reconciliation_detail_0".equals(tag)) {
          return new ItemAccountReconciliationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_reconciliation_detail is invalid. Received: " + tag);
      case 210:
        if ("layout/item_account_reconciliation_detail_child_account_0".equals(tag)) {
          return new ItemAccountReconciliationDetailChildAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_reconciliation_detail_child_account is invalid. Received: " + tag);
      case 211:
        if ("layout/item_account_reconciliation_detail_child_product_0".equals(tag)) {
          return new ItemAccountReconciliationDetailChildProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_reconciliation_detail_child_product is invalid. Received: " + tag);
      case 212:
        if ("layout/item_account_reconciliation_list_0".equals(tag)) {
          return new ItemAccountReconciliationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_reconciliation_list is invalid. Received: " + tag);
      case 213:
        if ("layout/item_account_with_edit_amount_0".equals(tag)) {
          return new ItemAccountWithEditAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_with_edit_amount is invalid. Received: " + tag);
      case 214:
        if ("layout/item_account_with_pay_amount_0".equals(tag)) {
          return new ItemAccountWithPayAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_with_pay_amount is invalid. Received: " + tag);
      case 215:
        if ("layout/item_add_image_0".equals(tag)) {
          return new ItemAddImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_image is invalid. Received: " + tag);
      case 216:
        if ("layout/item_add_or_update_commodity_price_list_0".equals(tag)) {
          return new ItemAddOrUpdateCommodityPriceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_or_update_commodity_price_list is invalid. Received: " + tag);
      case 217:
        if ("layout/item_add_plan_for_visit_customer_title_0".equals(tag)) {
          return new ItemAddPlanForVisitCustomerTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_plan_for_visit_customer_title is invalid. Received: " + tag);
      case 218:
        if ("layout/item_add_wait_visit_0".equals(tag)) {
          return new ItemAddWaitVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_wait_visit is invalid. Received: " + tag);
      case 219:
        if ("layout/item_all_visit_record_0".equals(tag)) {
          return new ItemAllVisitRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_visit_record is invalid. Received: " + tag);
      case 220:
        if ("layout/item_arrears_bill_0".equals(tag)) {
          return new ItemArrearsBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_arrears_bill is invalid. Received: " + tag);
      case 221:
        if ("layout/item_arrears_customer_search_0".equals(tag)) {
          return new ItemArrearsCustomerSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_arrears_customer_search is invalid. Received: " + tag);
      case 222:
        if ("layout/item_audit_center_0".equals(tag)) {
          return new ItemAuditCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audit_center is invalid. Received: " + tag);
      case 223:
        if ("layout/item_brand_0".equals(tag)) {
          return new ItemBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand is invalid. Received: " + tag);
      case 224:
        if ("layout/item_business_daily_report_0".equals(tag)) {
          return new ItemBusinessDailyReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_business_daily_report is invalid. Received: " + tag);
      case 225:
        if ("layout/item_business_daily_report_detail_0".equals(tag)) {
          return new ItemBusinessDailyReportDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_business_daily_report_detail is invalid. Received: " + tag);
      case 226:
        if ("layout/item_business_daily_report_group_0".equals(tag)) {
          return new ItemBusinessDailyReportGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_business_daily_report_group is invalid. Received: " + tag);
      case 227:
        if ("layout/item_by_visit_plan_more_0".equals(tag)) {
          return new ItemByVisitPlanMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_by_visit_plan_more is invalid. Received: " + tag);
      case 228:
        if ("layout/item_car_sale_order_detail_footer_0".equals(tag)) {
          return new ItemCarSaleOrderDetailFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_sale_order_detail_footer is invalid. Received: " + tag);
      case 229:
        if ("layout/item_car_sale_order_detail_header_0".equals(tag)) {
          return new ItemCarSaleOrderDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_sale_order_detail_header is invalid. Received: " + tag);
      case 230:
        if ("layout/item_client_classify_0".equals(tag)) {
          return new ItemClientClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_client_classify is invalid. Received: " + tag);
      // The tag is compared as a plain String. A non-String tag object never equals the literal,
      // so it always throws here, even when its text would match.
      case 231:
        if ("layout/item_client_view_0".equals(tag)) {
          return new ItemClientViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_client_view is invalid. Received: " + tag);
      case 232:
        if ("layout/item_commodity_0".equals(tag)) {
          return new ItemCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commodity is invalid. Received: " + tag);
      case 233:
        if ("layout/item_commodity_info_price_list_0".equals(tag)) {
          return new ItemCommodityInfoPriceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commodity_info_price_list is invalid. Received: " + tag);
      // Client layouts use the "client" spelling in both the tag and the class name. Lookups
      // depend on these literals exactly as written.
      case 234:
        if ("layout/item_commodity_type_tier_one_0".equals(tag)) {
          return new ItemCommodityTypeTierOneBindingImpl(component, view);
        }
        // The three commodity type tiers are numbered by name, not by depth. That gives one = 234,
        // three = 235 and two = 236, so the id must not be read as a tier level.
        throw new IllegalArgumentException("The tag for item_commodity_type_tier_one is invalid. Received: " + tag);
      case 235:
        if ("layout/item_commodity_type_tier_three_0".equals(tag)) {
          return new ItemCommodityTypeTierThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commodity_type_tier_three is invalid. Received: " + tag);
      case 236:
        // The create_*_commodity layouts at 241-244 differ only in their middle word. A copy-paste
        // slip between these four cases would build a binding of the wrong class without any
        // compile error, since every case returns ViewDataBinding.
        if ("layout/item_commodity_type_tier_two_0".equals(tag)) {
          return new ItemCommodityTypeTierTwoBindingImpl(component, view);
        }
        // The tag and the class keep "over_flow" / OverFlow as two words. The string must stay in
        // this form to match.
        throw new IllegalArgumentException("The tag for item_commodity_type_tier_two is invalid. Received: " + tag);
      // Payment and receipt each have a row layout and a footer layout on adjacent ids: 245/246
      // for payment and 247/248 for receipt. The footer always sorts directly after its row.
      case 237:
        if ("layout/item_common_select_0".equals(tag)) {
          return new ItemCommonSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_select is invalid. Received: " + tag);
      // This is the last id in this block. Id 251, if present, is not handled here and would fall
      // through to the null return below.
      case 238:
        if ("layout/item_company_info_0".equals(tag)) {
          return new ItemCompanyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_company_info is invalid. Received: " + tag);
      case 239:
        if ("layout/item_consolidated_detail_qty_0".equals(tag)) {
          return new ItemConsolidatedDetailQtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consolidated_detail_qty is invalid. Received: " + tag);
      case 240:
        if ("layout/item_consolidated_qty_0".equals(tag)) {
          return new ItemConsolidatedQtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consolidated_qty is invalid. Received: " + tag);
      case 241:
        if ("layout/item_create_car_sale_order_commodity_0".equals(tag)) {
          return new ItemCreateCarSaleOrderCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_car_sale_order_commodity is invalid. Received: " + tag);
      case 242:
        if ("layout/item_create_change_order_delivery_commodity_0".equals(tag)) {
          return new ItemCreateChangeOrderDeliveryCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_change_order_delivery_commodity is invalid. Received: " + tag);
      case 243:
        if ("layout/item_create_loss_order_commodity_0".equals(tag)) {
          return new ItemCreateLossOrderCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_loss_order_commodity is invalid. Received: " + tag);
      case 244:
        if ("layout/item_create_over_flow_order_commodity_0".equals(tag)) {
          return new ItemCreateOverFlowOrderCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_over_flow_order_commodity is invalid. Received: " + tag);
      case 245:
        if ("layout/item_create_payment_order_0".equals(tag)) {
          return new ItemCreatePaymentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_payment_order is invalid. Received: " + tag);
      case 246:
        if ("layout/item_create_payment_order_footer_0".equals(tag)) {
          return new ItemCreatePaymentOrderFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_payment_order_footer is invalid. Received: " + tag);
      case 247:
        if ("layout/item_create_receipt_order_0".equals(tag)) {
          return new ItemCreateReceiptOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_receipt_order is invalid. Received: " + tag);
      case 248:
        if ("layout/item_create_receipt_order_footer_0".equals(tag)) {
          return new ItemCreateReceiptOrderFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_receipt_order_footer is invalid. Received: " + tag);
      case 249:
        if ("layout/item_create_replenish_order_product_0".equals(tag)) {
          return new ItemCreateReplenishOrderProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_replenish_order_product is invalid. Received: " + tag);
      case 250:
        if ("layout/item_create_sale_order_commodity_0".equals(tag)) {
          return new ItemCreateSaleOrderCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_sale_order_commodity is invalid. Received: " + tag);
    }
    // Returned only for ids outside 201-250. Every matched id either returns a new binding or
    // throws, so it never reaches this line.
    return null;
  }

}
