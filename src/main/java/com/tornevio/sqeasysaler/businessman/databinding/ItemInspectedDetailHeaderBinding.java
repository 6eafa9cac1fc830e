/*
 * Declares the typed view fields for the item_inspected_detail_header layout and the static entry
 * points that produce them. Every inflate overload ends in inflateInternal with that layout id,
 * and every bind overload resolves an existing view through the same id. Either way the caller
 * gets a subclass whose constructor has already filled the eight final fields. Overloads without a
 * component argument use DataBindingUtil's default component.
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

public abstract class ItemInspectedDetailHeaderBinding extends ViewDataBinding {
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

  /**
   * view1 and view2 are typed as plain View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * _localFieldCount is handed to ViewDataBinding for its tracking of observable fields, and the
   * views must already be resolved because every field is final.
   */
  protected ItemInspectedDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBIllCode, TextView tvBIllCodeName, TextView tvDispatcher,
      TextView tvDispatcherName, TextView tvInspector, TextView tvInspectorName, View view1,
      View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBIllCode = tvBIllCode;
    this.tvBIllCodeName = tvBIllCodeName;
    this.tvDispatcher = tvDispatcher;
    this.tvDispatcherName = tvDispatcherName;
    this.tvInspector = tvInspector;
    this.tvInspectorName = tvInspectorName;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static ItemInspectedDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, and with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInspectedDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInspectedDetailHeaderBinding>inflateInternal(inflater, R.layout.item_inspected_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInspectedDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInspectedDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the new root view gets no layout parameters
    // from a container.
    return ViewDataBinding.<ItemInspectedDetailHeaderBinding>inflateInternal(inflater, R.layout.item_inspected_detail_header, null, false, component);
  }

  public static ItemInspectedDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInspectedDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class is built for the view, and the result is cast to
    // this type.
    return (ItemInspectedDetailHeaderBinding)bind(component, view, R.layout.item_inspected_detail_header);
  }
}
