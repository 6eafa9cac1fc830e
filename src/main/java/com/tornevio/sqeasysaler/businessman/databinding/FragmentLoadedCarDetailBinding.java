/*
 * Gives typed access to the four views with ids in the fragment_loaded_car_detail layout: a back
 * image, a more image, a swipe-capable recycler and a quantity text. Callers get an instance
 * through the static inflate and bind factories. These pass the layout id to ViewDataBinding,
 * which builds the concrete subclass, and that subclass fills the final fields once through the
 * protected constructor.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Holds one final, non-null field for each view with an id in fragment_loaded_car_detail.
 */
public abstract class FragmentLoadedCarDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final SwipeRecyclerView recycler;

  @NonNull
  public final TextView tvQty;

  /**
   * The local field count is passed to the base class unchanged; the concrete subclass passes
   * zero.
   */
  protected FragmentLoadedCarDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivMore, SwipeRecyclerView recycler,
      TextView tvQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.recycler = recycler;
    this.tvQty = tvQty;
  }

  @NonNull
  public static FragmentLoadedCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, so callers without a component of
    // their own take this path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadedCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is not
    // added to it.
    return ViewDataBinding.<FragmentLoadedCarDetailBinding>inflateInternal(inflater, R.layout.fragment_loaded_car_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoadedCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadedCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentLoadedCarDetailBinding>inflateInternal(inflater, R.layout.fragment_loaded_car_detail, null, false, component);
  }

  public static FragmentLoadedCarDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoadedCarDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that was already inflated; the layout id picks the binding class, and the
    // result is cast to this type.
    return (FragmentLoadedCarDetailBinding)bind(component, view, R.layout.fragment_loaded_car_detail);
  }
}
