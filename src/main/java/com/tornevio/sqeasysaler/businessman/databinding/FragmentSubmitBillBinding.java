/*
 * Gives typed access to the views of the fragment_submit_bill layout through fourteen final
 * fields: image, text, layout, list and refresh-container views. Callers get an instance only from
 * the static inflate or bind factories. These pass the layout id to the data binding runtime,
 * which creates the concrete subclass and hands each located view to the protected constructor.
 * After that, every field stays fixed for the life of the binding.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSubmitBillBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeadPic;

  @NonNull
  public final LinearLayout lvPrint;

  @NonNull
  public final LinearLayout lvStake;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rvBottom;

  @NonNull
  public final RelativeLayout rySales;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEType;

  @NonNull
  public final TextView tvSubmitPeriodName;

  @NonNull
  public final BLTextView tvSure;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceName;

  /**
   * Receives views that the concrete subclass has already located and stores each one unchanged,
   * so the parameter order here must match the order in which the subclass passes them.
   */
  protected FragmentSubmitBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivHeadPic, LinearLayout lvPrint, LinearLayout lvStake,
      RecyclerView recycler, SmartRefreshLayout refreshLayout, RelativeLayout rvBottom,
      RelativeLayout rySales, TextView tvDate, TextView tvEType, TextView tvSubmitPeriodName,
      BLTextView tvSure, TextView tvTotalPrice, TextView tvTotalPriceName) {
    // The superclass keeps the binding component, the root view and the count of observed local
    // fields; FragmentSubmitBillBindingImpl passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivHeadPic = ivHeadPic;
    this.lvPrint = lvPrint;
    this.lvStake = lvStake;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.rvBottom = rvBottom;
    this.rySales = rySales;
    this.tvDate = tvDate;
    this.tvEType = tvEType;
    this.tvSubmitPeriodName = tvSubmitPeriodName;
    this.tvSure = tvSure;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceName = tvTotalPriceName;
  }

  /**
   * Inflates under the default binding component. With attachToRoot true the new tree is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSubmitBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubmitBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both overloads that take a parent end here, so this is the one place where the layout id
    // picks the XML to inflate and the binding type to create.
    return ViewDataBinding.<FragmentSubmitBillBinding>inflateInternal(inflater, R.layout.fragment_submit_bill, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the XML root element's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentSubmitBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubmitBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubmitBillBinding>inflateInternal(inflater, R.layout.fragment_submit_bill, null, false, component);
  }

  /**
   * Wraps a root view already inflated from fragment_submit_bill instead of inflating a new tree.
   */
  public static FragmentSubmitBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubmitBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the runtime chooses the binding class from this layout id.
    return (FragmentSubmitBillBinding)bind(component, view, R.layout.fragment_submit_bill);
  }
}
