/*
 * Wraps the unit-selection popup layout and exposes its list rv and its tvCancel text. Static
 * factories either inflate R.layout.popup_window_select_unit or bind a view already inflated from
 * it. The non-deprecated overloads supply DataBindingUtil's default component and delegate to the
 * deprecated ones, which pass the layout id to the ViewDataBinding helpers. The concrete subclass
 * returned by those helpers hands both views to the protected constructor.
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

public abstract class PopupWindowSelectUnitBinding extends ViewDataBinding {
  protected PopupWindowSelectUnitBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @Nullable RecyclerView rv, @Nullable TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvCancel = tvCancel;
  }

  @Nullable
  public final RecyclerView rv;

  @Nullable
  public final TextView tvCancel;

  @NonNull
  public static PopupWindowSelectUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component lets adapters registered through DataBindingUtil run.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static PopupWindowSelectUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives layout params; the view joins root only if attachToRoot is true.
    return ViewDataBinding.<PopupWindowSelectUnitBinding>inflateInternal(inflater, R.layout.popup_window_select_unit, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWindowSelectUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static PopupWindowSelectUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back with no parent, so the caller must place it.
    return ViewDataBinding.<PopupWindowSelectUnitBinding>inflateInternal(inflater, R.layout.popup_window_select_unit, null, false, component);
  }

  @NonNull
  public static PopupWindowSelectUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static PopupWindowSelectUnitBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast holds only for a view from this layout.
    return (PopupWindowSelectUnitBinding)bind(component, view, R.layout.popup_window_select_unit);
  }
}
