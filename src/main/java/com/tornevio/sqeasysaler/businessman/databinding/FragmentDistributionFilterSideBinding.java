/*
 * Declares the view fields of the distribution side-filter layout, covering the client, deal-with
 * and depot rows, the label group and the reset and confirm buttons, plus the static entry points
 * that produce them. The inflate overloads build R.layout.fragment_distribution_filter_side, and
 * the bind overloads wrap a view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * FragmentDistributionFilterSideBindingImpl fills the fields by passing mapped views to the
 * protected constructor.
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

public abstract class FragmentDistributionFilterSideBinding extends ViewDataBinding {
  /**
   * The twelve view fields are final and assigned once in the constructor, so they point at the
   * views of one inflated layout.
   */
  @NonNull
  public final ConstraintLayout clBt;

  @NonNull
  public final LabelGroup labelGroup;

  @NonNull
  public final LinearLayout lyDealWithName;

  @NonNull
  public final LinearLayout lyDepotName;

  @NonNull
  public final LinearLayout lySelectClient;

  /**
   * The layout gives this view the id ok_tv; the subclass maps it to slot 12 and passes it here.
   */
  @NonNull
  public final TextView okTv;

  /**
   * The layout id is reset_tv; the subclass takes it from slot 11.
   */
  @NonNull
  public final TextView resetTv;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvDealWithName;

  @NonNull
  public final TextView tvDepotName;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * The parameter order fixes which mapped view lands in which field:
   * FragmentDistributionFilterSideBindingImpl passes slot 10 (R.id.clBt) first and slot 8
   * (R.id.view2) last, so reordering parameters here without changing that call would swap views.
   */
  protected FragmentDistributionFilterSideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBt, LabelGroup labelGroup,
      LinearLayout lyDealWithName, LinearLayout lyDepotName, LinearLayout lySelectClient,
      TextView okTv, TextView resetTv, TextView tvClientName, TextView tvDealWithName,
      TextView tvDepotName, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBt = clBt;
    this.labelGroup = labelGroup;
    this.lyDealWithName = lyDealWithName;
    this.lyDepotName = lyDepotName;
    this.lySelectClient = lySelectClient;
    this.okTv = okTv;
    this.resetTv = resetTv;
    this.tvClientName = tvClientName;
    this.tvDealWithName = tvDealWithName;
    this.tvDepotName = tvDepotName;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static FragmentDistributionFilterSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDistributionFilterSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root before the binding is
    // returned.
    return ViewDataBinding.<FragmentDistributionFilterSideBinding>inflateInternal(inflater, R.layout.fragment_distribution_filter_side, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDistributionFilterSideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, delegating to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDistributionFilterSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is not attached and takes no layout params from a
    // parent.
    return ViewDataBinding.<FragmentDistributionFilterSideBinding>inflateInternal(inflater, R.layout.fragment_distribution_filter_side, null, false, component);
  }

  public static FragmentDistributionFilterSideBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDistributionFilterSideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose the binding class for the view, and the result is cast
    // to this type.
    return (FragmentDistributionFilterSideBinding)bind(component, view, R.layout.fragment_distribution_filter_side);
  }
}
