package com.tornevio.sqeasysaler.businessman;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tornevio.sqeasysaler.businessman.databinding.ItemVisitCustomerAllBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemVisitFunctionBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemVisitPlanBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemVisitPlanDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemVisitPlantTypeBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemVisitRecordBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemVisitRecordFunctionBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemWaitDeliveryBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemWaitDistributionBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemWaitInspectionBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemWaitLoadingRecyclerBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemWaitVerifyBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemWaitVisitByCustomerBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ItemWaitVisitNotCheckOutViewBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanConfigSettingETypeBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanCustomerDistributionFliterSideBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanExpenseContractCalculateRecordBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanFragmentAddCommonTermBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanFragmentAddDisplayTermBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanFragmentAddRedemptionAgreementBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanFragmentCustomerDistributionBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanFragmentDisplayExamineBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanFragmentExpenseContractDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanFragmentExpenseContractsAddBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanFragmentExpenseContractsBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanFragmentFiledPhotoBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanFragmentPersonTodayOverviewBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanFragmentReceivedMoneyStatisticsBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanFragmentReceivedMoneyStatisticsDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanFragmentRedemptionAgreementBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanFragmentRedemptionAgreementDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanFragmentRedemptionAgreementDetailHeaderBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanFragmentRedemptionAgreementListBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanFragmentRedemptionFilterBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanFragmentSelectExpenseBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanFragmentUserDefaultConfigSettingBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemAddCommonTermHeaderViewBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemAddDisplayRequiermentWithDisplayTermHeaderBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemAddDisplayTermHeaderViewBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemAddExpenseContractDetailExpenseTermViewBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemAddExpenseContractDisplayAwardViewBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemAddExpenseContractDisplayTermViewBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemAddExpenseContractRebatesTermViewBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemAddRedemptionAgreementPtypeBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemCommonLabelBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemCustomerDistributionViewBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemCustomerLostTipsDialogViewBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemDisplayAwardSameProductSelectViewBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractBodyDisplayAwardProductViewBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractBodyDisplayRequirementViewBindingImpl;

/**
 * Resolves a layout id plus the tag found on an inflated root view into the generated binding for
 * that layout. Each id is tied to one layout name and one binding class. The case constant, the
 * tag literal, the error message and the constructor must be kept in step when any of them
 * changes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout ids 401-450 to their generated bindings after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only internalId and tag decide the outcome; component and view are passed to the binding
    // constructor unchanged. Dispatch is by value, so case order has no effect. There is no
    // default branch: an id outside 401 to 450, including zero or a negative number, matches no
    // case and reaches the null return at the end. A repeated case constant would not compile, so
    // a newly added layout needs an id no other case here already uses.
    switch (internalId) {
          // This is the lowest id handled here; 400 and below skip every case. Removing a case
          // from the middle would turn that id into a null result rather than an exception.
          case 401: {
            // Calling equals on the literal rather than on tag means a null tag gives false
            // instead of a NullPointerException, and it ends at the throw below. The comparison is
            // exact and case-sensitive, so a tag naming this layout with another suffix, different
            // case or extra spaces is rejected like a wrong layout. Example: id 401 with tag
            // "layout/item_visit_customer_all_0" returns an ItemVisitCustomerAllBindingImpl.
            if ("layout/item_visit_customer_all_0".equals(tag)) {
              // A fresh binding is constructed on every call. Nothing is cached, so two calls for
              // the same view yield two distinct objects.
              return new ItemVisitCustomerAllBindingImpl(component, view);
            }
            // A known id with a mismatched tag is a hard error, not a miss. It throws rather than
            // returning null, so callers can tell it apart from an unhandled id. String
            // concatenation prints the received tag, so a null tag reads "Received: null".
            throw new IllegalArgumentException("The tag for item_visit_customer_all is invalid. Received: " + tag);
          }
          case 402: {
            // Because tag is typed Object, a tag that is not a String never equals the literal and
            // takes the throw path, even if its text form would match.
            if ("layout/item_visit_function_0".equals(tag)) {
              return new ItemVisitFunctionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_visit_function is invalid. Received: " + tag);
          }
          case 403: {
            if ("layout/item_visit_plan_0".equals(tag)) {
              return new ItemVisitPlanBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_visit_plan is invalid. Received: " + tag);
          }
          case 404: {
            if ("layout/item_visit_plan_detail_0".equals(tag)) {
              return new ItemVisitPlanDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_visit_plan_detail is invalid. Received: " + tag);
          }
          case 405: {
            if ("layout/item_visit_plant_type_0".equals(tag)) {
              return new ItemVisitPlantTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_visit_plant_type is invalid. Received: " + tag);
          }
          case 406: {
            if ("layout/item_visit_record_0".equals(tag)) {
              return new ItemVisitRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_visit_record is invalid. Received: " + tag);
          }
          case 407: {
            if ("layout/item_visit_record_function_0".equals(tag)) {
              return new ItemVisitRecordFunctionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_visit_record_function is invalid. Received: " + tag);
          }
          case 408: {
            if ("layout/item_wait_delivery_0".equals(tag)) {
              return new ItemWaitDeliveryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_wait_delivery is invalid. Received: " + tag);
          }
          case 409: {
            if ("layout/item_wait_distribution_0".equals(tag)) {
              return new ItemWaitDistributionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_wait_distribution is invalid. Received: " + tag);
          }
          case 410: {
            if ("layout/item_wait_inspection_0".equals(tag)) {
              return new ItemWaitInspectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_wait_inspection is invalid. Received: " + tag);
          }
          case 411: {
            if ("layout/item_wait_loading_recycler_0".equals(tag)) {
              return new ItemWaitLoadingRecyclerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_wait_loading_recycler is invalid. Received: " + tag);
          }
          case 412: {
            if ("layout/item_wait_verify_0".equals(tag)) {
              return new ItemWaitVerifyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_wait_verify is invalid. Received: " + tag);
          }
          case 413: {
            if ("layout/item_wait_visit_by_customer_0".equals(tag)) {
              return new ItemWaitVisitByCustomerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_wait_visit_by_customer is invalid. Received: " + tag);
          }
          case 414: {
            if ("layout/item_wait_visit_not_check_out_view_0".equals(tag)) {
              return new ItemWaitVisitNotCheckOutViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_wait_visit_not_check_out_view is invalid. Received: " + tag);
          }
          case 415: {
            if ("layout/module_businessman_config_setting_e_type_0".equals(tag)) {
              return new ModuleBusinessmanConfigSettingETypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for module_businessman_config_setting_e_type is invalid. Received: " + tag);
          }
          case 416: {
            // This literal must match the layout name character for character, spelling included.
            // Renaming the layout without changing this string, the message and the binding class
            // together makes id 416 throw whenever it is requested.
            if ("layout/module_businessman_customer_distribution_fliter_side_0".equals(tag)) {
              return new ModuleBusinessmanCustomerDistributionFliterSideBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for module_businessman_customer_distribution_fliter_side is invalid. Received: " + tag);
          }
          case 417: {
            if ("layout/module_businessman_expense_contract_calculate_record_0".equals(tag)) {
              return new ModuleBusinessmanExpenseContractCalculateRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for module_businessman_expense_contract_calculate_record is invalid. Received: " + tag);
          }
          case 418: {
            if ("layout/module_businessman_fragment_add_common_term_0".equals(tag)) {
              return new ModuleBusinessmanFragmentAddCommonTermBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for module_businessman_fragment_add_common_term is invalid. Received: " + tag);
          }
          case 419: {
            if ("layout/module_businessman_fragment_add_display_term_0".equals(tag)) {
              return new ModuleBusinessmanFragmentAddDisplayTermBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for module_businessman_fragment_add_display_term is invalid. Received: " + tag);
          }
          case 420: {
            if ("layout/module_businessman_fragment_add_redemption_agreement_0".equals(tag)) {
              return new ModuleBusinessmanFragmentAddRedemptionAgreementBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for module_businessman_fragment_add_redemption_agreement is invalid. Received: " + tag);
          }
          case 421: {
            if ("layout/module_businessman_fragment_customer_distribution_0".equals(tag)) {
              return new ModuleBusinessmanFragmentCustomerDistributionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for module_businessman_fragment_customer_distribution is invalid. Received: " + tag);
          }
          case 422: {
            if ("layout/module_businessman_fragment_display_examine_0".equals(tag)) {
              return new ModuleBusinessmanFragmentDisplayExamineBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for module_businessman_fragment_display_examine is invalid. Received: " + tag);
          }
          case 423: {
            if ("layout/module_businessman_fragment_expense_contract_detail_0".equals(tag)) {
              return new ModuleBusinessmanFragmentExpenseContractDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for module_businessman_fragment_expense_contract_detail is invalid. Received: " + tag);
          }
          case 424: {
            if ("layout/module_businessman_fragment_expense_contracts_0".equals(tag)) {
              return new ModuleBusinessmanFragmentExpenseContractsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for module_businessman_fragment_expense_contracts is invalid. Received: " + tag);
          }
          case 425: {
            // The tag for 425 is the 424 tag with _add inserted before the suffix. Whole-string
            // equality keeps each id from accepting the other's tag.
            if ("layout/module_businessman_fragment_expense_contracts_add_0".equals(tag)) {
              return new ModuleBusinessmanFragmentExpenseContractsAddBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for module_businessman_fragment_expense_contracts_add is invalid. Received: " + tag);
          }
          case 426: {
            if ("layout/module_businessman_fragment_filed_photo_0".equals(tag)) {
              return new ModuleBusinessmanFragmentFiledPhotoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for module_businessman_fragment_filed_photo is invalid. Received: " + tag);
          }
          case 427: {
            if ("layout/module_businessman_fragment_person_today_overview_0".equals(tag)) {
              return new ModuleBusinessmanFragmentPersonTodayOverviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for module_businessman_fragment_person_today_overview is invalid. Received: " + tag);
          }
          case 428: {
            if ("layout/module_businessman_fragment_received_money_statistics_0".equals(tag)) {
              return new ModuleBusinessmanFragmentReceivedMoneyStatisticsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for module_businessman_fragment_received_money_statistics is invalid. Received: " + tag);
          }
          case 429: {
            // Likewise, 429 extends the 428 name with _detail. A view tagged for 428 but passed
            // with id 429 throws; it does not fall back to 428's binding.
            if ("layout/module_businessman_fragment_received_money_statistics_detail_0".equals(tag)) {
              return new ModuleBusinessmanFragmentReceivedMoneyStatisticsDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for module_businessman_fragment_received_money_statistics_detail is invalid. Received: " + tag);
          }
          case 430: {
            if ("layout/module_businessman_fragment_redemption_agreement_0".equals(tag)) {
              return new ModuleBusinessmanFragmentRedemptionAgreementBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for module_businessman_fragment_redemption_agreement is invalid. Received: " + tag);
          }
          case 431: {
            if ("layout/module_businessman_fragment_redemption_agreement_detail_0".equals(tag)) {
              return new ModuleBusinessmanFragmentRedemptionAgreementDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for module_businessman_fragment_redemption_agreement_detail is invalid. Received: " + tag);
          }
          case 432: {
            // Ids 431 and 432 differ only by the _header ending, and 433 by _list. Each accepts
            // exactly its own tag, so passing a header view with the detail id throws.
            if ("layout/module_businessman_fragment_redemption_agreement_detail_header_0".equals(tag)) {
              return new ModuleBusinessmanFragmentRedemptionAgreementDetailHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for module_businessman_fragment_redemption_agreement_detail_header is invalid. Received: " + tag);
          }
          case 433: {
            if ("layout/module_businessman_fragment_redemption_agreement_list_0".equals(tag)) {
              return new ModuleBusinessmanFragmentRedemptionAgreementListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for module_businessman_fragment_redemption_agreement_list is invalid. Received: " + tag);
          }
          case 434: {
            if ("layout/module_businessman_fragment_redemption_filter_0".equals(tag)) {
              return new ModuleBusinessmanFragmentRedemptionFilterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for module_businessman_fragment_redemption_filter is invalid. Received: " + tag);
          }
          case 435: {
            if ("layout/module_businessman_fragment_select_expense_0".equals(tag)) {
              return new ModuleBusinessmanFragmentSelectExpenseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for module_businessman_fragment_select_expense is invalid. Received: " + tag);
          }
          case 436: {
            if ("layout/module_businessman_fragment_user_default_config_setting_0".equals(tag)) {
              return new ModuleBusinessmanFragmentUserDefaultConfigSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for module_businessman_fragment_user_default_config_setting is invalid. Received: " + tag);
          }
          case 437: {
            if ("layout/module_businessman_item_add_common_term_header_view_0".equals(tag)) {
              return new ModuleBusinessmanItemAddCommonTermHeaderViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for module_businessman_item_add_common_term_header_view is invalid. Received: " + tag);
          }
          case 438: {
            if ("layout/module_businessman_item_add_display_requierment_with_display_term_header_0".equals(tag)) {
              return new ModuleBusinessmanItemAddDisplayRequiermentWithDisplayTermHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for module_businessman_item_add_display_requierment_with_display_term_header is invalid. Received: " + tag);
          }
          case 439: {
            if ("layout/module_businessman_item_add_display_term_header_view_0".equals(tag)) {
              return new ModuleBusinessmanItemAddDisplayTermHeaderViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for module_businessman_item_add_display_term_header_view is invalid. Received: " + tag);
          }
          case 440: {
            if ("layout/module_businessman_item_add_expense_contract_detail_expense_term_view_0".equals(tag)) {
              return new ModuleBusinessmanItemAddExpenseContractDetailExpenseTermViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for module_businessman_item_add_expense_contract_detail_expense_term_view is invalid. Received: " + tag);
          }
          case 441: {
            if ("layout/module_businessman_item_add_expense_contract_display_award_view_0".equals(tag)) {
              return new ModuleBusinessmanItemAddExpenseContractDisplayAwardViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for module_businessman_item_add_expense_contract_display_award_view is invalid. Received: " + tag);
          }
          case 442: {
            if ("layout/module_businessman_item_add_expense_contract_display_term_view_0".equals(tag)) {
              return new ModuleBusinessmanItemAddExpenseContractDisplayTermViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for module_businessman_item_add_expense_contract_display_term_view is invalid. Received: " + tag);
          }
          case 443: {
            if ("layout/module_businessman_item_add_expense_contract_rebates_term_view_0".equals(tag)) {
              return new ModuleBusinessmanItemAddExpenseContractRebatesTermViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for module_businessman_item_add_expense_contract_rebates_term_view is invalid. Received: " + tag);
          }
          case 444: {
            if ("layout/module_businessman_item_add_redemption_agreement_ptype_0".equals(tag)) {
              return new ModuleBusinessmanItemAddRedemptionAgreementPtypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for module_businessman_item_add_redemption_agreement_ptype is invalid. Received: " + tag);
          }
          case 445: {
            if ("layout/module_businessman_item_common_label_0".equals(tag)) {
              return new ModuleBusinessmanItemCommonLabelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for module_businessman_item_common_label is invalid. Received: " + tag);
          }
          case 446: {
            if ("layout/module_businessman_item_customer_distribution_view_0".equals(tag)) {
              return new ModuleBusinessmanItemCustomerDistributionViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for module_businessman_item_customer_distribution_view is invalid. Received: " + tag);
          }
          case 447: {
            if ("layout/module_businessman_item_customer_lost_tips_dialog_view_0".equals(tag)) {
              return new ModuleBusinessmanItemCustomerLostTipsDialogViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for module_businessman_item_customer_lost_tips_dialog_view is invalid. Received: " + tag);
          }
          case 448: {
            if ("layout/module_businessman_item_display_award_same_product_select_view_0".equals(tag)) {
              return new ModuleBusinessmanItemDisplayAwardSameProductSelectViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for module_businessman_item_display_award_same_product_select_view is invalid. Received: " + tag);
          }
          case 449: {
            if ("layout/module_businessman_item_expense_contract_body_display_award_product_view_0".equals(tag)) {
              return new ModuleBusinessmanItemExpenseContractBodyDisplayAwardProductViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for module_businessman_item_expense_contract_body_display_award_product_view is invalid. Received: " + tag);
          }
          // This is the highest id this method handles; 451 and above skip every case.
          case 450: {
            if ("layout/module_businessman_item_expense_contract_body_display_requirement_view_0".equals(tag)) {
              return new ModuleBusinessmanItemExpenseContractBodyDisplayRequirementViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for module_businessman_item_expense_contract_body_display_requirement_view is invalid. Received: " + tag);
          }
    }
    // Reached only when internalId matches none of 401 to 450. Every handled id either returns a
    // binding or throws, so null here always means the id is outside this method's range, never
    // that the tag was bad. Example: id 451 with any tag, even a valid layout tag, returns null,
    // while id 401 with a null tag throws instead.
    return null;
  }
}
