/*
 * Holds the two views of item_client_classify, an image and a name text, and offers static ways to
 * get an instance. Callers can inflate a fresh copy of the layout or bind a view already inflated
 * from it. The short overloads pass DataBindingUtil's default component to the deprecated ones,
 * which hand R.layout.item_client_classify to ViewDataBinding.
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

public abstract class ItemClientClassifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemClientClassify;

  @NonNull
  public final TextView tvItemClientClassifyName;

  protected ItemClientClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemClientClassify, TextView tvItemClientClassifyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemClientClassify = ivItemClientClassify;
    this.tvItemClientClassifyName = tvItemClientClassifyName;
  }

  @NonNull
  public static ItemClientClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClientClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClientClassifyBinding>inflateInternal(inflater, R.layout.item_client_classify, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClientClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClientClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The returned root is detached, so the caller
    // must add it to a view hierarchy.
    return ViewDataBinding.<ItemClientClassifyBinding>inflateInternal(inflater, R.layout.item_client_classify, null, false, component);
  }

  public static ItemClientClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClientClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating. The cast assumes the view came
    // from item_client_classify.
    return (ItemClientClassifyBinding)bind(component, view, R.layout.item_client_classify);
  }
}
