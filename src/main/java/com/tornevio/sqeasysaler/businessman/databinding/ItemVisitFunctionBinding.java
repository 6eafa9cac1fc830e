/*
 * Gives typed access to the item_visit_function layout: an icon image, a status image, a name text
 * and a BLTextView, all in final fields set by the protected constructor. Callers create the
 * layout through the static inflate overloads or wrap an existing root with bind. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(). They forward to the deprecated
 * overloads, which call ViewDataBinding with R.layout.item_visit_function.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;

public abstract class ItemVisitFunctionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView name;

  /**
   * The only field typed as BLTextView. The other text view, name, is a plain TextView.
   */
  @NonNull
  public final BLTextView tvUpComingQty;

  /**
   * Each view argument is stored unchanged. The superclass receives the component, root and local
   * field count.
   */
  protected ItemVisitFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivStatus, TextView name, BLTextView tvUpComingQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivStatus = ivStatus;
    this.name = name;
    this.tvUpComingQty = tvUpComingQty;
  }

  /**
   * If attachToRoot is true the inflated view joins root. Otherwise root only provides layout
   * parameters.
   */
  @NonNull
  public static ItemVisitFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVisitFunctionBinding>inflateInternal(inflater, R.layout.item_visit_function, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVisitFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach.
   */
  @NonNull
  @Deprecated
  public static ItemVisitFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVisitFunctionBinding>inflateInternal(inflater, R.layout.item_visit_function, null, false, component);
  }

  public static ItemVisitFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Narrows the general binding returned for R.layout.item_visit_function to this type with a
   * cast.
   */
  @Deprecated
  public static ItemVisitFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVisitFunctionBinding)bind(component, view, R.layout.item_visit_function);
  }
}
