/*
 * Declares the abstract binding for the label layout, which holds its BLTextView as tvLabel and
 * offers static factories. Each overload without a component argument fills in DataBindingUtil's
 * default component. It then forwards to a deprecated overload, which inflates or binds against
 * R.layout.view_lable and casts the result to this type.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;

public abstract class ViewLableBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView tvLabel;

  protected ViewLableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set only here, from the view that the subclass has already mapped.
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static ViewLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewLableBinding)ViewDataBinding.<ViewLableBinding>inflateInternal(inflater, R.layout.view_lable, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root of the
    // returned binding into a view hierarchy.
    return (ViewLableBinding)ViewDataBinding.<ViewLableBinding>inflateInternal(inflater, R.layout.view_lable, null, false, component);
  }

  @NonNull
  public static ViewLableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLableBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this view under the view_lable layout id, then casts it.
    return (ViewLableBinding)bind(component, view, R.layout.view_lable);
  }
}
