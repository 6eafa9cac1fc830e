/*
 * Keeps final references to the 22 views of fragment_create_loss_order and provides static
 * factories that inflate that layout or wrap a tree already inflated from it. Factories without a
 * component argument take DataBindingUtil.getDefaultComponent() and defer to the overloads that
 * accept one, which pass the layout id to ViewDataBinding. A concrete subclass finds the views and
 * calls the protected constructor, which assigns every field once.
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

import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;

public abstract class FragmentCreateLossOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivETypeRight;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llAddPType;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlEType;

  @NonNull
  public final RelativeLayout rlOutKType;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The EmptySwipeRecyclerView from the modulecomponent package, so its own methods are available
   * without a cast.
   */
  @NonNull
  public final EmptySwipeRecyclerView rv;

  @NonNull
  public final TextView tvAsterisk;

  /**
   * The only BLTextView here; each other text field is a plain TextView.
   */
  @NonNull
  public final BLTextView tvCreate;

  @NonNull
  public final TextView tvEType;

  @NonNull
  public final TextView tvETypeAsterisk;

  @NonNull
  public final TextView tvETypeName;

  @NonNull
  public final TextView tvOutKType;

  @NonNull
  public final TextView tvOutKTypeName;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final View vDividingBottom;

  /**
   * Every argument goes to the field of the same name, so the subclass must keep this order.
   * Swapping two views of the same type, such as tvTotalMoney and tvTotalNum, would compile and
   * put them in each other's fields. _localFieldCount is passed to ViewDataBinding for its
   * tracking of observed fields.
   */
  protected FragmentCreateLossOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivETypeRight, ImageView ivMore,
      ImageView ivRight, LinearLayout llAddPType, LinearLayout llHeader, LinearLayout llScan,
      RelativeLayout rlBottom, RelativeLayout rlEType, RelativeLayout rlOutKType,
      RelativeLayout rlTitle, EmptySwipeRecyclerView rv, TextView tvAsterisk, BLTextView tvCreate,
      TextView tvEType, TextView tvETypeAsterisk, TextView tvETypeName, TextView tvOutKType,
      TextView tvOutKTypeName, TextView tvTotalMoney, TextView tvTotalNum, View vDividingBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivETypeRight = ivETypeRight;
    this.ivMore = ivMore;
    this.ivRight = ivRight;
    this.llAddPType = llAddPType;
    this.llHeader = llHeader;
    this.llScan = llScan;
    this.rlBottom = rlBottom;
    this.rlEType = rlEType;
    this.rlOutKType = rlOutKType;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.tvAsterisk = tvAsterisk;
    this.tvCreate = tvCreate;
    this.tvEType = tvEType;
    this.tvETypeAsterisk = tvETypeAsterisk;
    this.tvETypeName = tvETypeName;
    this.tvOutKType = tvOutKType;
    this.tvOutKTypeName = tvOutKTypeName;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalNum = tvTotalNum;
    this.vDividingBottom = vDividingBottom;
  }

  /**
   * attachToRoot true adds the new tree to root. False leaves it detached, with a non-null root
   * only lending layout parameters.
   */
  @NonNull
  public static FragmentCreateLossOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gives fragment_create_loss_order's resource id and the caller's arguments to
   * ViewDataBinding.inflateInternal, which inflates the tree and returns the binding as this type.
   */
  @Deprecated
  @NonNull
  public static FragmentCreateLossOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateLossOrderBinding>inflateInternal(inflater, R.layout.fragment_create_loss_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied and the caller must attach
   * getRoot().
   */
  @NonNull
  public static FragmentCreateLossOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateLossOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateLossOrderBinding>inflateInternal(inflater, R.layout.fragment_create_loss_order, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout instead of inflating another one.
   */
  public static FragmentCreateLossOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells ViewDataBinding which binding to build for view; it returns the base type,
   * hence the cast.
   */
  @Deprecated
  public static FragmentCreateLossOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCreateLossOrderBinding)bind(component, view, R.layout.fragment_create_loss_order);
  }
}
