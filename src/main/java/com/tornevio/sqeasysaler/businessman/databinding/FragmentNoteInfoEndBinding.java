/*
 * Holds final references to a refresh layout and a recycler view from the fragment_note_info_end
 * layout, plus static factories that inflate that layout or bind an existing view to it. Overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * overload that takes one. That overload calls ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_note_info_end. Because the class is abstract and its constructor protected, a
 * concrete subclass supplies the two views.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class FragmentNoteInfoEndBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView rv;

  /**
   * Each view is assigned once here; the fields are final and marked non-null, so real views are
   * expected.
   */
  protected FragmentNoteInfoEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @NonNull
  public static FragmentNoteInfoEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoteInfoEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<FragmentNoteInfoEndBinding>inflateInternal(inflater, R.layout.fragment_note_info_end, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoteInfoEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoteInfoEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree is returned detached.
    return ViewDataBinding.<FragmentNoteInfoEndBinding>inflateInternal(inflater, R.layout.fragment_note_info_end, null, false, component);
  }

  public static FragmentNoteInfoEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoteInfoEndBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNoteInfoEndBinding)bind(component, view, R.layout.fragment_note_info_end);
  }
}
