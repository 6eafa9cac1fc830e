/*
 * Resolves Android data binding objects for the layouts of this module. Given a layout resource id
 * and the inflated root view, it checks the view's tag and constructs the matching binding class.
 * Three tables work together: INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a small local
 * number that selects a switch case, InnerLayoutIdLookup turns a tag string back into a resource
 * id, and InnerBrLookup turns a binding variable id into its name. Layouts not listed here yield
 * null or 0. collectDependencies returns the mappers of other packages so lookups for their
 * layouts can be answered there.
 */
package com.tornevio.modulecomponent;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.databinding.ModuleComponentAllotProductStockCompnentBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentAllotSelectProductAmountCompnentBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentAppointCalendarviewBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentAppointCalendarviewItemBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentCalendarTextDayBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentChipGroupBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentDialogLoadingBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentEmptyLayoutBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentFragmentJumpMapBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentFragmentSearchLocationBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentFragmentSelectLocationBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentItemChipBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentItemHomeUpComingBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentItemLabelGroupBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentItemLableBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentItemMenuBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentItemNumberKeyboardViewBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentItemPopupWindowPreviewImageBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentItemPopupWindowRecentlyBuyDetailViewBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentItemProductAttrViewBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentItemProductPriceComponentViewBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentItemProductReturnTypeComponentViewBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentItemProductTypeComponentViewBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentItemProductUnitComponentViewBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentItemRecentlyBuyLableBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentItemSearchPoiBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentJumpDialogDialogBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentLabelGroupBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentMapViewBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentNumberKeyboardViewBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentPopupWindowAlertBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentPopupWindowBottomSelectBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentPopupWindowCommonBottomSelectBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentPopupWindowEditProductBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentPopupWindowHowToShareBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentPopupWindowImagePreviewBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentPopupWindowItemBottomSelectViewBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentPopupWindowItemCommonBottomSelectGridLayoutBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentPopupWindowItemCommonBottomSelectLinearLayoutBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentPopupWindowMenuBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentPopupWindowRecentlyBuyDetailBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentPopupWindowRemarkBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentPopupWindowUpdateAppTipsBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentPupopWindowRangeCalendarBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentSearchEdtViewBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentSelectProductAmountCompnentBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentSelectProductBarterQtyCompnentBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentSelectProductFreightCompnentBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentSelectProductPriceCompnentBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentSelectProductRemarkCompnentBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentSelectProductReturnTypeCompnentBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentSelectProductTypeCompnentBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentSelectProductUnitCompnentBindingImpl;
import com.tornevio.modulecomponent.databinding.ModuleComponentTransferSelectProductAmountCompnentBindingImpl;
import com.tornevio.modulecomponent.databinding.PopupWindowCommonSelectDateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper that holds no instance state, so every method reads
 * only the static tables below and all instances behave alike. Adding a layout takes five matching
 * edits: an import, a constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in the
 * single-view getDataBinder, and an InnerLayoutIdLookup entry. If one of them is left out, that
 * layout is either not found or rejected at the tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does
   * not hold, and getDataBinder treats 0 as a layout that is not handled here. A constant of 0
   * would make its layout look the same as an unknown one. The numbers run from 1 to 55 in the
   * alphabetical order of the layout file names.
   */
  private static final int LAYOUT_MODULECOMPONENTALLOTPRODUCTSTOCKCOMPNENT = 1;

  private static final int LAYOUT_MODULECOMPONENTALLOTSELECTPRODUCTAMOUNTCOMPNENT = 2;

  private static final int LAYOUT_MODULECOMPONENTAPPOINTCALENDARVIEW = 3;

  /**
   * Number 4 belongs to a layout separate from number 3, even though the names differ only by the
   * ITEM suffix. Each number must pair with its own resource id and its own switch case, or a view
   * would be checked against the other layout's tag.
   */
  private static final int LAYOUT_MODULECOMPONENTAPPOINTCALENDARVIEWITEM = 4;

  private static final int LAYOUT_MODULECOMPONENTCALENDARTEXTDAY = 5;

  private static final int LAYOUT_MODULECOMPONENTCHIPGROUP = 6;

  private static final int LAYOUT_MODULECOMPONENTDIALOGLOADING = 7;

  private static final int LAYOUT_MODULECOMPONENTEMPTYLAYOUT = 8;

  private static final int LAYOUT_MODULECOMPONENTFRAGMENTJUMPMAP = 9;

  private static final int LAYOUT_MODULECOMPONENTFRAGMENTSEARCHLOCATION = 10;

  private static final int LAYOUT_MODULECOMPONENTFRAGMENTSELECTLOCATION = 11;

  private static final int LAYOUT_MODULECOMPONENTITEMCHIP = 12;

  private static final int LAYOUT_MODULECOMPONENTITEMHOMEUPCOMING = 13;

  /**
   * ITEMLABELGROUP (14) and LABELGROUP (28) are distinct layouts with distinct numbers and binding
   * classes. Their table entries and switch cases must stay paired with the right resource id,
   * since the names are easy to swap.
   */
  private static final int LAYOUT_MODULECOMPONENTITEMLABELGROUP = 14;

  private static final int LAYOUT_MODULECOMPONENTITEMLABLE = 15;

  private static final int LAYOUT_MODULECOMPONENTITEMMENU = 16;

  private static final int LAYOUT_MODULECOMPONENTITEMNUMBERKEYBOARDVIEW = 17;

  private static final int LAYOUT_MODULECOMPONENTITEMPOPUPWINDOWPREVIEWIMAGE = 18;

  private static final int LAYOUT_MODULECOMPONENTITEMPOPUPWINDOWRECENTLYBUYDETAILVIEW = 19;

  private static final int LAYOUT_MODULECOMPONENTITEMPRODUCTATTRVIEW = 20;

  private static final int LAYOUT_MODULECOMPONENTITEMPRODUCTPRICECOMPONENTVIEW = 21;

  private static final int LAYOUT_MODULECOMPONENTITEMPRODUCTRETURNTYPECOMPONENTVIEW = 22;

  private static final int LAYOUT_MODULECOMPONENTITEMPRODUCTTYPECOMPONENTVIEW = 23;

  private static final int LAYOUT_MODULECOMPONENTITEMPRODUCTUNITCOMPONENTVIEW = 24;

  private static final int LAYOUT_MODULECOMPONENTITEMRECENTLYBUYLABLE = 25;

  private static final int LAYOUT_MODULECOMPONENTITEMSEARCHPOI = 26;

  private static final int LAYOUT_MODULECOMPONENTJUMPDIALOGDIALOG = 27;

  private static final int LAYOUT_MODULECOMPONENTLABELGROUP = 28;

  private static final int LAYOUT_MODULECOMPONENTMAPVIEW = 29;

  private static final int LAYOUT_MODULECOMPONENTNUMBERKEYBOARDVIEW = 30;

  private static final int LAYOUT_MODULECOMPONENTPOPUPWINDOWALERT = 31;

  private static final int LAYOUT_MODULECOMPONENTPOPUPWINDOWBOTTOMSELECT = 32;

  private static final int LAYOUT_MODULECOMPONENTPOPUPWINDOWCOMMONBOTTOMSELECT = 33;

  private static final int LAYOUT_MODULECOMPONENTPOPUPWINDOWEDITPRODUCT = 34;

  private static final int LAYOUT_MODULECOMPONENTPOPUPWINDOWHOWTOSHARE = 35;

  private static final int LAYOUT_MODULECOMPONENTPOPUPWINDOWIMAGEPREVIEW = 36;

  private static final int LAYOUT_MODULECOMPONENTPOPUPWINDOWITEMBOTTOMSELECTVIEW = 37;

  private static final int LAYOUT_MODULECOMPONENTPOPUPWINDOWITEMCOMMONBOTTOMSELECTGRIDLAYOUT = 38;

  private static final int LAYOUT_MODULECOMPONENTPOPUPWINDOWITEMCOMMONBOTTOMSELECTLINEARLAYOUT = 39;

  private static final int LAYOUT_MODULECOMPONENTPOPUPWINDOWMENU = 40;

  private static final int LAYOUT_MODULECOMPONENTPOPUPWINDOWRECENTLYBUYDETAIL = 41;

  private static final int LAYOUT_MODULECOMPONENTPOPUPWINDOWREMARK = 42;

  private static final int LAYOUT_MODULECOMPONENTPOPUPWINDOWUPDATEAPPTIPS = 43;

  private static final int LAYOUT_MODULECOMPONENTPUPOPWINDOWRANGECALENDAR = 44;

  private static final int LAYOUT_MODULECOMPONENTSEARCHEDTVIEW = 45;

  /**
   * Numbers 46 to 53 cover the select_product layouts, one per binding class. The allot (2) and
   * transfer (54) amount layouts are separate entries with their own tags, not variants of 46.
   */
  private static final int LAYOUT_MODULECOMPONENTSELECTPRODUCTAMOUNTCOMPNENT = 46;

  private static final int LAYOUT_MODULECOMPONENTSELECTPRODUCTBARTERQTYCOMPNENT = 47;

  private static final int LAYOUT_MODULECOMPONENTSELECTPRODUCTFREIGHTCOMPNENT = 48;

  private static final int LAYOUT_MODULECOMPONENTSELECTPRODUCTPRICECOMPNENT = 49;

  private static final int LAYOUT_MODULECOMPONENTSELECTPRODUCTREMARKCOMPNENT = 50;

  private static final int LAYOUT_MODULECOMPONENTSELECTPRODUCTRETURNTYPECOMPNENT = 51;

  private static final int LAYOUT_MODULECOMPONENTSELECTPRODUCTTYPECOMPNENT = 52;

  private static final int LAYOUT_MODULECOMPONENTSELECTPRODUCTUNITCOMPNENT = 53;

  private static final int LAYOUT_MODULECOMPONENTTRANSFERSELECTPRODUCTAMOUNTCOMPNENT = 54;

  /**
   * The only layout without the module_component prefix sorts after all prefixed names, so it
   * takes the last number, 55. That is also the layout count, which matches the initial capacity
   * of INTERNAL_LAYOUT_ID_LOOKUP and of the InnerLayoutIdLookup map.
   */
  private static final int LAYOUT_POPUPWINDOWCOMMONSELECTDATE = 55;

  /**
   * Keyed by R.layout resource id, with the local number 1 to 55 as the value, sized 55 for one
   * entry per layout. It is filled once in the static block when the class initializes, and the
   * methods shown only read from it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // The order of these puts does not matter, since each key is a different resource id. What
    // matters is that each resource id pairs with the constant whose case builds that layout's
    // binding class. A wrong pairing would send a view to a case whose expected tag it does not
    // carry, and that case would throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_allot_product_stock_compnent, LAYOUT_MODULECOMPONENTALLOTPRODUCTSTOCKCOMPNENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_allot_select_product_amount_compnent, LAYOUT_MODULECOMPONENTALLOTSELECTPRODUCTAMOUNTCOMPNENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_appoint_calendarview, LAYOUT_MODULECOMPONENTAPPOINTCALENDARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_appoint_calendarview_item, LAYOUT_MODULECOMPONENTAPPOINTCALENDARVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_calendar_text_day, LAYOUT_MODULECOMPONENTCALENDARTEXTDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_chip_group, LAYOUT_MODULECOMPONENTCHIPGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_dialog_loading, LAYOUT_MODULECOMPONENTDIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_empty_layout, LAYOUT_MODULECOMPONENTEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_fragment_jump_map, LAYOUT_MODULECOMPONENTFRAGMENTJUMPMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_fragment_search_location, LAYOUT_MODULECOMPONENTFRAGMENTSEARCHLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_fragment_select_location, LAYOUT_MODULECOMPONENTFRAGMENTSELECTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_item_chip, LAYOUT_MODULECOMPONENTITEMCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_item_home_up_coming, LAYOUT_MODULECOMPONENTITEMHOMEUPCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_item_label_group, LAYOUT_MODULECOMPONENTITEMLABELGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_item_lable, LAYOUT_MODULECOMPONENTITEMLABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_item_menu, LAYOUT_MODULECOMPONENTITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_item_number_keyboard_view, LAYOUT_MODULECOMPONENTITEMNUMBERKEYBOARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_item_popup_window_preview_image, LAYOUT_MODULECOMPONENTITEMPOPUPWINDOWPREVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_item_popup_window_recently_buy_detail_view, LAYOUT_MODULECOMPONENTITEMPOPUPWINDOWRECENTLYBUYDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_item_product_attr_view, LAYOUT_MODULECOMPONENTITEMPRODUCTATTRVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_item_product_price_component_view, LAYOUT_MODULECOMPONENTITEMPRODUCTPRICECOMPONENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_item_product_return_type_component_view, LAYOUT_MODULECOMPONENTITEMPRODUCTRETURNTYPECOMPONENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_item_product_type_component_view, LAYOUT_MODULECOMPONENTITEMPRODUCTTYPECOMPONENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_item_product_unit_component_view, LAYOUT_MODULECOMPONENTITEMPRODUCTUNITCOMPONENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_item_recently_buy_lable, LAYOUT_MODULECOMPONENTITEMRECENTLYBUYLABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_item_search_poi, LAYOUT_MODULECOMPONENTITEMSEARCHPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_jump_dialog_dialog, LAYOUT_MODULECOMPONENTJUMPDIALOGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_label_group, LAYOUT_MODULECOMPONENTLABELGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_map_view, LAYOUT_MODULECOMPONENTMAPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_number_keyboard_view, LAYOUT_MODULECOMPONENTNUMBERKEYBOARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_popup_window_alert, LAYOUT_MODULECOMPONENTPOPUPWINDOWALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_popup_window_bottom_select, LAYOUT_MODULECOMPONENTPOPUPWINDOWBOTTOMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_popup_window_common_bottom_select, LAYOUT_MODULECOMPONENTPOPUPWINDOWCOMMONBOTTOMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_popup_window_edit_product, LAYOUT_MODULECOMPONENTPOPUPWINDOWEDITPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_popup_window_how_to_share, LAYOUT_MODULECOMPONENTPOPUPWINDOWHOWTOSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_popup_window_image_preview, LAYOUT_MODULECOMPONENTPOPUPWINDOWIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_popup_window_item_bottom_select_view, LAYOUT_MODULECOMPONENTPOPUPWINDOWITEMBOTTOMSELECTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_popup_window_item_common_bottom_select_grid_layout, LAYOUT_MODULECOMPONENTPOPUPWINDOWITEMCOMMONBOTTOMSELECTGRIDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_popup_window_item_common_bottom_select_linear_layout, LAYOUT_MODULECOMPONENTPOPUPWINDOWITEMCOMMONBOTTOMSELECTLINEARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_popup_window_menu, LAYOUT_MODULECOMPONENTPOPUPWINDOWMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_popup_window_recently_buy_detail, LAYOUT_MODULECOMPONENTPOPUPWINDOWRECENTLYBUYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_popup_window_remark, LAYOUT_MODULECOMPONENTPOPUPWINDOWREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_popup_window_update_app_tips, LAYOUT_MODULECOMPONENTPOPUPWINDOWUPDATEAPPTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_pupop_window_range_calendar, LAYOUT_MODULECOMPONENTPUPOPWINDOWRANGECALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_search_edt_view, LAYOUT_MODULECOMPONENTSEARCHEDTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_select_product_amount_compnent, LAYOUT_MODULECOMPONENTSELECTPRODUCTAMOUNTCOMPNENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_select_product_barter_qty_compnent, LAYOUT_MODULECOMPONENTSELECTPRODUCTBARTERQTYCOMPNENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_select_product_freight_compnent, LAYOUT_MODULECOMPONENTSELECTPRODUCTFREIGHTCOMPNENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_select_product_price_compnent, LAYOUT_MODULECOMPONENTSELECTPRODUCTPRICECOMPNENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_select_product_remark_compnent, LAYOUT_MODULECOMPONENTSELECTPRODUCTREMARKCOMPNENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_select_product_return_type_compnent, LAYOUT_MODULECOMPONENTSELECTPRODUCTRETURNTYPECOMPNENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_select_product_type_compnent, LAYOUT_MODULECOMPONENTSELECTPRODUCTTYPECOMPNENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_select_product_unit_compnent, LAYOUT_MODULECOMPONENTSELECTPRODUCTUNITCOMPNENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_component_transfer_select_product_amount_compnent, LAYOUT_MODULECOMPONENTTRANSFERSELECTPRODUCTAMOUNTCOMPNENT);
    // Last of the 55 entries. If a key were put twice, the later value would replace the earlier
    // one and one case in the switch would become unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_common_select_date, LAYOUT_POPUPWINDOWCOMMONSELECTDATE);
  }

  /**
   * Builds the binding for a layout with a single root view. The resource id becomes a local
   * number through INTERNAL_LAYOUT_ID_LOOKUP; an unknown id gives 0 and the method returns null.
   * Otherwise the view's tag must be non-null and equal that layout's exact tag string, or an
   * exception is thrown. For example, R.layout.module_component_chip_group maps to 6, and a view
   * tagged "layout/module_component_chip_group_0" yields a new
   * ModuleComponentChipGroupBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,
      View view, int layoutId) {
    // Unknown ids, including 0 and ids of layouts from other packages, give 0 here because
    // SparseIntArray.get falls back to 0 when the key is missing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive results go on to the tag check. So a view without a tag is not rejected when
    // its layout id is unknown to this mapper; the method just returns null for it.
    if(localizedLayoutId > 0) {
      // The tag is read once and kept in a final local, so every case compares the same object. It
      // is typed Object, not String, so a tag of another type fails equals and reaches that case's
      // IllegalArgumentException instead of a ClassCastException.
      final Object tag = view.getTag();
      // A null tag is rejected before the switch with a plain RuntimeException, separate from the
      // per-case IllegalArgumentException. The exception type therefore tells a missing tag apart
      // from a wrong one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with one literal, return a new binding
      // built from component and view, otherwise throw. No case falls through to the next, because
      // each branch ends in return or throw.
      switch(localizedLayoutId) {
        // Worked failure for case 1: suppose a view from
        // module_component_allot_product_stock_compnent carries
        // "layout/module_component_allot_select_product_amount_compnent_0". Then equals fails and
        // the message reads "The tag for module_component_allot_product_stock_compnent is invalid.
        // Received: layout/module_component_allot_select_product_amount_compnent_0".
        case  LAYOUT_MODULECOMPONENTALLOTPRODUCTSTOCKCOMPNENT: {
          // equals is called on the literal, not on the tag, so a tag of any type is compared
          // without a cast. Only this exact string, including the trailing _0, is accepted. A tag
          // with another suffix or another text before the slash throws.
          if ("layout/module_component_allot_product_stock_compnent_0".equals(tag)) {
            // A new binding object is created on every call and nothing here caches it, so two
            // calls with the same view return two distinct binding instances.
            return new ModuleComponentAllotProductStockCompnentBindingImpl(component, view);
          }
          // The message first names the layout the caller's layoutId selected, then appends the
          // received tag. The string concatenation uses the tag's toString, so a tag of any type
          // can be printed.
          throw new IllegalArgumentException("The tag for module_component_allot_product_stock_compnent is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTALLOTSELECTPRODUCTAMOUNTCOMPNENT: {
          if ("layout/module_component_allot_select_product_amount_compnent_0".equals(tag)) {
            return new ModuleComponentAllotSelectProductAmountCompnentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_allot_select_product_amount_compnent is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTAPPOINTCALENDARVIEW: {
          if ("layout/module_component_appoint_calendarview_0".equals(tag)) {
            return new ModuleComponentAppointCalendarviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_appoint_calendarview is invalid. Received: " + tag);
        }
        // This literal differs from case 3's only by _item before the suffix. Because equals
        // compares whole strings, a calendarview tag never matches this case, and a
        // calendarview_item tag never matches case 3.
        case  LAYOUT_MODULECOMPONENTAPPOINTCALENDARVIEWITEM: {
          if ("layout/module_component_appoint_calendarview_item_0".equals(tag)) {
            return new ModuleComponentAppointCalendarviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_appoint_calendarview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTCALENDARTEXTDAY: {
          if ("layout/module_component_calendar_text_day_0".equals(tag)) {
            return new ModuleComponentCalendarTextDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_calendar_text_day is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTCHIPGROUP: {
          if ("layout/module_component_chip_group_0".equals(tag)) {
            return new ModuleComponentChipGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_chip_group is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTDIALOGLOADING: {
          if ("layout/module_component_dialog_loading_0".equals(tag)) {
            return new ModuleComponentDialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_dialog_loading is invalid. Received: " + tag);
        }
        // Worked success: R.layout.module_component_empty_layout maps to 8, so the switch lands
        // here. The tag "layout/module_component_empty_layout_0" matches the literal, and the view
        // is wrapped in a new ModuleComponentEmptyLayoutBindingImpl.
        case  LAYOUT_MODULECOMPONENTEMPTYLAYOUT: {
          if ("layout/module_component_empty_layout_0".equals(tag)) {
            return new ModuleComponentEmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTFRAGMENTJUMPMAP: {
          if ("layout/module_component_fragment_jump_map_0".equals(tag)) {
            return new ModuleComponentFragmentJumpMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_fragment_jump_map is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTFRAGMENTSEARCHLOCATION: {
          if ("layout/module_component_fragment_search_location_0".equals(tag)) {
            return new ModuleComponentFragmentSearchLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_fragment_search_location is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTFRAGMENTSELECTLOCATION: {
          if ("layout/module_component_fragment_select_location_0".equals(tag)) {
            return new ModuleComponentFragmentSelectLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_fragment_select_location is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTITEMCHIP: {
          if ("layout/module_component_item_chip_0".equals(tag)) {
            return new ModuleComponentItemChipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_item_chip is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTITEMHOMEUPCOMING: {
          if ("layout/module_component_item_home_up_coming_0".equals(tag)) {
            return new ModuleComponentItemHomeUpComingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_item_home_up_coming is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTITEMLABELGROUP: {
          if ("layout/module_component_item_label_group_0".equals(tag)) {
            return new ModuleComponentItemLabelGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_item_label_group is invalid. Received: " + tag);
        }
        // This case for item_lable (15) and the one for item_label_group (14) compare against
        // different literals. The spelling in each literal must match its layout file exactly,
        // including lable, or a valid view is rejected.
        case  LAYOUT_MODULECOMPONENTITEMLABLE: {
          if ("layout/module_component_item_lable_0".equals(tag)) {
            return new ModuleComponentItemLableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_item_lable is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTITEMMENU: {
          if ("layout/module_component_item_menu_0".equals(tag)) {
            return new ModuleComponentItemMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTITEMNUMBERKEYBOARDVIEW: {
          if ("layout/module_component_item_number_keyboard_view_0".equals(tag)) {
            return new ModuleComponentItemNumberKeyboardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_item_number_keyboard_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTITEMPOPUPWINDOWPREVIEWIMAGE: {
          if ("layout/module_component_item_popup_window_preview_image_0".equals(tag)) {
            return new ModuleComponentItemPopupWindowPreviewImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_item_popup_window_preview_image is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTITEMPOPUPWINDOWRECENTLYBUYDETAILVIEW: {
          if ("layout/module_component_item_popup_window_recently_buy_detail_view_0".equals(tag)) {
            return new ModuleComponentItemPopupWindowRecentlyBuyDetailViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_item_popup_window_recently_buy_detail_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTITEMPRODUCTATTRVIEW: {
          if ("layout/module_component_item_product_attr_view_0".equals(tag)) {
            return new ModuleComponentItemProductAttrViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_item_product_attr_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTITEMPRODUCTPRICECOMPONENTVIEW: {
          if ("layout/module_component_item_product_price_component_view_0".equals(tag)) {
            return new ModuleComponentItemProductPriceComponentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_item_product_price_component_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTITEMPRODUCTRETURNTYPECOMPONENTVIEW: {
          if ("layout/module_component_item_product_return_type_component_view_0".equals(tag)) {
            return new ModuleComponentItemProductReturnTypeComponentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_item_product_return_type_component_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTITEMPRODUCTTYPECOMPONENTVIEW: {
          if ("layout/module_component_item_product_type_component_view_0".equals(tag)) {
            return new ModuleComponentItemProductTypeComponentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_item_product_type_component_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTITEMPRODUCTUNITCOMPONENTVIEW: {
          if ("layout/module_component_item_product_unit_component_view_0".equals(tag)) {
            return new ModuleComponentItemProductUnitComponentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_item_product_unit_component_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTITEMRECENTLYBUYLABLE: {
          if ("layout/module_component_item_recently_buy_lable_0".equals(tag)) {
            return new ModuleComponentItemRecentlyBuyLableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_item_recently_buy_lable is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTITEMSEARCHPOI: {
          if ("layout/module_component_item_search_poi_0".equals(tag)) {
            return new ModuleComponentItemSearchPoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_item_search_poi is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTJUMPDIALOGDIALOG: {
          if ("layout/module_component_jump_dialog_dialog_0".equals(tag)) {
            return new ModuleComponentJumpDialogDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_jump_dialog_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTLABELGROUP: {
          if ("layout/module_component_label_group_0".equals(tag)) {
            return new ModuleComponentLabelGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_label_group is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTMAPVIEW: {
          if ("layout/module_component_map_view_0".equals(tag)) {
            return new ModuleComponentMapViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_map_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTNUMBERKEYBOARDVIEW: {
          if ("layout/module_component_number_keyboard_view_0".equals(tag)) {
            return new ModuleComponentNumberKeyboardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_number_keyboard_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTPOPUPWINDOWALERT: {
          if ("layout/module_component_popup_window_alert_0".equals(tag)) {
            return new ModuleComponentPopupWindowAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_popup_window_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTPOPUPWINDOWBOTTOMSELECT: {
          if ("layout/module_component_popup_window_bottom_select_0".equals(tag)) {
            return new ModuleComponentPopupWindowBottomSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_popup_window_bottom_select is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTPOPUPWINDOWCOMMONBOTTOMSELECT: {
          if ("layout/module_component_popup_window_common_bottom_select_0".equals(tag)) {
            return new ModuleComponentPopupWindowCommonBottomSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_popup_window_common_bottom_select is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTPOPUPWINDOWEDITPRODUCT: {
          if ("layout/module_component_popup_window_edit_product_0".equals(tag)) {
            return new ModuleComponentPopupWindowEditProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_popup_window_edit_product is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTPOPUPWINDOWHOWTOSHARE: {
          if ("layout/module_component_popup_window_how_to_share_0".equals(tag)) {
            return new ModuleComponentPopupWindowHowToShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_popup_window_how_to_share is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTPOPUPWINDOWIMAGEPREVIEW: {
          if ("layout/module_component_popup_window_image_preview_0".equals(tag)) {
            return new ModuleComponentPopupWindowImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_popup_window_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTPOPUPWINDOWITEMBOTTOMSELECTVIEW: {
          if ("layout/module_component_popup_window_item_bottom_select_view_0".equals(tag)) {
            return new ModuleComponentPopupWindowItemBottomSelectViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_popup_window_item_bottom_select_view is invalid. Received: " + tag);
        }
        // The grid (38) and linear (39) layouts have separate cases, tags and binding classes. A
        // view inflated from one cannot be bound as the other, because its tag fails the other
        // case's equals.
        case  LAYOUT_MODULECOMPONENTPOPUPWINDOWITEMCOMMONBOTTOMSELECTGRIDLAYOUT: {
          if ("layout/module_component_popup_window_item_common_bottom_select_grid_layout_0".equals(tag)) {
            return new ModuleComponentPopupWindowItemCommonBottomSelectGridLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_popup_window_item_common_bottom_select_grid_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTPOPUPWINDOWITEMCOMMONBOTTOMSELECTLINEARLAYOUT: {
          if ("layout/module_component_popup_window_item_common_bottom_select_linear_layout_0".equals(tag)) {
            return new ModuleComponentPopupWindowItemCommonBottomSelectLinearLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_popup_window_item_common_bottom_select_linear_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTPOPUPWINDOWMENU: {
          if ("layout/module_component_popup_window_menu_0".equals(tag)) {
            return new ModuleComponentPopupWindowMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_popup_window_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTPOPUPWINDOWRECENTLYBUYDETAIL: {
          if ("layout/module_component_popup_window_recently_buy_detail_0".equals(tag)) {
            return new ModuleComponentPopupWindowRecentlyBuyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_popup_window_recently_buy_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTPOPUPWINDOWREMARK: {
          if ("layout/module_component_popup_window_remark_0".equals(tag)) {
            return new ModuleComponentPopupWindowRemarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_popup_window_remark is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTPOPUPWINDOWUPDATEAPPTIPS: {
          if ("layout/module_component_popup_window_update_app_tips_0".equals(tag)) {
            return new ModuleComponentPopupWindowUpdateAppTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_popup_window_update_app_tips is invalid. Received: " + tag);
        }
        // The literal must match the layout file name character for character, including pupop.
        // Renaming the file means changing this literal, the message, the R.layout references and
        // the InnerLayoutIdLookup key together.
        case  LAYOUT_MODULECOMPONENTPUPOPWINDOWRANGECALENDAR: {
          if ("layout/module_component_pupop_window_range_calendar_0".equals(tag)) {
            return new ModuleComponentPupopWindowRangeCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_pupop_window_range_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTSEARCHEDTVIEW: {
          if ("layout/module_component_search_edt_view_0".equals(tag)) {
            return new ModuleComponentSearchEdtViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_search_edt_view is invalid. Received: " + tag);
        }
        // Case 46 accepts only the plain select_product_amount tag. Views from the allot (case 2)
        // and transfer (case 54) amount layouts carry different tags and reach their own cases
        // through their own resource ids.
        case  LAYOUT_MODULECOMPONENTSELECTPRODUCTAMOUNTCOMPNENT: {
          if ("layout/module_component_select_product_amount_compnent_0".equals(tag)) {
            return new ModuleComponentSelectProductAmountCompnentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_select_product_amount_compnent is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTSELECTPRODUCTBARTERQTYCOMPNENT: {
          if ("layout/module_component_select_product_barter_qty_compnent_0".equals(tag)) {
            return new ModuleComponentSelectProductBarterQtyCompnentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_select_product_barter_qty_compnent is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTSELECTPRODUCTFREIGHTCOMPNENT: {
          if ("layout/module_component_select_product_freight_compnent_0".equals(tag)) {
            return new ModuleComponentSelectProductFreightCompnentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_select_product_freight_compnent is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTSELECTPRODUCTPRICECOMPNENT: {
          if ("layout/module_component_select_product_price_compnent_0".equals(tag)) {
            return new ModuleComponentSelectProductPriceCompnentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_select_product_price_compnent is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTSELECTPRODUCTREMARKCOMPNENT: {
          if ("layout/module_component_select_product_remark_compnent_0".equals(tag)) {
            return new ModuleComponentSelectProductRemarkCompnentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_select_product_remark_compnent is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTSELECTPRODUCTRETURNTYPECOMPNENT: {
          if ("layout/module_component_select_product_return_type_compnent_0".equals(tag)) {
            return new ModuleComponentSelectProductReturnTypeCompnentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_select_product_return_type_compnent is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTSELECTPRODUCTTYPECOMPNENT: {
          if ("layout/module_component_select_product_type_compnent_0".equals(tag)) {
            return new ModuleComponentSelectProductTypeCompnentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_select_product_type_compnent is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTSELECTPRODUCTUNITCOMPNENT: {
          if ("layout/module_component_select_product_unit_compnent_0".equals(tag)) {
            return new ModuleComponentSelectProductUnitCompnentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_select_product_unit_compnent is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPONENTTRANSFERSELECTPRODUCTAMOUNTCOMPNENT: {
          if ("layout/module_component_transfer_select_product_amount_compnent_0".equals(tag)) {
            return new ModuleComponentTransferSelectProductAmountCompnentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_component_transfer_select_product_amount_compnent is invalid. Received: " + tag);
        }
        // The only case whose tag lacks the module_component prefix: it expects
        // "layout/popup_window_common_select_date_0" and builds
        // PopupWindowCommonSelectDateBindingImpl.
        case  LAYOUT_POPUPWINDOWCOMMONSELECTDATE: {
          if ("layout/popup_window_common_select_date_0".equals(tag)) {
            return new PopupWindowCommonSelectDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_window_common_select_date is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP. That table holds only the
    // values 1 to 55, and each has a case ending in return or throw, so a known id never falls
    // through to here.
    return null;
  }

  /**
   * Overload for layouts with several root views. A null or empty array returns null at once. For
   * a known layout it only checks that the first view has a tag; there is no switch, so every call
   * that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,
      View[] views, int layoutId) {
    // Checked before any indexing, so views[0] below is never read from a null reference or an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as in the single-view overload: unknown ids give 0 and skip the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view is inspected; tags on views[1] onward are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same RuntimeException text as the single-view overload, so a missing tag reads the same
        // whichever overload was called.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown ids and for known ids whose first view has a tag.
    return null;
  }

  /**
   * Maps a tag string to its layout resource id through InnerLayoutIdLookup, the reverse of the
   * tag check in getDataBinder. A null tag returns 0 without touching the map. For example,
   * "layout/module_component_map_view_0" gives R.layout.module_component_map_view, while
   * "layout/module_component_map_view_1" is not a key and gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // First access to InnerLayoutIdLookup runs its static initializer, per Java
    // class-initialization rules. So the 55-entry map is built when a tag is first looked up, not
    // when this mapper class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which becomes 0 here, so the Integer is never unboxed while null.
    // That 0 also stands for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Only id 0 is present, mapping to
   * "_all". Any other id returns null, because SparseArray.get returns null for a missing key;
   * unlike getLayoutId, there is no fallback value.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding five new mapper instances, in the order they are
   * added. The initial capacity of 5 matches that count, so the list never grows. These mappers
   * cover layouts defined in other packages, which this class answers with null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The androidx base adapters mapper is added first; the next four come from other packages,
    // each referenced by its fully qualified name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.tornevio.modulebase.DataBinderMapperImpl());
    result.add(new com.tornevio.modulebasenetwork.DataBinderMapperImpl());
    result.add(new com.tornevio.modulemodel.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id-to-name table. As a nested static class, it is initialized only
   * when convertBrIdToString first reads sKeys. Its capacity of 1 fits its single entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 paired with "_all" is the only variable name this mapper can report; every other id
      // comes back as null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys are the same tag literals the switch in getDataBinder compares against, and values are
   * the resource ids that key INTERNAL_LAYOUT_ID_LOOKUP. Chaining the lookups therefore leads back
   * to the case that accepts the tag. For example, "layout/module_component_empty_layout_0" gives
   * R.layout.module_component_empty_layout, which gives 8, which selects the case building
   * ModuleComponentEmptyLayoutBindingImpl.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // Each key here must equal, character for character, the literal in the matching switch
      // case. Otherwise getLayoutId would resolve a tag that getDataBinder then rejects, or
      // getDataBinder would accept a tag that getLayoutId maps to 0.
      sKeys.put("layout/module_component_allot_product_stock_compnent_0", R.layout.module_component_allot_product_stock_compnent);
      sKeys.put("layout/module_component_allot_select_product_amount_compnent_0", R.layout.module_component_allot_select_product_amount_compnent);
      sKeys.put("layout/module_component_appoint_calendarview_0", R.layout.module_component_appoint_calendarview);
      sKeys.put("layout/module_component_appoint_calendarview_item_0", R.layout.module_component_appoint_calendarview_item);
      sKeys.put("layout/module_component_calendar_text_day_0", R.layout.module_component_calendar_text_day);
      sKeys.put("layout/module_component_chip_group_0", R.layout.module_component_chip_group);
      sKeys.put("layout/module_component_dialog_loading_0", R.layout.module_component_dialog_loading);
      sKeys.put("layout/module_component_empty_layout_0", R.layout.module_component_empty_layout);
      sKeys.put("layout/module_component_fragment_jump_map_0", R.layout.module_component_fragment_jump_map);
      sKeys.put("layout/module_component_fragment_search_location_0", R.layout.module_component_fragment_search_location);
      sKeys.put("layout/module_component_fragment_select_location_0", R.layout.module_component_fragment_select_location);
      sKeys.put("layout/module_component_item_chip_0", R.layout.module_component_item_chip);
      sKeys.put("layout/module_component_item_home_up_coming_0", R.layout.module_component_item_home_up_coming);
      sKeys.put("layout/module_component_item_label_group_0", R.layout.module_component_item_label_group);
      sKeys.put("layout/module_component_item_lable_0", R.layout.module_component_item_lable);
      sKeys.put("layout/module_component_item_menu_0", R.layout.module_component_item_menu);
      sKeys.put("layout/module_component_item_number_keyboard_view_0", R.layout.module_component_item_number_keyboard_view);
      sKeys.put("layout/module_component_item_popup_window_preview_image_0", R.layout.module_component_item_popup_window_preview_image);
      sKeys.put("layout/module_component_item_popup_window_recently_buy_detail_view_0", R.layout.module_component_item_popup_window_recently_buy_detail_view);
      sKeys.put("layout/module_component_item_product_attr_view_0", R.layout.module_component_item_product_attr_view);
      sKeys.put("layout/module_component_item_product_price_component_view_0", R.layout.module_component_item_product_price_component_view);
      sKeys.put("layout/module_component_item_product_return_type_component_view_0", R.layout.module_component_item_product_return_type_component_view);
      sKeys.put("layout/module_component_item_product_type_component_view_0", R.layout.module_component_item_product_type_component_view);
      sKeys.put("layout/module_component_item_product_unit_component_view_0", R.layout.module_component_item_product_unit_component_view);
      sKeys.put("layout/module_component_item_recently_buy_lable_0", R.layout.module_component_item_recently_buy_lable);
      sKeys.put("layout/module_component_item_search_poi_0", R.layout.module_component_item_search_poi);
      sKeys.put("layout/module_component_jump_dialog_dialog_0", R.layout.module_component_jump_dialog_dialog);
      sKeys.put("layout/module_component_label_group_0", R.layout.module_component_label_group);
      sKeys.put("layout/module_component_map_view_0", R.layout.module_component_map_view);
      sKeys.put("layout/module_component_number_keyboard_view_0", R.layout.module_component_number_keyboard_view);
      sKeys.put("layout/module_component_popup_window_alert_0", R.layout.module_component_popup_window_alert);
      sKeys.put("layout/module_component_popup_window_bottom_select_0", R.layout.module_component_popup_window_bottom_select);
      sKeys.put("layout/module_component_popup_window_common_bottom_select_0", R.layout.module_component_popup_window_common_bottom_select);
      sKeys.put("layout/module_component_popup_window_edit_product_0", R.layout.module_component_popup_window_edit_product);
      sKeys.put("layout/module_component_popup_window_how_to_share_0", R.layout.module_component_popup_window_how_to_share);
      sKeys.put("layout/module_component_popup_window_image_preview_0", R.layout.module_component_popup_window_image_preview);
      sKeys.put("layout/module_component_popup_window_item_bottom_select_view_0", R.layout.module_component_popup_window_item_bottom_select_view);
      sKeys.put("layout/module_component_popup_window_item_common_bottom_select_grid_layout_0", R.layout.module_component_popup_window_item_common_bottom_select_grid_layout);
      sKeys.put("layout/module_component_popup_window_item_common_bottom_select_linear_layout_0", R.layout.module_component_popup_window_item_common_bottom_select_linear_layout);
      sKeys.put("layout/module_component_popup_window_menu_0", R.layout.module_component_popup_window_menu);
      sKeys.put("layout/module_component_popup_window_recently_buy_detail_0", R.layout.module_component_popup_window_recently_buy_detail);
      sKeys.put("layout/module_component_popup_window_remark_0", R.layout.module_component_popup_window_remark);
      sKeys.put("layout/module_component_popup_window_update_app_tips_0", R.layout.module_component_popup_window_update_app_tips);
      sKeys.put("layout/module_component_pupop_window_range_calendar_0", R.layout.module_component_pupop_window_range_calendar);
      sKeys.put("layout/module_component_search_edt_view_0", R.layout.module_component_search_edt_view);
      sKeys.put("layout/module_component_select_product_amount_compnent_0", R.layout.module_component_select_product_amount_compnent);
      sKeys.put("layout/module_component_select_product_barter_qty_compnent_0", R.layout.module_component_select_product_barter_qty_compnent);
      sKeys.put("layout/module_component_select_product_freight_compnent_0", R.layout.module_component_select_product_freight_compnent);
      sKeys.put("layout/module_component_select_product_price_compnent_0", R.layout.module_component_select_product_price_compnent);
      sKeys.put("layout/module_component_select_product_remark_compnent_0", R.layout.module_component_select_product_remark_compnent);
      sKeys.put("layout/module_component_select_product_return_type_compnent_0", R.layout.module_component_select_product_return_type_compnent);
      sKeys.put("layout/module_component_select_product_type_compnent_0", R.layout.module_component_select_product_type_compnent);
      sKeys.put("layout/module_component_select_product_unit_compnent_0", R.layout.module_component_select_product_unit_compnent);
      sKeys.put("layout/module_component_transfer_select_product_amount_compnent_0", R.layout.module_component_transfer_select_product_amount_compnent);
      // Last of the 55 entries. HashMap.put with an existing key replaces the earlier value, so
      // each tag must appear exactly once to keep one resource id per tag.
      sKeys.put("layout/popup_window_common_select_date_0", R.layout.popup_window_common_select_date);
    }
  }
}
