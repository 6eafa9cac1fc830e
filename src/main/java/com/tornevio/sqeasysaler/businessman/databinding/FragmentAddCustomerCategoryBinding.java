/*
 * Holds typed, final references to the seven id-bearing views of the
 * fragment_add_customer_category layout, and offers static factories that either inflate that
 * layout or attach to a root that is already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource id, and both bind overloads end in
 * ViewDataBinding.bind with the same id. This lets the data binding library pick the concrete
 * subclass that fills the fields. The abstract constructor only stores the views it is handed, and
 * no field is reassigned afterwards.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class FragmentAddCustomerCategoryBinding extends ViewDataBinding {
  @NonNull
  public final EditText etClientCode;

  @NonNull
  public final EditText etClientName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvClientClassify;

  @NonNull
  public final TextView tvClientClassifyName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass in views they have already looked up in the inflated tree. _localFieldCount is
   * forwarded unchanged to ViewDataBinding.
   */
  protected FragmentAddCustomerCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etClientCode, EditText etClientName, ImageView ivBack,
      TextView tvClientClassify, TextView tvClientClassifyName, TextView tvSave, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etClientCode = etClientCode;
    this.etClientName = etClientName;
    this.ivBack = ivBack;
    this.tvClientClassify = tvClientClassify;
    this.tvClientClassifyName = tvClientClassifyName;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentAddCustomerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCustomerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCustomerCategoryBinding>inflateInternal(inflater, R.layout.fragment_add_customer_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddCustomerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCustomerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, LayoutInflater leaves the layout's root detached
    // and builds no layout params for it from a parent.
    return ViewDataBinding.<FragmentAddCustomerCategoryBinding>inflateInternal(inflater, R.layout.fragment_add_customer_category, null, false, component);
  }

  public static FragmentAddCustomerCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCustomerCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the library returning the binding registered for this layout id.
    return (FragmentAddCustomerCategoryBinding)bind(component, view, R.layout.fragment_add_customer_category);
  }
}
