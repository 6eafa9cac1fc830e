/*
 * Gives typed, direct access to the views of the fragment_all_visit_record layout. It covers a
 * DrawerLayout and a FragmentContainerView, plus a title bar with back and filter icons. It also
 * covers a search row with date and cancel texts, and a pull-to-refresh list. Every inflate and
 * bind factory passes R.layout.fragment_all_visit_record to the ViewDataBinding internals, which
 * create the concrete binding for that layout. That binding fills the fields through the protected
 * constructor. Overloads without a component argument delegate to the ones that take
 * DataBindingUtil's default component.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.tornevio.modulecomponent.widget.AutoSearchEditText;
import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAllVisitRecordBinding extends ViewDataBinding {
  @NonNull
  public final AutoSearchEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final BLImageView ivCancelSearch;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final BLLinearLayout lvEditSearch;

  @NonNull
  public final EmptySwipeRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BLLinearLayout rvFilter;

  @NonNull
  public final RelativeLayout rvTitle;

  /**
   * Bound from the view whose id is side_dl. The field name and the id differ, so search the
   * layout for side_dl, not sideDl.
   */
  @NonNull
  public final DrawerLayout sideDl;

  @NonNull
  public final FragmentContainerView sideLabelRightFv;

  @NonNull
  public final TextView tvFragmentTitle;

  @NonNull
  public final TextView tvSearchCancel;

  @NonNull
  public final TextView tvSelectDate;

  /**
   * Subclasses pass views already located in the inflated tree, in this parameter order. The final
   * fields keep those objects for the binding's life, so a new inflation needs a new binding.
   */
  protected FragmentAllVisitRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoSearchEditText etSearch, ImageView ivBack,
      BLImageView ivCancelSearch, ImageView ivFilter, LinearLayout llDate,
      BLLinearLayout lvEditSearch, EmptySwipeRecyclerView recycler, SmartRefreshLayout refreshLayout,
      BLLinearLayout rvFilter, RelativeLayout rvTitle, DrawerLayout sideDl,
      FragmentContainerView sideLabelRightFv, TextView tvFragmentTitle, TextView tvSearchCancel,
      TextView tvSelectDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivCancelSearch = ivCancelSearch;
    this.ivFilter = ivFilter;
    this.llDate = llDate;
    this.lvEditSearch = lvEditSearch;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.rvFilter = rvFilter;
    this.rvTitle = rvTitle;
    this.sideDl = sideDl;
    this.sideLabelRightFv = sideLabelRightFv;
    this.tvFragmentTitle = tvFragmentTitle;
    this.tvSearchCancel = tvSearchCancel;
    this.tvSelectDate = tvSelectDate;
  }

  @NonNull
  public static FragmentAllVisitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root at once. False uses root only for layout parameters,
    // leaving the caller to add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllVisitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllVisitRecordBinding>inflateInternal(inflater, R.layout.fragment_all_visit_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllVisitRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllVisitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentAllVisitRecordBinding>inflateInternal(inflater, R.layout.fragment_all_visit_record, null, false, component);
  }

  public static FragmentAllVisitRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllVisitRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built, so the view must come from
    // fragment_all_visit_record for this cast to hold.
    return (FragmentAllVisitRecordBinding)bind(component, view, R.layout.fragment_all_visit_record);
  }
}
