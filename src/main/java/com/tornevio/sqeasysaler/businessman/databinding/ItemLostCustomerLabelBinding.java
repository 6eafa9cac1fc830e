/*
 * Declares the typed view fields of a lost-customer label row and the static factories that
 * inflate R.layout.item_lost_customer_label or bind an existing view. A subclass passes one image
 * and four text views into the protected constructor, which stores them in fields of the same
 * names. The component-free overloads use DataBindingUtil.getDefaultComponent() and call the
 * deprecated overloads that take a component, which go through ViewDataBinding.inflateInternal or
 * bind.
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

import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in item_lost_customer_label.
 */
public abstract class ItemLostCustomerLabelBinding extends ViewDataBinding {
  /**
   * The only ImageView; the other four fields are TextViews.
   */
  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final TextView tvAllNumber;

  @NonNull
  public final TextView tvChurnRate;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvOntContactNumber;

  /**
   * Parameter order is the contract with the subclass, which must pass the views in exactly this
   * sequence.
   */
  protected ItemLostCustomerLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQuestion, TextView tvAllNumber, TextView tvChurnRate, TextView tvLabelName,
      TextView tvOntContactNumber) {
    // The base class receives the component, root and local field count before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQuestion = ivQuestion;
    this.tvAllNumber = tvAllNumber;
    this.tvChurnRate = tvChurnRate;
    this.tvLabelName = tvLabelName;
    this.tvOntContactNumber = tvOntContactNumber;
  }

  @NonNull
  public static ItemLostCustomerLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and calls the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLostCustomerLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only shapes layout params; when true, the inflated view is
    // added to it.
    return ViewDataBinding.<ItemLostCustomerLabelBinding>inflateInternal(inflater, R.layout.item_lost_customer_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLostCustomerLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, relying on the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLostCustomerLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root has no parent layout params.
    return ViewDataBinding.<ItemLostCustomerLabelBinding>inflateInternal(inflater, R.layout.item_lost_customer_label, null, false, component);
  }

  public static ItemLostCustomerLabelBinding bind(@NonNull View view) {
    // For a label row view that is already inflated, such as a recycled list item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLostCustomerLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned for this layout id to the label binding type.
    return (ItemLostCustomerLabelBinding)bind(component, view, R.layout.item_lost_customer_label);
  }
}
