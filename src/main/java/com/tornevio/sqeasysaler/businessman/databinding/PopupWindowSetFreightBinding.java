/*
 * Gives typed access to the seven views of the freight-setting popup: the etFreightTotalAmount
 * text, ivClose, the llFreight container, the rbByAmount and rbByQty radio buttons, the
 * rgApportionmentMethod group and the tvFreightSure button. Static factories inflate
 * R.layout.popup_window_set_freight or bind a view already inflated from it. The non-deprecated
 * overloads add DataBindingUtil's default component and forward to the deprecated ones, which call
 * the ViewDataBinding helpers with the layout id. Those helpers produce the concrete subclass,
 * which passes the views to the protected constructor in parameter order.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLRadioButton;
import com.noober.background.view.BLTextView;

public abstract class PopupWindowSetFreightBinding extends ViewDataBinding {
  protected PopupWindowSetFreightBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @Nullable BLTextView etFreightTotalAmount,
      @Nullable ImageView ivClose, @Nullable LinearLayout llFreight,
      @Nullable BLRadioButton rbByAmount, @Nullable BLRadioButton rbByQty,
      @Nullable RadioGroup rgApportionmentMethod, @Nullable BLTextView tvFreightSure) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass supplies the views in this parameter order, so a mismatch in order would put a
    // view in the wrong field or fail its cast there.
    this.etFreightTotalAmount = etFreightTotalAmount;
    this.ivClose = ivClose;
    this.llFreight = llFreight;
    this.rbByAmount = rbByAmount;
    this.rbByQty = rbByQty;
    this.rgApportionmentMethod = rgApportionmentMethod;
    this.tvFreightSure = tvFreightSure;
  }

  /**
   * Despite the et prefix, this field is a BLTextView, so only TextView methods are available on
   * it.
   */
  @Nullable
  public final BLTextView etFreightTotalAmount;

  @Nullable
  public final ImageView ivClose;

  @Nullable
  public final LinearLayout llFreight;

  @Nullable
  public final BLRadioButton rbByAmount;

  @Nullable
  public final BLRadioButton rbByQty;

  /**
   * A RadioGroup, so the checked id shows which radio button is selected.
   */
  @Nullable
  public final RadioGroup rgApportionmentMethod;

  @Nullable
  public final BLTextView tvFreightSure;

  @NonNull
  public static PopupWindowSetFreightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that registered binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static PopupWindowSetFreightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only borrows root's layout params.
    return ViewDataBinding.<PopupWindowSetFreightBinding>inflateInternal(inflater, R.layout.popup_window_set_freight, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWindowSetFreightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static PopupWindowSetFreightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned view.
    return ViewDataBinding.<PopupWindowSetFreightBinding>inflateInternal(inflater, R.layout.popup_window_set_freight, null, false, component);
  }

  @NonNull
  public static PopupWindowSetFreightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static PopupWindowSetFreightBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view; the cast depends on it coming from this layout.
    return (PopupWindowSetFreightBinding)bind(component, view, R.layout.popup_window_set_freight);
  }
}
