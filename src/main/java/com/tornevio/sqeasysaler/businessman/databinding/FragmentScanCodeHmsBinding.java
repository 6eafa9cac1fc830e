/*
 * Declares the binding type for the fragment_scan_code_hms layout. It has fourteen public view
 * references: an EditText, five ImageViews, a LinearLayout, a FrameLayout, a RelativeLayout, a
 * SwipeRecyclerView, four TextViews and a ViewfinderView. The constructor sets each reference
 * once, and callers read views through these fields instead of looking them up by id. The factory
 * overloads that take no component fall back to DataBindingUtil's default component. They then
 * delegate to the overloads that take one, which inflate or bind through ViewDataBinding using
 * R.layout.fragment_scan_code_hms.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.widget.layout.ViewfinderView;
import com.tornevio.sqeasysaler.businessman.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Holds one final, non-null field for each view with an id in fragment_scan_code_hms.
 */
public abstract class FragmentScanCodeHmsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView flushBtn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPdaBg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final FrameLayout rim;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Typed as SwipeRecyclerView from the com.yanzhenjie library rather than a plain RecyclerView,
   * so callers get that class's API directly.
   */
  @NonNull
  public final SwipeRecyclerView rv;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewfinderView viewScanCode;

  /**
   * The arguments come in the same alphabetical order as the fields. A subclass that swaps two
   * arguments of the same type, such as ivBack and ivDelete, would still compile but would bind
   * the wrong views.
   */
  protected FragmentScanCodeHmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView flushBtn, ImageView ivBack, ImageView ivDelete,
      ImageView ivPdaBg, LinearLayout llContent, FrameLayout rim, RelativeLayout rlBottom,
      SwipeRecyclerView rv, TextView tvAlbum, TextView tvSearch, TextView tvSure, TextView tvTitle,
      ViewfinderView viewScanCode) {
    // The superclass is built first. Each final view field is then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flushBtn = flushBtn;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivPdaBg = ivPdaBg;
    this.llContent = llContent;
    this.rim = rim;
    this.rlBottom = rlBottom;
    this.rv = rv;
    this.tvAlbum = tvAlbum;
    this.tvSearch = tvSearch;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.viewScanCode = viewScanCode;
  }

  @NonNull
  public static FragmentScanCodeHmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanCodeHmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentScanCodeHmsBinding>inflateInternal(inflater, R.layout.fragment_scan_code_hms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanCodeHmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanCodeHmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root has no parent layout params.
    return ViewDataBinding.<FragmentScanCodeHmsBinding>inflateInternal(inflater, R.layout.fragment_scan_code_hms, null, false, component);
  }

  public static FragmentScanCodeHmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanCodeHmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the mapper builds for view, and the result is cast to
    // this type.
    return (FragmentScanCodeHmsBinding)bind(component, view, R.layout.fragment_scan_code_hms);
  }
}
