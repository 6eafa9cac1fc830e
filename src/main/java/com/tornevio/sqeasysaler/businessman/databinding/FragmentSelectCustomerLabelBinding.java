/*
 * Declares the typed view handles for the fragment_select_customer_label layout and the static
 * ways to get them. The inflate overloads build the view tree from that layout through
 * ViewDataBinding. The bind overloads instead wrap a view tree that is already inflated. Every
 * path picks the concrete subclass from the layout id, and that subclass's constructor fills the
 * seven final view fields once.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.widget.label.LabelGroup;
import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentSelectCustomerLabelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBt;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LabelGroup labelGroup;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BLTextView tvOk;

  @NonNull
  public final BLTextView tvReset;

  /**
   * Called by a subclass that has already located every view. _localFieldCount is how many
   * observed fields that subclass tracks, and the arguments are stored as given.
   */
  protected FragmentSelectCustomerLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBt, ConstraintLayout constraintLayout,
      ImageView ivBack, LabelGroup labelGroup, SmartRefreshLayout refreshLayout, BLTextView tvOk,
      BLTextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBt = clBt;
    this.constraintLayout = constraintLayout;
    this.ivBack = ivBack;
    this.labelGroup = labelGroup;
    this.refreshLayout = refreshLayout;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
  }

  /**
   * With attachToRoot true, the new view is added to root. A non-null root also supplies layout
   * parameters. Uses the app-wide default binding component.
   */
  @NonNull
  public static FragmentSelectCustomerLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCustomerLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same as the overload above, but with the binding component passed in instead of the
    // default one.
    return ViewDataBinding.<FragmentSelectCustomerLabelBinding>inflateInternal(inflater, R.layout.fragment_select_customer_label, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view is not attached and gets no layout parameters
   * from a container.
   */
  @NonNull
  public static FragmentSelectCustomerLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCustomerLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectCustomerLabelBinding>inflateInternal(inflater, R.layout.fragment_select_customer_label, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_select_customer_label, because the
   * result is cast to this type.
   */
  public static FragmentSelectCustomerLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectCustomerLabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSelectCustomerLabelBinding)bind(component, view, R.layout.fragment_select_customer_label);
  }
}
