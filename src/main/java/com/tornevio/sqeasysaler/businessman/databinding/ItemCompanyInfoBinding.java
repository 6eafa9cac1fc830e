/*
 * Exposes the item_company_info layout's two text views, tvTitle and tvContent, as final fields.
 * Static factories either inflate the layout or attach to a view already built from it. Inflation
 * goes through ViewDataBinding.inflateInternal with the layout id, and attaching goes through
 * ViewDataBinding.bind with the same id. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemCompanyInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each field is assigned exactly once here, after ViewDataBinding has received the component,
   * the root view and the local field count.
   */
  protected ItemCompanyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false gives the row the parent's layout parameters
    // while leaving it detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_company_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCompanyInfoBinding>inflateInternal(inflater, R.layout.item_company_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_company_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCompanyInfoBinding>inflateInternal(inflater, R.layout.item_company_info, null, false, component);
  }

  public static ItemCompanyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCompanyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for the view, and the cast
    // narrows the result to this type.
    return (ItemCompanyInfoBinding)bind(component, view, R.layout.item_company_info);
  }
}
