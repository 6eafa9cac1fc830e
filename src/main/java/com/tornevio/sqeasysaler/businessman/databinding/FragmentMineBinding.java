/*
 * Holds typed references to the views of the fragment_mine layout and offers static factories that
 * either inflate that layout or bind a view already inflated from it. The constructor receives
 * each view already resolved and stores it in a public final field, so callers reach views through
 * fields instead of id lookups. The non-deprecated inflate and bind overloads fetch
 * DataBindingUtil's default component and forward to deprecated overloads, which are the only ones
 * that name R.layout.fragment_mine. No binding variables are declared, so the class serves purely
 * as a view holder.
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

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract because the view-to-field assignment is done by FragmentMineBindingImpl in this
 * document, which resolves each view and passes it up through the constructor.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Every field is marked NonNull because the subclass fills it from a view with a matching id in
   * the layout; removing a view from the layout means removing its field, its constructor
   * parameter and its slot together.
   */
  @NonNull
  public final ImageView ivAboutAqEasySale;

  @NonNull
  public final ImageView ivAfterSalesConsultation;

  @NonNull
  public final ImageView ivAppPermissionSetting;

  @NonNull
  public final ImageView ivCleanCache;

  @NonNull
  public final ImageView ivCompanyInfo;

  @NonNull
  public final ImageView ivHeadPic;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final ImageView ivTipsByPerson;

  @NonNull
  public final ImageView ivUserConfig;

  @NonNull
  public final ImageView ivUserDefaultConfigSetting;

  @NonNull
  public final LinearLayout llAccountInfo;

  @NonNull
  public final LinearLayout llAttendance;

  @NonNull
  public final LinearLayout llAttendanceAudit;

  @NonNull
  public final LinearLayout llAttendanceStatistics;

  @NonNull
  public final LinearLayout llTitleBackground;

  @NonNull
  public final LinearLayout llTodayCreateOrder;

  @NonNull
  public final LinearLayout llTodayVisit;

  @NonNull
  public final RelativeLayout rlAboutAqEasySale;

  @NonNull
  public final RelativeLayout rlAfterSalesConsultation;

  @NonNull
  public final RelativeLayout rlAppPermissionSetting;

  @NonNull
  public final RelativeLayout rlCleanCache;

  @NonNull
  public final RelativeLayout rlCompanyInfo;

  @NonNull
  public final RelativeLayout rlListOfInformationSharedByThreeParties;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final RelativeLayout rlPersonalInfoCollectionList;

  @NonNull
  public final RelativeLayout rlUserConfig;

  @NonNull
  public final RelativeLayout rlUserDefaultConfigSetting;

  /**
   * The refresh container is the layout's root view: the subclass fills it from binding slot 0,
   * the slot reserved for the root.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvEType;

  /**
   * Typed as BLTextView rather than TextView, so the view in the layout must be that class or the
   * subclass's cast fails when the binding is built.
   */
  @NonNull
  public final BLTextView tvLogout;

  @NonNull
  public final TextView tvTodayCreateOrder;

  @NonNull
  public final TextView tvTodayCreateOrderQty;

  @NonNull
  public final TextView tvTodayVisit;

  @NonNull
  public final TextView tvTodayVisitQty;

  @NonNull
  public final View vCenter;

  /**
   * Parameters come in alphabetical order of field name, and the subclass passes its slots in
   * exactly that order; since many parameters share a type, swapping two same-typed arguments
   * would still compile but would put views in the wrong fields.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAboutAqEasySale, ImageView ivAfterSalesConsultation,
      ImageView ivAppPermissionSetting, ImageView ivCleanCache, ImageView ivCompanyInfo,
      ImageView ivHeadPic, ImageView ivNotice, ImageView ivThird, ImageView ivTipsByPerson,
      ImageView ivUserConfig, ImageView ivUserDefaultConfigSetting, LinearLayout llAccountInfo,
      LinearLayout llAttendance, LinearLayout llAttendanceAudit, LinearLayout llAttendanceStatistics,
      LinearLayout llTitleBackground, LinearLayout llTodayCreateOrder, LinearLayout llTodayVisit,
      RelativeLayout rlAboutAqEasySale, RelativeLayout rlAfterSalesConsultation,
      RelativeLayout rlAppPermissionSetting, RelativeLayout rlCleanCache,
      RelativeLayout rlCompanyInfo, RelativeLayout rlListOfInformationSharedByThreeParties,
      RelativeLayout rlNotice, RelativeLayout rlPersonalInfoCollectionList,
      RelativeLayout rlUserConfig, RelativeLayout rlUserDefaultConfigSetting,
      SmartRefreshLayout srl, TextView tvAccount, TextView tvEType, BLTextView tvLogout,
      TextView tvTodayCreateOrder, TextView tvTodayCreateOrderQty, TextView tvTodayVisit,
      TextView tvTodayVisitQty, View vCenter) {
    // The base class keeps the component, the root view and the number of observed fields; the
    // subclass passes 0 here because it observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAboutAqEasySale = ivAboutAqEasySale;
    this.ivAfterSalesConsultation = ivAfterSalesConsultation;
    this.ivAppPermissionSetting = ivAppPermissionSetting;
    this.ivCleanCache = ivCleanCache;
    this.ivCompanyInfo = ivCompanyInfo;
    this.ivHeadPic = ivHeadPic;
    this.ivNotice = ivNotice;
    this.ivThird = ivThird;
    this.ivTipsByPerson = ivTipsByPerson;
    this.ivUserConfig = ivUserConfig;
    this.ivUserDefaultConfigSetting = ivUserDefaultConfigSetting;
    this.llAccountInfo = llAccountInfo;
    this.llAttendance = llAttendance;
    this.llAttendanceAudit = llAttendanceAudit;
    this.llAttendanceStatistics = llAttendanceStatistics;
    this.llTitleBackground = llTitleBackground;
    this.llTodayCreateOrder = llTodayCreateOrder;
    this.llTodayVisit = llTodayVisit;
    this.rlAboutAqEasySale = rlAboutAqEasySale;
    this.rlAfterSalesConsultation = rlAfterSalesConsultation;
    this.rlAppPermissionSetting = rlAppPermissionSetting;
    this.rlCleanCache = rlCleanCache;
    this.rlCompanyInfo = rlCompanyInfo;
    this.rlListOfInformationSharedByThreeParties = rlListOfInformationSharedByThreeParties;
    this.rlNotice = rlNotice;
    this.rlPersonalInfoCollectionList = rlPersonalInfoCollectionList;
    this.rlUserConfig = rlUserConfig;
    this.rlUserDefaultConfigSetting = rlUserDefaultConfigSetting;
    this.srl = srl;
    this.tvAccount = tvAccount;
    this.tvEType = tvEType;
    this.tvLogout = tvLogout;
    this.tvTodayCreateOrder = tvTodayCreateOrder;
    this.tvTodayCreateOrderQty = tvTodayCreateOrderQty;
    this.tvTodayVisit = tvTodayVisit;
    this.tvTodayVisitQty = tvTodayVisitQty;
    this.vCenter = vCenter;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when false, root only supplies
   * layout parameters for the tree's top view, the usual choice inside a fragment's onCreateView.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_mine and returns the binding built from it, typed
    // through the explicit type argument.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach match the one-argument overload above; only the component
    // can differ.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Meant for a view already inflated from fragment_mine, such as the one handed to a fragment's
   * onViewCreated.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout's id and casts the result to
    // FragmentMineBinding, so it relies on the view having come from fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
