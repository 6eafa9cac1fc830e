/*
 * Typed holder for the thirteen views of the layout fragment_select_client_to_visit. Static
 * inflate and bind overloads route through ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id. They fall back to DataBindingUtil.getDefaultComponent() when no component
 * is given. The public final fields are filled only by the protected constructor, which a concrete
 * subclass calls with each view already cast to the declared type.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.tornevio.modulecomponent.widget.layout.LabelTabLayout;
import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLRelativeLayout;

@SuppressWarnings("unused")
public abstract class FragmentSelectClientToVisitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText etSearch;

  /**
   * Declared as FragmentContainerView, so a FragmentManager can place a fragment into this view by
   * its id.
   */
  @NonNull
  public final FragmentContainerView fragmentV;

  @NonNull
  public final ImageView ivAddClient;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivVisitingIcon;

  @NonNull
  public final LinearLayout lvVisiting;

  @NonNull
  public final RelativeLayout rvSearch;

  /**
   * The declared type has to match the cast the subclass applies to the same slot. If the view
   * class changes in the layout, both places must change together.
   */
  @NonNull
  public final BLRelativeLayout rvVisiting;

  @NonNull
  public final LabelTabLayout tbLabel;

  @NonNull
  public final TextView tvNotCheckCustomer;

  @NonNull
  public final TextView tvTitle;

  protected FragmentSelectClientToVisitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitle, EditText etSearch,
      FragmentContainerView fragmentV, ImageView ivAddClient, ImageView ivArrow, ImageView ivBack,
      ImageView ivVisitingIcon, LinearLayout lvVisiting, RelativeLayout rvSearch,
      BLRelativeLayout rvVisiting, LabelTabLayout tbLabel, TextView tvNotCheckCustomer,
      TextView tvTitle) {
    // The first three arguments belong to ViewDataBinding. The thirteen views that follow are
    // ordered alphabetically by name, not by their slot numbers in the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.etSearch = etSearch;
    this.fragmentV = fragmentV;
    this.ivAddClient = ivAddClient;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivVisitingIcon = ivVisitingIcon;
    this.lvVisiting = lvVisiting;
    this.rvSearch = rvSearch;
    this.rvVisiting = rvVisiting;
    this.tbLabel = tbLabel;
    this.tvNotCheckCustomer = tvNotCheckCustomer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentSelectClientToVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller chooses the parent and whether to attach. Only the component is filled in, from
    // the application-wide default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @CheckResult
  public static FragmentSelectClientToVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_select_client_to_visit and returns the binding created for that layout id,
    // typed by the explicit type argument.
    return ViewDataBinding.<FragmentSelectClientToVisitBinding>inflateInternal(inflater, R.layout.fragment_select_client_to_visit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectClientToVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @CheckResult
  public static FragmentSelectClientToVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller adds getRoot() to a container, or
    // returns it from a fragment.
    return ViewDataBinding.<FragmentSelectClientToVisitBinding>inflateInternal(inflater, R.layout.fragment_select_client_to_visit, null, false, component);
  }

  @NonNull
  public static FragmentSelectClientToVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @CheckResult
  public static FragmentSelectClientToVisitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from this layout. The cast relies on the binding for
    // this layout id being of this class.
    return (FragmentSelectClientToVisitBinding)bind(component, view, R.layout.fragment_select_client_to_visit);
  }
}
