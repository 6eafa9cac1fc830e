/*
 * Holds final references to the seven views of the customer row in the arrears search list: four
 * plain text views, two styled text views and a dividing line. Static factories inflate
 * R.layout.item_arrears_customer_search or bind an existing view. Each overload without a
 * component argument substitutes DataBindingUtil.getDefaultComponent() and delegates to its
 * @Deprecated sibling. Only those siblings reach ViewDataBinding's inflateInternal or bind.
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
import com.noober.background.view.BLTextView;

public abstract class ItemArrearsCustomerSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvArrears;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvPreReceipt;

  @NonNull
  public final BLTextView tvReceipt;

  @NonNull
  public final BLTextView tvSendBill;

  @NonNull
  public final View vDividingLine;

  /**
   * Fields are set once here and are final, so a binding always refers to the same views for its
   * lifetime.
   */
  protected ItemArrearsCustomerSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvArrears, TextView tvCustomerName, TextView tvPhoneNum,
      TextView tvPreReceipt, BLTextView tvReceipt, BLTextView tvSendBill, View vDividingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvArrears = tvArrears;
    this.tvCustomerName = tvCustomerName;
    this.tvPhoneNum = tvPhoneNum;
    this.tvPreReceipt = tvPreReceipt;
    this.tvReceipt = tvReceipt;
    this.tvSendBill = tvSendBill;
    this.vDividingLine = vDividingLine;
  }

  /**
   * Forwards to the four-argument form with the default component.
   */
  @NonNull
  public static ItemArrearsCustomerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated row is added to root; with false, root only provides
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static ItemArrearsCustomerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArrearsCustomerSearchBinding>inflateInternal(inflater, R.layout.item_arrears_customer_search, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false, using the default component.
   */
  @NonNull
  public static ItemArrearsCustomerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The null parent here means the row has no layout parameters from a container until one adds
   * it.
   */
  @Deprecated
  @NonNull
  public static ItemArrearsCustomerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArrearsCustomerSearchBinding>inflateInternal(inflater, R.layout.item_arrears_customer_search, null, false, component);
  }

  /**
   * Binds an existing view with the default component rather than inflating.
   */
  public static ItemArrearsCustomerSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArrearsCustomerSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build, so the view must come from
    // item_arrears_customer_search for the cast to hold.
    return (ItemArrearsCustomerSearchBinding)bind(component, view, R.layout.item_arrears_customer_search);
  }
}
