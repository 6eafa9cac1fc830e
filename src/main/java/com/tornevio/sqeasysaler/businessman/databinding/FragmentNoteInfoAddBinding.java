/*
 * Exposes twelve views of the fragment_note_info_add layout as typed fields. They are a
 * BLEditText, an AppCompatImageView, two ImageViews, two RelativeLayouts, a RecyclerView and five
 * TextViews. The inflate and bind overloads without a component argument fetch DataBindingUtil's
 * default component and call their component versions. Those versions pass this layout's resource
 * id to ViewDataBinding.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLEditText;

/**
 * The layout's root is not a field here. It is reached through getRoot().
 */
public abstract class FragmentNoteInfoAddBinding extends ViewDataBinding {
  @NonNull
  public final BLEditText etContent;

  /**
   * Typed as AppCompatImageView, unlike the two plain ImageView fields, so the subclass's cast for
   * this slot must match.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivGo1;

  @NonNull
  public final RelativeLayout llCustomer;

  @NonNull
  public final RelativeLayout llEType;

  @NonNull
  public final RecyclerView rvEType;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDepartmentName;

  @NonNull
  public final TextView tvMaxQty;

  @NonNull
  public final TextView tvTag;

  /**
   * Views arrive in field-name order, and the subclass picks each from its own slot. Changing a
   * view means updating this signature and the subclass's casts together.
   */
  protected FragmentNoteInfoAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLEditText etContent, AppCompatImageView ivBack, ImageView ivGo, ImageView ivGo1,
      RelativeLayout llCustomer, RelativeLayout llEType, RecyclerView rvEType, TextView tvAdd,
      TextView tvCustomer, TextView tvDepartmentName, TextView tvMaxQty, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivGo = ivGo;
    this.ivGo1 = ivGo1;
    this.llCustomer = llCustomer;
    this.llEType = llEType;
    this.rvEType = rvEType;
    this.tvAdd = tvAdd;
    this.tvCustomer = tvCustomer;
    this.tvDepartmentName = tvDepartmentName;
    this.tvMaxQty = tvMaxQty;
    this.tvTag = tvTag;
  }

  @NonNull
  public static FragmentNoteInfoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, it supplies the layout params. attachToRoot decides whether the view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoteInfoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoteInfoAddBinding>inflateInternal(inflater, R.layout.fragment_note_info_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoteInfoAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoteInfoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<FragmentNoteInfoAddBinding>inflateInternal(inflater, R.layout.fragment_note_info_add, null, false, component);
  }

  @NonNull
  public static FragmentNoteInfoAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoteInfoAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_note_info_add.
    return (FragmentNoteInfoAddBinding)bind(component, view, R.layout.fragment_note_info_add);
  }
}
