/*
 * Holds typed references to the seven views of fragment_mine_info and offers the same inflate and
 * bind factories as the other bindings here: the non-deprecated overloads add DataBindingUtil's
 * default component and forward to deprecated ones that name R.layout.fragment_mine_info. The
 * subclass resolves each view and hands it to the constructor, which stores it in a public final
 * field.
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

public abstract class FragmentMineInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivHeadPic;

  @NonNull
  public final RelativeLayout rlHeaderPic;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow alphabetical field order, and the subclass passes its slots in that order;
   * ivBack, ivGo and ivHeadPic share a type, so swapping them would compile but misassign the
   * views.
   */
  protected FragmentMineInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivGo, ImageView ivHeadPic, RelativeLayout rlHeaderPic,
      RelativeLayout rlTitle, TextView tvName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivGo = ivGo;
    this.ivHeadPic = ivHeadPic;
    this.rlHeaderPic = rlHeaderPic;
    this.rlTitle = rlTitle;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root still supplies layout parameters for the inflated top view; with
   * true, the tree is also added to it.
   */
  @NonNull
  public static FragmentMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineInfoBinding>inflateInternal(inflater, R.layout.fragment_mine_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, as in the one-argument inflate.
    return ViewDataBinding.<FragmentMineInfoBinding>inflateInternal(inflater, R.layout.fragment_mine_info, null, false, component);
  }

  public static FragmentMineInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_mine_info.
    return (FragmentMineInfoBinding)bind(component, view, R.layout.fragment_mine_info);
  }
}
