/*
 * Exposes the views of the fragment_scan_code_select_ptype layout as typed public fields, and
 * builds that binding either by inflating the layout or by binding a view tree already inflated
 * from it. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * the same layout id, and the concrete subclass for that layout then fills the fields through the
 * protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), which is null unless a default component was set on
 * DataBindingUtil.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentScanCodeSelectPtypeBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once in the constructor, so a binding instance
   * always points at the views of the one tree it was built from.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final BLTextView tvClear;

  @NonNull
  public final BLTextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass passes the views found in the inflated tree in this parameter order;
   * _localFieldCount is the number of observable fields the binding watches.
   */
  protected FragmentScanCodeSelectPtypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, SmartRefreshLayout refreshLayout,
      RelativeLayout rlTitle, RecyclerView rv, BLTextView tvClear, BLTextView tvSure,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.tvClear = tvClear;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentScanCodeSelectPtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With attachToRoot false, root
    // still supplies layout params, but the tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_scan_code_select_ptype,
   * root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentScanCodeSelectPtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the binding already typed, so
    // the generic argument must match the class bound to this layout id.
    return ViewDataBinding.<FragmentScanCodeSelectPtypeBinding>inflateInternal(inflater, R.layout.fragment_scan_code_select_ptype, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanCodeSelectPtypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToRoot false, so the returned root view gets no
    // layout params from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_scan_code_select_ptype,
   * null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentScanCodeSelectPtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScanCodeSelectPtypeBinding>inflateInternal(inflater, R.layout.fragment_scan_code_select_ptype, null, false, component);
  }

  /**
   * For a view inflated elsewhere: the view must be the root of fragment_scan_code_select_ptype,
   * or the lookup yields no binding of this type.
   */
  public static FragmentScanCodeSelectPtypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentScanCodeSelectPtypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind resolves the binding for this layout id through DataBindingUtil,
    // and the cast narrows its ViewDataBinding result.
    return (FragmentScanCodeSelectPtypeBinding)bind(component, view, R.layout.fragment_scan_code_select_ptype);
  }
}
