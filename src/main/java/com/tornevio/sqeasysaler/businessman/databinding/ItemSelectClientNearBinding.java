/*
 * Wraps the item_select_client_near layout, keeping final references to a RecyclerView, three
 * TextViews and a BLTextView. A caller obtains an instance through inflate, which builds the view
 * tree from the layout, or through bind, which wraps a tree that already exists. In both cases the
 * overloads without a component supply DataBindingUtil's default component and call the deprecated
 * ones, which alone reach ViewDataBinding. The view fields are final and set by the protected
 * constructor, so they cannot be swapped after creation.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;

public abstract class ItemSelectClientNearBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final BLTextView tvMark;

  /**
   * Arguments are assigned by parameter position, so a subclass has to pass the views in this
   * order: rvLabel, tvAddress, tvClientName, tvDistance, tvMark.
   */
  protected ItemSelectClientNearBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvLabel, TextView tvAddress, TextView tvClientName,
      TextView tvDistance, BLTextView tvMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLabel = rvLabel;
    this.tvAddress = tvAddress;
    this.tvClientName = tvClientName;
    this.tvDistance = tvDistance;
    this.tvMark = tvMark;
  }

  @NonNull
  public static ItemSelectClientNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectClientNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectClientNearBinding>inflateInternal(inflater, R.layout.item_select_client_near, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectClientNearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectClientNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectClientNearBinding>inflateInternal(inflater, R.layout.item_select_client_near, null, false, component);
  }

  public static ItemSelectClientNearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectClientNearBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectClientNearBinding)bind(component, view, R.layout.item_select_client_near);
  }
}
