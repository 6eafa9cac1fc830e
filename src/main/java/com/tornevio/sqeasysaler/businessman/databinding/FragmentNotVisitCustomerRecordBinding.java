/*
 * Exposes five views of the fragment_not_visit_customer_record layout as typed fields: a
 * ConstraintLayout, an ImageView, a RecyclerView, a SmartRefreshLayout and a TextView. Each
 * inflate overload without a component argument passes DataBindingUtil's default component to its
 * component version. That version hands this layout's resource id to ViewDataBinding. bind works
 * the same way for a view that has already been inflated.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The root view is not among these fields and is reached through getRoot().
 */
public abstract class FragmentNotVisitCustomerRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views come in field-name order. Whatever builds this binding must pass them in that order,
   * matching each to its type.
   */
  protected FragmentNotVisitCustomerRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, ImageView ivBack,
      RecyclerView recycler, SmartRefreshLayout refreshLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.ivBack = ivBack;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentNotVisitCustomerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, it supplies the layout params for the new view. The view is added to
    // root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotVisitCustomerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotVisitCustomerRecordBinding>inflateInternal(inflater, R.layout.fragment_not_visit_customer_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotVisitCustomerRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotVisitCustomerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller places the returned root view.
    return ViewDataBinding.<FragmentNotVisitCustomerRecordBinding>inflateInternal(inflater, R.layout.fragment_not_visit_customer_record, null, false, component);
  }

  @NonNull
  public static FragmentNotVisitCustomerRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotVisitCustomerRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_not_visit_customer_record.
    return (FragmentNotVisitCustomerRecordBinding)bind(component, view, R.layout.fragment_not_visit_customer_record);
  }
}
