/*
 * Maps this module's layout resources to their binding classes and back, so the data binding
 * runtime can build the right binding object for an inflated view. A request arrives with an
 * R.layout id. The static INTERNAL_LAYOUT_ID_LOOKUP turns it into a small local number from 1 to
 * 29. A switch on that number checks the root view's tag against the one string expected for that
 * layout, and a matching tag yields a new binding while a wrong or absent tag throws. The reverse
 * direction, from tag string to resource id, goes through InnerLayoutIdLookup, and InnerBrLookup
 * names the single variable id 0. Ids and tags not listed here fall through to null or 0, and
 * collectDependencies lists six other mappers whose layouts are resolved alongside these.
 */
package com.tornevio.modulecommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecommon.databinding.ModuleCommonFragmentImagePreviewBindingImpl;
import com.tornevio.modulecommon.databinding.ModuleCommonFragmentImageSharePreviewBindingImpl;
import com.tornevio.modulecommon.databinding.ModuleCommonFragmentNewCustomerRadarBindingImpl;
import com.tornevio.modulecommon.databinding.ModuleCommonFragmentSelectExpenseContractTemplateBindingImpl;
import com.tornevio.modulecommon.databinding.ModuleCommonFragmentSelectPriceTypeBindingImpl;
import com.tornevio.modulecommon.databinding.ModuleCommonFragmentSelectProductBindingImpl;
import com.tornevio.modulecommon.databinding.ModuleCommonFragmentSelectPtypeSlideFilterBindingImpl;
import com.tornevio.modulecommon.databinding.ModuleCommonFragmentYunPrinterAndTemplateListBindingImpl;
import com.tornevio.modulecommon.databinding.ModuleCommonItemImagePreviewViewBindingImpl;
import com.tornevio.modulecommon.databinding.ModuleCommonItemLableBindingImpl;
import com.tornevio.modulecommon.databinding.ModuleCommonItemPopupWindowCommonFilterLableViewBindingImpl;
import com.tornevio.modulecommon.databinding.ModuleCommonItemSelectCommonAddInputViewBindingImpl;
import com.tornevio.modulecommon.databinding.ModuleCommonItemSelectCommonProductInputViewBindingImpl;
import com.tornevio.modulecommon.databinding.ModuleCommonItemSelectCommonRedemptionProductInputViewBindingImpl;
import com.tornevio.modulecommon.databinding.ModuleCommonItemSelectExpenseContractTemplateViewBindingImpl;
import com.tornevio.modulecommon.databinding.ModuleCommonItemSelectGiftProductInputViewBindingImpl;
import com.tornevio.modulecommon.databinding.ModuleCommonItemSelectPriceTypeViewBindingImpl;
import com.tornevio.modulecommon.databinding.ModuleCommonItemSelectProductClassifyFirstViewBindingImpl;
import com.tornevio.modulecommon.databinding.ModuleCommonItemSelectProductClassifySecondViewBindingImpl;
import com.tornevio.modulecommon.databinding.ModuleCommonItemSelectProductClassifyThirdViewBindingImpl;
import com.tornevio.modulecommon.databinding.ModuleCommonItemSelectProductShoppingCarCommonTypeViewBindingImpl;
import com.tornevio.modulecommon.databinding.ModuleCommonItemSelectProductShoppingCarGiftTypeViewBindingImpl;
import com.tornevio.modulecommon.databinding.ModuleCommonItemSelectProductViewBindingImpl;
import com.tornevio.modulecommon.databinding.ModuleCommonItemSelectRedemptionProductViewBindingImpl;
import com.tornevio.modulecommon.databinding.ModuleCommonItemSelectRedemptionViewBindingImpl;
import com.tornevio.modulecommon.databinding.ModuleCommonItemYunPrinetrBindingImpl;
import com.tornevio.modulecommon.databinding.ModuleCommonItemYunPrintTemplateBindingImpl;
import com.tornevio.modulecommon.databinding.ModuleCommonPopupWindowFilterExpenseContractTemplateBindingImpl;
import com.tornevio.modulecommon.databinding.ModuleCommonPopupWindowSelectProductShoppingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The 29 layouts must appear in four places kept in step: a LAYOUT_ constant, a put in the static
 * block, a switch case in getDataBinder, and a tag entry in InnerLayoutIdLookup. Adding a layout
 * to only some of them leaves it unresolvable or resolvable in one direction only.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it doesn't hold. That
   * keeps 0 free to mean "not one of this module's layouts". The 29 values are distinct and only
   * serve as keys for the switch in getDataBinder.
   */
  private static final int LAYOUT_MODULECOMMONFRAGMENTIMAGEPREVIEW = 1;

  private static final int LAYOUT_MODULECOMMONFRAGMENTIMAGESHAREPREVIEW = 2;

  private static final int LAYOUT_MODULECOMMONFRAGMENTNEWCUSTOMERRADAR = 3;

  private static final int LAYOUT_MODULECOMMONFRAGMENTSELECTEXPENSECONTRACTTEMPLATE = 4;

  private static final int LAYOUT_MODULECOMMONFRAGMENTSELECTPRICETYPE = 5;

  private static final int LAYOUT_MODULECOMMONFRAGMENTSELECTPRODUCT = 6;

  private static final int LAYOUT_MODULECOMMONFRAGMENTSELECTPTYPESLIDEFILTER = 7;

  private static final int LAYOUT_MODULECOMMONFRAGMENTYUNPRINTERANDTEMPLATELIST = 8;

  private static final int LAYOUT_MODULECOMMONITEMIMAGEPREVIEWVIEW = 9;

  private static final int LAYOUT_MODULECOMMONITEMLABLE = 10;

  private static final int LAYOUT_MODULECOMMONITEMPOPUPWINDOWCOMMONFILTERLABLEVIEW = 11;

  private static final int LAYOUT_MODULECOMMONITEMSELECTCOMMONADDINPUTVIEW = 12;

  private static final int LAYOUT_MODULECOMMONITEMSELECTCOMMONPRODUCTINPUTVIEW = 13;

  private static final int LAYOUT_MODULECOMMONITEMSELECTCOMMONREDEMPTIONPRODUCTINPUTVIEW = 14;

  private static final int LAYOUT_MODULECOMMONITEMSELECTEXPENSECONTRACTTEMPLATEVIEW = 15;

  private static final int LAYOUT_MODULECOMMONITEMSELECTGIFTPRODUCTINPUTVIEW = 16;

  private static final int LAYOUT_MODULECOMMONITEMSELECTPRICETYPEVIEW = 17;

  private static final int LAYOUT_MODULECOMMONITEMSELECTPRODUCTCLASSIFYFIRSTVIEW = 18;

  private static final int LAYOUT_MODULECOMMONITEMSELECTPRODUCTCLASSIFYSECONDVIEW = 19;

  private static final int LAYOUT_MODULECOMMONITEMSELECTPRODUCTCLASSIFYTHIRDVIEW = 20;

  private static final int LAYOUT_MODULECOMMONITEMSELECTPRODUCTSHOPPINGCARCOMMONTYPEVIEW = 21;

  private static final int LAYOUT_MODULECOMMONITEMSELECTPRODUCTSHOPPINGCARGIFTTYPEVIEW = 22;

  private static final int LAYOUT_MODULECOMMONITEMSELECTPRODUCTVIEW = 23;

  private static final int LAYOUT_MODULECOMMONITEMSELECTREDEMPTIONPRODUCTVIEW = 24;

  private static final int LAYOUT_MODULECOMMONITEMSELECTREDEMPTIONVIEW = 25;

  private static final int LAYOUT_MODULECOMMONITEMYUNPRINETR = 26;

  private static final int LAYOUT_MODULECOMMONITEMYUNPRINTTEMPLATE = 27;

  private static final int LAYOUT_MODULECOMMONPOPUPWINDOWFILTEREXPENSECONTRACTTEMPLATE = 28;

  private static final int LAYOUT_MODULECOMMONPOPUPWINDOWSELECTPRODUCTSHOPPING = 29;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The capacity of 29
   * matches the number of puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Example: R.layout.module_common_item_lable maps to 10, and getDataBinder then takes the
    // LAYOUT_MODULECOMMONITEMLABLE case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_common_fragment_image_preview, LAYOUT_MODULECOMMONFRAGMENTIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_common_fragment_image_share_preview, LAYOUT_MODULECOMMONFRAGMENTIMAGESHAREPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_common_fragment_new_customer_radar, LAYOUT_MODULECOMMONFRAGMENTNEWCUSTOMERRADAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_common_fragment_select_expense_contract_template, LAYOUT_MODULECOMMONFRAGMENTSELECTEXPENSECONTRACTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_common_fragment_select_price_type, LAYOUT_MODULECOMMONFRAGMENTSELECTPRICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_common_fragment_select_product, LAYOUT_MODULECOMMONFRAGMENTSELECTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_common_fragment_select_ptype_slide_filter, LAYOUT_MODULECOMMONFRAGMENTSELECTPTYPESLIDEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_common_fragment_yun_printer_and_template_list, LAYOUT_MODULECOMMONFRAGMENTYUNPRINTERANDTEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_common_item_image_preview_view, LAYOUT_MODULECOMMONITEMIMAGEPREVIEWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_common_item_lable, LAYOUT_MODULECOMMONITEMLABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_common_item_popup_window_common_filter_lable_view, LAYOUT_MODULECOMMONITEMPOPUPWINDOWCOMMONFILTERLABLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_common_item_select_common_add_input_view, LAYOUT_MODULECOMMONITEMSELECTCOMMONADDINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_common_item_select_common_product_input_view, LAYOUT_MODULECOMMONITEMSELECTCOMMONPRODUCTINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_common_item_select_common_redemption_product_input_view, LAYOUT_MODULECOMMONITEMSELECTCOMMONREDEMPTIONPRODUCTINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_common_item_select_expense_contract_template_view, LAYOUT_MODULECOMMONITEMSELECTEXPENSECONTRACTTEMPLATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_common_item_select_gift_product_input_view, LAYOUT_MODULECOMMONITEMSELECTGIFTPRODUCTINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_common_item_select_price_type_view, LAYOUT_MODULECOMMONITEMSELECTPRICETYPEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_common_item_select_product_classify_first_view, LAYOUT_MODULECOMMONITEMSELECTPRODUCTCLASSIFYFIRSTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_common_item_select_product_classify_second_view, LAYOUT_MODULECOMMONITEMSELECTPRODUCTCLASSIFYSECONDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_common_item_select_product_classify_third_view, LAYOUT_MODULECOMMONITEMSELECTPRODUCTCLASSIFYTHIRDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_common_item_select_product_shopping_car_common_type_view, LAYOUT_MODULECOMMONITEMSELECTPRODUCTSHOPPINGCARCOMMONTYPEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_common_item_select_product_shopping_car_gift_type_view, LAYOUT_MODULECOMMONITEMSELECTPRODUCTSHOPPINGCARGIFTTYPEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_common_item_select_product_view, LAYOUT_MODULECOMMONITEMSELECTPRODUCTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_common_item_select_redemption_product_view, LAYOUT_MODULECOMMONITEMSELECTREDEMPTIONPRODUCTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_common_item_select_redemption_view, LAYOUT_MODULECOMMONITEMSELECTREDEMPTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_common_item_yun_prinetr, LAYOUT_MODULECOMMONITEMYUNPRINETR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_common_item_yun_print_template, LAYOUT_MODULECOMMONITEMYUNPRINTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_common_popup_window_filter_expense_contract_template, LAYOUT_MODULECOMMONPOPUPWINDOWFILTEREXPENSECONTRACTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_common_popup_window_select_product_shopping, LAYOUT_MODULECOMMONPOPUPWINDOWSELECTPRODUCTSHOPPING);
  }

  /**
   * Builds the binding for a layout with a single root view. It returns null when layoutId is not
   * one of this module's 29 layouts. Otherwise it either returns a new binding that wraps view
   * with the given component, or it throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id missing from the table yields 0, which skips the whole block and reaches the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any positive value is one of the local numbers 1 to 29, so the tag checks below run only for
    // this module's layouts.
    if(localizedLayoutId > 0) {
      // The root view's tag is what shows the view was inflated from the expected layout. Passing
      // a null view for a known layout fails here with NullPointerException, before any tag check.
      final Object tag = view.getTag();
      // For a known layout, a root without a tag is treated as an error rather than a miss: it
      // throws RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with exactly one string of the form layout/<layout name>_0. The
      // literal sits on the left of equals, so a tag that is not a String simply fails the
      // comparison and takes the throw path; it raises no ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_MODULECOMMONFRAGMENTIMAGEPREVIEW: {
          // Example: layoutId R.layout.module_common_fragment_image_preview maps to 1. A root
          // tagged layout/module_common_fragment_image_preview_0 gets a
          // ModuleCommonFragmentImagePreviewBindingImpl. A root with any other tag gets the
          // IllegalArgumentException below.
          if ("layout/module_common_fragment_image_preview_0".equals(tag)) {
            return new ModuleCommonFragmentImagePreviewBindingImpl(component, view);
          }
          // The message names the layout this case expects and appends the tag that was received,
          // through string concatenation on the Object.
          throw new IllegalArgumentException("The tag for module_common_fragment_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMMONFRAGMENTIMAGESHAREPREVIEW: {
          if ("layout/module_common_fragment_image_share_preview_0".equals(tag)) {
            return new ModuleCommonFragmentImageSharePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_common_fragment_image_share_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMMONFRAGMENTNEWCUSTOMERRADAR: {
          if ("layout/module_common_fragment_new_customer_radar_0".equals(tag)) {
            return new ModuleCommonFragmentNewCustomerRadarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_common_fragment_new_customer_radar is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMMONFRAGMENTSELECTEXPENSECONTRACTTEMPLATE: {
          if ("layout/module_common_fragment_select_expense_contract_template_0".equals(tag)) {
            return new ModuleCommonFragmentSelectExpenseContractTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_common_fragment_select_expense_contract_template is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMMONFRAGMENTSELECTPRICETYPE: {
          if ("layout/module_common_fragment_select_price_type_0".equals(tag)) {
            return new ModuleCommonFragmentSelectPriceTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_common_fragment_select_price_type is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMMONFRAGMENTSELECTPRODUCT: {
          if ("layout/module_common_fragment_select_product_0".equals(tag)) {
            return new ModuleCommonFragmentSelectProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_common_fragment_select_product is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMMONFRAGMENTSELECTPTYPESLIDEFILTER: {
          if ("layout/module_common_fragment_select_ptype_slide_filter_0".equals(tag)) {
            return new ModuleCommonFragmentSelectPtypeSlideFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_common_fragment_select_ptype_slide_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMMONFRAGMENTYUNPRINTERANDTEMPLATELIST: {
          if ("layout/module_common_fragment_yun_printer_and_template_list_0".equals(tag)) {
            return new ModuleCommonFragmentYunPrinterAndTemplateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_common_fragment_yun_printer_and_template_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMMONITEMIMAGEPREVIEWVIEW: {
          if ("layout/module_common_item_image_preview_view_0".equals(tag)) {
            return new ModuleCommonItemImagePreviewViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_common_item_image_preview_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMMONITEMLABLE: {
          if ("layout/module_common_item_lable_0".equals(tag)) {
            return new ModuleCommonItemLableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_common_item_lable is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMMONITEMPOPUPWINDOWCOMMONFILTERLABLEVIEW: {
          if ("layout/module_common_item_popup_window_common_filter_lable_view_0".equals(tag)) {
            return new ModuleCommonItemPopupWindowCommonFilterLableViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_common_item_popup_window_common_filter_lable_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMMONITEMSELECTCOMMONADDINPUTVIEW: {
          if ("layout/module_common_item_select_common_add_input_view_0".equals(tag)) {
            return new ModuleCommonItemSelectCommonAddInputViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_common_item_select_common_add_input_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMMONITEMSELECTCOMMONPRODUCTINPUTVIEW: {
          if ("layout/module_common_item_select_common_product_input_view_0".equals(tag)) {
            return new ModuleCommonItemSelectCommonProductInputViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_common_item_select_common_product_input_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMMONITEMSELECTCOMMONREDEMPTIONPRODUCTINPUTVIEW: {
          if ("layout/module_common_item_select_common_redemption_product_input_view_0".equals(tag)) {
            return new ModuleCommonItemSelectCommonRedemptionProductInputViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_common_item_select_common_redemption_product_input_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMMONITEMSELECTEXPENSECONTRACTTEMPLATEVIEW: {
          if ("layout/module_common_item_select_expense_contract_template_view_0".equals(tag)) {
            return new ModuleCommonItemSelectExpenseContractTemplateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_common_item_select_expense_contract_template_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMMONITEMSELECTGIFTPRODUCTINPUTVIEW: {
          if ("layout/module_common_item_select_gift_product_input_view_0".equals(tag)) {
            return new ModuleCommonItemSelectGiftProductInputViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_common_item_select_gift_product_input_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMMONITEMSELECTPRICETYPEVIEW: {
          if ("layout/module_common_item_select_price_type_view_0".equals(tag)) {
            return new ModuleCommonItemSelectPriceTypeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_common_item_select_price_type_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMMONITEMSELECTPRODUCTCLASSIFYFIRSTVIEW: {
          if ("layout/module_common_item_select_product_classify_first_view_0".equals(tag)) {
            return new ModuleCommonItemSelectProductClassifyFirstViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_common_item_select_product_classify_first_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMMONITEMSELECTPRODUCTCLASSIFYSECONDVIEW: {
          if ("layout/module_common_item_select_product_classify_second_view_0".equals(tag)) {
            return new ModuleCommonItemSelectProductClassifySecondViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_common_item_select_product_classify_second_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMMONITEMSELECTPRODUCTCLASSIFYTHIRDVIEW: {
          if ("layout/module_common_item_select_product_classify_third_view_0".equals(tag)) {
            return new ModuleCommonItemSelectProductClassifyThirdViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_common_item_select_product_classify_third_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMMONITEMSELECTPRODUCTSHOPPINGCARCOMMONTYPEVIEW: {
          if ("layout/module_common_item_select_product_shopping_car_common_type_view_0".equals(tag)) {
            return new ModuleCommonItemSelectProductShoppingCarCommonTypeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_common_item_select_product_shopping_car_common_type_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMMONITEMSELECTPRODUCTSHOPPINGCARGIFTTYPEVIEW: {
          if ("layout/module_common_item_select_product_shopping_car_gift_type_view_0".equals(tag)) {
            return new ModuleCommonItemSelectProductShoppingCarGiftTypeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_common_item_select_product_shopping_car_gift_type_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMMONITEMSELECTPRODUCTVIEW: {
          if ("layout/module_common_item_select_product_view_0".equals(tag)) {
            return new ModuleCommonItemSelectProductViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_common_item_select_product_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMMONITEMSELECTREDEMPTIONPRODUCTVIEW: {
          if ("layout/module_common_item_select_redemption_product_view_0".equals(tag)) {
            return new ModuleCommonItemSelectRedemptionProductViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_common_item_select_redemption_product_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMMONITEMSELECTREDEMPTIONVIEW: {
          if ("layout/module_common_item_select_redemption_view_0".equals(tag)) {
            return new ModuleCommonItemSelectRedemptionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_common_item_select_redemption_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMMONITEMYUNPRINETR: {
          if ("layout/module_common_item_yun_prinetr_0".equals(tag)) {
            return new ModuleCommonItemYunPrinetrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_common_item_yun_prinetr is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMMONITEMYUNPRINTTEMPLATE: {
          if ("layout/module_common_item_yun_print_template_0".equals(tag)) {
            return new ModuleCommonItemYunPrintTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_common_item_yun_print_template is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMMONPOPUPWINDOWFILTEREXPENSECONTRACTTEMPLATE: {
          if ("layout/module_common_popup_window_filter_expense_contract_template_0".equals(tag)) {
            return new ModuleCommonPopupWindowFilterExpenseContractTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_common_popup_window_filter_expense_contract_template is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMMONPOPUPWINDOWSELECTPRODUCTSHOPPING: {
          if ("layout/module_common_popup_window_select_product_shopping_0".equals(tag)) {
            return new ModuleCommonPopupWindowSelectProductShoppingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_common_popup_window_select_product_shopping is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside this module's table. Every local number from 1 to 29 has a case
    // that either returns or throws, so a known layout never gets here.
    return null;
  }

  /**
   * Variant for a layout bound over several root views. Null or empty arrays return null at once.
   * For a known layout it only checks that the first view carries a tag, throwing RuntimeException
   * if it does not. None of the layouts has a case in this overload, so every call that doesn't
   * throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes first so that views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same table as the single-view overload, so an unknown id gives 0 and skips the
    // tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the other elements of the array are never looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. A null tag returns 0 before
   * the map is touched. An unknown tag makes HashMap.get return null, and the ternary below turns
   * that into 0 instead of unboxing it, which would throw NullPointerException.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/module_common_item_lable_0" returns R.layout.module_common_item_lable, the
    // same id that INTERNAL_LAYOUT_ID_LOOKUP maps to 10, so the two tables agree in both
    // directions.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into its name. Only id 0 is listed, giving "_all". For any other id
   * SparseArray.get returns null, and that null goes back to the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of six other modules and libraries in a fixed order. The data binding
   * library's merged mapper consults them as well, so layouts and variables declared there can
   * still be resolved. Each call creates fresh instances and a new list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 equals the number of add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.tornevio.modulebase.DataBinderMapperImpl());
    result.add(new com.tornevio.modulebasenetwork.DataBinderMapperImpl());
    result.add(new com.tornevio.modulecomponent.DataBinderMapperImpl());
    result.add(new com.tornevio.modulemodel.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is filled on the first access to sKeys, under Java's rules for class
   * initialisation, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 matches the single put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 named "_all" is the only entry, so convertBrIdToString can resolve no other id.
      sKeys.put(0, "_all");
    }
  }

  /**
   * A second holder, first initialised when getLayoutId reads sKeys. The capacity of 29 gives one
   * entry per layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key must be exactly the string that the matching switch case in getDataBinder compares
     * against, so a tag changed in one place must be changed in the other.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Values are R.layout resource ids, not the local numbers 1 to 29 used by the switch. A
      // result from getLayoutId is therefore the same kind of id that getDataBinder takes as
      // layoutId.
      sKeys.put("layout/module_common_fragment_image_preview_0", R.layout.module_common_fragment_image_preview);
      sKeys.put("layout/module_common_fragment_image_share_preview_0", R.layout.module_common_fragment_image_share_preview);
      sKeys.put("layout/module_common_fragment_new_customer_radar_0", R.layout.module_common_fragment_new_customer_radar);
      sKeys.put("layout/module_common_fragment_select_expense_contract_template_0", R.layout.module_common_fragment_select_expense_contract_template);
      sKeys.put("layout/module_common_fragment_select_price_type_0", R.layout.module_common_fragment_select_price_type);
      sKeys.put("layout/module_common_fragment_select_product_0", R.layout.module_common_fragment_select_product);
      sKeys.put("layout/module_common_fragment_select_ptype_slide_filter_0", R.layout.module_common_fragment_select_ptype_slide_filter);
      sKeys.put("layout/module_common_fragment_yun_printer_and_template_list_0", R.layout.module_common_fragment_yun_printer_and_template_list);
      sKeys.put("layout/module_common_item_image_preview_view_0", R.layout.module_common_item_image_preview_view);
      sKeys.put("layout/module_common_item_lable_0", R.layout.module_common_item_lable);
      sKeys.put("layout/module_common_item_popup_window_common_filter_lable_view_0", R.layout.module_common_item_popup_window_common_filter_lable_view);
      sKeys.put("layout/module_common_item_select_common_add_input_view_0", R.layout.module_common_item_select_common_add_input_view);
      sKeys.put("layout/module_common_item_select_common_product_input_view_0", R.layout.module_common_item_select_common_product_input_view);
      sKeys.put("layout/module_common_item_select_common_redemption_product_input_view_0", R.layout.module_common_item_select_common_redemption_product_input_view);
      sKeys.put("layout/module_common_item_select_expense_contract_template_view_0", R.layout.module_common_item_select_expense_contract_template_view);
      sKeys.put("layout/module_common_item_select_gift_product_input_view_0", R.layout.module_common_item_select_gift_product_input_view);
      sKeys.put("layout/module_common_item_select_price_type_view_0", R.layout.module_common_item_select_price_type_view);
      sKeys.put("layout/module_common_item_select_product_classify_first_view_0", R.layout.module_common_item_select_product_classify_first_view);
      sKeys.put("layout/module_common_item_select_product_classify_second_view_0", R.layout.module_common_item_select_product_classify_second_view);
      sKeys.put("layout/module_common_item_select_product_classify_third_view_0", R.layout.module_common_item_select_product_classify_third_view);
      sKeys.put("layout/module_common_item_select_product_shopping_car_common_type_view_0", R.layout.module_common_item_select_product_shopping_car_common_type_view);
      sKeys.put("layout/module_common_item_select_product_shopping_car_gift_type_view_0", R.layout.module_common_item_select_product_shopping_car_gift_type_view);
      sKeys.put("layout/module_common_item_select_product_view_0", R.layout.module_common_item_select_product_view);
      sKeys.put("layout/module_common_item_select_redemption_product_view_0", R.layout.module_common_item_select_redemption_product_view);
      sKeys.put("layout/module_common_item_select_redemption_view_0", R.layout.module_common_item_select_redemption_view);
      sKeys.put("layout/module_common_item_yun_prinetr_0", R.layout.module_common_item_yun_prinetr);
      sKeys.put("layout/module_common_item_yun_print_template_0", R.layout.module_common_item_yun_print_template);
      sKeys.put("layout/module_common_popup_window_filter_expense_contract_template_0", R.layout.module_common_popup_window_filter_expense_contract_template);
      sKeys.put("layout/module_common_popup_window_select_product_shopping_0", R.layout.module_common_popup_window_select_product_shopping);
    }
  }
}
