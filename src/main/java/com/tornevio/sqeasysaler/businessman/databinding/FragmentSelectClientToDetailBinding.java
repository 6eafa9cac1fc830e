/*
 * Typed holder for the views of the layout fragment_select_client_to_detail, built on
 * ViewDataBinding. Callers get an instance through the static inflate and bind methods. The
 * inflate overloads end in ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads end in ViewDataBinding.bind. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent(). The protected constructor is reached from a concrete
 * subclass that those calls create, and that subclass hands it every view already cast to the
 * field's type.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tornevio.modulecomponent.widget.layout.LabelTabLayout;
import com.tornevio.sqeasysaler.businessman.R;

@SuppressWarnings("unused")
public abstract class FragmentSelectClientToDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so a reference stays the same for
   * the life of the binding. The annotation relies on the subclass passing a non-null view for
   * every field.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ViewPager2 fragmentVp;

  @NonNull
  public final ImageView ivAddClient;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RelativeLayout rvSearch;

  @NonNull
  public final LabelTabLayout tbLabel;

  @NonNull
  public final TextView tvTitle;

  protected FragmentSelectClientToDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitle, EditText etSearch, ViewPager2 fragmentVp,
      ImageView ivAddClient, ImageView ivBack, LinearLayout linearLayout3, RelativeLayout rvSearch,
      LabelTabLayout tbLabel, TextView tvTitle) {
    // Only the component, the root and the local field count go to ViewDataBinding. The nine view
    // parameters after them follow the alphabetical order of their names.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.etSearch = etSearch;
    this.fragmentVp = fragmentVp;
    this.ivAddClient = ivAddClient;
    this.ivBack = ivBack;
    this.linearLayout3 = linearLayout3;
    this.rvSearch = rvSearch;
    this.tbLabel = tbLabel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentSelectClientToDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters and the caller must add getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @CheckResult
  public static FragmentSelectClientToDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectClientToDetailBinding>inflateInternal(inflater, R.layout.fragment_select_client_to_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectClientToDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @CheckResult
  public static FragmentSelectClientToDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated root without a parent, and without
    // layout parameters taken from one, until the caller attaches it.
    return ViewDataBinding.<FragmentSelectClientToDetailBinding>inflateInternal(inflater, R.layout.fragment_select_client_to_detail, null, false, component);
  }

  @NonNull
  public static FragmentSelectClientToDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @CheckResult
  public static FragmentSelectClientToDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Meant for a view already inflated from this layout. The cast assumes the binding produced
    // for this layout id is of this class.
    return (FragmentSelectClientToDetailBinding)bind(component, view, R.layout.fragment_select_client_to_detail);
  }
}
