package com.tornevio.modulecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.R;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

/**
 * This class holds all {@link android.view.View} that have IDs in the layout file.
 * By using this class, it is possible to get Views without casting and also keep
 * the variables as final for better performance.
 * <p></p>
 * Views can be accessed directly using the {@link #bind} which will also resolve
 * all binding expressions in the layout file.
 * <br><br>
 * For the layouts that have IDs, variable bindings, or are in an included layout
 * with an ID, this class provides direct access to these views.
 * <p></p>
 * A ViewDataBinding also provides other features such as variable binding and resolving pending
 * binding operations on the next frame.
 */
public abstract class ModuleComponentPopupWindowRemarkBinding extends ViewDataBinding {

  /**
   * The stable binding variables. These variables don't change for the rest of the life of
   * this layout once inflated.
   */
  @NonNull
  public final BLEditText etRemark;

  /**
   * Each view field is final and non-null, fixed to the view carrying the same id when the binding
   * was built.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMaxQty;

  @NonNull
  public final BLTextView tvSubmit;

  @NonNull
  public final TextView tvTotal;

  /**
   * Subclasses must supply their binding component.
   * @param _bindingComponent A generated or user defined binding component or null
   * @param _root The view hierarchy that spawns this component and whose children need it.
   * @param _localFieldCount The number of observable local fields.
   */
  protected ModuleComponentPopupWindowRemarkBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull BLEditText etRemark,
      @NonNull ImageView ivClose, @NonNull TextView tvMaxQty, @NonNull BLTextView tvSubmit,
      @NonNull TextView tvTotal) {
    // Parameter order is by field name. The Impl passes etRemark from slot 3, ivClose 2, tvMaxQty
    // 4, tvSubmit 5 and tvTotal 1, so reordering either list breaks the mapping.
    super(_bindingComponent, _root, _localFieldCount);
    // These fields just store the views passed in. BLEditText and BLTextView come from the
    // background library, not the platform.
    this.etRemark = etRemark;
    this.ivClose = ivClose;
    this.tvMaxQty = tvMaxQty;
    this.tvSubmit = tvSubmit;
    this.tvTotal = tvTotal;
  }

  /**
   * This will inflate a new view hierarchy defined by the ModuleComponentPopupWindowRemark
   * layout file.
   *
   * @param inflater The LayoutInflater used to inflate the views.
   * @param root The parent to which the new views will be attached.
   * @param attachToRoot Whether the root parameter will be the parent of the inflated Views.
   * @return The ViewBinding of the inflated views.
   */
  @NonNull
  public static ModuleComponentPopupWindowRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null when none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This will inflate a new view hierarchy defined by the ModuleComponentPopupWindowRemark
   * layout file.
   *
   * @param inflater The LayoutInflater used to inflate the views.
   * @param root The parent to which the new views will be attached.
   * @param attachToRoot Whether the root parameter will be the parent of the inflated Views.
   * @param component The plug-in component to use in the binding mechanism.
   * @return The ViewBinding of the inflated views.
   */
  @NonNull
  @Deprecated
  public static ModuleComponentPopupWindowRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while R.layout.module_component_popup_window_remark yields this binding
    // type. Otherwise it throws ClassCastException.
    return (ModuleComponentPopupWindowRemarkBinding)inflateInternal(inflater, R.layout.module_component_popup_window_remark, root, attachToRoot, component);
  }

  /**
   * This will inflate a new view hierarchy defined by the ModuleComponentPopupWindowRemark
   * layout file.
   *
   * @param inflater The LayoutInflater used to inflate the views.
   * @return The ViewBinding of the inflated views.
   */
  @NonNull
  public static ModuleComponentPopupWindowRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout_ attributes on the root are not applied from any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This will inflate a new view hierarchy defined by the ModuleComponentPopupWindowRemark
   * layout file.
   *
   * @param inflater The LayoutInflater used to inflate the views.
   * @param component The plug-in component to use in the binding mechanism.
   * @return The ViewBinding of the inflated views.
   */
  @NonNull
  @Deprecated
  public static ModuleComponentPopupWindowRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached for the caller to place.
    return (ModuleComponentPopupWindowRemarkBinding)inflateInternal(inflater, R.layout.module_component_popup_window_remark, null, false, component);
  }

  /**
   * Binds an already inflated view of the ModuleComponentPopupWindowRemark layout.
   *
   * @param view A bound View or ViewTree containing a ModuleComponentPopupWindowRemark
   * @return The ViewBinding for the view.
   */
  @Nullable
  public static ModuleComponentPopupWindowRemarkBinding bind(@NonNull View view) {
    // Shares the default component with inflate, so both entry points match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of the ModuleComponentPopupWindowRemark layout.
   *
   * @param view A bound View or ViewTree containing a ModuleComponentPopupWindowRemark
   * @param component The plug-in component to use in the binding mechanism.
   * @return The ViewBinding for the view.
   */
  @Nullable
  @Deprecated
  public static ModuleComponentPopupWindowRemarkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be a root of this layout. A null result is allowed, so callers check before
    // using etRemark or the other views.
    return (ModuleComponentPopupWindowRemarkBinding)bind(component, view, R.layout.module_component_popup_window_remark);
  }
}
