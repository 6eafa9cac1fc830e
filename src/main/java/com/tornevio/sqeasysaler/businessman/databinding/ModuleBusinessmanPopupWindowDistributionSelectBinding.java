/*
 * Gives typed access to the two views of the module_businessman_popup_window_distribution_select
 * layout, a RecyclerView and a title TextView. The binding can be built by inflating that layout
 * or by attaching to a root view that has already been inflated. Each inflate and bind overload
 * without a component argument fetches DataBindingUtil's default component and passes it to its
 * deprecated twin. That twin hands the layout resource to ViewDataBinding, and the resulting
 * concrete subclass fills the two view fields through the protected constructor.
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

/**
 * Abstract, so every instance that callers receive is a subclass produced by ViewDataBinding's
 * inflate or bind path; callers read only the public view fields.
 */
public abstract class ModuleBusinessmanPopupWindowDistributionSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  protected ModuleBusinessmanPopupWindowDistributionSelectBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RecyclerView rv, TextView tvTitle) {
    // The base class keeps the component and root; _localFieldCount is how many observable fields
    // the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ModuleBusinessmanPopupWindowDistributionSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil.setDefaultComponent,
    // or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanPopupWindowDistributionSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root is still used to build the layout params of the inflated
    // root view; when true, the new view is also added to root.
    return ViewDataBinding.<ModuleBusinessmanPopupWindowDistributionSelectBinding>inflateInternal(inflater, R.layout.module_businessman_popup_window_distribution_select, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleBusinessmanPopupWindowDistributionSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanPopupWindowDistributionSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout params declared on the layout's root
    // are not resolved, and the view stays detached until the caller adds it somewhere.
    return ViewDataBinding.<ModuleBusinessmanPopupWindowDistributionSelectBinding>inflateInternal(inflater, R.layout.module_businessman_popup_window_distribution_select, null, false, component);
  }

  public static ModuleBusinessmanPopupWindowDistributionSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanPopupWindowDistributionSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of this same layout.
    return (ModuleBusinessmanPopupWindowDistributionSelectBinding)bind(component, view, R.layout.module_businessman_popup_window_distribution_select);
  }
}
