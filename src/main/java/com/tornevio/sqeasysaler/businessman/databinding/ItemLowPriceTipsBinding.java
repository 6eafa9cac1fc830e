/*
 * Exposes the item_low_price_tips layout as a typed binding with three TextView fields. Its static
 * factories either inflate the layout or attach to a view that is already inflated. Each overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id, and uses
 * DataBindingUtil's default component when the caller passes none.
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

/**
 * Holds one final, non-null field for each view with an id in item_low_price_tips.
 */
public abstract class ItemLowPriceTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLowPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Each field is assigned once here, from views that the concrete subclass has already located.
   * _localFieldCount tells the base class how many observable fields it must watch.
   */
  protected ItemLowPriceTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLowPrice, TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLowPrice = tvLowPrice;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  /**
   * Delegates to the four-argument form with the default component. If attachToRoot is true, the
   * new view is added to root straight away.
   */
  @NonNull
  public static ItemLowPriceTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLowPriceTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the new view even when attachToRoot is false.
    return ViewDataBinding.<ItemLowPriceTipsBinding>inflateInternal(inflater, R.layout.item_low_price_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLowPriceTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view has no parent layout params until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLowPriceTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false is the same as the detached case of the four-argument
    // inflate.
    return ViewDataBinding.<ItemLowPriceTipsBinding>inflateInternal(inflater, R.layout.item_low_price_tips, null, false, component);
  }

  /**
   * The view should be the root of an inflated item_low_price_tips layout. The default component
   * is used.
   */
  public static ItemLowPriceTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLowPriceTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ItemLowPriceTipsBinding)bind(component, view, R.layout.item_low_price_tips);
  }
}
