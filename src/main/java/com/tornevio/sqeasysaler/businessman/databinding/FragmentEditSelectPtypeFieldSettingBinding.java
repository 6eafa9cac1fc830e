/*
 * Declares the view fields of the product-type field setting layout, including its back button,
 * display switches, shown and hidden RecyclerViews, and reset and OK buttons, plus the static
 * entry points that produce them. The inflate overloads build
 * R.layout.fragment_edit_select_ptype_field_setting, and the bind overloads wrap a view already
 * inflated from it. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones. FragmentEditSelectPtypeFieldSettingBindingImpl supplies the mapped views
 * through the protected constructor.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;

public abstract class FragmentEditSelectPtypeFieldSettingBinding extends ViewDataBinding {
  /**
   * The thirteen view fields are final and set once by the constructor, so each refers to one view
   * of a single inflated layout.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RelativeLayout rlShowReferencePurchasePrice;

  @NonNull
  public final RelativeLayout rlShowTradePrice;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The subclass maps R.id.rvNotShow to slot 10 and passes it here.
   */
  @NonNull
  public final RecyclerView rvNotShow;

  /**
   * R.id.rvShow sits at slot 9 in the subclass, one before rvNotShow even though it is declared
   * after it here.
   */
  @NonNull
  public final RecyclerView rvShow;

  /**
   * The four SwitchCompat fields come from slots 3, 4, 8 and 6 in the subclass, in this
   * declaration order.
   */
  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final SwitchCompat switchShowPositionButton;

  @NonNull
  public final SwitchCompat switchShowReferencePurchasePrice;

  @NonNull
  public final SwitchCompat switchShowTradePrice;

  /**
   * R.id.tvOk maps to slot 13, the last mapped view; tvReset uses slot 12.
   */
  @NonNull
  public final BLTextView tvOk;

  @NonNull
  public final BLTextView tvReset;

  /**
   * The parameter order decides which mapped view lands in which field: the subclass passes slot 2
   * (R.id.ivBack) first and slot 12 (R.id.tvReset) last. Reordering parameters here without
   * changing that call would swap views of the same type, such as the four switches.
   */
  protected FragmentEditSelectPtypeFieldSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LinearLayout rlBottom,
      RelativeLayout rlShowReferencePurchasePrice, RelativeLayout rlShowTradePrice,
      RelativeLayout rlTitle, RecyclerView rvNotShow, RecyclerView rvShow,
      SwitchCompat switchButton, SwitchCompat switchShowPositionButton,
      SwitchCompat switchShowReferencePurchasePrice, SwitchCompat switchShowTradePrice,
      BLTextView tvOk, BLTextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlBottom = rlBottom;
    this.rlShowReferencePurchasePrice = rlShowReferencePurchasePrice;
    this.rlShowTradePrice = rlShowTradePrice;
    this.rlTitle = rlTitle;
    this.rvNotShow = rvNotShow;
    this.rvShow = rvShow;
    this.switchButton = switchButton;
    this.switchShowPositionButton = switchShowPositionButton;
    this.switchShowReferencePurchasePrice = switchShowReferencePurchasePrice;
    this.switchShowTradePrice = switchShowTradePrice;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
  }

  @NonNull
  public static FragmentEditSelectPtypeFieldSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditSelectPtypeFieldSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root before the binding is
    // returned.
    return ViewDataBinding.<FragmentEditSelectPtypeFieldSettingBinding>inflateInternal(inflater, R.layout.fragment_edit_select_ptype_field_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditSelectPtypeFieldSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, delegating to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditSelectPtypeFieldSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the root is not attached and takes no layout params from a
    // parent; the caller adds it later.
    return ViewDataBinding.<FragmentEditSelectPtypeFieldSettingBinding>inflateInternal(inflater, R.layout.fragment_edit_select_ptype_field_setting, null, false, component);
  }

  public static FragmentEditSelectPtypeFieldSettingBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditSelectPtypeFieldSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose the binding class for the view, and the result is cast
    // to this type.
    return (FragmentEditSelectPtypeFieldSettingBinding)bind(component, view, R.layout.fragment_edit_select_ptype_field_setting);
  }
}
