/*
 * Exposes the seven id'd views of item_client_view as final fields: a ShapeableImageView, the name
 * text, an address row with its icon and text, the LinearLayouts ly and lyAddress, and the
 * RecyclerView labelRv. Instances come only from the static inflate and bind methods. The
 * protected constructor just stores the views a subclass passes in. Overloads without a component
 * fill in DataBindingUtil's default one.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemClientViewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView headerIconIv;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final RecyclerView labelRv;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final LinearLayout lyAddress;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView tvAddress;

  /**
   * Arguments arrive in alphabetical field order. The subclass must match this order slot for slot
   * when it casts its mapped views.
   */
  protected ItemClientViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView headerIconIv, ImageView ivAddress, RecyclerView labelRv, LinearLayout ly,
      LinearLayout lyAddress, TextView nameTv, TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerIconIv = headerIconIv;
    this.ivAddress = ivAddress;
    this.labelRv = labelRv;
    this.ly = ly;
    this.lyAddress = lyAddress;
    this.nameTv = nameTv;
    this.tvAddress = tvAddress;
  }

  @NonNull
  public static ItemClientViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClientViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only supplies layout parameters. When
    // attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ItemClientViewBinding>inflateInternal(inflater, R.layout.item_client_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClientViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClientViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false, so the caller
    // attaches the returned root itself.
    return ViewDataBinding.<ItemClientViewBinding>inflateInternal(inflater, R.layout.item_client_view, null, false, component);
  }

  public static ItemClientViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClientViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view already inflated from item_client_view, and casts the result to this type.
    return (ItemClientViewBinding)bind(component, view, R.layout.item_client_view);
  }
}
