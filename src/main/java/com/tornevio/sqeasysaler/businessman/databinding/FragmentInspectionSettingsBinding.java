/*
 * Declares typed view handles for the fragment_inspection_settings layout: a back ImageView, four
 * SwitchCompat toggles and two TextViews named tvOk and tvReset. The static inflate overloads
 * resolve the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a tree
 * that is already inflated through ViewDataBinding.bind. Both use
 * R.layout.fragment_inspection_settings, so the runtime returns the binding class registered for
 * that id. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 * FragmentInspectionSettingsBindingImpl locates the views and passes them to the protected
 * constructor, which assigns each final field once.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in fragment_inspection_settings.
 */
public abstract class FragmentInspectionSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Each switch field is a SwitchCompat, so its checked state is read and set through that
   * widget's own methods, such as isChecked() and setChecked().
   */
  @NonNull
  public final SwitchCompat switchInspectionEqualToWaitQtyButton;

  @NonNull
  public final SwitchCompat switchScanInspectionAutoTakeFirst;

  @NonNull
  public final SwitchCompat switchShowImageButton;

  @NonNull
  public final SwitchCompat switchSplitStandardAndTypeButton;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReset;

  /**
   * Arguments are stored by position into same-named fields, so the subclass must pass the views
   * in this exact order.
   */
  protected FragmentInspectionSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, SwitchCompat switchInspectionEqualToWaitQtyButton,
      SwitchCompat switchScanInspectionAutoTakeFirst, SwitchCompat switchShowImageButton,
      SwitchCompat switchSplitStandardAndTypeButton, TextView tvOk, TextView tvReset) {
    // The parent constructor runs first, with the root and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.switchInspectionEqualToWaitQtyButton = switchInspectionEqualToWaitQtyButton;
    this.switchScanInspectionAutoTakeFirst = switchScanInspectionAutoTakeFirst;
    this.switchShowImageButton = switchShowImageButton;
    this.switchSplitStandardAndTypeButton = switchSplitStandardAndTypeButton;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
  }

  @NonNull
  public static FragmentInspectionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and keeps root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInspectionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree joins root; when it is false root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentInspectionSettingsBinding>inflateInternal(inflater, R.layout.fragment_inspection_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInspectionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInspectionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and its layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<FragmentInspectionSettingsBinding>inflateInternal(inflater, R.layout.fragment_inspection_settings, null, false, component);
  }

  public static FragmentInspectionSettingsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInspectionSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the runtime returning the class registered for
    // R.layout.fragment_inspection_settings.
    return (FragmentInspectionSettingsBinding)bind(component, view, R.layout.fragment_inspection_settings);
  }
}
