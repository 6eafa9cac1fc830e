/*
 * Provides typed, non-null references to the seven views of the item_sale_reprot_detail layout and
 * the static factories for obtaining them. The inflate overloads route to
 * ViewDataBinding.inflateInternal and the bind overloads route to ViewDataBinding.bind, each with
 * R.layout.item_sale_reprot_detail. The concrete subclass the library creates passes the located
 * views to the protected constructor, which copies them into final fields. The component-free
 * overloads add DataBindingUtil.getDefaultComponent() and forward to the deprecated Object-typed
 * versions.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;

@SuppressWarnings("unchecked")
public abstract class ItemSaleReprotDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and filled only by the constructor below, so it never changes after
   * construction.
   */
  @NonNull
  public final ImageView ivRight;

  /**
   * The binding only exposes this RecyclerView; an adapter and layout manager must be set on it by
   * the caller.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBillTypeName;

  @NonNull
  public final TextView tvETypeName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPTypeName;

  @NonNull
  public final TextView tvTotal;

  protected ItemSaleReprotDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRight, RecyclerView rv, TextView tvBillTypeName,
      TextView tvETypeName, TextView tvOrderNumber, TextView tvPTypeName, TextView tvTotal) {
    // Superclass setup must run before the fields are assigned, as Java requires for the super
    // call.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.rv = rv;
    this.tvBillTypeName = tvBillTypeName;
    this.tvETypeName = tvETypeName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPTypeName = tvPTypeName;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ItemSaleReprotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot controls whether root also receives the
    // new tree as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSaleReprotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates whichever binding class the library has registered for this layout
    // id.
    return ViewDataBinding.<ItemSaleReprotDetailBinding>inflateInternal(inflater, R.layout.item_sale_reprot_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSaleReprotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so container-dependent layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSaleReprotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Explicit null root and false attach give the same standalone inflation as the one-argument
    // form.
    return ViewDataBinding.<ItemSaleReprotDetailBinding>inflateInternal(inflater, R.layout.item_sale_reprot_detail, null, false, component);
  }

  public static ItemSaleReprotDetailBinding bind(@NonNull View view) {
    // Works on a view previously inflated from item_sale_reprot_detail and uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSaleReprotDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast depends on the library returning the binding registered for
    // R.layout.item_sale_reprot_detail.
    return (ItemSaleReprotDetailBinding)bind(component, view, R.layout.item_sale_reprot_detail);
  }
}
