/*
 * Gives callers typed handles on the twelve views of the fragment_transfer_order_detail layout: a
 * title bar, a refreshable SwipeRecyclerView and a bottom area with two LinearLayout groups of
 * TextViews. The static inflate and bind factories send the layout id and a component to
 * ViewDataBinding, which creates the concrete subclass. That subclass supplies each view to the
 * protected constructor.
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

import com.tornevio.sqeasysaler.businessman.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentTransferOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout lyAudit;

  @NonNull
  public final LinearLayout lyReturn;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SwipeRecyclerView rv;

  @NonNull
  public final TextView tvAntiAudit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerifyPass;

  @NonNull
  public final TextView tvVerifyReject;

  /**
   * Parameters run alphabetically by field name. The three LinearLayouts (llBottom, lyAudit,
   * lyReturn) and the four TextViews form same-typed runs, so any reordering by a subclass still
   * compiles but binds the wrong views.
   */
  protected FragmentTransferOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivMore, LinearLayout llBottom,
      LinearLayout lyAudit, LinearLayout lyReturn, SmartRefreshLayout refresh,
      RelativeLayout rlTitle, SwipeRecyclerView rv, TextView tvAntiAudit, TextView tvTitle,
      TextView tvVerifyPass, TextView tvVerifyReject) {
    // The field count given here decides how many observable fields the base class watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.llBottom = llBottom;
    this.lyAudit = lyAudit;
    this.lyReturn = lyReturn;
    this.refresh = refresh;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.tvAntiAudit = tvAntiAudit;
    this.tvTitle = tvTitle;
    this.tvVerifyPass = tvVerifyPass;
    this.tvVerifyReject = tvVerifyReject;
  }

  @NonNull
  public static FragmentTransferOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, so the root's layout params are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTransferOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the intended parent lets LayoutInflater build the root's layout params even when
    // attachToRoot is false. With a null root the flag has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, keyed on this layout id.
    return ViewDataBinding.<FragmentTransferOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_transfer_order_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTransferOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransferOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_transfer_order_detail, null, false, component);
  }

  public static FragmentTransferOrderDetailBinding bind(@NonNull View view) {
    // Reuses an already inflated root of this layout instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransferOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the lookup for this layout id to produce this class.
    return (FragmentTransferOrderDetailBinding)bind(component, view, R.layout.fragment_transfer_order_detail);
  }
}
