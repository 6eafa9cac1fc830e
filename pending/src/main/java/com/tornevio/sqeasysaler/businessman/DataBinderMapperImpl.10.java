package com.tornevio.sqeasysaler.businessman;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractBodyKyeValueViewBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractDetailExpenseTermHeaderViewBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractDetailHeaderViewBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractDetailTermHeaderViewBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractDisplayExamineContentViewBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractDisplayExamineDisplayTypeViewBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractDisplayExamineHeaderViewBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractDisplayRequirementReferIamgeViewBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractDisplayTermRequirementHeaderViewBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractDisplayTermRequirementViewBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractDisplayTypeMoreViewBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractDisplayTypeViewBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractExamineAddImageBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractRebatesRuleCommonTableBodyBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractRebatesRuleCommonTableHeaderBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractRebatesRuleRebateProductTableBodyBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractRebatesRuleRebateProductTableHeaderBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractRebatesRuleRebateProductViewBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractTermDisplayAwardProductBodyBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractTermDisplayAwardProductHeaderBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractsAddHeaderBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractsBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemFiledPhotoGroupViewBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemFiledPhotoTypeViewBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemFiledPhotoViewBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemImageRecognitionFailureTipsGroupViewBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemImageRecognitionFailureTipsViewBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemPopupWindowCommonFilterLableViewBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemPurchasePriceExceptionViewBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemReceivedMoneyBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemReceivedMoneyHeaderBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemReceivedMoneyStatisticsDetailBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemRedemptionAgreementAmountBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemRedemptionAgreementBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemRedemptionAgreementDetailPtypeBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemRedemptionAgreementListBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemRedemptionDetailPtypeHeaderBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemScanBarcodeSelectProductGroupViewBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemSelectExpenseBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanPlatformViewFlutterSlideFilterBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanPlatformViewItemFlutterSideBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanPlatformViewItemFlutterSideTagViewBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanPopupWindowAddDisplayRequirementBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanPopupWindowCustomerDistributionCustomerInfoBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanPopupWindowCustomerLostTipsBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanPopupWindowDisplayAwardSameProductSelectBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanPopupWindowDistributionSelectBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanPopupWindowETypeDistributionCustomerInfoBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanPopupWindowEditRebateTermBindingImpl;
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanPopupWindowExpenseContractDisplayExamineRequirementBindingImpl;

/**
 * Turns a layout id, plus the tag on that layout's root view, into the matching binding object.
 * Each case ties one id to one tag string and one binding class. When a layout is added, renamed
 * or removed, all three must change together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 451 to 500 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId picks the layout. The tag is then checked, so a view built from another layout is
    // never wrapped by the wrong binding class. Each id appears once, since a repeated case label
    // would not compile.
    switch(internalId) {
      case  451: {
          // The literal is on the left of equals. A null tag, or a tag that is not a String,
          // therefore compares false rather than throwing a NullPointerException, and ends in the
          // IllegalArgumentException below. Only the "_0" suffix is accepted, so a tag for this
          // layout with any other suffix is rejected too.
          if ("layout/module_businessman_item_expense_contract_body_kye_value_view_0".equals(tag)) {
            // The binding wraps the view that was passed in. Nothing is inflated here, and the
            // component is handed on unchanged.
            return new ModuleBusinessmanItemExpenseContractBodyKyeValueViewBindingImpl(component, view);
          }
          // Reached when the id and the tag disagree, for example when the view came from another
          // layout or its root tag was replaced. The received tag goes into the message so the
          // layout actually present can be identified.
          throw new IllegalArgumentException("The tag for module_businessman_item_expense_contract_body_kye_value_view is invalid. Received: " + tag);
      }
      // Every case below works like 451: an exact tag match builds the binding, anything else
      // throws. Only the layout name and the class differ.
      case  452: {
          if ("layout/module_businessman_item_expense_contract_detail_expense_term_header_view_0".equals(tag)) {
            return new ModuleBusinessmanItemExpenseContractDetailExpenseTermHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_item_expense_contract_detail_expense_term_header_view is invalid. Received: " + tag);
      }
      case  453: {
          if ("layout/module_businessman_item_expense_contract_detail_header_view_0".equals(tag)) {
            return new ModuleBusinessmanItemExpenseContractDetailHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_item_expense_contract_detail_header_view is invalid. Received: " + tag);
      }
      case  454: {
          if ("layout/module_businessman_item_expense_contract_detail_term_header_view_0".equals(tag)) {
            return new ModuleBusinessmanItemExpenseContractDetailTermHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_item_expense_contract_detail_term_header_view is invalid. Received: " + tag);
      }
      case  455: {
          if ("layout/module_businessman_item_expense_contract_display_examine_content_view_0".equals(tag)) {
            return new ModuleBusinessmanItemExpenseContractDisplayExamineContentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_item_expense_contract_display_examine_content_view is invalid. Received: " + tag);
      }
      case  456: {
          if ("layout/module_businessman_item_expense_contract_display_examine_display_type_view_0".equals(tag)) {
            return new ModuleBusinessmanItemExpenseContractDisplayExamineDisplayTypeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_item_expense_contract_display_examine_display_type_view is invalid. Received: " + tag);
      }
      case  457: {
          if ("layout/module_businessman_item_expense_contract_display_examine_header_view_0".equals(tag)) {
            return new ModuleBusinessmanItemExpenseContractDisplayExamineHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_item_expense_contract_display_examine_header_view is invalid. Received: " + tag);
      }
      case  458: {
          // The tag must spell the layout name exactly as the layout file does. Changing the
          // spelling in one place but not the other makes this case throw for every view.
          if ("layout/module_businessman_item_expense_contract_display_requirement_refer_iamge_view_0".equals(tag)) {
            return new ModuleBusinessmanItemExpenseContractDisplayRequirementReferIamgeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_item_expense_contract_display_requirement_refer_iamge_view is invalid. Received: " + tag);
      }
      case  459: {
          if ("layout/module_businessman_item_expense_contract_display_term_requirement_header_view_0".equals(tag)) {
            return new ModuleBusinessmanItemExpenseContractDisplayTermRequirementHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_item_expense_contract_display_term_requirement_header_view is invalid. Received: " + tag);
      }
      case  460: {
          if ("layout/module_businessman_item_expense_contract_display_term_requirement_view_0".equals(tag)) {
            return new ModuleBusinessmanItemExpenseContractDisplayTermRequirementViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_item_expense_contract_display_term_requirement_view is invalid. Received: " + tag);
      }
      case  461: {
          if ("layout/module_businessman_item_expense_contract_display_type_more_view_0".equals(tag)) {
            return new ModuleBusinessmanItemExpenseContractDisplayTypeMoreViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_item_expense_contract_display_type_more_view is invalid. Received: " + tag);
      }
      case  462: {
          if ("layout/module_businessman_item_expense_contract_display_type_view_0".equals(tag)) {
            return new ModuleBusinessmanItemExpenseContractDisplayTypeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_item_expense_contract_display_type_view is invalid. Received: " + tag);
      }
      case  463: {
          if ("layout/module_businessman_item_expense_contract_examine_add_image_0".equals(tag)) {
            return new ModuleBusinessmanItemExpenseContractExamineAddImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_item_expense_contract_examine_add_image is invalid. Received: " + tag);
      }
      case  464: {
          if ("layout/module_businessman_item_expense_contract_rebates_rule_common_table_body_0".equals(tag)) {
            return new ModuleBusinessmanItemExpenseContractRebatesRuleCommonTableBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_item_expense_contract_rebates_rule_common_table_body is invalid. Received: " + tag);
      }
      case  465: {
          if ("layout/module_businessman_item_expense_contract_rebates_rule_common_table_header_0".equals(tag)) {
            return new ModuleBusinessmanItemExpenseContractRebatesRuleCommonTableHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_item_expense_contract_rebates_rule_common_table_header is invalid. Received: " + tag);
      }
      case  466: {
          if ("layout/module_businessman_item_expense_contract_rebates_rule_rebate_product_table_body_0".equals(tag)) {
            return new ModuleBusinessmanItemExpenseContractRebatesRuleRebateProductTableBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_item_expense_contract_rebates_rule_rebate_product_table_body is invalid. Received: " + tag);
      }
      case  467: {
          if ("layout/module_businessman_item_expense_contract_rebates_rule_rebate_product_table_header_0".equals(tag)) {
            return new ModuleBusinessmanItemExpenseContractRebatesRuleRebateProductTableHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_item_expense_contract_rebates_rule_rebate_product_table_header is invalid. Received: " + tag);
      }
      case  468: {
          if ("layout/module_businessman_item_expense_contract_rebates_rule_rebate_product_view_0".equals(tag)) {
            return new ModuleBusinessmanItemExpenseContractRebatesRuleRebateProductViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_item_expense_contract_rebates_rule_rebate_product_view is invalid. Received: " + tag);
      }
      case  469: {
          if ("layout/module_businessman_item_expense_contract_term_display_award_product_body_0".equals(tag)) {
            return new ModuleBusinessmanItemExpenseContractTermDisplayAwardProductBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_item_expense_contract_term_display_award_product_body is invalid. Received: " + tag);
      }
      case  470: {
          if ("layout/module_businessman_item_expense_contract_term_display_award_product_header_0".equals(tag)) {
            return new ModuleBusinessmanItemExpenseContractTermDisplayAwardProductHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_item_expense_contract_term_display_award_product_header is invalid. Received: " + tag);
      }
      // From here the layout names use "expense_contracts" rather than "expense_contract". The tag
      // is matched character for character, so the two groups are not interchangeable.
      case  471: {
          if ("layout/module_businessman_item_expense_contracts_0".equals(tag)) {
            return new ModuleBusinessmanItemExpenseContractsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_item_expense_contracts is invalid. Received: " + tag);
      }
      case  472: {
          if ("layout/module_businessman_item_expense_contracts_add_header_0".equals(tag)) {
            return new ModuleBusinessmanItemExpenseContractsAddHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_item_expense_contracts_add_header is invalid. Received: " + tag);
      }
      case  473: {
          if ("layout/module_businessman_item_filed_photo_group_view_0".equals(tag)) {
            return new ModuleBusinessmanItemFiledPhotoGroupViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_item_filed_photo_group_view is invalid. Received: " + tag);
      }
      case  474: {
          if ("layout/module_businessman_item_filed_photo_type_view_0".equals(tag)) {
            return new ModuleBusinessmanItemFiledPhotoTypeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_item_filed_photo_type_view is invalid. Received: " + tag);
      }
      case  475: {
          if ("layout/module_businessman_item_filed_photo_view_0".equals(tag)) {
            return new ModuleBusinessmanItemFiledPhotoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_item_filed_photo_view is invalid. Received: " + tag);
      }
      case  476: {
          if ("layout/module_businessman_item_image_recognition_failure_tips_group_view_0".equals(tag)) {
            return new ModuleBusinessmanItemImageRecognitionFailureTipsGroupViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_item_image_recognition_failure_tips_group_view is invalid. Received: " + tag);
      }
      case  477: {
          if ("layout/module_businessman_item_image_recognition_failure_tips_view_0".equals(tag)) {
            return new ModuleBusinessmanItemImageRecognitionFailureTipsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_item_image_recognition_failure_tips_view is invalid. Received: " + tag);
      }
      case  478: {
          if ("layout/module_businessman_item_popup_window_common_filter_lable_view_0".equals(tag)) {
            return new ModuleBusinessmanItemPopupWindowCommonFilterLableViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_item_popup_window_common_filter_lable_view is invalid. Received: " + tag);
      }
      case  479: {
          if ("layout/module_businessman_item_purchase_price_exception_view_0".equals(tag)) {
            return new ModuleBusinessmanItemPurchasePriceExceptionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_item_purchase_price_exception_view is invalid. Received: " + tag);
      }
      case  480: {
          if ("layout/module_businessman_item_received_money_0".equals(tag)) {
            return new ModuleBusinessmanItemReceivedMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_item_received_money is invalid. Received: " + tag);
      }
      case  481: {
          if ("layout/module_businessman_item_received_money_header_0".equals(tag)) {
            return new ModuleBusinessmanItemReceivedMoneyHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_item_received_money_header is invalid. Received: " + tag);
      }
      case  482: {
          if ("layout/module_businessman_item_received_money_statistics_detail_0".equals(tag)) {
            return new ModuleBusinessmanItemReceivedMoneyStatisticsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_item_received_money_statistics_detail is invalid. Received: " + tag);
      }
      case  483: {
          if ("layout/module_businessman_item_redemption_agreement_0".equals(tag)) {
            return new ModuleBusinessmanItemRedemptionAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_item_redemption_agreement is invalid. Received: " + tag);
      }
      case  484: {
          if ("layout/module_businessman_item_redemption_agreement_amount_0".equals(tag)) {
            return new ModuleBusinessmanItemRedemptionAgreementAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_item_redemption_agreement_amount is invalid. Received: " + tag);
      }
      case  485: {
          if ("layout/module_businessman_item_redemption_agreement_detail_ptype_0".equals(tag)) {
            return new ModuleBusinessmanItemRedemptionAgreementDetailPtypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_item_redemption_agreement_detail_ptype is invalid. Received: " + tag);
      }
      case  486: {
          if ("layout/module_businessman_item_redemption_agreement_list_0".equals(tag)) {
            return new ModuleBusinessmanItemRedemptionAgreementListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_item_redemption_agreement_list is invalid. Received: " + tag);
      }
      case  487: {
          if ("layout/module_businessman_item_redemption_detail_ptype_header_0".equals(tag)) {
            return new ModuleBusinessmanItemRedemptionDetailPtypeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_item_redemption_detail_ptype_header is invalid. Received: " + tag);
      }
      case  488: {
          if ("layout/module_businessman_item_scan_barcode_select_product_group_view_0".equals(tag)) {
            return new ModuleBusinessmanItemScanBarcodeSelectProductGroupViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_item_scan_barcode_select_product_group_view is invalid. Received: " + tag);
      }
      case  489: {
          if ("layout/module_businessman_item_select_expense_0".equals(tag)) {
            return new ModuleBusinessmanItemSelectExpenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_item_select_expense is invalid. Received: " + tag);
      }
      case  490: {
          if ("layout/module_businessman_platform_view_flutter_slide_filter_0".equals(tag)) {
            return new ModuleBusinessmanPlatformViewFlutterSlideFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_platform_view_flutter_slide_filter is invalid. Received: " + tag);
      }
      case  491: {
          if ("layout/module_businessman_platform_view_item_flutter_side_0".equals(tag)) {
            return new ModuleBusinessmanPlatformViewItemFlutterSideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_platform_view_item_flutter_side is invalid. Received: " + tag);
      }
      case  492: {
          if ("layout/module_businessman_platform_view_item_flutter_side_tag_view_0".equals(tag)) {
            return new ModuleBusinessmanPlatformViewItemFlutterSideTagViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_platform_view_item_flutter_side_tag_view is invalid. Received: " + tag);
      }
      case  493: {
          if ("layout/module_businessman_popup_window_add_display_requirement_0".equals(tag)) {
            return new ModuleBusinessmanPopupWindowAddDisplayRequirementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_popup_window_add_display_requirement is invalid. Received: " + tag);
      }
      case  494: {
          if ("layout/module_businessman_popup_window_customer_distribution_customer_info_0".equals(tag)) {
            return new ModuleBusinessmanPopupWindowCustomerDistributionCustomerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_popup_window_customer_distribution_customer_info is invalid. Received: " + tag);
      }
      case  495: {
          if ("layout/module_businessman_popup_window_customer_lost_tips_0".equals(tag)) {
            return new ModuleBusinessmanPopupWindowCustomerLostTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_popup_window_customer_lost_tips is invalid. Received: " + tag);
      }
      case  496: {
          if ("layout/module_businessman_popup_window_display_award_same_product_select_0".equals(tag)) {
            return new ModuleBusinessmanPopupWindowDisplayAwardSameProductSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_popup_window_display_award_same_product_select is invalid. Received: " + tag);
      }
      case  497: {
          if ("layout/module_businessman_popup_window_distribution_select_0".equals(tag)) {
            return new ModuleBusinessmanPopupWindowDistributionSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_popup_window_distribution_select is invalid. Received: " + tag);
      }
      case  498: {
          // The class name writes "e_type" as "EType", while the tag keeps the underscored layout
          // name.
          if ("layout/module_businessman_popup_window_e_type_distribution_customer_info_0".equals(tag)) {
            return new ModuleBusinessmanPopupWindowETypeDistributionCustomerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_popup_window_e_type_distribution_customer_info is invalid. Received: " + tag);
      }
      case  499: {
          if ("layout/module_businessman_popup_window_edit_rebate_term_0".equals(tag)) {
            return new ModuleBusinessmanPopupWindowEditRebateTermBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_popup_window_edit_rebate_term is invalid. Received: " + tag);
      }
      // 500 is the highest id handled here. Any larger id skips every case and reaches the null
      // return.
      case  500: {
          if ("layout/module_businessman_popup_window_expense_contract_display_examine_requirement_0".equals(tag)) {
            return new ModuleBusinessmanPopupWindowExpenseContractDisplayExamineRequirementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_businessman_popup_window_expense_contract_display_examine_requirement is invalid. Received: " + tag);
      }
    }
    // Null means the id is not one of 451 to 500, not that the tag was wrong. A known id with a
    // wrong tag always throws above instead.
    return null;
  }
}
