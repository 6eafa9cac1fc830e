/*
 * Gives typed access to six views of the fragment_together_allocate_detail layout: two images, a
 * title label, a BLTextView, a list and a refresh container. Instances come only from the static
 * inflate and bind factories, which pass the layout id to the data binding runtime. The runtime
 * creates the concrete subclass and supplies the located views to the protected constructor, after
 * which the six fields never change.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTogetherAllocateDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BLTextView tvCommit;

  @NonNull
  public final TextView tvFragmentTitle;

  /**
   * Arguments arrive in the subclass's order and are stored without checks.
   */
  protected FragmentTogetherAllocateDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivMore, RecyclerView recycler,
      SmartRefreshLayout refreshLayout, BLTextView tvCommit, TextView tvFragmentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvCommit = tvCommit;
    this.tvFragmentTitle = tvFragmentTitle;
  }

  /**
   * Default-component path. With attachToRoot false, root only supplies layout parameters and the
   * caller must add the returned root itself.
   */
  @NonNull
  public static FragmentTogetherAllocateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTogetherAllocateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate overloads that take a parent end here, so this is the single place where the
    // layout id is applied for them.
    return ViewDataBinding.<FragmentTogetherAllocateDetailBinding>inflateInternal(inflater, R.layout.fragment_together_allocate_detail, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the XML root's layout parameters are not resolved.
   */
  @NonNull
  public static FragmentTogetherAllocateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTogetherAllocateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTogetherAllocateDetailBinding>inflateInternal(inflater, R.layout.fragment_together_allocate_detail, null, false, component);
  }

  /**
   * Wraps an existing root that was inflated from fragment_together_allocate_detail.
   */
  public static FragmentTogetherAllocateDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTogetherAllocateDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the runtime selects the binding type from this layout id.
    return (FragmentTogetherAllocateDetailBinding)bind(component, view, R.layout.fragment_together_allocate_detail);
  }
}
