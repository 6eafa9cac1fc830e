/*
 * Exposes every view with an id in fragment_operate_inspection as a public final field, and offers
 * two static ways to get an instance: inflate builds the layout, and bind wraps a view tree
 * already built from it. The constructor is protected and the class is abstract, so the views
 * always arrive from a subclass. That subclass passes them in the same order as the constructor
 * parameters. Adding, removing or retyping a view therefore means changing the field, the
 * parameter list and that subclass's slot casts together.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tornevio.modulecomponent.widget.layout.LabelTabLayout;
import com.tornevio.modulecomponent.widget.layout.WarpViewFinderView;
import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;

/**
 * Abstract, so callers get instances only through the static inflate and bind methods below, which
 * return a subclass built for this layout.
 */
public abstract class FragmentOperateInspectionBinding extends ViewDataBinding {
  /**
   * Every field below is final and marked NonNull. Each is assigned once in the constructor and
   * points at the view whose R.id has the same name.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final BLEditText etSearch;

  @NonNull
  public final FrameLayout flAllInspection;

  @NonNull
  public final RelativeLayout flScanBarcodeBox;

  @NonNull
  public final ImageView flushBtn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivCloseCameraScan;

  @NonNull
  public final ImageView ivCompleted;

  @NonNull
  public final ImageView ivScanBarcode;

  @NonNull
  public final LinearLayout llMoreMenu;

  @NonNull
  public final LinearLayout llNotInspectionMask;

  @NonNull
  public final LinearLayout llQty;

  @NonNull
  public final FrameLayout rim;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final BLRelativeLayout rlInspectedQty;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final LabelTabLayout tabLayout;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvCurrentOrderNum;

  @NonNull
  public final TextView tvInspectedQty;

  @NonNull
  public final TextView tvInspectedTitle;

  @NonNull
  public final TextView tvInspectedUnitName;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final BLTextView tvShelf;

  @NonNull
  public final BLTextView tvSubmit;

  @NonNull
  public final BLTextView tvWaitInspectionQty;

  @NonNull
  public final View vSearchDividingLine;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final WarpViewFinderView viewScanCode;

  /**
   * Parameters follow the same order as the fields. _localFieldCount is the number of observable
   * fields to watch, and the subclass in this package passes 0.
   */
  protected FragmentOperateInspectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitle, BLEditText etSearch,
      FrameLayout flAllInspection, RelativeLayout flScanBarcodeBox, ImageView flushBtn,
      ImageView ivBack, ImageView ivCancel, ImageView ivCloseCameraScan, ImageView ivCompleted,
      ImageView ivScanBarcode, LinearLayout llMoreMenu, LinearLayout llNotInspectionMask,
      LinearLayout llQty, FrameLayout rim, RelativeLayout rlBottom, BLRelativeLayout rlInspectedQty,
      RelativeLayout rlSearch, LabelTabLayout tabLayout, TextView tvBarcode,
      TextView tvCurrentOrderNum, TextView tvInspectedQty, TextView tvInspectedTitle,
      TextView tvInspectedUnitName, TextView tvProductName, BLTextView tvShelf, BLTextView tvSubmit,
      BLTextView tvWaitInspectionQty, View vSearchDividingLine, ViewPager2 viewPager,
      WarpViewFinderView viewScanCode) {
    // The base constructor must run first. The assignments after it copy references only, so each
    // field is the same view object that sits in the inflated tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.etSearch = etSearch;
    this.flAllInspection = flAllInspection;
    this.flScanBarcodeBox = flScanBarcodeBox;
    this.flushBtn = flushBtn;
    this.ivBack = ivBack;
    this.ivCancel = ivCancel;
    this.ivCloseCameraScan = ivCloseCameraScan;
    this.ivCompleted = ivCompleted;
    this.ivScanBarcode = ivScanBarcode;
    this.llMoreMenu = llMoreMenu;
    this.llNotInspectionMask = llNotInspectionMask;
    this.llQty = llQty;
    this.rim = rim;
    this.rlBottom = rlBottom;
    this.rlInspectedQty = rlInspectedQty;
    this.rlSearch = rlSearch;
    this.tabLayout = tabLayout;
    this.tvBarcode = tvBarcode;
    this.tvCurrentOrderNum = tvCurrentOrderNum;
    this.tvInspectedQty = tvInspectedQty;
    this.tvInspectedTitle = tvInspectedTitle;
    this.tvInspectedUnitName = tvInspectedUnitName;
    this.tvProductName = tvProductName;
    this.tvShelf = tvShelf;
    this.tvSubmit = tvSubmit;
    this.tvWaitInspectionQty = tvWaitInspectionQty;
    this.vSearchDividingLine = vSearchDividingLine;
    this.viewPager = viewPager;
    this.viewScanCode = viewScanCode;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters for the new root view.
   */
  @NonNull
  public static FragmentOperateInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds in one step. When attachToRoot is true, the new tree is added to root, but
   * the returned binding still belongs to this layout's own root.
   */
  @Deprecated
  @NonNull
  public static FragmentOperateInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOperateInspectionBinding>inflateInternal(inflater, R.layout.fragment_operate_inspection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static FragmentOperateInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOperateInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOperateInspectionBinding>inflateInternal(inflater, R.layout.fragment_operate_inspection, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_operate_inspection, because the result is cast
   * to this type.
   */
  public static FragmentOperateInspectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards an explicit component, possibly null, together with this layout's id to the protected
   * static bind of ViewDataBinding.
   */
  @Deprecated
  public static FragmentOperateInspectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOperateInspectionBinding)bind(component, view, R.layout.fragment_operate_inspection);
  }
}
