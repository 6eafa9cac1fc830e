package com.tornevio.sqeasysaler.businessman;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a local id from 1 to 547, with 547 matching the initial capacity.
   * SparseIntArray.get returns 0 for an absent key, so a local id of 0 means the layout is not
   * handled by this mapper.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(547);

  /**
   * Builds the binding for local ids 501 to 547. The tag must be exactly "layout/<name>_0" for
   * that id; any other tag throws. An id with no case falls through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding10(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case 501: {
        // equals is called on the literal, so a null tag would simply fail the match here rather
        // than throw NullPointerException. getDataBinder already rejects null tags before calling
        // this method.
        if ("layout/module_businessman_popup_window_filter_expense_contracts_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanPopupWindowFilterExpenseContractsBindingImpl(component, view);
        }
        // The local id and the tag disagree here, for example when the view's tag names a
        // different layout. This is treated as a caller error rather than answered with null.
        throw new IllegalArgumentException("The tag for module_businessman_popup_window_filter_expense_contracts is invalid. Received: " + tag);
      }
      case 502: {
        if ("layout/module_businessman_popup_window_purchase_price_exception_tips_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanPopupWindowPurchasePriceExceptionTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_businessman_popup_window_purchase_price_exception_tips is invalid. Received: " + tag);
      }
      case 503: {
        if ("layout/module_businessman_popup_window_recognition_failure_tips_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanPopupWindowRecognitionFailureTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_businessman_popup_window_recognition_failure_tips is invalid. Received: " + tag);
      }
      case 504: {
        if ("layout/module_hh_fragment_bluetooth_le_scanner_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.ModuleHhFragmentBluetoothLeScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_hh_fragment_bluetooth_le_scanner is invalid. Received: " + tag);
      }
      case 505: {
        if ("layout/module_hh_item_bluetooth_le_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.ModuleHhItemBluetoothLeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_hh_item_bluetooth_le is invalid. Received: " + tag);
      }
      case 506: {
        if ("layout/popup_window_calender_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.PopupWindowCalenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_calender is invalid. Received: " + tag);
      }
      case 507: {
        if ("layout/popup_window_change_order_delivery_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.PopupWindowChangeOrderDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_change_order_delivery is invalid. Received: " + tag);
      }
      case 508: {
        if ("layout/popup_window_common_sort_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.PopupWindowCommonSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_common_sort is invalid. Received: " + tag);
      }
      case 509: {
        if ("layout/popup_window_confirm_loading_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.PopupWindowConfirmLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_confirm_loading is invalid. Received: " + tag);
      }
      case 510: {
        if ("layout/popup_window_create_car_sale_order_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.PopupWindowCreateCarSaleOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_create_car_sale_order is invalid. Received: " + tag);
      }
      case 511: {
        if ("layout/popup_window_create_expense_order_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.PopupWindowCreateExpenseOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_create_expense_order is invalid. Received: " + tag);
      }
      case 512: {
        if ("layout/popup_window_create_payment_order_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.PopupWindowCreatePaymentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_create_payment_order is invalid. Received: " + tag);
      }
      case 513: {
        if ("layout/popup_window_create_pre_payment_order_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.PopupWindowCreatePrePaymentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_create_pre_payment_order is invalid. Received: " + tag);
      }
      case 514: {
        if ("layout/popup_window_create_receipt_order_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.PopupWindowCreateReceiptOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_create_receipt_order is invalid. Received: " + tag);
      }
      case 515: {
        if ("layout/popup_window_create_replenish_order_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.PopupWindowCreateReplenishOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_create_replenish_order is invalid. Received: " + tag);
      }
      case 516: {
        if ("layout/popup_window_create_sale_out_warehouse_order_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.PopupWindowCreateSaleOutWarehouseOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_create_sale_out_warehouse_order is invalid. Received: " + tag);
      }
      case 517: {
        if ("layout/popup_window_create_sales_order_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.PopupWindowCreateSalesOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_create_sales_order is invalid. Received: " + tag);
      }
      case 518: {
        if ("layout/popup_window_edit_delivery_commodity_qty_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.PopupWindowEditDeliveryCommodityQtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_edit_delivery_commodity_qty is invalid. Received: " + tag);
      }
      case 519: {
        if ("layout/popup_window_edit_select_ptype_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.PopupWindowEditSelectPtypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_edit_select_ptype is invalid. Received: " + tag);
      }
      case 520: {
        if ("layout/popup_window_low_price_tips_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.PopupWindowLowPriceTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_low_price_tips is invalid. Received: " + tag);
      }
      case 521: {
        if ("layout/popup_window_multiple_select_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.PopupWindowMultipleSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_multiple_select is invalid. Received: " + tag);
      }
      case 522: {
        if ("layout/popup_window_payment_submit_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.PopupWindowPaymentSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_payment_submit is invalid. Received: " + tag);
      }
      case 523: {
        if ("layout/popup_window_price_offer_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.PopupWindowPriceOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_price_offer is invalid. Received: " + tag);
      }
      case 524: {
        if ("layout/popup_window_privacy_policy_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.PopupWindowPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_privacy_policy is invalid. Received: " + tag);
      }
      case 525: {
        if ("layout/popup_window_question_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.PopupWindowQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_question is invalid. Received: " + tag);
      }
      case 526: {
        if ("layout/popup_window_receipt_submit_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.PopupWindowReceiptSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_receipt_submit is invalid. Received: " + tag);
      }
      case 527: {
        if ("layout/popup_window_select_client_date_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.PopupWindowSelectClientDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_select_client_date is invalid. Received: " + tag);
      }
      case 528: {
        if ("layout/popup_window_select_company_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.PopupWindowSelectCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_select_company is invalid. Received: " + tag);
      }
      case 529: {
        if ("layout/popup_window_select_inspection_product_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.PopupWindowSelectInspectionProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_select_inspection_product is invalid. Received: " + tag);
      }
      case 530: {
        if ("layout/popup_window_select_unit_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.PopupWindowSelectUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_select_unit is invalid. Received: " + tag);
      }
      case 531: {
        if ("layout/popup_window_set_freight_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.PopupWindowSetFreightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_set_freight is invalid. Received: " + tag);
      }
      case 532: {
        if ("layout/popup_window_set_freight_settlement_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.PopupWindowSetFreightSettlementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_set_freight_settlement is invalid. Received: " + tag);
      }
      case 533: {
        if ("layout/popup_window_submit_delivery_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.PopupWindowSubmitDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_submit_delivery is invalid. Received: " + tag);
      }
      case 534: {
        if ("layout/popupwindow_order_detail_more_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.PopupwindowOrderDetailMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_order_detail_more is invalid. Received: " + tag);
      }
      case 535: {
        if ("layout/view_holder_custom_visit_item_add_group_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.ViewHolderCustomVisitItemAddGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_custom_visit_item_add_group is invalid. Received: " + tag);
      }
      case 536: {
        if ("layout/view_holder_custom_visit_item_chose_time_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.ViewHolderCustomVisitItemChoseTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_custom_visit_item_chose_time is invalid. Received: " + tag);
      }
      case 537: {
        if ("layout/view_holder_custom_visit_item_chose_time_interval_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.ViewHolderCustomVisitItemChoseTimeIntervalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_custom_visit_item_chose_time_interval is invalid. Received: " + tag);
      }
      case 538: {
        if ("layout/view_holder_custom_visit_item_control_groups_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.ViewHolderCustomVisitItemControlGroupsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_custom_visit_item_control_groups is invalid. Received: " + tag);
      }
      case 539: {
        if ("layout/view_holder_custom_visit_item_multi_input_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.ViewHolderCustomVisitItemMultiInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_custom_visit_item_multi_input is invalid. Received: " + tag);
      }
      case 540: {
        if ("layout/view_holder_custom_visit_item_number_input_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.ViewHolderCustomVisitItemNumberInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_custom_visit_item_number_input is invalid. Received: " + tag);
      }
      case 541: {
        if ("layout/view_holder_custom_visit_item_single_check_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.ViewHolderCustomVisitItemSingleCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_custom_visit_item_single_check is invalid. Received: " + tag);
      }
      case 542: {
        if ("layout/view_holder_custom_visit_item_single_input_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.ViewHolderCustomVisitItemSingleInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_custom_visit_item_single_input is invalid. Received: " + tag);
      }
      case 543: {
        if ("layout/view_holder_custom_visit_item_title_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.ViewHolderCustomVisitItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_custom_visit_item_title is invalid. Received: " + tag);
      }
      case 544: {
        if ("layout/view_holder_custom_visit_item_upload_image_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.ViewHolderCustomVisitItemUploadImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_custom_visit_item_upload_image is invalid. Received: " + tag);
      }
      case 545: {
        if ("layout/view_home_function_empty_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.ViewHomeFunctionEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_function_empty is invalid. Received: " + tag);
      }
      case 546: {
        if ("layout/view_lable_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.ViewLableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lable is invalid. Received: " + tag);
      }
      case 547: {
        if ("layout/view_visit_plan_select_dialog_0".equals(tag)) {
          return new com.tornevio.sqeasysaler.businessman.databinding.ViewVisitPlanSelectDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_visit_plan_select_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id in block 10 that has no case, that is 548 to 550.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Every layout of this mapper resolves to a local id from 1 to 547. That range bounds the
    // block index below to 0 through 10.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local ids belong to this mapper. For an unknown layout the lookup yields 0, so
    // the method falls through and returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // A known layout must come with a tag on its root view, because the tag string decides which
      // binding class is built.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag on a known layout is an error. It is not reported as "no binding", which
        // would be indistinguishable from an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // local ids are grouped in blocks of 50 per lookup method
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        case 7: {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
        case 8: {
          return internalGetViewDataBinding8(component, view, localizedLayoutId, tag);
        }
        case 9: {
          return internalGetViewDataBinding9(component, view, localizedLayoutId, tag);
        }
        // Block 10 covers local ids 501 to 550, of which 501 to 547 are used. A local id above 550
        // would give block 11, match no case here and return null.
        case 10: {
          return internalGetViewDataBinding10(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-view variant. Empty or null input gives null. For a known layout, a first view without a
   * tag throws. Every other path returns null, so no layout here yields a binding from this
   * overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags of the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0, the same value as an unknown tag, so callers cannot tell the
    // two apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids a NullPointerException from unboxing when the tag has no entry.
    // Unknown tags become 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null when InnerBrLookup.sKeys holds no entry for localId. Callers must handle a null
   * name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries and modules this one depends on, so their layouts and ids
   * can be resolved too. Keep this list in step with the module's data binding dependencies.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below. A new list and new mapper instances
    // are created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The shared base adapters mapper comes first, followed by the library and module mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.tornevio.modulebase.DataBinderMapperImpl());
    result.add(new com.tornevio.modulebasenetwork.DataBinderMapperImpl());
    result.add(new com.tornevio.modulecomponent.DataBinderMapperImpl());
    result.add(new com.tornevio.modulemodel.DataBinderMapperImpl());
    return result;
  }
}
