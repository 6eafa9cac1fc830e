/*
 * Exposes the views of the fragment_add_or_update_commodity layout as public final fields, and
 * supplies static factories that build a binding either by inflating that layout or by wrapping a
 * view that is already inflated. The abstract class only stores references: a concrete subclass
 * finds each view and passes it to the protected constructor, which assigns every field once, so
 * the fields stay fixed for the life of the binding. Each inflate or bind overload that takes no
 * component looks up the default DataBindingComponent and forwards to the overload that does. As a
 * result, every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * same layout resource.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.modulecomponent.widget.label.LabelGroup;
import com.tornevio.modulecomponent.widget.layout.LabelTabLayout;
import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLLinearLayout;

public abstract class FragmentAddOrUpdateCommodityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView barcodeScan;

  @NonNull
  public final BLLinearLayout brandLl;

  @NonNull
  public final LinearLayout cloudImportLl;

  @NonNull
  public final LinearLayout commodityBasicInfLl;

  @NonNull
  public final TextView commodityBrandTv;

  @NonNull
  public final BLLinearLayout commodityClassifyLl;

  @NonNull
  public final TextView commodityClassifyTv;

  /**
   * This is one of two RecyclerViews in the layout; the other is rv, so callers must pick the
   * field by name rather than by type.
   */
  @NonNull
  public final RecyclerView commodityImageRv;

  @NonNull
  public final EditText commodityNameEt;

  @NonNull
  public final EditText commodityNumberEt;

  @NonNull
  public final BLLinearLayout commodityPhotoLl;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Declared as a TextView even though the name ends in Et like the EditText fields, so the
   * EditText API is not available on it without a cast.
   */
  @NonNull
  public final TextView convertBindEt;

  @NonNull
  public final EditText convertEt;

  @NonNull
  public final EditText etBarcode;

  @NonNull
  public final LabelGroup labelGroup;

  @NonNull
  public final LinearLayout llTransferUnit;

  @NonNull
  public final LinearLayout llWarehouseInUnit;

  @NonNull
  public final LinearLayout llWarehouseOutUnit;

  @NonNull
  public final EditText modelEt;

  @NonNull
  public final EditText normEt;

  @NonNull
  public final LinearLayout productSpecificationsLl;

  @NonNull
  public final EditText remarkEt;

  @NonNull
  public final LinearLayout remarkLl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvTransferUnit;

  @NonNull
  public final TextView tvUnitNameTitle;

  @NonNull
  public final TextView tvWarehouseInUnit;

  @NonNull
  public final TextView tvWarehouseOutUnit;

  @NonNull
  public final EditText unitEt;

  @NonNull
  public final LinearLayout unitLl;

  /**
   * The type comes from the shared component module, not from the platform or AndroidX, so its API
   * is defined there.
   */
  @NonNull
  public final LabelTabLayout unitTl;

  /**
   * Parameters come in alphabetical order of field name, not in layout order, so a subclass must
   * pass each view in exactly that position. Two arguments of the same type swapped, such as two
   * EditTexts, still compile but wire the wrong view to a field. _localFieldCount tells
   * ViewDataBinding how many observable fields it must track.
   */
  protected FragmentAddOrUpdateCommodityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, ImageView barcodeScan, BLLinearLayout brandLl,
      LinearLayout cloudImportLl, LinearLayout commodityBasicInfLl, TextView commodityBrandTv,
      BLLinearLayout commodityClassifyLl, TextView commodityClassifyTv,
      RecyclerView commodityImageRv, EditText commodityNameEt, EditText commodityNumberEt,
      BLLinearLayout commodityPhotoLl, ConstraintLayout constraintLayout, TextView convertBindEt,
      EditText convertEt, EditText etBarcode, LabelGroup labelGroup, LinearLayout llTransferUnit,
      LinearLayout llWarehouseInUnit, LinearLayout llWarehouseOutUnit, EditText modelEt,
      EditText normEt, LinearLayout productSpecificationsLl, EditText remarkEt,
      LinearLayout remarkLl, RecyclerView rv, TextView saveTv, TextView titleTv,
      TextView tvTransferUnit, TextView tvUnitNameTitle, TextView tvWarehouseInUnit,
      TextView tvWarehouseOutUnit, EditText unitEt, LinearLayout unitLl, LabelTabLayout unitTl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.barcodeScan = barcodeScan;
    this.brandLl = brandLl;
    this.cloudImportLl = cloudImportLl;
    this.commodityBasicInfLl = commodityBasicInfLl;
    this.commodityBrandTv = commodityBrandTv;
    this.commodityClassifyLl = commodityClassifyLl;
    this.commodityClassifyTv = commodityClassifyTv;
    this.commodityImageRv = commodityImageRv;
    this.commodityNameEt = commodityNameEt;
    this.commodityNumberEt = commodityNumberEt;
    this.commodityPhotoLl = commodityPhotoLl;
    this.constraintLayout = constraintLayout;
    this.convertBindEt = convertBindEt;
    this.convertEt = convertEt;
    this.etBarcode = etBarcode;
    this.labelGroup = labelGroup;
    this.llTransferUnit = llTransferUnit;
    this.llWarehouseInUnit = llWarehouseInUnit;
    this.llWarehouseOutUnit = llWarehouseOutUnit;
    this.modelEt = modelEt;
    this.normEt = normEt;
    this.productSpecificationsLl = productSpecificationsLl;
    this.remarkEt = remarkEt;
    this.remarkLl = remarkLl;
    this.rv = rv;
    this.saveTv = saveTv;
    this.titleTv = titleTv;
    this.tvTransferUnit = tvTransferUnit;
    this.tvUnitNameTitle = tvUnitNameTitle;
    this.tvWarehouseInUnit = tvWarehouseInUnit;
    this.tvWarehouseOutUnit = tvWarehouseOutUnit;
    this.unitEt = unitEt;
    this.unitLl = unitLl;
    this.unitTl = unitTl;
  }

  @NonNull
  public static FragmentAddOrUpdateCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component so that callers of this overload need no
    // component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddOrUpdateCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource into root when attachToRoot is true, and only uses root for
    // layout parameters when it is false. The cast to this type is supplied through the generic
    // argument.
    return ViewDataBinding.<FragmentAddOrUpdateCommodityBinding>inflateInternal(inflater, R.layout.fragment_add_or_update_commodity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddOrUpdateCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout parameters of the inflated root are not resolved against any
    // container until the caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddOrUpdateCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view detached; the caller owns placing
    // it in a hierarchy.
    return ViewDataBinding.<FragmentAddOrUpdateCommodityBinding>inflateInternal(inflater, R.layout.fragment_add_or_update_commodity, null, false, component);
  }

  public static FragmentAddOrUpdateCommodityBinding bind(@NonNull View view) {
    // Used when the view was inflated elsewhere, for example by a fragment or an activity, and
    // only a typed wrapper is needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddOrUpdateCommodityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the view and this layout id to the data binding library. The cast is needed because
    // the base method returns ViewDataBinding rather than this type.
    return (FragmentAddOrUpdateCommodityBinding)bind(component, view, R.layout.fragment_add_or_update_commodity);
  }
}
