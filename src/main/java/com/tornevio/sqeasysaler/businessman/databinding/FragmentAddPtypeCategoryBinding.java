/*
 * Exposes the seven views of the fragment_add_ptype_category layout, two EditTexts, an ImageView
 * and four TextViews, as public final fields. A concrete subclass locates those views and passes
 * them to the protected constructor. Static inflate and bind overloads without a component fill in
 * the default DataBindingComponent and forward, so all of them reach ViewDataBinding with
 * R.layout.fragment_add_ptype_category.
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

import com.tornevio.sqeasysaler.businessman.R;

public abstract class FragmentAddPtypeCategoryBinding extends ViewDataBinding {
  @NonNull
  public final EditText etClientCode;

  @NonNull
  public final EditText etClientName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvClientClassify;

  @NonNull
  public final TextView tvClientClassifyName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow alphabetical field order. etClientCode and etClientName are both EditText, as
   * are four of the TextViews, so swapping either pair compiles but binds the wrong view.
   */
  protected FragmentAddPtypeCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etClientCode, EditText etClientName, ImageView ivBack,
      TextView tvClientClassify, TextView tvClientClassifyName, TextView tvSave, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etClientCode = etClientCode;
    this.etClientName = etClientName;
    this.ivBack = ivBack;
    this.tvClientClassify = tvClientClassify;
    this.tvClientClassifyName = tvClientClassifyName;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentAddPtypeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPtypeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true; otherwise root, if given, supplies layout
    // parameters alone.
    return ViewDataBinding.<FragmentAddPtypeCategoryBinding>inflateInternal(inflater, R.layout.fragment_add_ptype_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddPtypeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPtypeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddPtypeCategoryBinding>inflateInternal(inflater, R.layout.fragment_add_ptype_category, null, false, component);
  }

  public static FragmentAddPtypeCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddPtypeCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base method returns to this layout's binding
    // type.
    return (FragmentAddPtypeCategoryBinding)bind(component, view, R.layout.fragment_add_ptype_category);
  }
}
