/*
 * Holds typed references to three views of the add common term fragment layout: an ImageView, a
 * RecyclerView and a BLTextView. It exposes static inflate and bind entry points that all resolve
 * to that one layout resource. The overloads without a component argument delegate, with the
 * default component, to the deprecated Object-typed ones. Those call the library's inflateInternal
 * or bind and cast the result to this abstract type, whose concrete subclass fills the final
 * fields through the constructor.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;

@SuppressWarnings("unused")
public abstract class ModuleBusinessmanFragmentAddCommonTermBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final BLTextView tvSure;

  /**
   * The subclass passes the three views in this fixed order, after the component, the root and the
   * observable field count.
   */
  protected ModuleBusinessmanFragmentAddCommonTermBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView rvContent, BLTextView tvSure) {
    // Java requires the base constructor first, so the root and the field count are stored before
    // the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvContent = rvContent;
    this.tvSure = tvSure;
  }

  /**
   * Delegates with the default binding component; attachToRoot decides whether the inflated tree
   * is added to root at once.
   */
  @NonNull
  public static ModuleBusinessmanFragmentAddCommonTermBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ModuleBusinessmanFragmentAddCommonTermBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The library picks the concrete class for this layout; the cast requires that class to extend
    // this type.
    return (ModuleBusinessmanFragmentAddCommonTermBinding)inflateInternal(inflater, R.layout.module_businessman_fragment_add_common_term, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ModuleBusinessmanFragmentAddCommonTermBinding inflate(
      @NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent through the overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ModuleBusinessmanFragmentAddCommonTermBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent and false give a detached root whose declared layout parameters take effect
    // only once it is added to a parent.
    return (ModuleBusinessmanFragmentAddCommonTermBinding)inflateInternal(inflater, R.layout.module_businessman_fragment_add_common_term, null, false, bindingComponent);
  }

  @NonNull
  public static ModuleBusinessmanFragmentAddCommonTermBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, with the default component, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ModuleBusinessmanFragmentAddCommonTermBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id lets the library pick the binding class for the given view.
    return (ModuleBusinessmanFragmentAddCommonTermBinding)bind(bindingComponent, view, R.layout.module_businessman_fragment_add_common_term);
  }
}
