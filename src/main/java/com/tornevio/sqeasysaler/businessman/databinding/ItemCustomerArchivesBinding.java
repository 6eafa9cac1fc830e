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

/**
 * Holds the views of R.layout.item_customer_archives. Each is set once in the constructor and
 * never null.
 */
public abstract class ItemCustomerArchivesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvClientArchivesLabels;

  @NonNull
  public final TextView tvClientArchivesAddress;

  @NonNull
  public final TextView tvClientArchivesName;

  /**
   * Subclasses must pass the views in this parameter order. _localFieldCount goes to the parent
   * unchanged.
   */
  protected ItemCustomerArchivesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvClientArchivesLabels, TextView tvClientArchivesAddress,
      TextView tvClientArchivesName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvClientArchivesLabels = rvClientArchivesLabels;
    this.tvClientArchivesAddress = tvClientArchivesAddress;
    this.tvClientArchivesName = tvClientArchivesName;
  }

  @NonNull
  public static ItemCustomerArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing incompatibility with ViewDataBindings that don't use
   * data binding. Use it only when including ViewDataBinding into a layout using merge tag.
   */
  @Deprecated
  @NonNull
  public static ItemCustomerArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload with a parent ends here, always with this layout id.
    return ViewDataBinding.<ItemCustomerArchivesBinding>inflateInternal(inflater, R.layout.item_customer_archives, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing incompatibility with ViewDataBindings that don't use
   * data binding.
   */
  @Deprecated
  @NonNull
  public static ItemCustomerArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCustomerArchivesBinding>inflateInternal(inflater, R.layout.item_customer_archives, null, false, component);
  }

  /**
   * view must be the root of item_customer_archives for the result to be this type.
   */
  public static ItemCustomerArchivesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing incompatibility with ViewDataBindings that don't use
   * data binding. Use it only when including ViewDataBinding into a layout using merge tag.
   */
  @Deprecated
  public static ItemCustomerArchivesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCustomerArchivesBinding)bind(component, view, R.layout.item_customer_archives);
  }
}
