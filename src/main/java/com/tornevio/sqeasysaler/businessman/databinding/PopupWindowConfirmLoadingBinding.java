/*
 * Exposes the twelve views of the popup_window_confirm_loading layout as public final fields, so
 * callers reach them without looking them up by id. An instance comes from the static inflate or
 * bind methods. These delegate to ViewDataBinding, which builds the concrete binding for this
 * layout, and that binding passes the views into the protected constructor by parameter position.
 * Every field is annotated non-null, so the layout must keep a view for each id.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;

public abstract class PopupWindowConfirmLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivToSelect;

  @NonNull
  public final ImageView ivToSelectLoadingMan;

  /**
   * rvLoadingMan and rvLoadingStore are RelativeLayout containers, not RecyclerViews. Code using
   * them should treat them as plain view groups.
   */
  @NonNull
  public final RelativeLayout rvLoadingMan;

  @NonNull
  public final RelativeLayout rvLoadingStore;

  /**
   * tvCancel and tvSure are typed as BLTextView, not TextView. If the layout changes their view
   * class, this field type and the matching constructor parameter must change together.
   */
  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final TextView tvDeliveryMan;

  @NonNull
  public final TextView tvDeliveryManName;

  @NonNull
  public final TextView tvLoadingStore;

  @NonNull
  public final TextView tvLoadingStoreName;

  @NonNull
  public final BLTextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a bare View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vCenterH;

  /**
   * Parameters follow alphabetical field order, not layout order. A subclass that passes a view in
   * the wrong position would silently fill the wrong field when both types match.
   */
  protected PopupWindowConfirmLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivToSelect, ImageView ivToSelectLoadingMan,
      RelativeLayout rvLoadingMan, RelativeLayout rvLoadingStore, BLTextView tvCancel,
      TextView tvDeliveryMan, TextView tvDeliveryManName, TextView tvLoadingStore,
      TextView tvLoadingStoreName, BLTextView tvSure, TextView tvTitle, View vCenterH) {
    // _localFieldCount is the number of observable fields the binding tracks. The concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToSelect = ivToSelect;
    this.ivToSelectLoadingMan = ivToSelectLoadingMan;
    this.rvLoadingMan = rvLoadingMan;
    this.rvLoadingStore = rvLoadingStore;
    this.tvCancel = tvCancel;
    this.tvDeliveryMan = tvDeliveryMan;
    this.tvDeliveryManName = tvDeliveryManName;
    this.tvLoadingStore = tvLoadingStore;
    this.tvLoadingStoreName = tvLoadingStoreName;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.vCenterH = vCenterH;
  }

  @NonNull
  public static PopupWindowConfirmLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowConfirmLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null component is used for this inflation only. The two non-deprecated overloads feed
    // in the default component here.
    return ViewDataBinding.<PopupWindowConfirmLoadingBinding>inflateInternal(inflater, R.layout.popup_window_confirm_loading, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWindowConfirmLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowConfirmLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no layout parameters until the caller adds
    // it to a container.
    return ViewDataBinding.<PopupWindowConfirmLoadingBinding>inflateInternal(inflater, R.layout.popup_window_confirm_loading, null, false, component);
  }

  public static PopupWindowConfirmLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowConfirmLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a popup_window_confirm_loading inflation for the cast to this
    // type to succeed.
    return (PopupWindowConfirmLoadingBinding)bind(component, view, R.layout.popup_window_confirm_loading);
  }
}
