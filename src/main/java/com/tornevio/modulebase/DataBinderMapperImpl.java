/*
 * Maps this module's two popup layouts to their generated binding classes. A layout resource id is
 * first turned into a local code through INTERNAL_LAYOUT_ID_LOOKUP. The binding is built only when
 * the root view's tag equals the expected layout tag string. InnerLayoutIdLookup does the reverse
 * step, from tag to resource id, and InnerBrLookup maps variable ids to names. collectDependencies
 * returns the mappers of two other libraries as dependencies.
 */
package com.tornevio.modulebase;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulebase.databinding.ModuleBasePopupWindowPermissionRequestItemBindingImpl;
import com.tornevio.modulebase.databinding.ModuleBasePopupwindowPermissionRequestBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_MODULEBASEPOPUPWINDOWPERMISSIONREQUESTITEM = 1;

  private static final int LAYOUT_MODULEBASEPOPUPWINDOWPERMISSIONREQUEST = 2;

  /**
   * SparseIntArray.get returns 0 for an unknown key, so the local codes start at 1 and 0 means the
   * layout is not one of this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornevio.modulebase.R.layout.module_base_popup_window_permission_request_item, LAYOUT_MODULEBASEPOPUPWINDOWPERMISSIONREQUESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornevio.modulebase.R.layout.module_base_popupwindow_permission_request, LAYOUT_MODULEBASEPOPUPWINDOWPERMISSIONREQUEST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view with no tag cannot be matched to a layout variant, so it is rejected instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MODULEBASEPOPUPWINDOWPERMISSIONREQUESTITEM: {
          // For example, a view tagged "layout/module_base_popup_window_permission_request_item_0"
          // gets the item binding, and any other tag throws.
          if("layout/module_base_popup_window_permission_request_item_0".equals(tag)) {
            return new ModuleBasePopupWindowPermissionRequestItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_base_popup_window_permission_request_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEBASEPOPUPWINDOWPERMISSIONREQUEST: {
          if("layout/module_base_popupwindow_permission_request_0".equals(tag)) {
            return new ModuleBasePopupwindowPermissionRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_base_popupwindow_permission_request is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that layoutId is not handled by this mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Neither layout has a multi-root binding, so after checking the first view's tag this returns
    // null or throws.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // This is the reverse of the tag check: a null or unknown tag gives 0, because HashMap returns
    // null for a missing key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  /**
   * Each table sits in a nested class, so it is built only when that lookup is first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/module_base_popup_window_permission_request_item_0", com.tornevio.modulebase.R.layout.module_base_popup_window_permission_request_item);
      sKeys.put("layout/module_base_popupwindow_permission_request_0", com.tornevio.modulebase.R.layout.module_base_popupwindow_permission_request);
    }
  }
}
