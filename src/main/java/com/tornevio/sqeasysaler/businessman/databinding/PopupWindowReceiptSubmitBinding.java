/*
 * Gives typed access to five views of the receipt-submit popup: ivClose, the rvAddAnnex row, the
 * tvAnnexTitle label, the tvSubmit button and tvTotal. Callers get an instance by inflating
 * R.layout.popup_window_receipt_submit or by binding a view already inflated from it. The
 * non-deprecated overloads supply DataBindingUtil's default component and delegate to the
 * deprecated ones, which call the ViewDataBinding helpers with the layout id. The views arrive
 * through the protected constructor from a concrete subclass and never change afterwards.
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

public abstract class PopupWindowReceiptSubmitBinding extends ViewDataBinding {
  protected PopupWindowReceiptSubmitBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @Nullable ImageView ivClose, @Nullable RelativeLayout rvAddAnnex,
      @Nullable TextView tvAnnexTitle, @Nullable BLTextView tvSubmit, @Nullable TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stores each view as given, with no null checks, so the fields are only as complete as the
    // subclass makes them.
    this.ivClose = ivClose;
    this.rvAddAnnex = rvAddAnnex;
    this.tvAnnexTitle = tvAnnexTitle;
    this.tvSubmit = tvSubmit;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rvAddAnnex;

  @NonNull
  public final TextView tvAnnexTitle;

  @NonNull
  public final BLTextView tvSubmit;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public static PopupWindowReceiptSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that adapters registered through DataBindingUtil take
    // part.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static PopupWindowReceiptSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only borrows root's layout params.
    return ViewDataBinding.<PopupWindowReceiptSubmitBinding>inflateInternal(inflater, R.layout.popup_window_receipt_submit, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWindowReceiptSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static PopupWindowReceiptSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return ViewDataBinding.<PopupWindowReceiptSubmitBinding>inflateInternal(inflater, R.layout.popup_window_receipt_submit, null, false, component);
  }

  @NonNull
  public static PopupWindowReceiptSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static PopupWindowReceiptSubmitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view; the cast holds only if the view came from this layout.
    return (PopupWindowReceiptSubmitBinding)bind(component, view, R.layout.popup_window_receipt_submit);
  }
}
