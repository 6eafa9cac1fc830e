/*
 * Holds typed references to the nine identified views of the audit center layout: back and filter
 * icons, a search box with its clear icon, a refreshable list, a side drawer with a fragment
 * container, and a page title. Static factories either inflate R.layout.fragment_audit_center or
 * attach to a tree already built from it. Each factory ends in ViewDataBinding's inflateInternal
 * or bind, using the default binding component unless the caller passes one.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.tornevio.modulecomponent.widget.AutoSearchEditText;
import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAuditCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final BLImageView ivCancelSearch;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final EmptySwipeRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AutoSearchEditText searchEt;

  @NonNull
  public final DrawerLayout sideDl;

  @NonNull
  public final FragmentContainerView sideLabelRightFv;

  @NonNull
  public final TextView tvPagerName;

  /**
   * Only subclasses call this, passing views that were already found and cast. Parameters follow
   * alphabetical field order, not layout order. Each field is set once, so a binding stays tied to
   * a single view tree.
   */
  protected FragmentAuditCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, BLImageView ivCancelSearch, ImageView ivFilter,
      EmptySwipeRecyclerView recycler, SmartRefreshLayout refreshLayout,
      AutoSearchEditText searchEt, DrawerLayout sideDl, FragmentContainerView sideLabelRightFv,
      TextView tvPagerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCancelSearch = ivCancelSearch;
    this.ivFilter = ivFilter;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.searchEt = searchEt;
    this.sideDl = sideDl;
    this.sideLabelRightFv = sideLabelRightFv;
    this.tvPagerName = tvPagerName;
  }

  @NonNull
  public static FragmentAuditCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the returned
    // root view itself, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuditCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this class can only ever inflate fragment_audit_center, whatever
    // component is passed.
    return ViewDataBinding.<FragmentAuditCenterBinding>inflateInternal(inflater, R.layout.fragment_audit_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuditCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuditCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view carries no parent layout parameters and
    // is not attached anywhere.
    return ViewDataBinding.<FragmentAuditCenterBinding>inflateInternal(inflater, R.layout.fragment_audit_center, null, false, component);
  }

  public static FragmentAuditCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuditCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from fragment_audit_center. The cast relies on
    // bind returning this layout's binding type.
    return (FragmentAuditCenterBinding)bind(component, view, R.layout.fragment_audit_center);
  }
}
