/*
 * Gives typed access to the sixteen views of the item_all_visit_record layout, which include image
 * views, linear layouts, text views, a BLTextView and a nested RecyclerView, through a
 * ViewDataBinding subclass. The static inflate methods create the tree and the binding together,
 * while bind wraps a tree that already exists. The overloads without a component obtain the
 * default component and delegate to the deprecated overloads, which end in inflateInternal or the
 * base bind.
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

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;

/**
 * The class is abstract with a protected constructor, so code outside a subclass obtains an
 * instance only from the static factories.
 */
public abstract class ItemAllVisitRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivGoto;

  @NonNull
  public final ImageView ivHeaderPic;

  @NonNull
  public final LinearLayout lyClientInfo;

  @NonNull
  public final LinearLayout lyEType;

  @NonNull
  public final LinearLayout lyETypeInfo;

  @NonNull
  public final LinearLayout lyGotoPlan;

  /**
   * Only a reference to the nested RecyclerView is kept here. It shows no items until a layout
   * manager and an adapter are set on it.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvArriveDeviate;

  @NonNull
  public final TextView tvCustomerName;

  /**
   * Unlike the other text fields, tvDepartment is typed as BLTextView, so code using it may call
   * that class's methods without a cast.
   */
  @NonNull
  public final BLTextView tvDepartment;

  @NonNull
  public final TextView tvETypeName;

  @NonNull
  public final TextView tvLeaveDeviate;

  @NonNull
  public final TextView tvVisitDate;

  @NonNull
  public final TextView tvVisitType;

  @NonNull
  public final View v1;

  protected ItemAllVisitRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddress, ImageView ivGoto, ImageView ivHeaderPic, LinearLayout lyClientInfo,
      LinearLayout lyEType, LinearLayout lyETypeInfo, LinearLayout lyGotoPlan,
      RecyclerView recycler, TextView tvArriveDeviate, TextView tvCustomerName,
      BLTextView tvDepartment, TextView tvETypeName, TextView tvLeaveDeviate, TextView tvVisitDate,
      TextView tvVisitType, View v1) {
    // The sixteen views arrive in the order the fields are declared. Fields of the same type, such
    // as the seven text views, would still compile if passed in swapped positions, but would then
    // refer to the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddress = ivAddress;
    this.ivGoto = ivGoto;
    this.ivHeaderPic = ivHeaderPic;
    this.lyClientInfo = lyClientInfo;
    this.lyEType = lyEType;
    this.lyETypeInfo = lyETypeInfo;
    this.lyGotoPlan = lyGotoPlan;
    this.recycler = recycler;
    this.tvArriveDeviate = tvArriveDeviate;
    this.tvCustomerName = tvCustomerName;
    this.tvDepartment = tvDepartment;
    this.tvETypeName = tvETypeName;
    this.tvLeaveDeviate = tvLeaveDeviate;
    this.tvVisitDate = tvVisitDate;
    this.tvVisitType = tvVisitType;
    this.v1 = v1;
  }

  @NonNull
  public static ItemAllVisitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent may return null, which the four-argument overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemAllVisitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root on return. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemAllVisitRecordBinding>inflateInternal(inflater, R.layout.item_all_visit_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllVisitRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemAllVisitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ItemAllVisitRecordBinding>inflateInternal(inflater, R.layout.item_all_visit_record, null, false, component);
  }

  public static ItemAllVisitRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemAllVisitRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_all_visit_record, so that the base
    // bind yields this binding type.
    return (ItemAllVisitRecordBinding)bind(component, view, R.layout.item_all_visit_record);
  }
}
