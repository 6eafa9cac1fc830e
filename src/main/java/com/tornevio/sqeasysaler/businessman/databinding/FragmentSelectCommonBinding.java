/*
 * Typed holder for the eight views of the layout fragment_select_common. An instance is obtained
 * through the static inflate or bind methods. These call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and they use DataBindingUtil.getDefaultComponent()
 * when no component is passed. A concrete subclass supplies the views, already cast, through the
 * protected constructor, which copies each one into a final field.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.modulecomponent.widget.AutoSearchEditText;
import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLImageView;

@SuppressWarnings("unused")
public abstract class FragmentSelectCommonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final BLImageView ivCancelSearch;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView rvSelectCommon;

  /**
   * Declared as AutoSearchEditText rather than a plain EditText, so callers can use that class's
   * own methods without a cast.
   */
  @NonNull
  public final AutoSearchEditText searchEt;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvFinish;

  protected FragmentSelectCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, ConstraintLayout constraintLayout,
      BLImageView ivCancelSearch, RelativeLayout relativeLayout, RecyclerView rvSelectCommon,
      AutoSearchEditText searchEt, TextView titleTv, TextView tvFinish) {
    // The component, root and local field count go to ViewDataBinding. The eight view arguments
    // follow in alphabetical order of their field names.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.constraintLayout = constraintLayout;
    this.ivCancelSearch = ivCancelSearch;
    this.relativeLayout = relativeLayout;
    this.rvSelectCommon = rvSelectCommon;
    this.searchEt = searchEt;
    this.titleTv = titleTv;
    this.tvFinish = tvFinish;
  }

  @NonNull
  public static FragmentSelectCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice, and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @CheckResult
  public static FragmentSelectCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this method to fragment_select_common. A component of null is passed
    // through as given.
    return ViewDataBinding.<FragmentSelectCommonBinding>inflateInternal(inflater, R.layout.fragment_select_common, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @CheckResult
  public static FragmentSelectCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no parent until the
    // caller adds it.
    return ViewDataBinding.<FragmentSelectCommonBinding>inflateInternal(inflater, R.layout.fragment_select_common, null, false, component);
  }

  @NonNull
  public static FragmentSelectCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @CheckResult
  public static FragmentSelectCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from fragment_select_common. The cast expects the binding for
    // that layout id to be of this class.
    return (FragmentSelectCommonBinding)bind(component, view, R.layout.fragment_select_common);
  }
}
