/*
 * Exposes ten final view references from the fragment_note_info_select_etype layout: an
 * AutoSearchEditText, three image views, two text views, two linear layouts, a refresh layout and
 * a recycler view. Static factories either inflate that layout or bind a view already inflated
 * from it. Overloads lacking a component argument fetch DataBindingUtil's default component and
 * forward to the ones that take it, which call ViewDataBinding's inflateInternal or bind. The
 * class is abstract, so the views reach the protected constructor from a subclass in the fixed
 * parameter order shown there.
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

import com.tornevio.modulecomponent.widget.AutoSearchEditText;
import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLImageView;

public abstract class FragmentNoteInfoSelectEtypeBinding extends ViewDataBinding {
  @NonNull
  public final AutoSearchEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final BLImageView ivCancelSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llAllCompany;

  @NonNull
  public final LinearLayout llDepartment;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView rv;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow field declaration order, with etSearch first and tvTitle last. Several share
   * a type (ivBack and ivSearch, llAllCompany and llDepartment, tvSure and tvTitle), so a subclass
   * that swaps two of them still compiles but wires the wrong views.
   */
  protected FragmentNoteInfoSelectEtypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoSearchEditText etSearch, ImageView ivBack,
      BLImageView ivCancelSearch, ImageView ivSearch, LinearLayout llAllCompany,
      LinearLayout llDepartment, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView rv, TextView tvSure,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivCancelSearch = ivCancelSearch;
    this.ivSearch = ivSearch;
    this.llAllCompany = llAllCompany;
    this.llDepartment = llDepartment;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentNoteInfoSelectEtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoteInfoSelectEtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree joins root or only takes its layout
    // parameters.
    return ViewDataBinding.<FragmentNoteInfoSelectEtypeBinding>inflateInternal(inflater, R.layout.fragment_note_info_select_etype, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoteInfoSelectEtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoteInfoSelectEtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned tree stands alone.
    return ViewDataBinding.<FragmentNoteInfoSelectEtypeBinding>inflateInternal(inflater, R.layout.fragment_note_info_select_etype, null, false, component);
  }

  public static FragmentNoteInfoSelectEtypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoteInfoSelectEtypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding returned for this view and the layout id to this type.
    return (FragmentNoteInfoSelectEtypeBinding)bind(component, view, R.layout.fragment_note_info_select_etype);
  }
}
