/*
 * Wraps the item_loaded_detail layout's four TextViews in final fields, and creates instances
 * either by inflating the layout or by binding an existing view. The inflate overloads converge on
 * inflateInternal with R.layout.item_loaded_detail, and the bind overloads pass the same id when
 * looking up the binding. The default component from DataBindingUtil is filled in wherever the
 * caller does not supply one.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ItemLoadedDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvLoadingPty;

  @NonNull
  public final TextView tvType;

  /**
   * The four TextViews are assigned once after the base constructor runs, so they must be resolved
   * before this call.
   */
  protected ItemLoadedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBarcode, TextView tvCommodityName, TextView tvLoadingPty, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBarcode = tvBarcode;
    this.tvCommodityName = tvCommodityName;
    this.tvLoadingPty = tvLoadingPty;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemLoadedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, and attachToRoot controls whether the new view joins
    // root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoadedDetailBinding>inflateInternal(inflater, R.layout.item_loaded_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoadedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment leaves the returned root unattached, so the caller adds it
    // to a container.
    return ViewDataBinding.<ItemLoadedDetailBinding>inflateInternal(inflater, R.layout.item_loaded_detail, null, false, component);
  }

  public static ItemLoadedDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoadedDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for the given view, and the cast expects that view to
    // come from item_loaded_detail.
    return (ItemLoadedDetailBinding)bind(component, view, R.layout.item_loaded_detail);
  }
}
