/*
 * Gives typed, non-null access to the fourteen identified views of the
 * fragment_in_stock_inspection_filter_side layout. These are a ConstraintLayout, four
 * LinearLayouts, six TextViews including okTv and resetTv, and three plain View elements named
 * view1, view2 and view5. Static inflate and bind factories use either the default binding
 * component or one supplied by the caller, and forward to ViewDataBinding with this layout
 * resource. Views reach the fields only through the protected constructor, in its parameter order.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class FragmentInStockInspectionFilterSideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBt;

  @NonNull
  public final LinearLayout lyBillType;

  @NonNull
  public final LinearLayout lyDepot;

  @NonNull
  public final LinearLayout lyEType;

  @NonNull
  public final LinearLayout lyInspector;

  /**
   * Backed by R.id.ok_tv, as FragmentInStockInspectionFilterSideBindingImpl maps it. The field
   * name is the camel-case form of that id.
   */
  @NonNull
  public final TextView okTv;

  /**
   * Backed by R.id.reset_tv and named in the same camel-case way.
   */
  @NonNull
  public final TextView resetTv;

  @NonNull
  public final TextView tvBillType;

  @NonNull
  public final TextView tvDepotName;

  @NonNull
  public final TextView tvEType;

  @NonNull
  public final TextView tvInspector;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view5;

  /**
   * Stores the fourteen views once in final fields. _localFieldCount goes to ViewDataBinding for
   * its field-observation bookkeeping.
   */
  protected FragmentInStockInspectionFilterSideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBt, LinearLayout lyBillType, LinearLayout lyDepot,
      LinearLayout lyEType, LinearLayout lyInspector, TextView okTv, TextView resetTv,
      TextView tvBillType, TextView tvDepotName, TextView tvEType, TextView tvInspector, View view1,
      View view2, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBt = clBt;
    this.lyBillType = lyBillType;
    this.lyDepot = lyDepot;
    this.lyEType = lyEType;
    this.lyInspector = lyInspector;
    this.okTv = okTv;
    this.resetTv = resetTv;
    this.tvBillType = tvBillType;
    this.tvDepotName = tvDepotName;
    this.tvEType = tvEType;
    this.tvInspector = tvInspector;
    this.view1 = view1;
    this.view2 = view2;
    this.view5 = view5;
  }

  @NonNull
  public static FragmentInStockInspectionFilterSideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_in_stock_inspection_filter_side, viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentInStockInspectionFilterSideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates fragment_in_stock_inspection_filter_side and returns the binding
    // built for it. attachToRoot controls whether the result is added to root.
    return ViewDataBinding.<FragmentInStockInspectionFilterSideBinding>inflateInternal(inflater, R.layout.fragment_in_stock_inspection_filter_side, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInStockInspectionFilterSideBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_in_stock_inspection_filter_side, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentInStockInspectionFilterSideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller must place the returned root itself.
    return ViewDataBinding.<FragmentInStockInspectionFilterSideBinding>inflateInternal(inflater, R.layout.fragment_in_stock_inspection_filter_side, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentInStockInspectionFilterSideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentInStockInspectionFilterSideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built, which lets the cast to this type hold.
    return (FragmentInStockInspectionFilterSideBinding)bind(component, view, R.layout.fragment_in_stock_inspection_filter_side);
  }
}
