/*
 * Holds typed, non-null references to the views of the popup_window_common_select_date layout:
 * begin-date and end-date rows with their text views, a partition view, a frame and two linear
 * layouts. Static inflate methods build the view tree from that layout, while bind methods wrap a
 * view that has already been inflated. Both routes go through ViewDataBinding, using either
 * DataBindingUtil's default component or one the caller passes in. The constructor sets every view
 * field once.
 */
package com.tornevio.modulecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class PopupWindowCommonSelectDateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout flOther;

  @NonNull
  public final LinearLayout llParentView;

  @NonNull
  public final RelativeLayout rlBeginDate;

  @NonNull
  public final RelativeLayout rlEndDate;

  @NonNull
  public final TextView tvBeginDate;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final View vPartition;

  protected PopupWindowCommonSelectDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, FrameLayout flOther, LinearLayout llParentView,
      RelativeLayout rlBeginDate, RelativeLayout rlEndDate, TextView tvBeginDate,
      TextView tvEndDate, View vPartition) {
    // The binding component, root view and local field count go to ViewDataBinding, which manages
    // the root and any observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.flOther = flOther;
    this.llParentView = llParentView;
    this.rlBeginDate = rlBeginDate;
    this.rlEndDate = rlEndDate;
    this.tvBeginDate = tvBeginDate;
    this.tvEndDate = tvEndDate;
    this.vPartition = vPartition;
  }

  @NonNull
  public static PopupWindowCommonSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this is the usual entry point when no custom
    // component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupWindowCommonSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding for the new tree.
    return ViewDataBinding.<PopupWindowCommonSelectDateBinding>inflateInternal(inflater, R.layout.popup_window_common_select_date, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWindowCommonSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupWindowCommonSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view without a parent until the
    // caller adds it somewhere.
    return ViewDataBinding.<PopupWindowCommonSelectDateBinding>inflateInternal(inflater, R.layout.popup_window_common_select_date, null, false, component);
  }

  public static PopupWindowCommonSelectDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowCommonSelectDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout resource.
    return (PopupWindowCommonSelectDateBinding)bind(component, view, R.layout.popup_window_common_select_date);
  }
}
