/*
 * Binds the item_home_process_title_item layout and exposes one TextView, tvGroupName. The static
 * inflate methods create the view tree from the layout resource, while bind wraps a root that
 * already exists. The short overloads add DataBindingUtil's default component and forward. Every
 * route ends in ViewDataBinding, which constructs the concrete binding and supplies tvGroupName to
 * the protected constructor.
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

public abstract class ItemHomeProcessTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGroupName;

  protected ItemHomeProcessTitleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once. The final field cannot later point at a different view.
    this.tvGroupName = tvGroupName;
  }

  @NonNull
  public static ItemHomeProcessTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null when none is set, and keeps the caller's parent
    // and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemHomeProcessTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation always uses item_home_process_title_item. The type argument only fixes the return
    // type.
    return ViewDataBinding.<ItemHomeProcessTitleItemBinding>inflateInternal(inflater, R.layout.item_home_process_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeProcessTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemHomeProcessTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves adding the root to a container up to the caller.
    return ViewDataBinding.<ItemHomeProcessTitleItemBinding>inflateInternal(inflater, R.layout.item_home_process_title_item, null, false, component);
  }

  public static ItemHomeProcessTitleItemBinding bind(@NonNull View view) {
    // The view must be the root of an item_home_process_title_item tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemHomeProcessTitleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is by this layout id, so the cast fails for views of any other layout.
    return (ItemHomeProcessTitleItemBinding)bind(component, view, R.layout.item_home_process_title_item);
  }
}
