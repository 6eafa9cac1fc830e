/*
 * Exposes the six id-marked views of fragment_forget_input_password, which are two EditTexts,
 * three ImageViews and a TextView, and provides static inflate and bind entry points for them.
 * Every entry point reaches ViewDataBinding.inflateInternal or bind with that layout id, and the
 * short overloads fill in DataBindingUtil.getDefaultComponent(). The constructor stores the views
 * it receives in the same order as its parameters.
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
 * Holds one final, non-null field for each view with an id in fragment_forget_input_password.
 */
public abstract class FragmentForgetInputPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassWord;

  @NonNull
  public final EditText etRePassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPassWord;

  @NonNull
  public final ImageView ivRePassWord;

  @NonNull
  public final TextView tvReset;

  /**
   * Called by the concrete binding with views in alphabetical id order. Swapping two arguments of
   * the same type, such as the two EditTexts, still compiles but assigns them to the wrong fields.
   */
  protected FragmentForgetInputPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPassWord, EditText etRePassword, ImageView ivBack,
      ImageView ivPassWord, ImageView ivRePassWord, TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassWord = etPassWord;
    this.etRePassword = etRePassword;
    this.ivBack = ivBack;
    this.ivPassWord = ivPassWord;
    this.ivRePassWord = ivRePassWord;
    this.tvReset = tvReset;
  }

  @NonNull
  public static FragmentForgetInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgetInputPasswordBinding>inflateInternal(inflater, R.layout.fragment_forget_input_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgetInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgetInputPasswordBinding>inflateInternal(inflater, R.layout.fragment_forget_input_password, null, false, component);
  }

  public static FragmentForgetInputPasswordBinding bind(@NonNull View view) {
    // view must be the root inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgetInputPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, which is narrowed here by a cast.
    return (FragmentForgetInputPasswordBinding)bind(component, view, R.layout.fragment_forget_input_password);
  }
}
