/*
 * Binds the item_home_remind layout, which has two TextViews, tvName and tvTotal. The inflate
 * overloads create the view tree and the bind overloads wrap an existing root. The shorter
 * overloads fill in DataBindingUtil's default component and forward. All paths reach
 * ViewDataBinding, which builds the concrete binding and passes both views to the protected
 * constructor in the order tvName, tvTotal.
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

public abstract class ItemHomeRemindBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotal;

  protected ItemHomeRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvTotal) {
    // The two TextView parameters share a type. Swapping them at the call site would compile but
    // bind the name to the total and the total to the name.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ItemHomeRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemHomeRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is fixed to item_home_remind. The parent and the attach flag come from the
    // caller.
    return ViewDataBinding.<ItemHomeRemindBinding>inflateInternal(inflater, R.layout.item_home_remind, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemHomeRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to anything. The caller places binding.getRoot() itself.
    return ViewDataBinding.<ItemHomeRemindBinding>inflateInternal(inflater, R.layout.item_home_remind, null, false, component);
  }

  public static ItemHomeRemindBinding bind(@NonNull View view) {
    // For a view already inflated from item_home_remind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemHomeRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding being found for this layout's id.
    return (ItemHomeRemindBinding)bind(component, view, R.layout.item_home_remind);
  }
}
