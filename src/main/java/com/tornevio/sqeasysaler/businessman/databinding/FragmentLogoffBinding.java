/*
 * Exposes typed fields for the five views with ids in fragment_logoff: two EditText inputs, a back
 * image and two TextView actions. The static inflate and bind overloads pass the layout id to
 * ViewDataBinding, which builds the concrete subclass. That subclass fills the final fields once
 * through the protected constructor.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in fragment_logoff.
 */
public abstract class FragmentLogoffBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSendCode;

  /**
   * The subclass passes array slots 1 to 5 in this parameter order.
   */
  protected FragmentLogoffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, EditText etVerifyCode, ImageView ivBack, TextView tvNext,
      TextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.ivBack = ivBack;
    this.tvNext = tvNext;
    this.tvSendCode = tvSendCode;
  }

  @NonNull
  public static FragmentLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes root's layout
    // parameters.
    return ViewDataBinding.<FragmentLogoffBinding>inflateInternal(inflater, R.layout.fragment_logoff, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentLogoffBinding>inflateInternal(inflater, R.layout.fragment_logoff, null, false, component);
  }

  public static FragmentLogoffBinding bind(@NonNull View view) {
    // Binds a tree that was inflated from fragment_logoff elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogoffBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the common binding for this layout id to this type.
    return (FragmentLogoffBinding)bind(component, view, R.layout.fragment_logoff);
  }
}
