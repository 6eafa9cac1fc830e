/*
 * Binds the item_not_loading_detail_header layout, exposing fourteen views as final fields: one
 * ImageView, two RelativeLayouts, eight TextViews and three plain Views. The TextViews pair a
 * value view with a view whose name ends in Name, for bill code, dispatcher, inspector and loading
 * store. Instances come only from the static inflate and bind overloads. The default-component
 * overloads forward to the deprecated Object-typed overloads. Those give
 * R.layout.item_not_loading_detail_header to ViewDataBinding, which builds the concrete binding
 * and passes the views to this constructor.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ItemNotLoadingDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivToSelect;

  @NonNull
  public final RelativeLayout rvContent;

  @NonNull
  public final RelativeLayout rvLoadingStore;

  @NonNull
  public final TextView tvBIllCode;

  @NonNull
  public final TextView tvBIllCodeName;

  @NonNull
  public final TextView tvDispatcher;

  @NonNull
  public final TextView tvDispatcherName;

  @NonNull
  public final TextView tvInspector;

  @NonNull
  public final TextView tvInspectorName;

  @NonNull
  public final TextView tvLoadingStore;

  @NonNull
  public final TextView tvLoadingStoreName;

  /**
   * view1, view2 and view4 are typed only as View, so code that needs a more specific type must
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view4;

  protected ItemNotLoadingDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivToSelect, RelativeLayout rvContent,
      RelativeLayout rvLoadingStore, TextView tvBIllCode, TextView tvBIllCodeName,
      TextView tvDispatcher, TextView tvDispatcherName, TextView tvInspector,
      TextView tvInspectorName, TextView tvLoadingStore, TextView tvLoadingStoreName, View view1,
      View view2, View view4) {
    // The superclass is initialised first, then the fourteen views are stored as given. Eight
    // parameters share the TextView type, so any caller must keep this exact order or views such
    // as tvInspector and tvDispatcher would be silently swapped.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToSelect = ivToSelect;
    this.rvContent = rvContent;
    this.rvLoadingStore = rvLoadingStore;
    this.tvBIllCode = tvBIllCode;
    this.tvBIllCodeName = tvBIllCodeName;
    this.tvDispatcher = tvDispatcher;
    this.tvDispatcherName = tvDispatcherName;
    this.tvInspector = tvInspector;
    this.tvInspectorName = tvInspectorName;
    this.tvLoadingStore = tvLoadingStore;
    this.tvLoadingStoreName = tvLoadingStoreName;
    this.view1 = view1;
    this.view2 = view2;
    this.view4 = view4;
  }

  @NonNull
  public static ItemNotLoadingDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload only supplies the default binding component before following the four-argument
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemNotLoadingDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this header with the given root and attachToRoot and returns the
    // binding built for R.layout.item_not_loading_detail_header.
    return ViewDataBinding.<ItemNotLoadingDetailHeaderBinding>inflateInternal(inflater, R.layout.item_not_loading_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotLoadingDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemNotLoadingDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The header is inflated with no parent, so it has no container layout parameters and is not
    // attached until the caller adds it.
    return ViewDataBinding.<ItemNotLoadingDetailHeaderBinding>inflateInternal(inflater, R.layout.item_not_loading_detail_header, null, false, component);
  }

  public static ItemNotLoadingDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemNotLoadingDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects which binding is created. It must be this header's own id
    // for the cast to succeed.
    return (ItemNotLoadingDetailHeaderBinding)bind(component, view, R.layout.item_not_loading_detail_header);
  }
}
