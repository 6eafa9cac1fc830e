/*
 * Binds the item_home_process layout and exposes an icon, a name TextView and tvUpComingQty, a
 * BLTextView. A caller either inflates the layout with one of the inflate overloads or wraps an
 * existing root with bind. The shortest overloads fill in DataBindingUtil's default component and
 * forward to the fuller ones. All of them reach ViewDataBinding, which finds the views and passes
 * them to the protected constructor.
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

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;

public abstract class ItemHomeProcessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final BLTextView tvUpComingQty;

  protected ItemHomeProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvName, BLTextView tvUpComingQty) {
    // The views are stored after the base class is set up. Each field is final and keeps the same
    // view for the binding's whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvUpComingQty = tvUpComingQty;
  }

  @NonNull
  public static ItemHomeProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which may be null, and keeps the caller's
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemHomeProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout resource is the only one this overload inflates. The parent and the attach flag
    // come from the caller.
    return ViewDataBinding.<ItemHomeProcessBinding>inflateInternal(inflater, R.layout.item_home_process, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no container layout parameters yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemHomeProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached here. The caller must add the root to a container.
    return ViewDataBinding.<ItemHomeProcessBinding>inflateInternal(inflater, R.layout.item_home_process, null, false, component);
  }

  public static ItemHomeProcessBinding bind(@NonNull View view) {
    // Expects the root of a view tree inflated from item_home_process.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemHomeProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up through item_home_process before the cast, so other layouts do not
    // fit it.
    return (ItemHomeProcessBinding)bind(component, view, R.layout.item_home_process);
  }
}
