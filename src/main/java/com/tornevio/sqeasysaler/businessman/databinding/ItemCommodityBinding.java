/*
 * Gives typed access to the four id'd views of item_commodity: a name text, an image, a labels
 * RecyclerView and a user code text. Static factories either inflate that layout or bind an
 * already inflated view. Each short overload forwards to a deprecated one with DataBindingUtil's
 * default component, which calls ViewDataBinding with R.layout.item_commodity.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ItemCommodityBinding extends ViewDataBinding {
  @NonNull
  public final TextView commodityNameTv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final RecyclerView labelsRv;

  @NonNull
  public final TextView userCodeTv;

  /**
   * Only stores the views. A subclass supplies them in this parameter order after mapping the
   * layout.
   */
  protected ItemCommodityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commodityNameTv, ImageView imageIv, RecyclerView labelsRv, TextView userCodeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commodityNameTv = commodityNameTv;
    this.imageIv = imageIv;
    this.labelsRv = labelsRv;
    this.userCodeTv = userCodeTv;
  }

  @NonNull
  public static ItemCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding inflates item_commodity and returns its binding.
    return ViewDataBinding.<ItemCommodityBinding>inflateInternal(inflater, R.layout.item_commodity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent and attachToRoot false, so the root gets no
    // layout params from a parent.
    return ViewDataBinding.<ItemCommodityBinding>inflateInternal(inflater, R.layout.item_commodity, null, false, component);
  }

  public static ItemCommodityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommodityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view against item_commodity and casts the result.
    return (ItemCommodityBinding)bind(component, view, R.layout.item_commodity);
  }
}
