/*
 * Gives callers typed handles on the fourteen views of the fragment_together_allocated_detail
 * layout: three ImageViews, a BLRelativeLayout, a SmartRefreshLayout, two RecyclerViews and seven
 * TextViews. Callers get an instance from the static inflate or bind factories. These forward the
 * layout id and a component to ViewDataBinding, which constructs the concrete subclass that fills
 * these fields.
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
import com.noober.background.view.BLRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTogetherAllocatedDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExpandCollapse;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final BLRelativeLayout llExpandCollapse;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAllocatedDetail;

  @NonNull
  public final RecyclerView rvOrderInfo;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvBillsTotal;

  @NonNull
  public final TextView tvDeliveryMan;

  @NonNull
  public final TextView tvDistributor;

  @NonNull
  public final TextView tvExpandCollapse;

  @NonNull
  public final TextView tvPTypesTotal;

  @NonNull
  public final TextView tvTogetherOrderNumber;

  /**
   * Order is alphabetical by field name. The seven TextView parameters sit next to each other, so
   * a misordered argument from a subclass compiles silently. For example, passing the slot meant
   * for tvDeliveryMan into tvBillsTotal would show one value in the other's place.
   */
  protected FragmentTogetherAllocatedDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivExpandCollapse, ImageView ivMore,
      BLRelativeLayout llExpandCollapse, SmartRefreshLayout refreshLayout,
      RecyclerView rvAllocatedDetail, RecyclerView rvOrderInfo, TextView textView2,
      TextView tvBillsTotal, TextView tvDeliveryMan, TextView tvDistributor,
      TextView tvExpandCollapse, TextView tvPTypesTotal, TextView tvTogetherOrderNumber) {
    // Forwards the observable-field count to the base class, which sizes its change tracking from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivExpandCollapse = ivExpandCollapse;
    this.ivMore = ivMore;
    this.llExpandCollapse = llExpandCollapse;
    this.refreshLayout = refreshLayout;
    this.rvAllocatedDetail = rvAllocatedDetail;
    this.rvOrderInfo = rvOrderInfo;
    this.textView2 = textView2;
    this.tvBillsTotal = tvBillsTotal;
    this.tvDeliveryMan = tvDeliveryMan;
    this.tvDistributor = tvDistributor;
    this.tvExpandCollapse = tvExpandCollapse;
    this.tvPTypesTotal = tvPTypesTotal;
    this.tvTogetherOrderNumber = tvTogetherOrderNumber;
  }

  @NonNull
  public static FragmentTogetherAllocatedDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false through the component overload, using the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTogetherAllocatedDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the real parent lets LayoutInflater generate the root's layout params even when
    // the view is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTogetherAllocatedDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflate overloads end here, where the layout id selects which binding class the
    // component produces.
    return ViewDataBinding.<FragmentTogetherAllocatedDetailBinding>inflateInternal(inflater, R.layout.fragment_together_allocated_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTogetherAllocatedDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTogetherAllocatedDetailBinding>inflateInternal(inflater, R.layout.fragment_together_allocated_detail, null, false, component);
  }

  public static FragmentTogetherAllocatedDetailBinding bind(@NonNull View view) {
    // Binds to an existing root view of this layout without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTogetherAllocatedDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast presumes the lookup for this layout id yields this class.
    return (FragmentTogetherAllocatedDetailBinding)bind(component, view, R.layout.fragment_together_allocated_detail);
  }
}
