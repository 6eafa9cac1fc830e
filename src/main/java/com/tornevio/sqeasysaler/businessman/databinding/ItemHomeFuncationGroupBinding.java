/*
 * Binds the item_home_funcation_group layout, whose only exposed view is tvGroupName. The inflate
 * overloads create the view tree from the layout resource, and the bind overloads wrap a root view
 * that already exists. Both delegate to ViewDataBinding, which builds the concrete binding and
 * calls the protected constructor with the text view it found.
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

public abstract class ItemHomeFuncationGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGroupName;

  protected ItemHomeFuncationGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final, so this one text view instance serves for the whole life of the binding.
    this.tvGroupName = tvGroupName;
  }

  @NonNull
  public static ItemHomeFuncationGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component, which may be null, and keeps the caller's
    // choice of whether to attach to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemHomeFuncationGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here. The caller only controls the parent, the attach flag and
    // the component.
    return ViewDataBinding.<ItemHomeFuncationGroupBinding>inflateInternal(inflater, R.layout.item_home_funcation_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFuncationGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters come only from the layout's own root
    // element.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemHomeFuncationGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ItemHomeFuncationGroupBinding>inflateInternal(inflater, R.layout.item_home_funcation_group, null, false, component);
  }

  public static ItemHomeFuncationGroupBinding bind(@NonNull View view) {
    // Meant for a view already inflated from item_home_funcation_group.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemHomeFuncationGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding looked up for this layout id has this type. A view from another
    // layout would not satisfy it.
    return (ItemHomeFuncationGroupBinding)bind(component, view, R.layout.item_home_funcation_group);
  }
}
