/*
 * Declares the typed view holder for the fragment_register layout. It has nine views: four
 * EditTexts, a back ImageView, a CheckBox and three TextViews, all set once in the constructor,
 * plus static factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_register. Both bind overloads end in the inherited bind. Callers therefore get
 * an instance of a subclass without naming its concrete type.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in fragment_register.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAdmin;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as a CheckBox, and the subclass casts its slot 6 to the same type, so a change to one
   * needs the other.
   */
  @NonNull
  public final CheckBox ivCheck;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSendCode;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it goes straight
   * to ViewDataBinding. The views arrive already cast, in the order the subclass reads them from
   * its bindings array.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAdmin, EditText etCompanyName, EditText etPhone, EditText etVerifyCode,
      ImageView ivBack, CheckBox ivCheck, TextView tvNext, TextView tvPrivacy,
      TextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAdmin = etAdmin;
    this.etCompanyName = etCompanyName;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.tvNext = tvNext;
    this.tvPrivacy = tvPrivacy;
    this.tvSendCode = tvSendCode;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent supplies layout params for the root, but
    // the root is not added to it.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root comes back detached and its layout_* attributes are
    // not resolved against any parent.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the inherited bind, which is keyed on R.layout.fragment_register.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
