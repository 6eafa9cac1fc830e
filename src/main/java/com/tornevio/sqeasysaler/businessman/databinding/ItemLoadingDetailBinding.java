/*
 * Exposes the item_loading_detail layout's views as final fields: an ImageView and four TextViews.
 * Static inflate overloads create the view tree through inflateInternal with that layout id, while
 * bind overloads attach to a view already inflated. Overloads that omit a component first fetch
 * DataBindingUtil's default and delegate to their deprecated counterparts.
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

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ItemLoadingDetailBinding extends ViewDataBinding {
  /**
   * ivMark is the only image field, and every other view here is a TextView.
   */
  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvLoadingQty;

  @NonNull
  public final TextView tvType;

  /**
   * _localFieldCount goes to ViewDataBinding for tracking observable fields, after which each view
   * is stored in its final field.
   */
  protected ItemLoadingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMark, TextView tvBarcode, TextView tvCommodityName, TextView tvLoadingQty,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMark = ivMark;
    this.tvBarcode = tvBarcode;
    this.tvCommodityName = tvCommodityName;
    this.tvLoadingQty = tvLoadingQty;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemLoadingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and with attachToRoot false the root parent supplies layout
    // parameters only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoadingDetailBinding>inflateInternal(inflater, R.layout.item_loading_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoadingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller owns placing the returned view in a
    // hierarchy.
    return ViewDataBinding.<ItemLoadingDetailBinding>inflateInternal(inflater, R.layout.item_loading_detail, null, false, component);
  }

  public static ItemLoadingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoadingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding registered for item_loading_detail on the given view and casts it to
    // this type.
    return (ItemLoadingDetailBinding)bind(component, view, R.layout.item_loading_detail);
  }
}
