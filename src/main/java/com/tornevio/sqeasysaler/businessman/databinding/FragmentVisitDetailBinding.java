/*
 * Holds typed references to the views of the fragment_visit_detail layout and offers static ways
 * to get them. The inflate methods read the layout from XML through the data-binding runtime. The
 * bind methods wrap a view tree that is already inflated. Both return a concrete subclass whose
 * constructor supplies each view, and every view field is final and set once, so callers can read
 * the fields straight after inflate or bind. Overloads without a component argument forward to
 * their component-taking twins with DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.modulecomponent.widget.RingProgressView;
import com.tornevio.sqeasysaler.businessman.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentVisitDetailBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOpenUp;

  @NonNull
  public final ImageView ivSelectVisitTypeIcon;

  @NonNull
  public final LinearLayout lyDepict;

  @NonNull
  public final LinearLayout lySelectVisitType;

  @NonNull
  public final LinearLayout lyStaffInfo;

  @NonNull
  public final LinearLayout lyStaffInfoS;

  /**
   * Declared as RingProgressView. The concrete binding casts the layout's view to this type, so
   * swapping the widget in XML without changing this field fails at bind time with a
   * ClassCastException.
   */
  @NonNull
  public final RingProgressView pieChart;

  @NonNull
  public final EmptySwipeRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLiableName;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvNotVisitNumber;

  @NonNull
  public final TextView tvPlanCycle;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanNumber;

  @NonNull
  public final TextView tvVisitType;

  @NonNull
  public final TextView tvVisitedNumber;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Only subclasses call this, and they must pass the views in exactly this parameter order, so
   * adding or reordering a view means changing both this signature and the subclass call.
   * _localFieldCount sizes the base class's table of watched observables, and zero means none are
   * watched.
   */
  protected FragmentVisitDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDetail, ImageView ivBack, ImageView ivOpenUp,
      ImageView ivSelectVisitTypeIcon, LinearLayout lyDepict, LinearLayout lySelectVisitType,
      LinearLayout lyStaffInfo, LinearLayout lyStaffInfoS, RingProgressView pieChart,
      EmptySwipeRecyclerView recycler, SmartRefreshLayout refreshLayout, TextView textView3,
      TextView tvDescription, TextView tvLiableName, TextView tvModify, TextView tvNotVisitNumber,
      TextView tvPlanCycle, TextView tvPlanName, TextView tvPlanNumber, TextView tvVisitType,
      TextView tvVisitedNumber, View view3, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetail = clDetail;
    this.ivBack = ivBack;
    this.ivOpenUp = ivOpenUp;
    this.ivSelectVisitTypeIcon = ivSelectVisitTypeIcon;
    this.lyDepict = lyDepict;
    this.lySelectVisitType = lySelectVisitType;
    this.lyStaffInfo = lyStaffInfo;
    this.lyStaffInfoS = lyStaffInfoS;
    this.pieChart = pieChart;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.textView3 = textView3;
    this.tvDescription = tvDescription;
    this.tvLiableName = tvLiableName;
    this.tvModify = tvModify;
    this.tvNotVisitNumber = tvNotVisitNumber;
    this.tvPlanCycle = tvPlanCycle;
    this.tvPlanName = tvPlanName;
    this.tvPlanNumber = tvPlanNumber;
    this.tvVisitType = tvVisitType;
    this.tvVisitedNumber = tvVisitedNumber;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true. The default component may be
   * null.
   */
  @NonNull
  public static FragmentVisitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands this layout's resource id to the data-binding runtime. root may be null, in which case
    // no parent supplies layout params.
    return ViewDataBinding.<FragmentVisitDetailBinding>inflateInternal(inflater, R.layout.fragment_visit_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static FragmentVisitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, matching the one-argument form.
    return ViewDataBinding.<FragmentVisitDetailBinding>inflateInternal(inflater, R.layout.fragment_visit_detail, null, false, component);
  }

  /**
   * Wraps an already-inflated tree, and view must be the root of this layout.
   */
  public static FragmentVisitDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (FragmentVisitDetailBinding)bind(component, view, R.layout.fragment_visit_detail);
  }
}
