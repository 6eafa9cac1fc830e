/*
 * Turns the item_visit_record layout into a typed object holding one ImageView, one RecyclerView
 * and six TextViews. Inflate and bind overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and defer to the @Deprecated overloads. Those give
 * R.layout.item_visit_record to ViewDataBinding and return its result typed as this abstract
 * class. The nested RecyclerView is only referenced here; filling it is left to the code that
 * holds the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in item_visit_record. The constructor
 * fills the fields once.
 */
public abstract class ItemVisitRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadPic;

  /**
   * The binding sets neither an adapter nor a layout manager on this RecyclerView, and it shows no
   * rows until the caller sets both.
   */
  @NonNull
  public final RecyclerView rvVisitItem;

  @NonNull
  public final TextView tvArriveDeviate;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvLeaveDeviate;

  @NonNull
  public final TextView tvLinkMan;

  @NonNull
  public final TextView tvStayTime;

  @NonNull
  public final TextView tvVisitDate;

  /**
   * The six TextView arguments are positional, so swapping any two still compiles but stores each
   * view in the other's field. super must run before any of them is stored.
   */
  protected ItemVisitRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeadPic, RecyclerView rvVisitItem, TextView tvArriveDeviate,
      TextView tvDepartment, TextView tvLeaveDeviate, TextView tvLinkMan, TextView tvStayTime,
      TextView tvVisitDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadPic = ivHeadPic;
    this.rvVisitItem = rvVisitItem;
    this.tvArriveDeviate = tvArriveDeviate;
    this.tvDepartment = tvDepartment;
    this.tvLeaveDeviate = tvLeaveDeviate;
    this.tvLinkMan = tvLinkMan;
    this.tvStayTime = tvStayTime;
    this.tvVisitDate = tvVisitDate;
  }

  @NonNull
  public static ItemVisitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVisitRecordBinding>inflateInternal(inflater, R.layout.item_visit_record, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false through the component overload, so the returned
   * root view is not attached anywhere.
   */
  @NonNull
  public static ItemVisitRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVisitRecordBinding>inflateInternal(inflater, R.layout.item_visit_record, null, false, component);
  }

  public static ItemVisitRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_visit_record, because the result is cast to this type.
    return (ItemVisitRecordBinding)bind(component, view, R.layout.item_visit_record);
  }
}
