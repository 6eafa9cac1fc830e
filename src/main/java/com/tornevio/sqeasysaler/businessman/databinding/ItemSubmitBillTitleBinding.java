/*
 * Gives typed access to item_submit_bill_title through an ImageView, a RelativeLayout and two
 * TextViews. Every inflate path reaches ViewDataBinding.inflateInternal and every bind path
 * reaches the base class bind, both with R.layout.item_submit_bill_title. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() first.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in item_submit_bill_title. The
 * constructor fills the fields once.
 */
public abstract class ItemSubmitBillTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as RelativeLayout rather than View, so its RelativeLayout-specific methods are available
   * without a cast.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Stores the four views in declaration order, after the base constructor has taken the root and
   * the local field count.
   */
  protected ItemSubmitBillTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, RelativeLayout rlBg, TextView tvTitle, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rlBg = rlBg;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ItemSubmitBillTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubmitBillTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is not null, the inflated view is added to root at once. A
    // RecyclerView adapter must therefore pass false here.
    return ViewDataBinding.<ItemSubmitBillTitleBinding>inflateInternal(inflater, R.layout.item_submit_bill_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubmitBillTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubmitBillTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubmitBillTitleBinding>inflateInternal(inflater, R.layout.item_submit_bill_title, null, false, component);
  }

  public static ItemSubmitBillTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubmitBillTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_submit_bill_title, because the result is cast to this type.
    return (ItemSubmitBillTitleBinding)bind(component, view, R.layout.item_submit_bill_title);
  }
}
