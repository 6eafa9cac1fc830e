/*
 * Gives typed access to the nine views of the fragment_together_allocate_filter_side layout. These
 * are two LinearLayouts with their name labels, a LabelGroup, a plain View, a ConstraintLayout and
 * two more TextViews. Static factories either inflate the layout or bind an existing root, always
 * through the data binding runtime. The runtime builds the concrete subclass, which locates the
 * views and passes them to the protected constructor, so the fields are set once and stay final.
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

public abstract class FragmentTogetherAllocateFilterSideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBt;

  @NonNull
  public final LabelGroup labelGroup;

  @NonNull
  public final LinearLayout lyDealWithName;

  @NonNull
  public final LinearLayout lySelectClient;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvDealWithName;

  @NonNull
  public final View view1;

  /**
   * Receives the nine located views. view1 is typed as a plain View, so callers get no subclass
   * methods on it without a cast.
   */
  protected FragmentTogetherAllocateFilterSideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBt, LabelGroup labelGroup,
      LinearLayout lyDealWithName, LinearLayout lySelectClient, TextView okTv, TextView resetTv,
      TextView tvClientName, TextView tvDealWithName, View view1) {
    // The superclass keeps the binding component, the root and the observed-field count, which the
    // concrete subclass sets to zero.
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
   * With attachToRoot true the inflated tree joins root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentTogetherAllocateFilterSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTogetherAllocateFilterSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides both the XML inflated and the binding class the runtime builds.
    return ViewDataBinding.<FragmentTogetherAllocateFilterSideBinding>inflateInternal(inflater, R.layout.fragment_together_allocate_filter_side, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the XML root's layout parameters stay unresolved.
   */
  @NonNull
  public static FragmentTogetherAllocateFilterSideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTogetherAllocateFilterSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTogetherAllocateFilterSideBinding>inflateInternal(inflater, R.layout.fragment_together_allocate_filter_side, null, false, component);
  }

  /**
   * Wraps a root already inflated from fragment_together_allocate_filter_side.
   */
  public static FragmentTogetherAllocateFilterSideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTogetherAllocateFilterSideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid because the runtime chooses the binding type from this layout id.
    return (FragmentTogetherAllocateFilterSideBinding)bind(component, view, R.layout.fragment_together_allocate_filter_side);
  }
}
