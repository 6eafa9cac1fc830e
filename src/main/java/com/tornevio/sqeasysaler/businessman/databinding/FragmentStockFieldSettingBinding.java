/*
 * Declares the view fields for the stock field setting screen and the static ways to get them.
 * inflate builds fragment_stock_field_setting and returns its binding, while bind wraps a view
 * that was already inflated from that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Every path
 * therefore ends in inflateInternal or ViewDataBinding.bind with the same layout id. A subclass
 * supplies the views through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in fragment_stock_field_setting.
 */
public abstract class FragmentStockFieldSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvNotShow;

  @NonNull
  public final RecyclerView rvShow;

  @NonNull
  public final SwitchCompat switchStockIsZero;

  @NonNull
  public final SwitchCompat switchStop;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReset;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. Each view argument must already be
   * cast to the matching type, because the fields are final and are set only here.
   */
  protected FragmentStockFieldSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView rvNotShow, RecyclerView rvShow,
      SwitchCompat switchStockIsZero, SwitchCompat switchStop, TextView tvOk, TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvNotShow = rvNotShow;
    this.rvShow = rvShow;
    this.switchStockIsZero = switchStockIsZero;
    this.switchStop = switchStop;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
  }

  @NonNull
  public static FragmentStockFieldSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockFieldSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStockFieldSettingBinding>inflateInternal(inflater, R.layout.fragment_stock_field_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStockFieldSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the deprecated two-argument overload, which inflates with a null parent and
    // attachToRoot false, so the result is not added to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockFieldSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStockFieldSettingBinding>inflateInternal(inflater, R.layout.fragment_stock_field_setting, null, false, component);
  }

  public static FragmentStockFieldSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockFieldSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding from the layout id, and the cast narrows the
    // result to this abstract type.
    return (FragmentStockFieldSettingBinding)bind(component, view, R.layout.fragment_stock_field_setting);
  }
}
