/*
 * Provides final references to two image views, a SmartTable and a text view from the
 * fragment_ocr_identify layout, together with static factories for inflating that layout or
 * binding a view already inflated from it. Each overload without a component argument reads
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * calls ViewDataBinding's inflateInternal or bind with R.layout.fragment_ocr_identify. The views
 * are supplied through the protected constructor, so an instance comes from a subclass.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bin.david.form.core.SmartTable;
import com.tornevio.sqeasysaler.businessman.R;

public abstract class FragmentOcrIdentifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final SmartTable table;

  @NonNull
  public final TextView tvSelectPic;

  /**
   * ivBack and ivResult share the ImageView type, so swapping them in a call would compile but
   * wire the wrong views.
   */
  protected FragmentOcrIdentifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivResult, SmartTable table, TextView tvSelectPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivResult = ivResult;
    this.table = table;
    this.tvSelectPic = tvSelectPic;
  }

  @NonNull
  public static FragmentOcrIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOcrIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the tree is returned
    // unattached.
    return ViewDataBinding.<FragmentOcrIdentifyBinding>inflateInternal(inflater, R.layout.fragment_ocr_identify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOcrIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOcrIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOcrIdentifyBinding>inflateInternal(inflater, R.layout.fragment_ocr_identify, null, false, component);
  }

  public static FragmentOcrIdentifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOcrIdentifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result to this class.
    return (FragmentOcrIdentifyBinding)bind(component, view, R.layout.fragment_ocr_identify);
  }
}
