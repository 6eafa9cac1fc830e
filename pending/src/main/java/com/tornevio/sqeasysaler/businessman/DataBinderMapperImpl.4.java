package com.tornevio.sqeasysaler.businessman;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentScanCodeHmsBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentScanCodeSelectPtypeBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentScanCodeSimpleBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSearchVisitPlanBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSearchVisitPlanSideFilterBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectAccountBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectAccountWithAmountBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectAllCustomerBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectArrearsBillFilterBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectBrandBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectClientToDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectClientToVisitBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectCommonBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectCustomerBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectCustomerLabelBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectCustomerLevelBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectCustomerToWaitVisitBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectDeliveryBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectDepartmentBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectEtypeBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectGoodsCustomerClassifyBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectHomeFunctionBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectKtypeBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectKtypeByEtypeBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectLabelCustomerBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectNearCustomerBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectOrderBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectPtrlLineBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectPtypeFieldSettingBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectSimpleCustomerBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectSupplierBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentStockBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentStockDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentStockDistributionBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentStockFieldSettingBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSubmitBillBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSubmitBillDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentTodayVisitedBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentTogetherAllocateDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentTogetherAllocateFilterSideBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentTogetherAllocateSelectBillBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentTogetherAllocatedDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentTransferOrderDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentUnallocatedBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentUnallocatedDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentUniversalBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentUploadImgBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentVisitBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentVisitCoverageRateBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.FragmentVisitCustomerAllBindingImpl;

/**
 * Maps binding IDs to generated view binding implementations.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Handles IDs 151 to 200: validates the layout tag and builds the matching
   * binding, or returns null for an unknown ID.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
      // Each case compares the tag with the string literal as the receiver of equals. A null tag
      // therefore never causes a NullPointerException: it simply fails the match and throws
      // IllegalArgumentException with "Received: null". The match is exact, so a tag with a
      // different prefix or suffix is rejected rather than accepted for a similar layout.
      switch(internalId) {
        // The case number, the tag string and the binding class form one triple. Change one
        // without the other two and that layout either throws on every inflation or builds the
        // wrong binding class. Cases run from 151 to 200 in alphabetical order of layout name,
        // which makes a misplaced ID easy to spot.
        case 151: {
          // Tags here end in "_0", and only that exact suffix is accepted. A tag with any other
          // suffix, even for the same layout name, throws.
          if(!"layout/fragment_scan_code_hms_0".equals(tag)) {
            // The message carries the tag that was actually received, so a failure shows which tag
            // reached which ID.
            throw new IllegalArgumentException("The tag for fragment_scan_code_hms is invalid. Received: " + tag);
          }
          // A new binding object is built on every call, and nothing is cached in this method. Two
          // calls for the same view therefore return two distinct instances.
          return new FragmentScanCodeHmsBindingImpl(component, view);
        }
        case 152: {
          if(!"layout/fragment_scan_code_select_ptype_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_scan_code_select_ptype is invalid. Received: " + tag);
          }
          return new FragmentScanCodeSelectPtypeBindingImpl(component, view);
        }
        case 153: {
          if(!"layout/fragment_scan_code_simple_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_scan_code_simple is invalid. Received: " + tag);
          }
          return new FragmentScanCodeSimpleBindingImpl(component, view);
        }
        case 154: {
          if(!"layout/fragment_search_visit_plan_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_search_visit_plan is invalid. Received: " + tag);
          }
          return new FragmentSearchVisitPlanBindingImpl(component, view);
        }
        // Exact matching keeps fragment_search_visit_plan at 154 separate from this side filter
        // layout, despite the shared prefix.
        case 155: {
          if(!"layout/fragment_search_visit_plan_side_filter_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_search_visit_plan_side_filter is invalid. Received: " + tag);
          }
          return new FragmentSearchVisitPlanSideFilterBindingImpl(component, view);
        }
        case 156: {
          if(!"layout/fragment_select_account_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_select_account is invalid. Received: " + tag);
          }
          return new FragmentSelectAccountBindingImpl(component, view);
        }
        // One layout name is a prefix of the other, yet exact equality keeps
        // fragment_select_account at 156 and fragment_select_account_with_amount here apart. A tag
        // for one never satisfies the other.
        case 157: {
          if(!"layout/fragment_select_account_with_amount_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_select_account_with_amount is invalid. Received: " + tag);
          }
          return new FragmentSelectAccountWithAmountBindingImpl(component, view);
        }
        case 158: {
          if(!"layout/fragment_select_all_customer_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_select_all_customer is invalid. Received: " + tag);
          }
          return new FragmentSelectAllCustomerBindingImpl(component, view);
        }
        case 159: {
          if(!"layout/fragment_select_arrears_bill_filter_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_select_arrears_bill_filter is invalid. Received: " + tag);
          }
          return new FragmentSelectArrearsBillFilterBindingImpl(component, view);
        }
        case 160: {
          if(!"layout/fragment_select_brand_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_select_brand is invalid. Received: " + tag);
          }
          return new FragmentSelectBrandBindingImpl(component, view);
        }
        case 161: {
          if(!"layout/fragment_select_client_to_detail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_select_client_to_detail is invalid. Received: " + tag);
          }
          return new FragmentSelectClientToDetailBindingImpl(component, view);
        }
        case 162: {
          if(!"layout/fragment_select_client_to_visit_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_select_client_to_visit is invalid. Received: " + tag);
          }
          return new FragmentSelectClientToVisitBindingImpl(component, view);
        }
        // Layout fragment_select_common has its own ID and binding class. The other
        // fragment_select layouts in this range are not routed through it.
        case 163: {
          if(!"layout/fragment_select_common_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_select_common is invalid. Received: " + tag);
          }
          return new FragmentSelectCommonBindingImpl(component, view);
        }
        case 164: {
          if(!"layout/fragment_select_customer_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_select_customer is invalid. Received: " + tag);
          }
          return new FragmentSelectCustomerBindingImpl(component, view);
        }
        case 165: {
          if(!"layout/fragment_select_customer_label_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_select_customer_label is invalid. Received: " + tag);
          }
          return new FragmentSelectCustomerLabelBindingImpl(component, view);
        }
        case 166: {
          if(!"layout/fragment_select_customer_level_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_select_customer_level is invalid. Received: " + tag);
          }
          return new FragmentSelectCustomerLevelBindingImpl(component, view);
        }
        // This layout and fragment_select_customer at 164 are separate entries. Exact matching
        // means a customer tag arriving with this ID throws instead of building this binding.
        case 167: {
          if(!"layout/fragment_select_customer_to_wait_visit_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_select_customer_to_wait_visit is invalid. Received: " + tag);
          }
          return new FragmentSelectCustomerToWaitVisitBindingImpl(component, view);
        }
        case 168: {
          if(!"layout/fragment_select_delivery_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_select_delivery is invalid. Received: " + tag);
          }
          return new FragmentSelectDeliveryBindingImpl(component, view);
        }
        case 169: {
          if(!"layout/fragment_select_department_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_select_department is invalid. Received: " + tag);
          }
          return new FragmentSelectDepartmentBindingImpl(component, view);
        }
        case 170: {
          if(!"layout/fragment_select_etype_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_select_etype is invalid. Received: " + tag);
          }
          return new FragmentSelectEtypeBindingImpl(component, view);
        }
        case 171: {
          if(!"layout/fragment_select_goods_customer_classify_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_select_goods_customer_classify is invalid. Received: " + tag);
          }
          return new FragmentSelectGoodsCustomerClassifyBindingImpl(component, view);
        }
        case 172: {
          if(!"layout/fragment_select_home_function_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_select_home_function is invalid. Received: " + tag);
          }
          return new FragmentSelectHomeFunctionBindingImpl(component, view);
        }
        case 173: {
          if(!"layout/fragment_select_ktype_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_select_ktype is invalid. Received: " + tag);
          }
          return new FragmentSelectKtypeBindingImpl(component, view);
        }
        // Exact matching keeps fragment_select_ktype at 173 separate from this layout, despite the
        // shared prefix.
        case 174: {
          if(!"layout/fragment_select_ktype_by_etype_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_select_ktype_by_etype is invalid. Received: " + tag);
          }
          return new FragmentSelectKtypeByEtypeBindingImpl(component, view);
        }
        case 175: {
          if(!"layout/fragment_select_label_customer_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_select_label_customer is invalid. Received: " + tag);
          }
          return new FragmentSelectLabelCustomerBindingImpl(component, view);
        }
        // Layout fragment_select_near_customer is distinct from fragment_select_all_customer at
        // 158, fragment_select_simple_customer at 180 and fragment_select_label_customer at 175.
        // Each name maps to exactly one ID.
        case 176: {
          if(!"layout/fragment_select_near_customer_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_select_near_customer is invalid. Received: " + tag);
          }
          return new FragmentSelectNearCustomerBindingImpl(component, view);
        }
        case 177: {
          if(!"layout/fragment_select_order_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_select_order is invalid. Received: " + tag);
          }
          return new FragmentSelectOrderBindingImpl(component, view);
        }
        case 178: {
          if(!"layout/fragment_select_ptrl_line_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_select_ptrl_line is invalid. Received: " + tag);
          }
          return new FragmentSelectPtrlLineBindingImpl(component, view);
        }
        case 179: {
          if(!"layout/fragment_select_ptype_field_setting_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_select_ptype_field_setting is invalid. Received: " + tag);
          }
          return new FragmentSelectPtypeFieldSettingBindingImpl(component, view);
        }
        case 180: {
          if(!"layout/fragment_select_simple_customer_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_select_simple_customer is invalid. Received: " + tag);
          }
          return new FragmentSelectSimpleCustomerBindingImpl(component, view);
        }
        case 181: {
          if(!"layout/fragment_select_supplier_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_select_supplier is invalid. Received: " + tag);
          }
          return new FragmentSelectSupplierBindingImpl(component, view);
        }
        // IDs 182 to 185 all start with fragment_stock. Only the exact tag for each ID passes its
        // check, so a detail, distribution or field setting tag sent to this ID throws.
        case 182: {
          if(!"layout/fragment_stock_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_stock is invalid. Received: " + tag);
          }
          return new FragmentStockBindingImpl(component, view);
        }
        case 183: {
          if(!"layout/fragment_stock_detail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_stock_detail is invalid. Received: " + tag);
          }
          return new FragmentStockDetailBindingImpl(component, view);
        }
        case 184: {
          if(!"layout/fragment_stock_distribution_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_stock_distribution is invalid. Received: " + tag);
          }
          return new FragmentStockDistributionBindingImpl(component, view);
        }
        case 185: {
          if(!"layout/fragment_stock_field_setting_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_stock_field_setting is invalid. Received: " + tag);
          }
          return new FragmentStockFieldSettingBindingImpl(component, view);
        }
        case 186: {
          if(!"layout/fragment_submit_bill_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_submit_bill is invalid. Received: " + tag);
          }
          return new FragmentSubmitBillBindingImpl(component, view);
        }
        // Exact matching keeps fragment_submit_bill at 186 separate from this detail layout,
        // despite the shared prefix.
        case 187: {
          if(!"layout/fragment_submit_bill_detail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_submit_bill_detail is invalid. Received: " + tag);
          }
          return new FragmentSubmitBillDetailBindingImpl(component, view);
        }
        case 188: {
          if(!"layout/fragment_today_visited_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_today_visited is invalid. Received: " + tag);
          }
          return new FragmentTodayVisitedBindingImpl(component, view);
        }
        // IDs 189 to 192 all start with fragment_together_allocate. Exact matching is the only
        // thing that separates them, so their tags must stay unique across the four cases.
        case 189: {
          if(!"layout/fragment_together_allocate_detail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_together_allocate_detail is invalid. Received: " + tag);
          }
          return new FragmentTogetherAllocateDetailBindingImpl(component, view);
        }
        case 190: {
          if(!"layout/fragment_together_allocate_filter_side_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_together_allocate_filter_side is invalid. Received: " + tag);
          }
          return new FragmentTogetherAllocateFilterSideBindingImpl(component, view);
        }
        case 191: {
          if(!"layout/fragment_together_allocate_select_bill_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_together_allocate_select_bill is invalid. Received: " + tag);
          }
          return new FragmentTogetherAllocateSelectBillBindingImpl(component, view);
        }
        // Layout fragment_together_allocated_detail differs by one letter from
        // fragment_together_allocate_detail at 189. Each has its own ID and binding class, so
        // pairing either tag with the other's ID throws.
        case 192: {
          if(!"layout/fragment_together_allocated_detail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_together_allocated_detail is invalid. Received: " + tag);
          }
          return new FragmentTogetherAllocatedDetailBindingImpl(component, view);
        }
        case 193: {
          if(!"layout/fragment_transfer_order_detail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_transfer_order_detail is invalid. Received: " + tag);
          }
          return new FragmentTransferOrderDetailBindingImpl(component, view);
        }
        case 194: {
          if(!"layout/fragment_unallocated_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_unallocated is invalid. Received: " + tag);
          }
          return new FragmentUnallocatedBindingImpl(component, view);
        }
        // Exact matching keeps fragment_unallocated at 194 separate from this detail layout,
        // despite the shared prefix.
        case 195: {
          if(!"layout/fragment_unallocated_detail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_unallocated_detail is invalid. Received: " + tag);
          }
          return new FragmentUnallocatedDetailBindingImpl(component, view);
        }
        case 196: {
          if(!"layout/fragment_universal_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_universal is invalid. Received: " + tag);
          }
          return new FragmentUniversalBindingImpl(component, view);
        }
        case 197: {
          if(!"layout/fragment_upload_img_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_upload_img is invalid. Received: " + tag);
          }
          return new FragmentUploadImgBindingImpl(component, view);
        }
        // IDs 198 to 200 all start with fragment_visit, and exact matching keeps them apart. A tag
        // for the coverage rate or customer layout sent to this ID throws.
        case 198: {
          if(!"layout/fragment_visit_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_visit is invalid. Received: " + tag);
          }
          return new FragmentVisitBindingImpl(component, view);
        }
        case 199: {
          if(!"layout/fragment_visit_coverage_rate_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_visit_coverage_rate is invalid. Received: " + tag);
          }
          return new FragmentVisitCoverageRateBindingImpl(component, view);
        }
        // 200 is the highest ID in this range, and any larger ID falls through to the null return
        // below.
        case 200: {
          if(!"layout/fragment_visit_customer_all_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_visit_customer_all is invalid. Received: " + tag);
          }
          return new FragmentVisitCustomerAllBindingImpl(component, view);
        }
      }
    // Only IDs 151 to 200 are handled here. Any other value, including zero or a negative number,
    // reaches this line and returns null without an exception. So a null result always means the
    // ID was outside this range. An in-range ID with a wrong tag never gets here, because it
    // always throws first.
    return null;
  }
}
