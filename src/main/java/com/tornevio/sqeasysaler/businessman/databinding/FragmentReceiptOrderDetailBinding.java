/*
 * Typed handles for the id-bearing views of fragment_receipt_order_detail, plus the static
 * factories that inflate or bind that layout. Each factory passes the layout id to
 * ViewDataBinding, which builds the concrete subclass and fills the ten final fields through the
 * protected constructor. Overloads without a component argument use DataBindingUtil's default
 * component.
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

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentReceiptOrderDetailBinding extends ViewDataBinding {
  /**
   * The field name is the layout id back_iv converted to camel case, so renaming the id renames
   * this field.
   */
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout lyAudit;

  @NonNull
  public final LinearLayout lyReturn;

  /**
   * From the scwang refresh library; the Impl casts slot 4 to this class, so the layout must use
   * exactly this class.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRecyclerView rvBill;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final BLTextView tvAntiAudit;

  @NonNull
  public final BLTextView tvVerifyPass;

  @NonNull
  public final BLTextView tvVerifyReject;

  /**
   * Order is positional and must match the Impl's super call; the two ImageViews or the three
   * BLTextViews would still compile if swapped, but would bind the wrong views.
   */
  protected FragmentReceiptOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, ImageView ivMore, LinearLayout lyAudit,
      LinearLayout lyReturn, SmartRefreshLayout refreshLayout, SwipeRecyclerView rvBill,
      TextView textView2, BLTextView tvAntiAudit, BLTextView tvVerifyPass, BLTextView tvVerifyReject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.ivMore = ivMore;
    this.lyAudit = lyAudit;
    this.lyReturn = lyReturn;
    this.refreshLayout = refreshLayout;
    this.rvBill = rvBill;
    this.textView2 = textView2;
    this.tvAntiAudit = tvAntiAudit;
    this.tvVerifyPass = tvVerifyPass;
    this.tvVerifyReject = tvVerifyReject;
  }

  @NonNull
  public static FragmentReceiptOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReceiptOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching the result only when attachToRoot is true.
    return ViewDataBinding.<FragmentReceiptOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_receipt_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReceiptOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReceiptOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the result is detached and the caller adds getRoot() to its
    // own container.
    return ViewDataBinding.<FragmentReceiptOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_receipt_order_detail, null, false, component);
  }

  @NonNull
  public static FragmentReceiptOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReceiptOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for a root view of this layout.
    return (FragmentReceiptOrderDetailBinding)bind(component, view, R.layout.fragment_receipt_order_detail);
  }
}
