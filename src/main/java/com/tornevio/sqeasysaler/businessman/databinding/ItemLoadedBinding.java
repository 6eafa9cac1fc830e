/*
 * Binds the item_loaded layout's views to final fields: one LinearLayout and seven TextViews.
 * Callers obtain an instance from an inflate overload, which creates the views, or from a bind
 * overload, which wraps views that already exist. All these paths pass R.layout.item_loaded so the
 * correct subclass is produced. Overloads that omit a component substitute DataBindingUtil's
 * default component.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ItemLoadedBinding extends ViewDataBinding {
  /**
   * lyClientInfo is the only container among these fields, and every other field is a TextView.
   */
  @NonNull
  public final LinearLayout lyClientInfo;

  @NonNull
  public final TextView tvBillCode;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvEType;

  @NonNull
  public final TextView tvLabelExchange;

  @NonNull
  public final TextView tvLabelQuit;

  @NonNull
  public final TextView tvLabelSell;

  @NonNull
  public final TextView tvTotalQty;

  /**
   * Each parameter is copied into its final field after the base class is set up with the
   * component, root and observable-field count.
   */
  protected ItemLoadedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lyClientInfo, TextView tvBillCode, TextView tvCustomer, TextView tvEType,
      TextView tvLabelExchange, TextView tvLabelQuit, TextView tvLabelSell, TextView tvTotalQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyClientInfo = lyClientInfo;
    this.tvBillCode = tvBillCode;
    this.tvCustomer = tvCustomer;
    this.tvEType = tvEType;
    this.tvLabelExchange = tvLabelExchange;
    this.tvLabelQuit = tvLabelQuit;
    this.tvLabelSell = tvLabelSell;
    this.tvTotalQty = tvTotalQty;
  }

  @NonNull
  public static ItemLoadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this call behaves like the deprecated overload below
    // given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoadedBinding>inflateInternal(inflater, R.layout.item_loaded, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view tree is created without a parent, so layout parameters come only from the layout's
    // own attributes.
    return ViewDataBinding.<ItemLoadedBinding>inflateInternal(inflater, R.layout.item_loaded, null, false, component);
  }

  public static ItemLoadedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoadedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id routes the lookup to the class built for item_loaded, and the cast narrows the
    // result to this type.
    return (ItemLoadedBinding)bind(component, view, R.layout.item_loaded);
  }
}
