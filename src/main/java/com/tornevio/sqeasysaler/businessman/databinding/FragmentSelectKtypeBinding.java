/*
 * Declares the binding type for the fragment_select_ktype layout. It has seven public view
 * references set once by the constructor: an AutoSearchEditText, two ImageViews, a LinearLayout, a
 * SmartRefreshLayout, a RecyclerView and a TextView. The inflate and bind factories without a
 * component fall back to DataBindingUtil's default component. They then delegate to the overloads
 * that take one, which inflate or bind R.layout.fragment_select_ktype through ViewDataBinding.
 * Callers read the views through these fields instead of looking them up by id.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tornevio.modulecomponent.widget.AutoSearchEditText;
import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in fragment_select_ktype.
 */
public abstract class FragmentSelectKtypeBinding extends ViewDataBinding {
  /**
   * Typed as the app's AutoSearchEditText from modulecomponent rather than a plain EditText.
   */
  @NonNull
  public final AutoSearchEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCancelSearch;

  @NonNull
  public final LinearLayout lySearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvFinish;

  /**
   * The view arguments follow the field order. ivBack and ivCancelSearch are both ImageViews, so
   * swapping them in a subclass would compile but bind the wrong views.
   */
  protected FragmentSelectKtypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoSearchEditText etSearch, ImageView ivBack, ImageView ivCancelSearch,
      LinearLayout lySearch, SmartRefreshLayout refreshLayout, RecyclerView rv, TextView tvFinish) {
    // The superclass is built first, and then each final view field is assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivCancelSearch = ivCancelSearch;
    this.lySearch = lySearch;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvFinish = tvFinish;
  }

  @NonNull
  public static FragmentSelectKtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectKtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentSelectKtypeBinding>inflateInternal(inflater, R.layout.fragment_select_ktype, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectKtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectKtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root has no parent layout params and is not
    // attached.
    return ViewDataBinding.<FragmentSelectKtypeBinding>inflateInternal(inflater, R.layout.fragment_select_ktype, null, false, component);
  }

  public static FragmentSelectKtypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectKtypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the mapper builds for view, and the result is cast to
    // this type.
    return (FragmentSelectKtypeBinding)bind(component, view, R.layout.fragment_select_ktype);
  }
}
