/*
 * Gives final references to an image view and a SmartTable from the fragment_ocr_result_table
 * layout, and static factories that inflate it or bind a view already built from it. Overloads
 * missing a component argument fetch DataBindingUtil's default component and delegate to their
 * siblings. Those use ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_ocr_result_table. A subclass provides the two views through the protected
 * constructor.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bin.david.form.core.SmartTable;
import com.tornevio.sqeasysaler.businessman.R;

public abstract class FragmentOcrResultTableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartTable table;

  /**
   * Assigns each view once; both fields are final, so they cannot be replaced after construction.
   */
  protected FragmentOcrResultTableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, SmartTable table) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.table = table;
  }

  @NonNull
  public static FragmentOcrResultTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOcrResultTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false returns it detached, using root at most for
    // layout parameters.
    return ViewDataBinding.<FragmentOcrResultTableBinding>inflateInternal(inflater, R.layout.fragment_ocr_result_table, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOcrResultTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOcrResultTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree comes back detached.
    return ViewDataBinding.<FragmentOcrResultTableBinding>inflateInternal(inflater, R.layout.fragment_ocr_result_table, null, false, component);
  }

  public static FragmentOcrResultTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOcrResultTableBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOcrResultTableBinding)bind(component, view, R.layout.fragment_ocr_result_table);
  }
}
