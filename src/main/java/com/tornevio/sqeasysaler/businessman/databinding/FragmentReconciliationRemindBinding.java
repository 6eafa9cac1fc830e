/*
 * Typed handles for the nine id-bearing views of fragment_reconciliation_remind, plus the static
 * factories that inflate or bind it. inflate and bind route through ViewDataBinding with the
 * layout id. The library then builds the concrete subclass and passes the views into the protected
 * constructor once, and the final fields never change after that.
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

import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.modulecomponent.widget.select.DatePickView;
import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentReconciliationRemindBinding extends ViewDataBinding {
  /**
   * Typed as BLConstraintLayout from the noober background library; the Impl casts slot 1 to that
   * class.
   */
  @NonNull
  public final BLConstraintLayout cl;

  /**
   * DatePickView and the EmptySwipeRecyclerView below come from
   * com.tornevio.modulecomponent.widget; the Impl casts slots 7 and 9 to them, so the layout must
   * declare exactly those classes or the casts throw.
   */
  @NonNull
  public final DatePickView dcv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivToday;

  @NonNull
  public final LinearLayout lyChangeType;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EmptySwipeRecyclerView rv;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow alphabetical field order and are matched by position; swapping ivBack and
   * ivToday, or tvMonth and tvTitle, would compile and bind the wrong views.
   */
  protected FragmentReconciliationRemindBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLConstraintLayout cl, DatePickView dcv, ImageView ivBack,
      ImageView ivToday, LinearLayout lyChangeType, SmartRefreshLayout refreshLayout,
      EmptySwipeRecyclerView rv, TextView tvMonth, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.dcv = dcv;
    this.ivBack = ivBack;
    this.ivToday = ivToday;
    this.lyChangeType = lyChangeType;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvMonth = tvMonth;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentReconciliationRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReconciliationRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching the result only when attachToRoot is true.
    return ViewDataBinding.<FragmentReconciliationRemindBinding>inflateInternal(inflater, R.layout.fragment_reconciliation_remind, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReconciliationRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReconciliationRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached result with no parent; the caller must add getRoot() itself.
    return ViewDataBinding.<FragmentReconciliationRemindBinding>inflateInternal(inflater, R.layout.fragment_reconciliation_remind, null, false, component);
  }

  @NonNull
  public static FragmentReconciliationRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReconciliationRemindBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base result for a root view of this layout.
    return (FragmentReconciliationRemindBinding)bind(component, view, R.layout.fragment_reconciliation_remind);
  }
}
