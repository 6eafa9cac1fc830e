package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

/**
 * Views of R.layout.item_customer_function: one ImageView and one AppCompatTextView.
 */
public abstract class ItemCustomerFunctionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * tvName is typed AppCompatTextView, so a plain TextView cannot be passed here.
   */
  protected ItemCustomerFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemCustomerFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. attachToRoot decides whether root receives the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing incompatibility with ViewDataBindings that don't use
   * data binding. Use it only when including ViewDataBinding into a layout using merge tag.
   */
  @Deprecated
  @NonNull
  public static ItemCustomerFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomerFunctionBinding>inflateInternal(inflater, R.layout.item_customer_function, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing incompatibility with ViewDataBindings that don't use
   * data binding.
   */
  @Deprecated
  @NonNull
  public static ItemCustomerFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCustomerFunctionBinding>inflateInternal(inflater, R.layout.item_customer_function, null, false, component);
  }

  public static ItemCustomerFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing incompatibility with ViewDataBindings that don't use
   * data binding. Use it only when including ViewDataBinding into a layout using merge tag.
   */
  @Deprecated
  public static ItemCustomerFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from item_customer_function for this cast to hold.
    return (ItemCustomerFunctionBinding)bind(component, view, R.layout.item_customer_function);
  }
}
