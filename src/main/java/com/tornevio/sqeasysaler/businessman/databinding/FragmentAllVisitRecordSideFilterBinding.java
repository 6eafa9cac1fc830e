/*
 * Holds typed references to the nine views of the fragment_all_visit_record_side_filter layout,
 * and offers static factories that either inflate that layout or attach to a view that is already
 * inflated. Every factory leads into ViewDataBinding, which builds the concrete subclass. That
 * subclass finds each view and passes it to the protected constructor, which stores it in a final
 * public field. Callers then read those fields directly instead of looking views up by id.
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

import com.tornevio.modulecomponent.widget.label.LabelGroup;
import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;

public abstract class FragmentAllVisitRecordSideFilterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBt;

  @NonNull
  public final LabelGroup labelGroup;

  @NonNull
  public final LinearLayout lyDealWithName;

  @NonNull
  public final LinearLayout lySelectClient;

  @NonNull
  public final BLTextView okTv;

  @NonNull
  public final BLTextView resetTv;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvDealWithName;

  @NonNull
  public final View view1;

  /**
   * Parameters are matched by position only: the subclass passes the views in exactly this order,
   * so reordering or inserting a parameter shifts every later view. Two neighbours of the same
   * type, such as tvClientName and tvDealWithName, would be swapped silently with no compile
   * error.
   */
  protected FragmentAllVisitRecordSideFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBt, LabelGroup labelGroup,
      LinearLayout lyDealWithName, LinearLayout lySelectClient, BLTextView okTv,
      BLTextView resetTv, TextView tvClientName, TextView tvDealWithName, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBt = clBt;
    this.labelGroup = labelGroup;
    this.lyDealWithName = lyDealWithName;
    this.lySelectClient = lySelectClient;
    this.okTv = okTv;
    this.resetTv = resetTv;
    this.tvClientName = tvClientName;
    this.tvDealWithName = tvDealWithName;
    this.view1 = view1;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout params,
   * and the caller must still add the returned root view to a parent.
   */
  @NonNull
  public static FragmentAllVisitRecordSideFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllVisitRecordSideFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllVisitRecordSideFilterBinding>inflateInternal(inflater, R.layout.fragment_all_visit_record_side_filter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout params until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentAllVisitRecordSideFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllVisitRecordSideFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAllVisitRecordSideFilterBinding>inflateInternal(inflater, R.layout.fragment_all_visit_record_side_filter, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from this layout, looked up by its layout id, using
   * the default component.
   */
  public static FragmentAllVisitRecordSideFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllVisitRecordSideFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAllVisitRecordSideFilterBinding)bind(component, view, R.layout.fragment_all_visit_record_side_filter);
  }
}
