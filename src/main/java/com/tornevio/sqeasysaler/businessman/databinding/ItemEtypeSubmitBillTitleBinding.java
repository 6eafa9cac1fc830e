/*
 * Exposes the date and total TextViews of item_etype_submit_bill_title and the static entry points
 * for it, each resolving to inflateInternal or bind with that layout id. The concrete subclass
 * finds both views by id and passes them to the protected constructor, and callers then reach them
 * through the public fields. Overloads without a component use DataBindingUtil's default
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

/**
 * Binding for item_etype_submit_bill_title, the day heading of an employee's submission records.
 * Holds one final, non-null field for each view with an id; the constructor fills them once.
 */
public abstract class ItemEtypeSubmitBillTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTotal;

  /**
   * The argument order is tvDate then tvTotal. Both are TextViews, so a swap would raise no error
   * yet put each value in the other's view.
   */
  protected ItemEtypeSubmitBillTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ItemEtypeSubmitBillTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEtypeSubmitBillTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEtypeSubmitBillTitleBinding>inflateInternal(inflater, R.layout.item_etype_submit_bill_title, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is not attached and layout_* attributes on the layout's root
   * are not resolved against a parent.
   */
  @NonNull
  public static ItemEtypeSubmitBillTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEtypeSubmitBillTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEtypeSubmitBillTitleBinding>inflateInternal(inflater, R.layout.item_etype_submit_bill_title, null, false, component);
  }

  /**
   * view must be the root of a view inflated from item_etype_submit_bill_title, because the result
   * is cast to this type.
   */
  public static ItemEtypeSubmitBillTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEtypeSubmitBillTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemEtypeSubmitBillTitleBinding)bind(component, view, R.layout.item_etype_submit_bill_title);
  }
}
