/*
 * Holds typed, final references to the views of the home fragment layout (R.layout.fragment_home)
 * and provides the static factories that produce them. The inflate overloads build that layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view tree that already
 * holds it. Both routes return a concrete subclass, which passes every view up through the
 * protected constructor. Each field is set once there and never reassigned, so callers read views
 * straight from the fields instead of looking them up by id. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads
 * that take one.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tornevio.modulecomponent.widget.RingChartView;
import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Abstract, so it only declares the view fields; finding the views and running the binding cycle
 * is left to a subclass such as FragmentHomeBindingImpl, which fills these fields from an array of
 * mapped views.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Each view field is annotated non-null, so callers use it without a null check; that holds only
   * while the layout keeps a view with the matching id for the subclass to map into it.
   */
  @NonNull
  public final ImageView ivCustomerAnalysisQuestion;

  @NonNull
  public final ImageView ivMenuSetting;

  @NonNull
  public final ImageView ivNewBillIcon;

  @NonNull
  public final ImageView ivWealthDetailQuestion;

  @NonNull
  public final LinearLayout llAccountBalance;

  @NonNull
  public final BLLinearLayout llAllCustomer;

  @NonNull
  public final LinearLayout llArrears;

  @NonNull
  public final LinearLayout llArrearsReceivable;

  @NonNull
  public final BLLinearLayout llLoseCustomer;

  @NonNull
  public final BLLinearLayout llMonthAdd;

  @NonNull
  public final BLLinearLayout llNewBill;

  @NonNull
  public final LinearLayout llPieChart;

  @NonNull
  public final BLLinearLayout llTodayCreateOrder;

  @NonNull
  public final BLLinearLayout llTodayVisit;

  @NonNull
  public final LinearLayout llTodo;

  @NonNull
  public final LinearLayout llTotalInventory;

  @NonNull
  public final ProgressBar pbThisMonthArrears;

  @NonNull
  public final ProgressBar pbTodayArrears;

  @NonNull
  public final ProgressBar pbYesterdayArrears;

  /**
   * Root of the inflated layout: the concrete constructor passes the view at index 0 of its mapped
   * array here, and it is the only field whose tag it clears.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BLRelativeLayout rlAssetDetails;

  @NonNull
  public final BLRelativeLayout rlCustomerAnalysis;

  @NonNull
  public final BLRelativeLayout rlInArrears;

  /**
   * Typed as a stock RelativeLayout, unlike the BLRelativeLayout fields, so only the plain
   * RelativeLayout API is reachable through it.
   */
  @NonNull
  public final RelativeLayout rlMenuSetting;

  /**
   * Despite the rl prefix, this is a FrameLayout, so RelativeLayout rules and params do not apply
   * to its children.
   */
  @NonNull
  public final FrameLayout rlNoteInfo;

  @NonNull
  public final BLRelativeLayout rlRemind;

  /**
   * Typed as SwipeRecyclerView rather than RecyclerView, so that subclass's own API is available
   * without a cast; rvProcess and rvRemind are plain RecyclerViews.
   */
  @NonNull
  public final SwipeRecyclerView rvFunc;

  @NonNull
  public final RecyclerView rvProcess;

  @NonNull
  public final RecyclerView rvRemind;

  /**
   * Despite the rv prefix, this is a BLRelativeLayout, not a list; the same holds for
   * rvTotalWealth below.
   */
  @NonNull
  public final BLRelativeLayout rvTotalTotalArrears;

  @NonNull
  public final BLRelativeLayout rvTotalWealth;

  /**
   * The layout's only RingChartView; code that needs that widget's API reaches it through this
   * field.
   */
  @NonNull
  public final RingChartView svRing;

  @NonNull
  public final TextView tvAccountOverage;

  @NonNull
  public final TextView tvAccountOverageName;

  @NonNull
  public final BLTextView tvAddCustomer;

  @NonNull
  public final TextView tvAllCustomerNumber;

  @NonNull
  public final TextView tvArrears;

  @NonNull
  public final TextView tvArrearsName;

  @NonNull
  public final TextView tvArrearsReceivable;

  @NonNull
  public final TextView tvArrearsReceivableName;

  @NonNull
  public final TextView tvArrearsTitle;

  @NonNull
  public final TextView tvCustomerAnalysisTitle;

  @NonNull
  public final TextView tvDoTitle;

  @NonNull
  public final TextView tvLoseCustomer;

  @NonNull
  public final TextView tvNewBillName;

  @NonNull
  public final TextView tvNewBillTotal;

  @NonNull
  public final TextView tvNewCustomerWithThisMonth;

  /**
   * A BLTextView rather than a plain TextView, like tvAddCustomer; all the other tv fields are
   * plain TextViews.
   */
  @NonNull
  public final BLTextView tvNoteInfoQty;

  @NonNull
  public final TextView tvRemindDate;

  @NonNull
  public final TextView tvRemindMore;

  @NonNull
  public final TextView tvRemindTitle;

  @NonNull
  public final TextView tvThirtyDaysCoverage;

  @NonNull
  public final TextView tvThisMonthArrears;

  @NonNull
  public final TextView tvTodayArrears;

  @NonNull
  public final TextView tvTodayCreateOrder;

  @NonNull
  public final TextView tvTodayVisit;

  @NonNull
  public final TextView tvTotalArrearsName;

  @NonNull
  public final TextView tvTotalInventory;

  @NonNull
  public final TextView tvTotalInventoryName;

  @NonNull
  public final TextView tvTotalTotalArrearsAmount;

  @NonNull
  public final TextView tvTotalWealthAmountName;

  @NonNull
  public final TextView tvWealthDetailTitle;

  @NonNull
  public final TextView tvYesterdayArrears;

  @NonNull
  public final View vCustomerAnalysisTitleIcon;

  @NonNull
  public final View vRemindCenter;

  @NonNull
  public final View vRemindIcon;

  @NonNull
  public final View vWealthCenter;

  @NonNull
  public final View vWealthDetailTitleIcon;

  /**
   * The only ViewPager2 in the layout, taken from index 20 of the concrete class's mapped array.
   */
  @NonNull
  public final ViewPager2 vp2;

  /**
   * The view parameters come in the same order as the fields, and a subclass must pass them in
   * exactly that order. Many neighbours share a type, such as the long run of TextView parameters,
   * so two swapped arguments still compile and only show up as the wrong view behind a field.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCustomerAnalysisQuestion, ImageView ivMenuSetting, ImageView ivNewBillIcon,
      ImageView ivWealthDetailQuestion, LinearLayout llAccountBalance, BLLinearLayout llAllCustomer,
      LinearLayout llArrears, LinearLayout llArrearsReceivable, BLLinearLayout llLoseCustomer,
      BLLinearLayout llMonthAdd, BLLinearLayout llNewBill, LinearLayout llPieChart,
      BLLinearLayout llTodayCreateOrder, BLLinearLayout llTodayVisit, LinearLayout llTodo,
      LinearLayout llTotalInventory, ProgressBar pbThisMonthArrears, ProgressBar pbTodayArrears,
      ProgressBar pbYesterdayArrears, SmartRefreshLayout refreshLayout,
      BLRelativeLayout rlAssetDetails, BLRelativeLayout rlCustomerAnalysis,
      BLRelativeLayout rlInArrears, RelativeLayout rlMenuSetting, FrameLayout rlNoteInfo,
      BLRelativeLayout rlRemind, SwipeRecyclerView rvFunc, RecyclerView rvProcess,
      RecyclerView rvRemind, BLRelativeLayout rvTotalTotalArrears, BLRelativeLayout rvTotalWealth,
      RingChartView svRing, TextView tvAccountOverage, TextView tvAccountOverageName,
      BLTextView tvAddCustomer, TextView tvAllCustomerNumber, TextView tvArrears,
      TextView tvArrearsName, TextView tvArrearsReceivable, TextView tvArrearsReceivableName,
      TextView tvArrearsTitle, TextView tvCustomerAnalysisTitle, TextView tvDoTitle,
      TextView tvLoseCustomer, TextView tvNewBillName, TextView tvNewBillTotal,
      TextView tvNewCustomerWithThisMonth, BLTextView tvNoteInfoQty, TextView tvRemindDate,
      TextView tvRemindMore, TextView tvRemindTitle, TextView tvThirtyDaysCoverage,
      TextView tvThisMonthArrears, TextView tvTodayArrears, TextView tvTodayCreateOrder,
      TextView tvTodayVisit, TextView tvTotalArrearsName, TextView tvTotalInventory,
      TextView tvTotalInventoryName, TextView tvTotalTotalArrearsAmount,
      TextView tvTotalWealthAmountName, TextView tvWealthDetailTitle, TextView tvYesterdayArrears,
      View vCustomerAnalysisTitleIcon, View vRemindCenter, View vRemindIcon, View vWealthCenter,
      View vWealthDetailTitleIcon, ViewPager2 vp2) {
    // _localFieldCount is the number of observable slots the base class tracks; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCustomerAnalysisQuestion = ivCustomerAnalysisQuestion;
    this.ivMenuSetting = ivMenuSetting;
    this.ivNewBillIcon = ivNewBillIcon;
    this.ivWealthDetailQuestion = ivWealthDetailQuestion;
    this.llAccountBalance = llAccountBalance;
    this.llAllCustomer = llAllCustomer;
    this.llArrears = llArrears;
    this.llArrearsReceivable = llArrearsReceivable;
    this.llLoseCustomer = llLoseCustomer;
    this.llMonthAdd = llMonthAdd;
    this.llNewBill = llNewBill;
    this.llPieChart = llPieChart;
    this.llTodayCreateOrder = llTodayCreateOrder;
    this.llTodayVisit = llTodayVisit;
    this.llTodo = llTodo;
    this.llTotalInventory = llTotalInventory;
    this.pbThisMonthArrears = pbThisMonthArrears;
    this.pbTodayArrears = pbTodayArrears;
    this.pbYesterdayArrears = pbYesterdayArrears;
    this.refreshLayout = refreshLayout;
    this.rlAssetDetails = rlAssetDetails;
    this.rlCustomerAnalysis = rlCustomerAnalysis;
    this.rlInArrears = rlInArrears;
    this.rlMenuSetting = rlMenuSetting;
    this.rlNoteInfo = rlNoteInfo;
    this.rlRemind = rlRemind;
    this.rvFunc = rvFunc;
    this.rvProcess = rvProcess;
    this.rvRemind = rvRemind;
    this.rvTotalTotalArrears = rvTotalTotalArrears;
    this.rvTotalWealth = rvTotalWealth;
    this.svRing = svRing;
    this.tvAccountOverage = tvAccountOverage;
    this.tvAccountOverageName = tvAccountOverageName;
    this.tvAddCustomer = tvAddCustomer;
    this.tvAllCustomerNumber = tvAllCustomerNumber;
    this.tvArrears = tvArrears;
    this.tvArrearsName = tvArrearsName;
    this.tvArrearsReceivable = tvArrearsReceivable;
    this.tvArrearsReceivableName = tvArrearsReceivableName;
    this.tvArrearsTitle = tvArrearsTitle;
    this.tvCustomerAnalysisTitle = tvCustomerAnalysisTitle;
    this.tvDoTitle = tvDoTitle;
    this.tvLoseCustomer = tvLoseCustomer;
    this.tvNewBillName = tvNewBillName;
    this.tvNewBillTotal = tvNewBillTotal;
    this.tvNewCustomerWithThisMonth = tvNewCustomerWithThisMonth;
    this.tvNoteInfoQty = tvNoteInfoQty;
    this.tvRemindDate = tvRemindDate;
    this.tvRemindMore = tvRemindMore;
    this.tvRemindTitle = tvRemindTitle;
    this.tvThirtyDaysCoverage = tvThirtyDaysCoverage;
    this.tvThisMonthArrears = tvThisMonthArrears;
    this.tvTodayArrears = tvTodayArrears;
    this.tvTodayCreateOrder = tvTodayCreateOrder;
    this.tvTodayVisit = tvTodayVisit;
    this.tvTotalArrearsName = tvTotalArrearsName;
    this.tvTotalInventory = tvTotalInventory;
    this.tvTotalInventoryName = tvTotalInventoryName;
    this.tvTotalTotalArrearsAmount = tvTotalTotalArrearsAmount;
    this.tvTotalWealthAmountName = tvTotalWealthAmountName;
    this.tvWealthDetailTitle = tvWealthDetailTitle;
    this.tvYesterdayArrears = tvYesterdayArrears;
    this.vCustomerAnalysisTitleIcon = vCustomerAnalysisTitleIcon;
    this.vRemindCenter = vRemindCenter;
    this.vRemindIcon = vRemindIcon;
    this.vWealthCenter = vWealthCenter;
    this.vWealthDetailTitleIcon = vWealthDetailTitleIcon;
    this.vp2 = vp2;
  }

  /**
   * Uses the default binding component. As with LayoutInflater, attachToRoot true adds the new
   * tree to root; with false, root only supplies layout params and the tree stays detached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the data binding runtime which layout to inflate and which concrete
    // binding to create; the generic argument types the result so no cast is needed.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * With no parent, the tree is inflated detached, so layout params declared on the layout's root
   * element have no parent to be resolved against.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * For a view already inflated from fragment_home, such as a fragment's root view, rather than
   * inflating a new tree.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding; the cast relies on R.layout.fragment_home mapping
    // to a subclass of this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
