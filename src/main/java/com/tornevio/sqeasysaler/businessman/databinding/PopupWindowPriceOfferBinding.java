/*
 * Holds final references to six views of the popup_window_price_offer layout. They are a close
 * image, two LinearLayout sections, each paired with a RecyclerView, and a LabelTabLayout from the
 * app's modulecomponent widget package. The static inflate methods create a new tree and bind
 * wraps an existing root view. Every overload forwards to ViewDataBinding with this layout id, and
 * those without a component use DataBindingUtil's default component. A subclass sets the fields
 * once through the protected constructor.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.modulecomponent.widget.layout.LabelTabLayout;
import com.tornevio.sqeasysaler.businessman.R;

public abstract class PopupWindowPriceOfferBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llRecentlyPrice;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final RecyclerView rvRecentlyPrice;

  /**
   * Typed as LabelTabLayout from the modulecomponent widget package, so its own members are
   * reachable without a cast.
   */
  @NonNull
  public final LabelTabLayout tabLayout;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks; the six
   * views arrive already found in the tree.
   */
  protected PopupWindowPriceOfferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, LinearLayout llPrice, LinearLayout llRecentlyPrice,
      RecyclerView rvPrice, RecyclerView rvRecentlyPrice, LabelTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llPrice = llPrice;
    this.llRecentlyPrice = llRecentlyPrice;
    this.rvPrice = rvPrice;
    this.rvRecentlyPrice = rvRecentlyPrice;
    this.tabLayout = tabLayout;
  }

  /**
   * With attachToRoot true the new tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static PopupWindowPriceOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupWindowPriceOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupWindowPriceOfferBinding>inflateInternal(inflater, R.layout.popup_window_price_offer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters stay unresolved
   * until the view is placed.
   */
  @NonNull
  public static PopupWindowPriceOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupWindowPriceOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupWindowPriceOfferBinding>inflateInternal(inflater, R.layout.popup_window_price_offer, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from popup_window_price_offer, since that layout
   * id is passed to the lookup.
   */
  public static PopupWindowPriceOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowPriceOfferBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopupWindowPriceOfferBinding)bind(component, view, R.layout.popup_window_price_offer);
  }
}
