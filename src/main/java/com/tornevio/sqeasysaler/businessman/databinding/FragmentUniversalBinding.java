/*
 * Holds final references to six views of the fragment_universal layout: a FrameLayout, two
 * ImageViews, two TextViews and a plain View. It also provides static factories that inflate that
 * layout or bind an existing view to it. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and hand off to the @Deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_universal. A subclass sets the
 * fields once through the protected constructor.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class FragmentUniversalBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentBoxFl;

  @NonNull
  public final ImageView leftBackIconIv;

  @NonNull
  public final ImageView rightIconIm;

  @NonNull
  public final TextView rightTitleTv;

  /**
   * Typed as View, so only base View methods apply without a cast.
   */
  @NonNull
  public final View titleBarDividingV;

  @NonNull
  public final TextView titleTv;

  /**
   * Takes the views in ascending name order. leftBackIconIv and rightIconIm are both ImageView,
   * and rightTitleTv and titleTv are both TextView, so swapping either pair still compiles but
   * wires the wrong view.
   */
  protected FragmentUniversalBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull FrameLayout fragmentBoxFl, @NonNull ImageView leftBackIconIv,
      @NonNull ImageView rightIconIm, @NonNull TextView rightTitleTv,
      @NonNull View titleBarDividingV, @NonNull TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentBoxFl = fragmentBoxFl;
    this.leftBackIconIv = leftBackIconIv;
    this.rightIconIm = rightIconIm;
    this.rightTitleTv = rightTitleTv;
    this.titleBarDividingV = titleBarDividingV;
    this.titleTv = titleTv;
  }

  @NonNull
  public static FragmentUniversalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUniversalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUniversalBinding>inflateInternal(inflater, R.layout.fragment_universal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUniversalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUniversalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUniversalBinding>inflateInternal(inflater, R.layout.fragment_universal, null, false, component);
  }

  /**
   * Uses the default component; the result is cast from the id-based bind for
   * R.layout.fragment_universal.
   */
  public static FragmentUniversalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUniversalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUniversalBinding)bind(component, view, R.layout.fragment_universal);
  }
}
