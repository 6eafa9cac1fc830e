/*
 * Holds final references to six views of the popup_window_payment_submit layout. Among them are a
 * remark EditText, a close image and a submit button typed as BLTextView from the
 * com.noober.background library. The static inflate methods create a new tree and bind wraps an
 * existing root view. Every overload forwards to ViewDataBinding with this layout id, and those
 * without a component use DataBindingUtil's default one. A subclass sets the six references once
 * through the protected constructor.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;

public abstract class PopupWindowPaymentSubmitBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared as a RelativeLayout, not a RecyclerView, so it takes no adapter and is handled as an
   * ordinary container.
   */
  @NonNull
  public final RelativeLayout rvAddAnnex;

  @NonNull
  public final TextView tvAnnexTitle;

  /**
   * Kept as BLTextView so members of that library class are reachable without a cast.
   */
  @NonNull
  public final BLTextView tvSubmit;

  @NonNull
  public final TextView tvTotal;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks; the views
   * arrive already found in the tree.
   */
  protected PopupWindowPaymentSubmitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etRemark, ImageView ivClose, RelativeLayout rvAddAnnex,
      TextView tvAnnexTitle, BLTextView tvSubmit, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.ivClose = ivClose;
    this.rvAddAnnex = rvAddAnnex;
    this.tvAnnexTitle = tvAnnexTitle;
    this.tvSubmit = tvSubmit;
    this.tvTotal = tvTotal;
  }

  /**
   * With attachToRoot true the new tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static PopupWindowPaymentSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupWindowPaymentSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupWindowPaymentSubmitBinding>inflateInternal(inflater, R.layout.popup_window_payment_submit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the root's layout parameters unresolved
   * until the view is placed.
   */
  @NonNull
  public static PopupWindowPaymentSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupWindowPaymentSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupWindowPaymentSubmitBinding>inflateInternal(inflater, R.layout.popup_window_payment_submit, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from popup_window_payment_submit, because that
   * layout id is what bind looks up.
   */
  public static PopupWindowPaymentSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowPaymentSubmitBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopupWindowPaymentSubmitBinding)bind(component, view, R.layout.popup_window_payment_submit);
  }
}
