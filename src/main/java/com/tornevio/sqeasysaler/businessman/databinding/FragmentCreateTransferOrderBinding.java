/*
 * Binds the fragment_create_transfer_order layout: public final fields give typed access to 31 of
 * its views, and static inflate and bind methods create the binding. The non-deprecated overloads
 * supply DataBindingUtil's default component and delegate to the overloads that take a component.
 * Those hand this layout's id to the library so it can create the matching concrete subclass. That
 * subclass finds the views and calls the protected constructor, which assigns each field exactly
 * once.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;

public abstract class FragmentCreateTransferOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivETypeRight;

  @NonNull
  public final ImageView ivInKTypeRight;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llAddPType;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llQuicklyTransfer;

  @NonNull
  public final LinearLayout llScan;

  /**
   * rlBottom, rlEType, rlInKType, rlOutKType and rlTitle are all RelativeLayouts, so their
   * children use RelativeLayout rules.
   */
  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlEType;

  @NonNull
  public final RelativeLayout rlInKType;

  @NonNull
  public final RelativeLayout rlOutKType;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Typed as the project's EmptySwipeRecyclerView, so its extra methods are reachable without a
   * cast.
   */
  @NonNull
  public final EmptySwipeRecyclerView rv;

  @NonNull
  public final TextView tvAsterisk;

  /**
   * Typed as BLTextView, so the subclass must cast the layout element with id tvCreate to that
   * class.
   */
  @NonNull
  public final BLTextView tvCreate;

  @NonNull
  public final TextView tvEType;

  @NonNull
  public final TextView tvETypeAsterisk;

  @NonNull
  public final TextView tvETypeName;

  @NonNull
  public final TextView tvInKType;

  @NonNull
  public final TextView tvInKTypeAsterisk;

  @NonNull
  public final TextView tvInKTypeName;

  @NonNull
  public final TextView tvOutKType;

  @NonNull
  public final TextView tvOutKTypeName;

  @NonNull
  public final TextView tvQtyTotal;

  @NonNull
  public final TextView tvQtyTotalName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTransferName;

  @NonNull
  public final View vDividingBottom;

  /**
   * Thirty-one views arrive positionally in field order. Most are TextViews, so a swapped argument
   * still compiles and silently puts, for example, the tvOutKType view in the tvInKType field.
   * Keep this signature and the subclass call in step when the layout changes.
   */
  protected FragmentCreateTransferOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivETypeRight, ImageView ivInKTypeRight,
      ImageView ivMore, ImageView ivRight, LinearLayout llAddPType, LinearLayout llHeader,
      LinearLayout llQuicklyTransfer, LinearLayout llScan, RelativeLayout rlBottom,
      RelativeLayout rlEType, RelativeLayout rlInKType, RelativeLayout rlOutKType,
      RelativeLayout rlTitle, EmptySwipeRecyclerView rv, TextView tvAsterisk, BLTextView tvCreate,
      TextView tvEType, TextView tvETypeAsterisk, TextView tvETypeName, TextView tvInKType,
      TextView tvInKTypeAsterisk, TextView tvInKTypeName, TextView tvOutKType,
      TextView tvOutKTypeName, TextView tvQtyTotal, TextView tvQtyTotalName, TextView tvTitle,
      TextView tvTotal, TextView tvTransferName, View vDividingBottom) {
    // The base class records the root and component and sizes its field observers from
    // _localFieldCount before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivETypeRight = ivETypeRight;
    this.ivInKTypeRight = ivInKTypeRight;
    this.ivMore = ivMore;
    this.ivRight = ivRight;
    this.llAddPType = llAddPType;
    this.llHeader = llHeader;
    this.llQuicklyTransfer = llQuicklyTransfer;
    this.llScan = llScan;
    this.rlBottom = rlBottom;
    this.rlEType = rlEType;
    this.rlInKType = rlInKType;
    this.rlOutKType = rlOutKType;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.tvAsterisk = tvAsterisk;
    this.tvCreate = tvCreate;
    this.tvEType = tvEType;
    this.tvETypeAsterisk = tvETypeAsterisk;
    this.tvETypeName = tvETypeName;
    this.tvInKType = tvInKType;
    this.tvInKTypeAsterisk = tvInKTypeAsterisk;
    this.tvInKTypeName = tvInKTypeName;
    this.tvOutKType = tvOutKType;
    this.tvOutKTypeName = tvOutKTypeName;
    this.tvQtyTotal = tvQtyTotal;
    this.tvQtyTotalName = tvQtyTotalName;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTransferName = tvTransferName;
    this.vDividingBottom = vDividingBottom;
  }

  /**
   * Default-component variant; root and attachToRoot follow LayoutInflater.inflate, so pass the
   * parent with false when something else will attach the view.
   */
  @NonNull
  public static FragmentCreateTransferOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_create_transfer_order, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCreateTransferOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding; the inflated tree is reached through getRoot().
    return ViewDataBinding.<FragmentCreateTransferOrderBinding>inflateInternal(inflater, R.layout.fragment_create_transfer_order, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, leaving the root's layout params unresolved until it is
   * added somewhere.
   */
  @NonNull
  public static FragmentCreateTransferOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_create_transfer_order, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCreateTransferOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentCreateTransferOrderBinding>inflateInternal(inflater, R.layout.fragment_create_transfer_order, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout, such as one a fragment returned from
   * onCreateView.
   */
  public static FragmentCreateTransferOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCreateTransferOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class the library builds; the cast is valid because that
    // class extends this one.
    return (FragmentCreateTransferOrderBinding)bind(component, view, R.layout.fragment_create_transfer_order);
  }
}
