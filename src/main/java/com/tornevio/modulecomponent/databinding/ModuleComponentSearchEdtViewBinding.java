/*
 * Holds the four views of layout module_component_search_edt_view, namely two ImageButtons, an
 * EditText and the BLRelativeLayout llSearch, as public final fields. Static factories inflate
 * that layout or bind a view already inflated from it. Every factory resolves to inflateInternal
 * or bind with that single layout id. A concrete subclass fills the fields through the protected
 * constructor.
 */
package com.tornevio.modulecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.R;
import com.noober.background.view.BLRelativeLayout;

public abstract class ModuleComponentSearchEdtViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnScan;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final EditText etSearch;

  /**
   * In the subclass this is slot 0 of the mapped array, the layout's root view itself.
   */
  @NonNull
  public final BLRelativeLayout llSearch;

  /**
   * Arguments follow alphabetical field order and are stored once, so the references never change.
   */
  protected ModuleComponentSearchEdtViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnScan, ImageButton btnSearch, EditText etSearch,
      BLRelativeLayout llSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScan = btnScan;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
  }

  /**
   * When attachToRoot is false, a non-null root only supplies layout params; when it is true, the
   * tree is added to root.
   */
  @NonNull
  public static ModuleComponentSearchEdtViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleComponentSearchEdtViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleComponentSearchEdtViewBinding>inflateInternal(inflater, R.layout.module_component_search_edt_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place getRoot() in a hierarchy.
   */
  @NonNull
  public static ModuleComponentSearchEdtViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleComponentSearchEdtViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleComponentSearchEdtViewBinding>inflateInternal(inflater, R.layout.module_component_search_edt_view, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one, using the default component.
   */
  @NonNull
  public static ModuleComponentSearchEdtViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleComponentSearchEdtViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, because the base bind picks
    // the binding class by layout id.
    return (ModuleComponentSearchEdtViewBinding)bind(component, view, R.layout.module_component_search_edt_view);
  }
}
