/*
 * Gives callers direct, typed handles on the eleven views of the
 * fragment_together_allocate_select_bill layout, so they use fields instead of findViewById. The
 * static inflate and bind factories pass the layout id and a binding component to ViewDataBinding,
 * which builds the concrete subclass. That subclass hands each located view to the protected
 * constructor, which sets every final field once.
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

import com.tornevio.modulecomponent.widget.AutoSearchEditText;
import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.modulecomponent.widget.select.PickDateView;
import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTogetherAllocateSelectBillBinding extends ViewDataBinding {
  @NonNull
  public final AutoSearchEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final BLImageView ivCancelSearch;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final BLRelativeLayout lySearch;

  @NonNull
  public final PickDateView pdDate;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EmptySwipeRecyclerView rvTogetherAllocation;

  @NonNull
  public final DrawerLayout sideDl;

  @NonNull
  public final FragmentContainerView sideLabelRightFv;

  @NonNull
  public final BLTextView tvDistribution;

  /**
   * Parameters follow alphabetical field-name order, and a subclass must pass its views in exactly
   * this sequence. Swapping same-typed neighbours such as ivBack and ivFilter would still compile
   * but would attach each field to the wrong view.
   */
  protected FragmentTogetherAllocateSelectBillBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoSearchEditText etSearch, ImageView ivBack,
      BLImageView ivCancelSearch, ImageView ivFilter, BLRelativeLayout lySearch,
      PickDateView pdDate, SmartRefreshLayout refreshLayout,
      EmptySwipeRecyclerView rvTogetherAllocation, DrawerLayout sideDl,
      FragmentContainerView sideLabelRightFv, BLTextView tvDistribution) {
    // _localFieldCount tells the base class how many observable fields it must track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivCancelSearch = ivCancelSearch;
    this.ivFilter = ivFilter;
    this.lySearch = lySearch;
    this.pdDate = pdDate;
    this.refreshLayout = refreshLayout;
    this.rvTogetherAllocation = rvTogetherAllocation;
    this.sideDl = sideDl;
    this.sideLabelRightFv = sideLabelRightFv;
    this.tvDistribution = tvDistribution;
  }

  @NonNull
  public static FragmentTogetherAllocateSelectBillBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component and goes through the two-argument overload, which inflates with
    // no parent and attachToRoot false. Layout params on the layout's root element are therefore
    // not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTogetherAllocateSelectBillBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the intended parent as root even when attachToRoot is false, so LayoutInflater can
    // build the root's layout params. A null root makes attachToRoot irrelevant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTogetherAllocateSelectBillBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTogetherAllocateSelectBillBinding>inflateInternal(inflater, R.layout.fragment_together_allocate_select_bill, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTogetherAllocateSelectBillBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTogetherAllocateSelectBillBinding>inflateInternal(inflater, R.layout.fragment_together_allocate_select_bill, null, false, component);
  }

  public static FragmentTogetherAllocateSelectBillBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one. The
    // view passed in should be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTogetherAllocateSelectBillBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base lookup resolving this layout id to an instance of this class.
    return (FragmentTogetherAllocateSelectBillBinding)bind(component, view, R.layout.fragment_together_allocate_select_bill);
  }
}
