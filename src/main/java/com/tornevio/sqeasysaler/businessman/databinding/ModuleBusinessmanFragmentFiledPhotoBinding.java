/*
 * Binds the filed photo layout to typed references: a title bar with a back icon, date and
 * visit-state rows with their texts, a photo-type RecyclerView, a refresh container and an
 * EmptySwipeRecyclerView for the photos. Callers get an instance from inflate, which creates the
 * view tree, or from bind, which wraps a tree that already exists. Each of these paths hands the
 * same layout id to ViewDataBinding. The nine view fields are assigned once by the protected
 * constructor and do not change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.sqeasysaler.businessman.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ModuleBusinessmanFragmentFiledPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llVisitState;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final EmptySwipeRecyclerView rvFiledPhoto;

  @NonNull
  public final RecyclerView rvFiledPhotoType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvState;

  /**
   * The nine views come in alphabetical order of field name, not in the order they appear in the
   * layout. The two LinearLayouts and the two TextViews are adjacent, so a swap would compile but
   * bind llDate to the visit-state row.
   */
  protected ModuleBusinessmanFragmentFiledPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LinearLayout llDate, LinearLayout llVisitState,
      SmartRefreshLayout refreshLayout, RelativeLayout rlTitle,
      EmptySwipeRecyclerView rvFiledPhoto, RecyclerView rvFiledPhotoType, TextView tvDate,
      TextView tvState) {
    // The count of observable fields the base class must track. The Impl subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llDate = llDate;
    this.llVisitState = llVisitState;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.rvFiledPhoto = rvFiledPhoto;
    this.rvFiledPhotoType = rvFiledPhotoType;
    this.tvDate = tvDate;
    this.tvState = tvState;
  }

  /**
   * Delegates with the default component from DataBindingUtil. With attachToRoot true, the new
   * view is added to root.
   */
  @NonNull
  public static ModuleBusinessmanFragmentFiledPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component. It asks inflateInternal to inflate this
   * layout id.
   */
  @NonNull
  @Deprecated
  public static ModuleBusinessmanFragmentFiledPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleBusinessmanFragmentFiledPhotoBinding>inflateInternal(inflater, R.layout.module_businessman_fragment_filed_photo, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. The chain reaches inflateInternal with null and false, so the
   * caller must attach the returned view itself.
   */
  @NonNull
  public static ModuleBusinessmanFragmentFiledPhotoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBusinessmanFragmentFiledPhotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleBusinessmanFragmentFiledPhotoBinding>inflateInternal(inflater, R.layout.module_businessman_fragment_filed_photo, null, false, component);
  }

  /**
   * Builds a binding over an existing view tree by way of the component-taking overload.
   */
  public static ModuleBusinessmanFragmentFiledPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. The layout id passed to the base bind chooses the binding, and the result is cast
   * to this class.
   */
  @Deprecated
  public static ModuleBusinessmanFragmentFiledPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleBusinessmanFragmentFiledPhotoBinding)bind(component, view, R.layout.module_businessman_fragment_filed_photo);
  }
}
