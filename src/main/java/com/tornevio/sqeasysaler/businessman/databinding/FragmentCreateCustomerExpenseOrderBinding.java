/*
 * Exposes final references to the views of fragment_create_customer_expense_order, including an
 * AppCompat edit field, a RecyclerView and widgets from com.noober.background. It also supplies
 * static factories that inflate that layout or wrap an existing tree of it. Overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and delegate to the overloads that take
 * one, which give the layout id to ViewDataBinding. A subclass resolves the views and calls the
 * protected constructor, the only place the fields are set.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

/**
 * Being abstract, it is only instantiated through a subclass that supplies the views.
 */
public abstract class FragmentCreateCustomerExpenseOrderBinding extends ViewDataBinding {
  /**
   * The only editable view among these fields.
   */
  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRightByEType;

  /**
   * Typed as BLLinearLayout rather than LinearLayout, unlike llTag2.
   */
  @NonNull
  public final BLLinearLayout llRemark;

  @NonNull
  public final LinearLayout llTag2;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlSelectCustomer;

  @NonNull
  public final RelativeLayout rlSelectEType;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * A plain RecyclerView in this layout.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final TextView tvAsterisk;

  @NonNull
  public final TextView tvAsteriskByPayer;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvEType;

  @NonNull
  public final TextView tvExpenseNum;

  @NonNull
  public final TextView tvExpenseTotal;

  @NonNull
  public final TextView tvExpenseType;

  @NonNull
  public final TextView tvSelectCustomer;

  @NonNull
  public final TextView tvSelectEType;

  /**
   * This field, tvSelectRedemptionAgreement and tvSubmit are the three BLTextView fields; every
   * other text field is a TextView or an AppCompatTextView.
   */
  @NonNull
  public final BLTextView tvSelectExpense;

  @NonNull
  public final BLTextView tvSelectRedemptionAgreement;

  @NonNull
  public final BLTextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view in the field of the same name. Because many parameters share the TextView
   * type, a subclass that passes two of them in swapped order still compiles but fills the wrong
   * fields. _localFieldCount is handed to ViewDataBinding, which uses it to size its tracking of
   * observed fields.
   */
  protected FragmentCreateCustomerExpenseOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etRemark, ImageView ivBack, ImageView ivMore,
      ImageView ivRight, ImageView ivRightByEType, BLLinearLayout llRemark, LinearLayout llTag2,
      RelativeLayout rlBottom, RelativeLayout rlSelectCustomer, RelativeLayout rlSelectEType,
      RelativeLayout rlTitle, RecyclerView rv, AppCompatTextView textView, TextView tvAsterisk,
      TextView tvAsteriskByPayer, TextView tvCustomer, TextView tvEType, TextView tvExpenseNum,
      TextView tvExpenseTotal, TextView tvExpenseType, TextView tvSelectCustomer,
      TextView tvSelectEType, BLTextView tvSelectExpense, BLTextView tvSelectRedemptionAgreement,
      BLTextView tvSubmit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivRight = ivRight;
    this.ivRightByEType = ivRightByEType;
    this.llRemark = llRemark;
    this.llTag2 = llTag2;
    this.rlBottom = rlBottom;
    this.rlSelectCustomer = rlSelectCustomer;
    this.rlSelectEType = rlSelectEType;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.textView = textView;
    this.tvAsterisk = tvAsterisk;
    this.tvAsteriskByPayer = tvAsteriskByPayer;
    this.tvCustomer = tvCustomer;
    this.tvEType = tvEType;
    this.tvExpenseNum = tvExpenseNum;
    this.tvExpenseTotal = tvExpenseTotal;
    this.tvExpenseType = tvExpenseType;
    this.tvSelectCustomer = tvSelectCustomer;
    this.tvSelectEType = tvSelectEType;
    this.tvSelectExpense = tvSelectExpense;
    this.tvSelectRedemptionAgreement = tvSelectRedemptionAgreement;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, it stays detached, and
   * a non-null root is used only to supply layout parameters.
   */
  @NonNull
  public static FragmentCreateCustomerExpenseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Sends this layout's resource id and the caller's arguments to ViewDataBinding.inflateInternal,
   * which inflates the tree and returns the binding as this type.
   */
  @Deprecated
  @NonNull
  public static FragmentCreateCustomerExpenseOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateCustomerExpenseOrderBinding>inflateInternal(inflater, R.layout.fragment_create_customer_expense_order, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters apply and the caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static FragmentCreateCustomerExpenseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateCustomerExpenseOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateCustomerExpenseOrderBinding>inflateInternal(inflater, R.layout.fragment_create_customer_expense_order, null, false, component);
  }

  /**
   * For a view tree that already exists, such as one inflated earlier from this layout, so no
   * second inflation happens.
   */
  public static FragmentCreateCustomerExpenseOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateCustomerExpenseOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding builds the binding for view from this layout id and returns it as the base
    // type, which is why it is cast.
    return (FragmentCreateCustomerExpenseOrderBinding)bind(component, view, R.layout.fragment_create_customer_expense_order);
  }
}
