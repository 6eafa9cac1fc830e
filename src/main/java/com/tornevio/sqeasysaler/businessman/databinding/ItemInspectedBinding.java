/*
 * Provides public final handles to the twelve views of the item_inspected layout, four of them
 * BLTextView instances, and static factories for that layout. The inflate and bind overloads
 * without a component read DataBindingUtil's default component and forward to the deprecated
 * forms. Those forms pass R.layout.item_inspected to ViewDataBinding, which inflates or wraps the
 * view. The handles are assigned once by the protected constructor, which subclasses call with the
 * views they located.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;

public abstract class ItemInspectedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDepot;

  @NonNull
  public final LinearLayout lyLabel;

  @NonNull
  public final TextView tvBillCode;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDepot;

  @NonNull
  public final TextView tvDispatcher;

  @NonNull
  public final TextView tvInspector;

  @NonNull
  public final BLTextView tvLabelExchange;

  @NonNull
  public final BLTextView tvLabelQuit;

  @NonNull
  public final BLTextView tvLabelSell;

  @NonNull
  public final BLTextView tvStatus;

  @NonNull
  public final View vCenterH;

  /**
   * Twelve views in a fixed parameter order; a subclass must match this order exactly, since equal
   * types such as the five TextViews or four BLTextViews would be swapped silently if reordered.
   */
  protected ItemInspectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDepot, LinearLayout lyLabel, TextView tvBillCode, TextView tvCustomerName,
      TextView tvDepot, TextView tvDispatcher, TextView tvInspector, BLTextView tvLabelExchange,
      BLTextView tvLabelQuit, BLTextView tvLabelSell, BLTextView tvStatus, View vCenterH) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDepot = ivDepot;
    this.lyLabel = lyLabel;
    this.tvBillCode = tvBillCode;
    this.tvCustomerName = tvCustomerName;
    this.tvDepot = tvDepot;
    this.tvDispatcher = tvDispatcher;
    this.tvInspector = tvInspector;
    this.tvLabelExchange = tvLabelExchange;
    this.tvLabelQuit = tvLabelQuit;
    this.tvLabelSell = tvLabelSell;
    this.tvStatus = tvStatus;
    this.vCenterH = vCenterH;
  }

  @NonNull
  public static ItemInspectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root now; a null root also discards the
    // root element's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInspectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInspectedBinding>inflateInternal(inflater, R.layout.item_inspected, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInspectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInspectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the result stands alone until a caller adds it
    // somewhere.
    return ViewDataBinding.<ItemInspectedBinding>inflateInternal(inflater, R.layout.item_inspected, null, false, component);
  }

  public static ItemInspectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInspectedBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_inspected; when that view already carries a binding,
    // the library hands back that binding.
    return (ItemInspectedBinding)bind(component, view, R.layout.item_inspected);
  }
}
