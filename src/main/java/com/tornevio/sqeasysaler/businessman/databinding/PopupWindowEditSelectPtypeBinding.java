/*
 * Holds final, typed references to the eighteen views of the popup_window_edit_select_ptype
 * layout, among them a checkbox, a remark input, two recycler views and a row of text views.
 * Callers get an instance in one of two ways: a static inflate method builds a fresh view tree,
 * and bind wraps a tree already inflated from that layout. Every path ends in ViewDataBinding with
 * this layout id. A subclass resolves the views and passes them to the protected constructor, and
 * nothing here reassigns them, so each field points at the same view for the binding's whole life.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class PopupWindowEditSelectPtypeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckGift;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llGift;

  /**
   * Declared as a RelativeLayout despite its prefix, so code that casts it or builds layout params
   * for its children must use RelativeLayout types.
   */
  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final RelativeLayout rlReturnType;

  @NonNull
  public final RecyclerView rvField;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvKType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPriceOffer;

  @NonNull
  public final TextView tvReturnType;

  @NonNull
  public final TextView tvReturnTypeTitle;

  @NonNull
  public final TextView tvStockQty;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTotal;

  /**
   * Receives views the subclass has already found in the tree; _localFieldCount tells
   * ViewDataBinding how many observed fields the subclass tracks.
   */
  protected PopupWindowEditSelectPtypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox ckGift, AppCompatEditText etRemark, ImageView ivImage,
      LinearLayout llGift, RelativeLayout llHeader, RelativeLayout rlReturnType,
      RecyclerView rvField, RecyclerView rvLabel, TextView tvCancel, TextView tvGift,
      TextView tvKType, TextView tvName, TextView tvPriceOffer, TextView tvReturnType,
      TextView tvReturnTypeTitle, TextView tvStockQty, TextView tvSure, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckGift = ckGift;
    this.etRemark = etRemark;
    this.ivImage = ivImage;
    this.llGift = llGift;
    this.llHeader = llHeader;
    this.rlReturnType = rlReturnType;
    this.rvField = rvField;
    this.rvLabel = rvLabel;
    this.tvCancel = tvCancel;
    this.tvGift = tvGift;
    this.tvKType = tvKType;
    this.tvName = tvName;
    this.tvPriceOffer = tvPriceOffer;
    this.tvReturnType = tvReturnType;
    this.tvReturnTypeTitle = tvReturnTypeTitle;
    this.tvStockQty = tvStockQty;
    this.tvSure = tvSure;
    this.tvTotal = tvTotal;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true the new tree is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static PopupWindowEditSelectPtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupWindowEditSelectPtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the three-argument overload and this one reach the same inflateInternal call; only the
    // component argument can differ.
    return ViewDataBinding.<PopupWindowEditSelectPtypeBinding>inflateInternal(inflater, R.layout.popup_window_edit_select_ptype, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the layout's root parameters are not
   * resolved against any container until the caller places the view.
   */
  @NonNull
  public static PopupWindowEditSelectPtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupWindowEditSelectPtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupWindowEditSelectPtypeBinding>inflateInternal(inflater, R.layout.popup_window_edit_select_ptype, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from popup_window_edit_select_ptype, because that
   * layout id is what the lookup in bind uses.
   */
  public static PopupWindowEditSelectPtypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowEditSelectPtypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the lookup returning a binding for this same layout id.
    return (PopupWindowEditSelectPtypeBinding)bind(component, view, R.layout.popup_window_edit_select_ptype);
  }
}
