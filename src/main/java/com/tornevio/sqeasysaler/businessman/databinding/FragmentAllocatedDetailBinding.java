/*
 * Holds typed references to the twenty-six views of the fragment_allocated_detail layout, among
 * them a SmartRefreshLayout, a RecyclerView, a LinearLayout, two ImageViews and fourteen
 * TextViews, plus static factories to inflate that layout or bind an existing view. The factories
 * pass the layout id to ViewDataBinding, which instantiates the concrete subclass. That subclass
 * finds the views and calls the protected constructor, which only stores each one in its final
 * field. A caller fills the TextViews and the RecyclerView through these fields; nothing in this
 * class sets their content.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAllocatedDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout lyPrice;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * strut is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View strut;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvBillCode;

  @NonNull
  public final TextView tvBillCodeName;

  @NonNull
  public final TextView tvBillStatusName;

  @NonNull
  public final TextView tvClient;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvDeliveryName;

  @NonNull
  public final TextView tvDeliveryNameTitle;

  @NonNull
  public final TextView tvDstbStatus;

  @NonNull
  public final TextView tvEType;

  @NonNull
  public final TextView tvETypeName;

  @NonNull
  public final TextView tvStory;

  @NonNull
  public final TextView tvStoryName;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * view1 through view7 are also plain Views, so they carry no widget-specific methods; the
   * numbering has no view6.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view7;

  /**
   * Twenty-six view parameters follow the three base arguments and are matched by position only.
   * With fourteen TextView parameters, many of them in a row, a reordering in either this
   * signature or the subclass call would still compile and leave fields pointing at the wrong
   * views.
   */
  protected FragmentAllocatedDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivMore, LinearLayout lyPrice,
      RecyclerView recycler, SmartRefreshLayout refreshLayout, View strut, TextView textView2,
      TextView tvBillCode, TextView tvBillCodeName, TextView tvBillStatusName, TextView tvClient,
      TextView tvClientName, TextView tvDeliveryName, TextView tvDeliveryNameTitle,
      TextView tvDstbStatus, TextView tvEType, TextView tvETypeName, TextView tvStory,
      TextView tvStoryName, TextView tvTotalPrice, View view1, View view2, View view3, View view4,
      View view5, View view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.lyPrice = lyPrice;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.strut = strut;
    this.textView2 = textView2;
    this.tvBillCode = tvBillCode;
    this.tvBillCodeName = tvBillCodeName;
    this.tvBillStatusName = tvBillStatusName;
    this.tvClient = tvClient;
    this.tvClientName = tvClientName;
    this.tvDeliveryName = tvDeliveryName;
    this.tvDeliveryNameTitle = tvDeliveryNameTitle;
    this.tvDstbStatus = tvDstbStatus;
    this.tvEType = tvEType;
    this.tvETypeName = tvETypeName;
    this.tvStory = tvStory;
    this.tvStoryName = tvStoryName;
    this.tvTotalPrice = tvTotalPrice;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view7 = view7;
  }

  @NonNull
  public static FragmentAllocatedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new tree is added to
    // root at once or only sized with root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllocatedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllocatedDetailBinding>inflateInternal(inflater, R.layout.fragment_allocated_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllocatedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllocatedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the new root has no parent and gets no layout params from one.
    return ViewDataBinding.<FragmentAllocatedDetailBinding>inflateInternal(inflater, R.layout.fragment_allocated_detail, null, false, component);
  }

  public static FragmentAllocatedDetailBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from fragment_allocated_detail, using the default
    // component; the cast in the two-argument overload assumes the view came from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllocatedDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAllocatedDetailBinding)bind(component, view, R.layout.fragment_allocated_detail);
  }
}
