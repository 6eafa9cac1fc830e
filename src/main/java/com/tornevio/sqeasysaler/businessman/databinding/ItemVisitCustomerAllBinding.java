/*
 * Gives typed access to the item_visit_customer_all layout. It holds a RecyclerView, three
 * TextViews and a BLTextView from the com.noober.background library, all in final fields. The
 * protected constructor sets these once. Instances come from the static inflate overloads, which
 * create the layout, or from bind, which attaches to an existing root. Each overload without a
 * component supplies DataBindingUtil's default component and delegates to a deprecated overload
 * that passes R.layout.item_visit_customer_all to ViewDataBinding.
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
import com.noober.background.view.BLTextView;

public abstract class ItemVisitCustomerAllBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCustomerLabel;

  @NonNull
  public final TextView tvCustomerAddress;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDistance;

  /**
   * Typed as BLTextView rather than TextView, so callers get that library's view class directly.
   */
  @NonNull
  public final BLTextView tvMark;

  /**
   * The fields are assigned in the same order as the parameters, after ViewDataBinding has
   * recorded the component, root and local field count.
   */
  protected ItemVisitCustomerAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCustomerLabel, TextView tvCustomerAddress,
      TextView tvCustomerName, TextView tvDistance, BLTextView tvMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCustomerLabel = rvCustomerLabel;
    this.tvCustomerAddress = tvCustomerAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvDistance = tvDistance;
    this.tvMark = tvMark;
  }

  /**
   * attachToRoot decides whether root becomes the parent immediately or only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemVisitCustomerAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitCustomerAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVisitCustomerAllBinding>inflateInternal(inflater, R.layout.item_visit_customer_all, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVisitCustomerAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and does not attach, so the returned root stands alone until a caller adds
   * it somewhere.
   */
  @NonNull
  @Deprecated
  public static ItemVisitCustomerAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVisitCustomerAllBinding>inflateInternal(inflater, R.layout.item_visit_customer_all, null, false, component);
  }

  public static ItemVisitCustomerAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Relies on view having been inflated from item_visit_customer_all, because that layout id
   * selects the binding that is built.
   */
  @Deprecated
  public static ItemVisitCustomerAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVisitCustomerAllBinding)bind(component, view, R.layout.item_visit_customer_all);
  }
}
