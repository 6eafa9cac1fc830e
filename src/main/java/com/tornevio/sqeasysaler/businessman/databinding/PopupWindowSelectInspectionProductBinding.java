/*
 * Gives typed access to four views of the inspection-product selection popup: ivClose, the llTitle
 * BLRelativeLayout, the rv list and tvTitle. Static factories inflate
 * R.layout.popup_window_select_inspection_product or bind a view already inflated from it. The
 * non-deprecated inflate and bind overloads fill in DataBindingUtil's default component and
 * forward to the deprecated ones, which call the ViewDataBinding helpers with the layout id. A
 * concrete subclass passes the views through the protected constructor, and the final fields hold
 * them for the binding's life.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLRelativeLayout;

public abstract class PopupWindowSelectInspectionProductBinding extends ViewDataBinding {
  protected PopupWindowSelectInspectionProductBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @Nullable ImageView ivClose,
      @Nullable BLRelativeLayout llTitle, @Nullable RecyclerView rv, @Nullable TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigns the views unchecked; the @NonNull markings below depend on the subclass passing real
    // views.
    this.ivClose = ivClose;
    this.llTitle = llTitle;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final BLRelativeLayout llTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static PopupWindowSelectInspectionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so that registered binding adapters take part.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static PopupWindowSelectInspectionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout params.
    return ViewDataBinding.<PopupWindowSelectInspectionProductBinding>inflateInternal(inflater, R.layout.popup_window_select_inspection_product, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWindowSelectInspectionProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static PopupWindowSelectInspectionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned view stays detached until the caller adds it.
    return ViewDataBinding.<PopupWindowSelectInspectionProductBinding>inflateInternal(inflater, R.layout.popup_window_select_inspection_product, null, false, component);
  }

  @NonNull
  public static PopupWindowSelectInspectionProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static PopupWindowSelectInspectionProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for an inflated view; the cast assumes it came from this
    // layout.
    return (PopupWindowSelectInspectionProductBinding)bind(component, view, R.layout.popup_window_select_inspection_product);
  }
}
