/*
 * Base binding for the audit layout, holding seven views: a drawer container, a fragment host, a
 * tab layout, a refresh layout, a list and image controls. A subclass locates them and passes them
 * to the constructor. Each inflate and bind overload routes to ViewDataBinding with
 * R.layout.fragment_audit, and the overloads without a component use DataBindingUtil's default
 * one.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tornevio.modulecomponent.widget.layout.LabelTabLayout;
import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in fragment_audit.
 */
public abstract class FragmentAuditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final DrawerLayout sideDl;

  @NonNull
  public final FragmentContainerView sideLabelRightFv;

  @NonNull
  public final LabelTabLayout tabLayout;

  /**
   * Parameter order is the order the subclass passes its casts, including bindings[0] for sideDl
   * in the fifth view position, so both sides must change together.
   */
  protected FragmentAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivFilter, RecyclerView recycler, SmartRefreshLayout refreshLayout,
      DrawerLayout sideDl, FragmentContainerView sideLabelRightFv, LabelTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.sideDl = sideDl;
    this.sideLabelRightFv = sideLabelRightFv;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_audit against root, attaching it only if attachToRoot is true, and returns
    // the binding created for the view.
    return ViewDataBinding.<FragmentAuditBinding>inflateInternal(inflater, R.layout.fragment_audit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated drawer root detached.
    return ViewDataBinding.<FragmentAuditBinding>inflateInternal(inflater, R.layout.fragment_audit, null, false, component);
  }

  public static FragmentAuditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuditBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes it was inflated from fragment_audit.
    return (FragmentAuditBinding)bind(component, view, R.layout.fragment_audit);
  }
}
