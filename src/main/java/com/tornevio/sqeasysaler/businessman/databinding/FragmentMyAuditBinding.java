/*
 * Holds the two views of fragment_my_audit, a RecyclerView and a SmartRefreshLayout, and offers
 * inflate and bind factories that fetch DataBindingUtil's default component before delegating to
 * deprecated overloads naming R.layout.fragment_my_audit.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMyAuditBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * recycler comes before refreshLayout, matching alphabetical field order, which any subclass
   * must follow when passing its resolved views.
   */
  protected FragmentMyAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentMyAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyAuditBinding>inflateInternal(inflater, R.layout.fragment_my_audit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the inflated top view gets no container layout parameters.
    return ViewDataBinding.<FragmentMyAuditBinding>inflateInternal(inflater, R.layout.fragment_my_audit, null, false, component);
  }

  public static FragmentMyAuditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyAuditBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so view should come from fragment_my_audit.
    return (FragmentMyAuditBinding)bind(component, view, R.layout.fragment_my_audit);
  }
}
