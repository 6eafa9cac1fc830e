/*
 * Holds typed references to four views of the add display term fragment layout, among them a
 * RecyclerView and two text views. It offers static inflate and bind entry points that all end in
 * the library's inflateInternal or bind with this single layout resource. Each overload without a
 * component argument passes the default component to its deprecated Object-typed counterpart,
 * which performs the call and casts the result to this abstract type. The concrete subclass
 * supplies the final view fields through the protected constructor.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;

@SuppressWarnings("unused")
public abstract class ModuleBusinessmanFragmentAddDisplayTermBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * This TextView field is the only one this binding has beyond those of the common-term binding
   * above, so its constructor takes four views.
   */
  @NonNull
  public final TextView tvFragmentTitel;

  @NonNull
  public final BLTextView tvSure;

  /**
   * The views are positional. tvFragmentTitel and tvSure come last, and a subclass must pass them
   * in this order.
   */
  protected ModuleBusinessmanFragmentAddDisplayTermBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView rvContent, TextView tvFragmentTitel,
      BLTextView tvSure) {
    // Java requires the base constructor first; it keeps the root and the observable field count
    // before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvContent = rvContent;
    this.tvFragmentTitel = tvFragmentTitel;
    this.tvSure = tvSure;
  }

  /**
   * Delegates with the default binding component; with attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ModuleBusinessmanFragmentAddDisplayTermBinding inflate(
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
  public static ModuleBusinessmanFragmentAddDisplayTermBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only if the library maps this layout resource to a subclass of this type.
    return (ModuleBusinessmanFragmentAddDisplayTermBinding)inflateInternal(inflater, R.layout.module_businessman_fragment_add_display_term, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ModuleBusinessmanFragmentAddDisplayTermBinding inflate(
      @NonNull android.view.LayoutInflater inflater) {
    // Inflates without a parent through the overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ModuleBusinessmanFragmentAddDisplayTermBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent and false give a detached root that the caller must add to a container itself.
    return (ModuleBusinessmanFragmentAddDisplayTermBinding)inflateInternal(inflater, R.layout.module_businessman_fragment_add_display_term, null, false, bindingComponent);
  }

  @NonNull
  public static ModuleBusinessmanFragmentAddDisplayTermBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ModuleBusinessmanFragmentAddDisplayTermBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id identifies which binding class the library builds for the view.
    return (ModuleBusinessmanFragmentAddDisplayTermBinding)bind(bindingComponent, view, R.layout.module_businessman_fragment_add_display_term);
  }
}
