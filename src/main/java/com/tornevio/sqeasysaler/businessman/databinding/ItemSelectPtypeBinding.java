/*
 * Binds the item_select_ptype row layout and exposes each of its views as a final field. These are
 * an image, name and price texts, a quantity container with its text, and three RecyclerViews. The
 * inflate overloads create the row through ViewDataBinding with that layout id. The bind overloads
 * attach to an existing view from the same layout. ItemSelectPtypeBindingImpl, a subclass of this
 * type, locates the views and passes them to the constructor here.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ItemSelectPtypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemSelectPTypeImage;

  @NonNull
  public final LinearLayout llSelectQty;

  /**
   * A single row holds three separate RecyclerViews here. Each one needs its own layout manager
   * and adapter set before it can show any items.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvField;

  @NonNull
  public final RecyclerView rvUnit;

  @NonNull
  public final AppCompatTextView tvItemSelectPTypeName;

  @NonNull
  public final TextView tvItemSelectPTypePriceUnit;

  @NonNull
  public final TextView tvUnitQty;

  /**
   * The subclass call passes arguments in a fixed order: the image, the quantity container, then
   * rv, rvField and rvUnit, then the three text views. Swapping two of the RecyclerView arguments
   * would still compile but would wire each name to the wrong list.
   */
  protected ItemSelectPtypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemSelectPTypeImage, LinearLayout llSelectQty, RecyclerView rv,
      RecyclerView rvField, RecyclerView rvUnit, AppCompatTextView tvItemSelectPTypeName,
      TextView tvItemSelectPTypePriceUnit, TextView tvUnitQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemSelectPTypeImage = ivItemSelectPTypeImage;
    this.llSelectQty = llSelectQty;
    this.rv = rv;
    this.rvField = rvField;
    this.rvUnit = rvUnit;
    this.tvItemSelectPTypeName = tvItemSelectPTypeName;
    this.tvItemSelectPTypePriceUnit = tvItemSelectPTypePriceUnit;
    this.tvUnitQty = tvUnitQty;
  }

  @NonNull
  public static ItemSelectPtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument form, with DataBindingUtil's default component filled
    // in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ItemSelectPtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectPtypeBinding>inflateInternal(inflater, R.layout.item_select_ptype, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectPtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ItemSelectPtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null here, so the row's layout_ width and height are not applied until a
    // container adds it.
    return ViewDataBinding.<ItemSelectPtypeBinding>inflateInternal(inflater, R.layout.item_select_ptype, null, false, component);
  }

  @NonNull
  public static ItemSelectPtypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemSelectPtypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding found for item_select_ptype to this abstract type.
    return (ItemSelectPtypeBinding)bind(component, view, R.layout.item_select_ptype);
  }
}
