/*
 * Exposes typed fields for the fourteen views with ids in fragment_login: two EditText inputs, two
 * images, three LinearLayout groups, a RecyclerView and six TextView items. The static inflate and
 * bind factories hand the layout id to ViewDataBinding, which creates the concrete subclass. That
 * subclass fills each final field once, in the order of the protected constructor's parameters.
 * Callers then read the views directly instead of looking them up by id.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in fragment_login.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassWord;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llSelectCompany;

  @NonNull
  public final LinearLayout llUserInput;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final TextView tvForGetPassWord;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSureCompany;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameter order is fixed by the subclass, which passes array slots 1 to 14 in this order.
   * Swapping two parameters of the same type would silently put a view in the wrong field, and
   * swapping different types would fail a cast.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPassWord, EditText etPhoneNumber, ImageView ivCheck, ImageView ivEye,
      LinearLayout llCheck, LinearLayout llSelectCompany, LinearLayout llUserInput,
      RecyclerView rvRecycler, TextView tvForGetPassWord, TextView tvLogin, TextView tvPrivacy,
      TextView tvRegister, TextView tvSureCompany, TextView tvVersion) {
    // The base class keeps the root view and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassWord = etPassWord;
    this.etPhoneNumber = etPhoneNumber;
    this.ivCheck = ivCheck;
    this.ivEye = ivEye;
    this.llCheck = llCheck;
    this.llSelectCompany = llSelectCompany;
    this.llUserInput = llUserInput;
    this.rvRecycler = rvRecycler;
    this.tvForGetPassWord = tvForGetPassWord;
    this.tvLogin = tvLogin;
    this.tvPrivacy = tvPrivacy;
    this.tvRegister = tvRegister;
    this.tvSureCompany = tvSureCompany;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component route for callers that have no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_login; attachToRoot true adds the tree to root, while false uses root only
    // for layout parameters.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload below, not to the three-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // Binds a tree already inflated from fragment_login, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the common binding built for this layout id.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
