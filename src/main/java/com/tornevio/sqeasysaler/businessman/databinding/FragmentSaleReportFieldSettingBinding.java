/*
 * Holds typed references to seven views of the fragment_sale_report_field_setting layout: a back
 * image, a title bar, a bottom container, two RecyclerViews and two BLTextViews. It also offers
 * static factories that inflate this layout or bind to an existing view. Each factory reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_sale_report_field_setting. A concrete subclass passes the views in through the
 * protected constructor.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;

/**
 * Abstract so that a concrete subclass can supply the mapped views; the fields are final and set
 * only in the constructor.
 */
public abstract class FragmentSaleReportFieldSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvNotShow;

  @NonNull
  public final RecyclerView rvShow;

  @NonNull
  public final BLTextView tvOk;

  @NonNull
  public final BLTextView tvReset;

  /**
   * Views arrive in field order, so adding a view means changing this signature and the subclass
   * call together.
   */
  protected FragmentSaleReportFieldSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LinearLayout rlBottom, RelativeLayout rlTitle,
      RecyclerView rvNotShow, RecyclerView rvShow, BLTextView tvOk, BLTextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlBottom = rlBottom;
    this.rlTitle = rlTitle;
    this.rvNotShow = rvNotShow;
    this.rvShow = rvShow;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
  }

  @NonNull
  public static FragmentSaleReportFieldSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Binds with DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaleReportFieldSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the root comes back detached and gets no
    // parent-derived LayoutParams.
    return ViewDataBinding.<FragmentSaleReportFieldSettingBinding>inflateInternal(inflater, R.layout.fragment_sale_report_field_setting, null, false, component);
  }

  @NonNull
  public static FragmentSaleReportFieldSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false gives the root that parent's LayoutParams without
    // adding it; true also adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaleReportFieldSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the type argument only sets the
    // return type.
    return ViewDataBinding.<FragmentSaleReportFieldSettingBinding>inflateInternal(inflater, R.layout.fragment_sale_report_field_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSaleReportFieldSettingBinding bind(@NonNull View view) {
    // Inflates nothing; the view must be the root of an already inflated
    // fragment_sale_report_field_setting layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaleReportFieldSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup uses this class's own layout id.
    return (FragmentSaleReportFieldSettingBinding)bind(component, view, R.layout.fragment_sale_report_field_setting);
  }
}
