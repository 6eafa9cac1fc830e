/*
 * Wraps one layout's seven identified views, an edit field, a close image, two lists and three
 * text views, in typed fields. Inflating and binding both funnel into ViewDataBinding with this
 * layout's id, and overloads without a component first fetch
 * DataBindingUtil.getDefaultComponent(). Instances returned are always of a concrete subclass, as
 * this class is abstract, and that subclass's constructor supplies all seven views.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in
 * module_businessman_popup_window_add_display_requirement. The constructor fills the fields once.
 */
public abstract class ModuleBusinessmanPopupWindowAddDisplayRequirementBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvDisplayTypes;

  @NonNull
  public final RecyclerView rvReferImages;

  @NonNull
  public final TextView tvMaxQty;

  @NonNull
  public final TextView tvProductOrBrandName;

  @NonNull
  public final TextView tvSure;

  /**
   * Parameters follow the field order; rvDisplayTypes and rvReferImages share a type, as do the
   * three TextViews, so a swapped pair compiles yet binds the wrong views.
   */
  protected ModuleBusinessmanPopupWindowAddDisplayRequirementBinding(Object _bindingComponent,
      View _root, int _localFieldCount, EditText etRemark, ImageView ivClose,
      RecyclerView rvDisplayTypes, RecyclerView rvReferImages, TextView tvMaxQty,
      TextView tvProductOrBrandName, TextView tvSure) {
    // The base constructor runs before any field is assigned, as Java requires, with the
    // component, root and count passed straight through.
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.ivClose = ivClose;
    this.rvDisplayTypes = rvDisplayTypes;
    this.rvReferImages = rvReferImages;
    this.tvMaxQty = tvMaxQty;
    this.tvProductOrBrandName = tvProductOrBrandName;
    this.tvSure = tvSure;
  }

  @NonNull
  public static ModuleBusinessmanPopupWindowAddDisplayRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and otherwise leaves the arguments untouched.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanPopupWindowAddDisplayRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflated root view its layout parameters; attachToRoot true adds
    // it to root as well, per LayoutInflater.
    return ViewDataBinding.<ModuleBusinessmanPopupWindowAddDisplayRequirementBinding>inflateInternal(inflater, R.layout.module_businessman_popup_window_add_display_requirement, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleBusinessmanPopupWindowAddDisplayRequirementBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, via the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanPopupWindowAddDisplayRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the result detached without parent layout parameters, so
    // showing it needs the caller to place the root view somewhere.
    return ViewDataBinding.<ModuleBusinessmanPopupWindowAddDisplayRequirementBinding>inflateInternal(inflater, R.layout.module_businessman_popup_window_add_display_requirement, null, false, component);
  }

  public static ModuleBusinessmanPopupWindowAddDisplayRequirementBinding bind(@NonNull View view) {
    // Chooses the default component before the two-argument bind performs the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleBusinessmanPopupWindowAddDisplayRequirementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of module_businessman_popup_window_add_display_requirement, because the result is cast to this type.
    return (ModuleBusinessmanPopupWindowAddDisplayRequirementBinding)bind(component, view, R.layout.module_businessman_popup_window_add_display_requirement);
  }
}
