/*
 * Binds the item_select_simple_customer row layout, exposing a check image and a customer name
 * label. There are two routes, and both end in ViewDataBinding with that layout id. Inflating
 * creates a new row, while bind wraps a view that was already inflated from the layout. Each
 * overload without a component argument passes DataBindingUtil's default component to its
 * deprecated twin.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ItemSelectSimpleCustomerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvItemCustomerName;

  /**
   * The two views are supplied by the subclass after lookup. Keeping them in final fields means
   * callers always get the same instances.
   */
  protected ItemSelectSimpleCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCheck, TextView tvItemCustomerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvItemCustomerName = tvItemCustomerName;
  }

  @NonNull
  public static ItemSelectSimpleCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. If root is non-null and attachToRoot is false, root
    // only provides the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ItemSelectSimpleCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectSimpleCustomerBinding>inflateInternal(inflater, R.layout.item_select_simple_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectSimpleCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ItemSelectSimpleCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the row is returned detached and without its
    // layout_ parameters applied.
    return ViewDataBinding.<ItemSelectSimpleCustomerBinding>inflateInternal(inflater, R.layout.item_select_simple_customer, null, false, component);
  }

  @NonNull
  public static ItemSelectSimpleCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemSelectSimpleCustomerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for item_select_simple_customer through ViewDataBinding's bind and
    // casts it to the customer type.
    return (ItemSelectSimpleCustomerBinding)bind(component, view, R.layout.item_select_simple_customer);
  }
}
