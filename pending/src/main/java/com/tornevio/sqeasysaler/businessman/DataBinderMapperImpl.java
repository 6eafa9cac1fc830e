package com.tornevio.sqeasysaler.businessman;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.databinding.ActivitySplashAgreementBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FooterChangeOrderToDeliveryBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FooterCreateCarSaleOrderBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FooterCreatePurchaseAndReturnBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FooterCreateSaleOrderBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FooterOrderDeliveryDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAboutUsBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAccountBalanceReportBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAccountBalanceReportDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAccountReconciliationDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAccountReconciliationFilterSideBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAccountReconciliationListBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAddAccountReconciliationBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAddAccountReconciliationSlideBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAddCustomerCategoryBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAddNewCustomerBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAddOrUpdateCommodityBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAddPtypeCategoryBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAddWaitVisitBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAllAuditBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAllBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAllCustomerFilterSideBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAllVisitRecordBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAllVisitRecordSideFilterBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAllocateBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAllocatedBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAllocatedDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAppPermissionManagerBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentArrearsCustomerSearchBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAuditBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAuditCenterBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAuditFilterSideBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentBusinessDailyReportBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentBusinessDailyReportDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentBusinessDailyReportSideFilterBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCarSaleOrderDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentChangeOrderDeliveryBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentClassifySideFilterBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCommodityBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCommodityDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCommodityDetailInfoBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCommoditySideFilterBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCompanyInfoBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentConsolidatedDetailQtyBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentConsolidatedQtyBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCountRankBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCreateCarSalesOrderBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCreateCustomerExpenseOrderBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCreateLossOrderBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCreateOrderRecordByCustomerBindingImpl;

/**
 * Resolves a root view to its concrete binding class by a numeric layout id plus the tag stored on
 * that view. Every known id either returns a fresh binding or throws. An id outside the known
 * range returns null rather than throwing, so callers must treat null as "no binding from this
 * mapper" and not as an error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps internal layout ids 1..50 to their binding, after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // The ids run 1..50 in sorted order of layout name: activity_ first, then footer_, then
    // fragment_. For example, fragment_all is 20 and fragment_all_audit is 21, because the shorter
    // name sorts first. Each id must stay paired with the layout whose tag and binding class
    // appear in its case. A mismatched pair would make a valid view fail the tag check below.
    switch(internalId) {
      // Every case follows the same three-step shape: compare the tag, build the binding, or
      // throw. Keep new cases in that shape so a bad tag always surfaces as an exception naming
      // the layout.
      case  1: {
        // The literal is the receiver of equals, so a null tag simply fails the match instead of
        // throwing a NullPointerException here. The null then reaches the message below as
        // "Received: null". The match is exact: the "layout/" prefix and the "_0" suffix must both
        // be present.
        if ("layout/activity_splash_agreement_0".equals(tag)) {
          // A new binding object is built on every call. Nothing in this method caches by view, so
          // asking twice for the same view yields two separate instances.
          return new ActivitySplashAgreementBindingImpl(component, view);
        }
        // A known id with a tag for a different layout, or with no tag, is treated as a hard error
        // rather than falling through to null. This keeps a view wired to the wrong layout from
        // silently binding with the wrong class.
        throw new IllegalArgumentException("The tag for activity_splash_agreement is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/footer_change_order_to_delivery_0".equals(tag)) {
          return new FooterChangeOrderToDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_change_order_to_delivery is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/footer_create_car_sale_order_0".equals(tag)) {
          return new FooterCreateCarSaleOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_create_car_sale_order is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/footer_create_purchase_and_return_0".equals(tag)) {
          return new FooterCreatePurchaseAndReturnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_create_purchase_and_return is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/footer_create_sale_order_0".equals(tag)) {
          return new FooterCreateSaleOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_create_sale_order is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/footer_order_delivery_detail_0".equals(tag)) {
          return new FooterOrderDeliveryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_order_delivery_detail is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/fragment_about_us_0".equals(tag)) {
          return new FragmentAboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/fragment_account_balance_report_0".equals(tag)) {
          return new FragmentAccountBalanceReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_balance_report is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/fragment_account_balance_report_detail_0".equals(tag)) {
          return new FragmentAccountBalanceReportDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_balance_report_detail is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/fragment_account_reconciliation_detail_0".equals(tag)) {
          return new FragmentAccountReconciliationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_reconciliation_detail is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/fragment_account_reconciliation_filter_side_0".equals(tag)) {
          return new FragmentAccountReconciliationFilterSideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_reconciliation_filter_side is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/fragment_account_reconciliation_list_0".equals(tag)) {
          return new FragmentAccountReconciliationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_reconciliation_list is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/fragment_add_account_reconciliation_0".equals(tag)) {
          return new FragmentAddAccountReconciliationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_account_reconciliation is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/fragment_add_account_reconciliation_slide_0".equals(tag)) {
          return new FragmentAddAccountReconciliationSlideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_account_reconciliation_slide is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/fragment_add_customer_category_0".equals(tag)) {
          return new FragmentAddCustomerCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_customer_category is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/fragment_add_new_customer_0".equals(tag)) {
          return new FragmentAddNewCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_new_customer is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/fragment_add_or_update_commodity_0".equals(tag)) {
          return new FragmentAddOrUpdateCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_or_update_commodity is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/fragment_add_ptype_category_0".equals(tag)) {
          return new FragmentAddPtypeCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_ptype_category is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/fragment_add_wait_visit_0".equals(tag)) {
          return new FragmentAddWaitVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_wait_visit is invalid. Received: " + tag);
      }
      case  20: {
        // The match is exact string equality, not a prefix test. A view tagged
        // "layout/fragment_all_audit_0" does not match here even though it starts with
        // "layout/fragment_all". It only matches case 21.
        if ("layout/fragment_all_0".equals(tag)) {
          return new FragmentAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all is invalid. Received: " + tag);
      }
      case  21: {
        // This case shares its leading text with case 20. Only the full equals check keeps the two
        // apart, so do not loosen either comparison into a startsWith or contains test.
        if ("layout/fragment_all_audit_0".equals(tag)) {
          return new FragmentAllAuditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_audit is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/fragment_all_customer_filter_side_0".equals(tag)) {
          return new FragmentAllCustomerFilterSideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_customer_filter_side is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/fragment_all_visit_record_0".equals(tag)) {
          return new FragmentAllVisitRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_visit_record is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/fragment_all_visit_record_side_filter_0".equals(tag)) {
          return new FragmentAllVisitRecordSideFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_visit_record_side_filter is invalid. Received: " + tag);
      }
      case  25: {
        // fragment_allocate sorts after fragment_all_visit_record_side_filter because '_' orders
        // before 'o'. This is why it takes id 25 and not an earlier one.
        if ("layout/fragment_allocate_0".equals(tag)) {
          return new FragmentAllocateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_allocate is invalid. Received: " + tag);
      }
      case  26: {
        // fragment_allocate and fragment_allocated differ by one trailing letter. The exact match
        // keeps a view tagged for one from being bound with the other's class.
        if ("layout/fragment_allocated_0".equals(tag)) {
          return new FragmentAllocatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_allocated is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/fragment_allocated_detail_0".equals(tag)) {
          return new FragmentAllocatedDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_allocated_detail is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/fragment_app_permission_manager_0".equals(tag)) {
          return new FragmentAppPermissionManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_permission_manager is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/fragment_arrears_customer_search_0".equals(tag)) {
          return new FragmentArrearsCustomerSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_arrears_customer_search is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/fragment_audit_0".equals(tag)) {
          return new FragmentAuditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audit is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/fragment_audit_center_0".equals(tag)) {
          return new FragmentAuditCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audit_center is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/fragment_audit_filter_side_0".equals(tag)) {
          return new FragmentAuditFilterSideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audit_filter_side is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/fragment_business_daily_report_0".equals(tag)) {
          return new FragmentBusinessDailyReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_daily_report is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/fragment_business_daily_report_detail_0".equals(tag)) {
          return new FragmentBusinessDailyReportDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_daily_report_detail is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/fragment_business_daily_report_side_filter_0".equals(tag)) {
          return new FragmentBusinessDailyReportSideFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_daily_report_side_filter is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/fragment_car_sale_order_detail_0".equals(tag)) {
          return new FragmentCarSaleOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_sale_order_detail is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/fragment_change_order_delivery_0".equals(tag)) {
          return new FragmentChangeOrderDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_order_delivery is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/fragment_classify_side_filter_0".equals(tag)) {
          return new FragmentClassifySideFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classify_side_filter is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/fragment_commodity_0".equals(tag)) {
          return new FragmentCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_commodity is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/fragment_commodity_detail_0".equals(tag)) {
          return new FragmentCommodityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_commodity_detail is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/fragment_commodity_detail_info_0".equals(tag)) {
          return new FragmentCommodityDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_commodity_detail_info is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/fragment_commodity_side_filter_0".equals(tag)) {
          return new FragmentCommoditySideFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_commodity_side_filter is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/fragment_company_info_0".equals(tag)) {
          return new FragmentCompanyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_info is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/fragment_consolidated_detail_qty_0".equals(tag)) {
          return new FragmentConsolidatedDetailQtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consolidated_detail_qty is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/fragment_consolidated_qty_0".equals(tag)) {
          return new FragmentConsolidatedQtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consolidated_qty is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/fragment_count_rank_0".equals(tag)) {
          return new FragmentCountRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_count_rank is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/fragment_create_car_sales_order_0".equals(tag)) {
          return new FragmentCreateCarSalesOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_car_sales_order is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/fragment_create_customer_expense_order_0".equals(tag)) {
          return new FragmentCreateCustomerExpenseOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_customer_expense_order is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/fragment_create_loss_order_0".equals(tag)) {
          return new FragmentCreateLossOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_loss_order is invalid. Received: " + tag);
      }
      case  50: {
        // This is the highest id in this method. A larger id skips every case and falls through to
        // the null return below.
        if ("layout/fragment_create_order_record_by_customer_0".equals(tag)) {
          return new FragmentCreateOrderRecordByCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_order_record_by_customer is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case, which covers zero, negatives and anything
    // above 50. Every known id either returned or threw inside its case, so null here always means
    // the id itself is unknown, never a bad tag.
    return null;
  }
}
