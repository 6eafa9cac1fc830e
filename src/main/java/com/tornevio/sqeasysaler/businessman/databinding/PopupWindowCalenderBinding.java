/*
 * Gives typed handles to the popup_window_calender layout's two text views and its CalendarView.
 * Inflate creates the views and the binding in one step; bind wraps views already inflated from
 * the same layout. The overloads without a component fetch DataBindingUtil's default one and
 * forward to the deprecated variants, which pass the layout id to ViewDataBinding.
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
import com.tornevio.modulecomponent.widget.layout.CalendarView;

/**
 * Holds one final, non-null field for each view with an id in popup_window_calender. The
 * constructor fills the fields once.
 */
public abstract class PopupWindowCalenderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final CalendarView vCalender;

  protected PopupWindowCalenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvSure, CalendarView vCalender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.vCalender = vCalender;
  }

  @NonNull
  public static PopupWindowCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot with a non-null root adds the inflated view to root at once; false keeps
    // it detached and uses root only for layout parameters.
    return ViewDataBinding.<PopupWindowCalenderBinding>inflateInternal(inflater, R.layout.popup_window_calender, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWindowCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupWindowCalenderBinding>inflateInternal(inflater, R.layout.popup_window_calender, null, false, component);
  }

  public static PopupWindowCalenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowCalenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of popup_window_calender, because the result is cast to this type.
    return (PopupWindowCalenderBinding)bind(component, view, R.layout.popup_window_calender);
  }
}
