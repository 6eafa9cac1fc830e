/*
 * Gives typed access to the item_visit_plan_detail layout. It holds a LinearLayout, three plain
 * TextViews and four BLTextViews, all in final fields assigned by the protected constructor.
 * Callers get an instance in two ways. The static inflate overloads create the views, and bind
 * wraps an existing root. The overloads that omit the component supply
 * DataBindingUtil.getDefaultComponent(). They forward to deprecated overloads, which pass
 * R.layout.item_visit_plan_detail to ViewDataBinding.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;

public abstract class ItemVisitPlanDetailBinding extends ViewDataBinding {
  /**
   * The only container field. The other seven fields are text views.
   */
  @NonNull
  public final LinearLayout lyTime;

  @NonNull
  public final TextView tvAddress;

  /**
   * Four fields use BLTextView: tvCancelled, tvGotoMark, tvLeaveMark and tvLeaveTime. tvGotoTime
   * is a plain TextView, while its counterpart tvLeaveTime is a BLTextView.
   */
  @NonNull
  public final BLTextView tvCancelled;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final BLTextView tvGotoMark;

  @NonNull
  public final TextView tvGotoTime;

  @NonNull
  public final BLTextView tvLeaveMark;

  @NonNull
  public final BLTextView tvLeaveTime;

  /**
   * Each of the eight view arguments is stored as given, in declaration order. The superclass
   * keeps the component, root and local field count.
   */
  protected ItemVisitPlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lyTime, TextView tvAddress, BLTextView tvCancelled, TextView tvCustomerName,
      BLTextView tvGotoMark, TextView tvGotoTime, BLTextView tvLeaveMark,
      BLTextView tvLeaveTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyTime = lyTime;
    this.tvAddress = tvAddress;
    this.tvCancelled = tvCancelled;
    this.tvCustomerName = tvCustomerName;
    this.tvGotoMark = tvGotoMark;
    this.tvGotoTime = tvGotoTime;
    this.tvLeaveMark = tvLeaveMark;
    this.tvLeaveTime = tvLeaveTime;
  }

  /**
   * root may be null only when attachToRoot is false. With a parent, attachToRoot chooses between
   * adding the view and only borrowing layout parameters.
   */
  @NonNull
  public static ItemVisitPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVisitPlanDetailBinding>inflateInternal(inflater, R.layout.item_visit_plan_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVisitPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  @Deprecated
  public static ItemVisitPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVisitPlanDetailBinding>inflateInternal(inflater, R.layout.item_visit_plan_detail, null, false, component);
  }

  public static ItemVisitPlanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id R.layout.item_visit_plan_detail selects the binding built for view, and the cast
   * returns it as this type.
   */
  @Deprecated
  public static ItemVisitPlanDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVisitPlanDetailBinding)bind(component, view, R.layout.item_visit_plan_detail);
  }
}
