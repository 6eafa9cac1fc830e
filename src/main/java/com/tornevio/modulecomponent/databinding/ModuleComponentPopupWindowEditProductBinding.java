/*
 * Holds typed references to the nine views of the edit product popup layout and supplies static
 * factories that inflate the layout or bind to a view inflated from it. The nine are two
 * ImageViews, a LinearLayout, a BLLinearLayout, two RecyclerViews, two TextViews and a BLTextView.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * Object-typed overloads. Those give R.layout.module_component_popup_window_edit_product to
 * ViewDataBinding. The fields are final and assigned once in the constructor.
 */
package com.tornevio.modulecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.modulecomponent.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

/**
 * Abstract, so a subclass finds the nine views in the inflated tree and passes them to the
 * protected constructor.
 */
public abstract class ModuleComponentPopupWindowEditProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProductPic;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final BLLinearLayout llRecentlyBuyInfo;

  @NonNull
  public final RecyclerView rvAttr;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvPTypeName;

  @NonNull
  public final TextView tvRecentlyBuyInfo;

  @NonNull
  public final BLTextView tvSure;

  /**
   * The nine views are stored in the order given, so the subclass call must pass ivClose,
   * ivProductPic, llContent, llRecentlyBuyInfo, rvAttr, rvLabel, tvPTypeName, tvRecentlyBuyInfo
   * and tvSure in that order.
   */
  protected ModuleComponentPopupWindowEditProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivProductPic, LinearLayout llContent,
      BLLinearLayout llRecentlyBuyInfo, RecyclerView rvAttr, RecyclerView rvLabel,
      TextView tvPTypeName, TextView tvRecentlyBuyInfo, BLTextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivProductPic = ivProductPic;
    this.llContent = llContent;
    this.llRecentlyBuyInfo = llRecentlyBuyInfo;
    this.rvAttr = rvAttr;
    this.rvLabel = rvLabel;
    this.tvPTypeName = tvPTypeName;
    this.tvRecentlyBuyInfo = tvRecentlyBuyInfo;
    this.tvSure = tvSure;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root, when non-null,
   * only supplies layout parameters.
   */
  @NonNull
  public static ModuleComponentPopupWindowEditProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ModuleComponentPopupWindowEditProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleComponentPopupWindowEditProductBinding>inflateInternal(inflater, R.layout.module_component_popup_window_edit_product, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ModuleComponentPopupWindowEditProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ModuleComponentPopupWindowEditProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout id as the overload that takes a parent, with null and false fixed for
    // root and attachToRoot.
    return ViewDataBinding.<ModuleComponentPopupWindowEditProductBinding>inflateInternal(inflater, R.layout.module_component_popup_window_edit_product, null, false, component);
  }

  /**
   * Wraps a view already inflated from the edit product layout rather than inflating a new one.
   */
  public static ModuleComponentPopupWindowEditProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ModuleComponentPopupWindowEditProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleComponentPopupWindowEditProductBinding)bind(component, view, R.layout.module_component_popup_window_edit_product);
  }
}
