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

import com.tornevio.sqeasysaler.businessman.R;

/**
 * Views of R.layout.item_customer_visit_count_rank, all final and non-null.
 */
public abstract class ItemCustomerVisitCountRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadPic;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvEType;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvRank;

  /**
   * The order is ivHeadPic, ivRank, tvEType, tvQty, tvRank. Two ImageViews and three TextViews
   * share types, so a swap compiles but fills the wrong field.
   */
  protected ItemCustomerVisitCountRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHeadPic, ImageView ivRank, TextView tvEType, TextView tvQty,
      TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadPic = ivHeadPic;
    this.ivRank = ivRank;
    this.tvEType = tvEType;
    this.tvQty = tvQty;
    this.tvRank = tvRank;
  }

  @NonNull
  public static ItemCustomerVisitCountRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root is used only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing incompatibility with ViewDataBindings that don't use
   * data binding. Use it only when including ViewDataBinding into a layout using merge tag.
   */
  @Deprecated
  @NonNull
  public static ItemCustomerVisitCountRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomerVisitCountRankBinding>inflateInternal(inflater, R.layout.item_customer_visit_count_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerVisitCountRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing incompatibility with ViewDataBindings that don't use
   * data binding.
   */
  @Deprecated
  @NonNull
  public static ItemCustomerVisitCountRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller attaches the view.
    return ViewDataBinding.<ItemCustomerVisitCountRankBinding>inflateInternal(inflater, R.layout.item_customer_visit_count_rank, null, false, component);
  }

  public static ItemCustomerVisitCountRankBinding bind(@NonNull View view) {
    // view must be the root of item_customer_visit_count_rank.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing incompatibility with ViewDataBindings that don't use
   * data binding. Use it only when including ViewDataBinding into a layout using merge tag.
   */
  @Deprecated
  public static ItemCustomerVisitCountRankBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCustomerVisitCountRankBinding)bind(component, view, R.layout.item_customer_visit_count_rank);
  }
}
