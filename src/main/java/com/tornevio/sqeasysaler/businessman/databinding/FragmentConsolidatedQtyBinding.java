/*
 * Abstract binding for the consolidated quantity layout, holding a RecyclerView and a customer
 * TextView. Inflate overloads create the views from the layout resource and return the binding,
 * while bind overloads wrap a view that was inflated earlier. The short forms delegate to
 * deprecated forms, using the default binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class FragmentConsolidatedQtyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCustomer;

  /**
   * Both views arrive already typed; the base class keeps the root view and the observed field
   * count.
   */
  protected FragmentConsolidatedQtyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, TextView tvCustomer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvCustomer = tvCustomer;
  }

  /**
   * attachToRoot decides whether the new root view joins root or only borrows its layout
   * parameters.
   */
  @NonNull
  public static FragmentConsolidatedQtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsolidatedQtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConsolidatedQtyBinding>inflateInternal(inflater, R.layout.fragment_consolidated_qty, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConsolidatedQtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like the four-argument form with no parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentConsolidatedQtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConsolidatedQtyBinding>inflateInternal(inflater, R.layout.fragment_consolidated_qty, null, false, component);
  }

  public static FragmentConsolidatedQtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form; the component, possibly null, goes to the library's bind along with this
   * layout id.
   */
  @Deprecated
  public static FragmentConsolidatedQtyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentConsolidatedQtyBinding)bind(component, view, R.layout.fragment_consolidated_qty);
  }
}
