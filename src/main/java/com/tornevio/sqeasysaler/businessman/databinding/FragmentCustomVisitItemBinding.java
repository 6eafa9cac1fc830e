/*
 * Declares the typed binding for fragment_custom_visit_item: five public view fields set once in
 * the constructor, plus static factories. The factories either inflate the layout or attach to a
 * view that is already inflated. Each factory without a component argument fetches
 * DataBindingUtil's default component and forwards to the deprecated overload, which does the work
 * through ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;

/**
 * Holds one final, non-null field for each view with an id in fragment_custom_visit_item.
 */
public abstract class FragmentCustomVisitItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected, so instances come only from a subclass that has already mapped the views. Each view
   * is stored exactly as passed.
   */
  protected FragmentCustomVisitItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LinearLayout llRoot, RecyclerView rv,
      TextView tvComplete, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llRoot = llRoot;
    this.rv = rv;
    this.tvComplete = tvComplete;
    this.tvTitle = tvTitle;
  }

  /**
   * The parent root may be null. With attachToRoot false, the returned root is not yet added to
   * root, and the caller adds it.
   */
  @NonNull
  public static FragmentCustomVisitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomVisitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomVisitItemBinding>inflateInternal(inflater, R.layout.fragment_custom_visit_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomVisitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must place the returned root
   * view in a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomVisitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomVisitItemBinding>inflateInternal(inflater, R.layout.fragment_custom_visit_item, null, false, component);
  }

  public static FragmentCustomVisitItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from fragment_custom_visit_item. The result of bind is cast straight to
   * this type.
   */
  @Deprecated
  public static FragmentCustomVisitItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCustomVisitItemBinding)bind(component, view, R.layout.fragment_custom_visit_item);
  }
}
