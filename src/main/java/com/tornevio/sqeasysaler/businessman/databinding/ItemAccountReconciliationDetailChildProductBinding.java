/*
 * Gives typed access to the views of the item_account_reconciliation_detail_child_product layout
 * on top of the data binding base class ViewDataBinding. Instances come only from the static
 * inflate methods, which build a new view tree from that layout, or from bind, which wraps a tree
 * that already exists. The overloads without a component argument fetch the default component and
 * hand it to the deprecated overloads, which do the actual work.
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
import com.noober.background.view.BLTextView;

public abstract class ItemAccountReconciliationDetailChildProductBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it refers to the same view in the
   * inflated tree for the whole life of the binding.
   */
  @NonNull
  public final LinearLayout lyLabel;

  @NonNull
  public final BLTextView tvLabelExchange;

  @NonNull
  public final BLTextView tvLabelQuit;

  @NonNull
  public final BLTextView tvLabelSell;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStandard;

  protected ItemAccountReconciliationDetailChildProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lyLabel, BLTextView tvLabelExchange, BLTextView tvLabelQuit,
      BLTextView tvLabelSell, TextView tvName, TextView tvStandard) {
    // The base class must receive the component, the root view and the count of observed local
    // fields before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.lyLabel = lyLabel;
    this.tvLabelExchange = tvLabelExchange;
    this.tvLabelQuit = tvLabelQuit;
    this.tvLabelSell = tvLabelSell;
    this.tvName = tvName;
    this.tvStandard = tvStandard;
  }

  @NonNull
  public static ItemAccountReconciliationDetailChildProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null when no default was set, and the four-argument overload
    // accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemAccountReconciliationDetailChildProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds getRoot()
    // to a parent itself.
    return ViewDataBinding.<ItemAccountReconciliationDetailChildProductBinding>inflateInternal(inflater, R.layout.item_account_reconciliation_detail_child_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountReconciliationDetailChildProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemAccountReconciliationDetailChildProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no layout parameters from a container are applied to the root
    // view.
    return ViewDataBinding.<ItemAccountReconciliationDetailChildProductBinding>inflateInternal(inflater, R.layout.item_account_reconciliation_detail_child_product, null, false, component);
  }

  public static ItemAccountReconciliationDetailChildProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemAccountReconciliationDetailChildProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from this same layout, so that the base bind
    // returns a binding of this type.
    return (ItemAccountReconciliationDetailChildProductBinding)bind(component, view, R.layout.item_account_reconciliation_detail_child_product);
  }
}
