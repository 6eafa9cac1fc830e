/*
 * Wraps the item_consolidated_detail_qty layout so code can reach its tvName and tvCount text
 * views without searching the view tree. Two paths produce an instance: the inflate overloads
 * build the layout through ViewDataBinding.inflateInternal, and the bind overloads take an
 * existing view through ViewDataBinding.bind. Each short overload fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes an explicit
 * component.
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

public abstract class ItemConsolidatedDetailQtyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters arrive in alphabetical order of the field names, tvCount before tvName, and each is
   * stored unchanged.
   */
  protected ItemConsolidatedDetailQtyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemConsolidatedDetailQtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_consolidated_detail_qty, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemConsolidatedDetailQtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives the layout id explicitly, so the layout and the binding type stay
    // paired inside this class.
    return ViewDataBinding.<ItemConsolidatedDetailQtyBinding>inflateInternal(inflater, R.layout.item_consolidated_detail_qty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConsolidatedDetailQtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_consolidated_detail_qty, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemConsolidatedDetailQtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConsolidatedDetailQtyBinding>inflateInternal(inflater, R.layout.item_consolidated_detail_qty, null, false, component);
  }

  public static ItemConsolidatedDetailQtyBinding bind(@NonNull View view) {
    // Use this when the view already exists, for example one inflated elsewhere from
    // item_consolidated_detail_qty.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemConsolidatedDetailQtyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemConsolidatedDetailQtyBinding)bind(component, view, R.layout.item_consolidated_detail_qty);
  }
}
