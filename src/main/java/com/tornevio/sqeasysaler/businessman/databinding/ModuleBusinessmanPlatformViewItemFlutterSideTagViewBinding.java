/*
 * Exposes the single LabelGroup of one layout as a typed field, reached either by inflating the
 * layout or by binding a view already inflated from it. Each overload lacking a component argument
 * forwards DataBindingUtil.getDefaultComponent() to its fuller counterpart, and the fuller ones
 * call ViewDataBinding with this layout's id. Any returned object comes from a concrete subclass,
 * since this class is abstract, and its constructor fixes labelGroup.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;
import com.tornevio.modulecomponent.widget.label.LabelGroup;

/**
 * Holds one final, non-null field for each view with an id in
 * module_businessman_platform_view_item_flutter_side_tag_view. The constructor fills the fields
 * once.
 */
public abstract class ModuleBusinessmanPlatformViewItemFlutterSideTagViewBinding extends ViewDataBinding {
  @NonNull
  public final LabelGroup labelGroup;

  /**
   * The LabelGroup passed here becomes the only view field; its type comes from the widget library
   * imported above, not from the platform.
   */
  protected ModuleBusinessmanPlatformViewItemFlutterSideTagViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LabelGroup labelGroup) {
    // Must precede the field assignment; the three base arguments reach ViewDataBinding as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.labelGroup = labelGroup;
  }

  @NonNull
  public static ModuleBusinessmanPlatformViewItemFlutterSideTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegation only: the call equals the four-argument form with
    // DataBindingUtil.getDefaultComponent() as the last argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanPlatformViewItemFlutterSideTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when non-null, lends its layout parameters to the inflated view; attachToRoot true
    // additionally makes the view a child of root.
    return ViewDataBinding.<ModuleBusinessmanPlatformViewItemFlutterSideTagViewBinding>inflateInternal(inflater, R.layout.module_businessman_platform_view_item_flutter_side_tag_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleBusinessmanPlatformViewItemFlutterSideTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form, which inflates without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanPlatformViewItemFlutterSideTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean no parent layout parameters and no attaching; a caller that wants the
    // view on screen must add the root view to a container.
    return ViewDataBinding.<ModuleBusinessmanPlatformViewItemFlutterSideTagViewBinding>inflateInternal(inflater, R.layout.module_businessman_platform_view_item_flutter_side_tag_view, null, false, component);
  }

  public static ModuleBusinessmanPlatformViewItemFlutterSideTagViewBinding bind(@NonNull View view) {
    // Pairs the view with the default component, the same one the inflate overloads supply.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanPlatformViewItemFlutterSideTagViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of module_businessman_platform_view_item_flutter_side_tag_view, because the result is cast to this type.
    return (ModuleBusinessmanPlatformViewItemFlutterSideTagViewBinding)bind(component, view, R.layout.module_businessman_platform_view_item_flutter_side_tag_view);
  }
}
