/*
 * Holds references to the five views of the slide-in filter panel and provides static factories
 * that inflate or bind its layout. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with that single layout resource, and bind wraps a root view already inflated from it. The
 * fields are fixed once, by a subclass constructor that supplies the views in parameter order.
 */
package com.tornevio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecommon.R;
import com.tornevio.modulecomponent.widget.label.LabelGroup;

public abstract class ModuleCommonFragmentSelectPtypeSlideFilterBinding extends ViewDataBinding {
  @NonNull
  public final LabelGroup SlideLabel;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llReset;

  @NonNull
  public final LinearLayout llSlideGroup;

  @NonNull
  public final LinearLayout llSure;

  /**
   * Parameters follow field order. A subclass fills them by position, so their order has to stay
   * in step with the subclass's casts.
   */
  protected ModuleCommonFragmentSelectPtypeSlideFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelGroup SlideLabel,
      LinearLayout llBottom,
      LinearLayout llReset,
      LinearLayout llSlideGroup,
      LinearLayout llSure) {
    // The views are assigned only after the base constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.SlideLabel = SlideLabel;
    this.llBottom = llBottom;
    this.llReset = llReset;
    this.llSlideGroup = llSlideGroup;
    this.llSure = llSure;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the panel is also
   * added to it.
   */
  @NonNull
  public static ModuleCommonFragmentSelectPtypeSlideFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonFragmentSelectPtypeSlideFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation funnels here. A null component means the default one set in DataBindingUtil.
    return ViewDataBinding.<ModuleCommonFragmentSelectPtypeSlideFilterBinding>inflateInternal(inflater, R.layout.module_common_fragment_select_ptype_slide_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleCommonFragmentSelectPtypeSlideFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonFragmentSelectPtypeSlideFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean the panel is created detached, with no layout parameters from a
    // container.
    return ViewDataBinding.<ModuleCommonFragmentSelectPtypeSlideFilterBinding>inflateInternal(inflater, R.layout.module_common_fragment_select_ptype_slide_filter, null, false, component);
  }

  /**
   * The view must be the root of this layout, not a child inside it.
   */
  public static ModuleCommonFragmentSelectPtypeSlideFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommonFragmentSelectPtypeSlideFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class to create, which is why casting to this type holds.
    return (ModuleCommonFragmentSelectPtypeSlideFilterBinding)bind(component, view, R.layout.module_common_fragment_select_ptype_slide_filter);
  }
}
