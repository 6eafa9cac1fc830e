/*
 * Gives callers the single RecyclerView of the fragment_process layout as a typed field. The
 * inflate and bind overloads pass R.layout.fragment_process to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind; the short forms supply DataBindingUtil.getDefaultComponent(). The library
 * returns the layout's concrete subclass, whose constructor fills rvProcess.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class FragmentProcessBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvProcess;

  /**
   * A subclass passes the RecyclerView it located; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FragmentProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvProcess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProcess = rvProcess;
  }

  @NonNull
  public static FragmentProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot only matters when a parent is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument gives the result its static type, without an explicit cast.
    return ViewDataBinding.<FragmentProcessBinding>inflateInternal(inflater, R.layout.fragment_process, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent, so no container layout params apply.
    return ViewDataBinding.<FragmentProcessBinding>inflateInternal(inflater, R.layout.fragment_process, null, false, component);
  }

  public static FragmentProcessBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_process, because that layout id tells the library
    // which binding to build.
    return (FragmentProcessBinding)bind(component, view, R.layout.fragment_process);
  }
}
