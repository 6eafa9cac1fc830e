/*
 * Gives typed handles to the four views of item_select_client_label: a LinearLayout and three
 * TextViews. Instances come from the static factories, since the class is abstract and its
 * constructor protected: inflate builds a fresh tree from the layout, and bind wraps a tree that
 * is already inflated. The no-component overloads fill in DataBindingUtil's default component and
 * defer to the deprecated overloads, which are the only three methods that use the layout id.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ItemSelectClientLabelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView tvAllNumber;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvOntContactNumber;

  /**
   * Each view argument is stored unchanged in the field of the same name; _bindingComponent, _root
   * and _localFieldCount go straight to ViewDataBinding.
   */
  protected ItemSelectClientLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout4, TextView tvAllNumber, TextView tvLabelName,
      TextView tvOntContactNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout4 = linearLayout4;
    this.tvAllNumber = tvAllNumber;
    this.tvLabelName = tvLabelName;
    this.tvOntContactNumber = tvOntContactNumber;
  }

  @NonNull
  public static ItemSelectClientLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectClientLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectClientLabelBinding>inflateInternal(inflater, R.layout.item_select_client_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectClientLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectClientLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectClientLabelBinding>inflateInternal(inflater, R.layout.item_select_client_label, null, false, component);
  }

  public static ItemSelectClientLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectClientLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is given this layout's id, so view is expected to be the root of an
    // item_select_client_label tree for the cast to hold.
    return (ItemSelectClientLabelBinding)bind(component, view, R.layout.item_select_client_label);
  }
}
