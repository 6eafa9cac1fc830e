/*
 * Exposes the two views of the fragment_note_info_backlog layout, a SmartRefreshLayout and an
 * EmptySwipeRecyclerView, as typed fields. Each inflate and bind overload without a component
 * argument takes DataBindingUtil's default component and delegates. The component versions pass
 * this layout's resource id to ViewDataBinding, which either inflates the layout or finds the
 * binding for an existing view.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.sqeasysaler.businessman.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentNoteInfoBacklogBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EmptySwipeRecyclerView rv;

  protected FragmentNoteInfoBacklogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, EmptySwipeRecyclerView rv) {
    // Whatever builds this binding passes its local field count here, followed by the two views in
    // field order.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @NonNull
  public static FragmentNoteInfoBacklogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, it gives the new view its layout params. The view is added to root
    // only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoteInfoBacklogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoteInfoBacklogBinding>inflateInternal(inflater, R.layout.fragment_note_info_backlog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoteInfoBacklogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoteInfoBacklogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentNoteInfoBacklogBinding>inflateInternal(inflater, R.layout.fragment_note_info_backlog, null, false, component);
  }

  @NonNull
  public static FragmentNoteInfoBacklogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoteInfoBacklogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_note_info_backlog.
    return (FragmentNoteInfoBacklogBinding)bind(component, view, R.layout.fragment_note_info_backlog);
  }
}
