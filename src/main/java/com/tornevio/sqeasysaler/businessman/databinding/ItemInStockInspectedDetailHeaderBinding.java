/*
 * Holds final references to the five views of the item_in_stock_inspected_detail_header layout. It
 * lets callers get them either by inflating that layout or by binding a view already inflated from
 * it. The overloads that omit the component fetch the default one and delegate to the deprecated
 * overloads, which give the layout id to ViewDataBinding. The fields are fixed once the protected
 * constructor returns.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ItemInStockInspectedDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBIllCode;

  @NonNull
  public final TextView tvBIllCodeName;

  @NonNull
  public final TextView tvInspector;

  @NonNull
  public final TextView tvInspectorName;

  @NonNull
  public final View view1;

  /**
   * Views arrive already located by a subclass in this parameter order and are stored unchanged;
   * the super call must run before any field is assigned.
   */
  protected ItemInStockInspectedDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBIllCode, TextView tvBIllCodeName, TextView tvInspector,
      TextView tvInspectorName, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBIllCode = tvBIllCode;
    this.tvBIllCodeName = tvBIllCodeName;
    this.tvInspector = tvInspector;
    this.tvInspectorName = tvInspectorName;
    this.view1 = view1;
  }

  @NonNull
  public static ItemInStockInspectedDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass false when the parent adds its children itself, as RecyclerView does, since it rejects
    // an item view that already has a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInStockInspectedDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInStockInspectedDetailHeaderBinding>inflateInternal(inflater, R.layout.item_in_stock_inspected_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInStockInspectedDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInStockInspectedDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the layout attributes on the root element are dropped, as LayoutInflater
    // always does when no parent is given.
    return ViewDataBinding.<ItemInStockInspectedDetailHeaderBinding>inflateInternal(inflater, R.layout.item_in_stock_inspected_detail_header, null, false, component);
  }

  public static ItemInStockInspectedDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInStockInspectedDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding already tied to the view when there is one; otherwise it builds one for
    // item_in_stock_inspected_detail_header.
    return (ItemInStockInspectedDetailHeaderBinding)bind(component, view, R.layout.item_in_stock_inspected_detail_header);
  }
}
