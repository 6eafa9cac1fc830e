/*
 * Gives typed access to the activity_splash_agreement layout. The inflate overloads build a new
 * view tree from R.layout.activity_splash_agreement, and the bind overloads wrap a tree that
 * already exists. Each short form fills in DataBindingUtil's default component and forwards to a
 * longer form that names the layout id. Because the class is abstract, every call returns an
 * instance of a concrete subclass.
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

/**
 * Binding for activity_splash_agreement. No code reads a view of this layout by id, so it has no fields.
 */
public abstract class ActivitySplashAgreementBinding extends ViewDataBinding {
  /**
   * Only subclasses can call this. _localFieldCount tells ViewDataBinding how many observable
   * fields to track, and the subclass passes 0.
   */
  protected ActivitySplashAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySplashAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashAgreementBinding>inflateInternal(inflater, R.layout.activity_splash_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached, and the caller
    // must add it to a hierarchy itself.
    return ViewDataBinding.<ActivitySplashAgreementBinding>inflateInternal(inflater, R.layout.activity_splash_agreement, null, false, component);
  }

  public static ActivitySplashAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashAgreementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by R.layout.activity_splash_agreement, so the cast holds only when
    // view is the root of that layout.
    return (ActivitySplashAgreementBinding)bind(component, view, R.layout.activity_splash_agreement);
  }
}
