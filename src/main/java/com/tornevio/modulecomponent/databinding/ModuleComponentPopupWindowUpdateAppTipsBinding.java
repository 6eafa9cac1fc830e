package com.tornevio.modulecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.R;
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
public abstract class ModuleComponentPopupWindowUpdateAppTipsBinding extends ViewDataBinding {

  /**
   * The stable binding variables. These variables don't change for the rest of the life of
   * this layout once inflated.
   */
  @NonNull
  public final ProgressBar pbDownloadProgress;

  /**
   * View fields are final and non-null, bound once to the views with the matching ids.
   */
  @NonNull
  public final BLTextView tvUpdateNow;

  @NonNull
  public final BLTextView tvUpdateTitle;

  /**
   * Subclasses must supply their binding component.
   * @param _bindingComponent A generated or user defined binding component or null
   * @param _root The view hierarchy that spawns this component and whose children need it.
   * @param _localFieldCount The number of observable local fields.
   */
  protected ModuleComponentPopupWindowUpdateAppTipsBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull ProgressBar pbDownloadProgress,
      @NonNull BLTextView tvUpdateNow, @NonNull BLTextView tvUpdateTitle) {
    // The Impl passes 0 local fields, since nothing in the layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    // Order is pbDownloadProgress, tvUpdateNow, tvUpdateTitle, which the Impl fills from slots 2,
    // 3 and 1. Keep both sides in step when views change.
    this.pbDownloadProgress = pbDownloadProgress;
    this.tvUpdateNow = tvUpdateNow;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  /**
   * This will inflate a new view hierarchy defined by the ModuleComponentPopupWindowUpdateAppTips
   * layout file.
   *
   * @param inflater The LayoutInflater used to inflate the views.
   * @param root The parent to which the new views will be attached.
   * @param attachToRoot Whether the root parameter will be the parent of the inflated Views.
   * @return The ViewBinding of the inflated views.
   */
  @NonNull
  public static ModuleComponentPopupWindowUpdateAppTipsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This will inflate a new view hierarchy defined by the ModuleComponentPopupWindowUpdateAppTips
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
  public static ModuleComponentPopupWindowUpdateAppTipsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast relies on R.layout.module_component_popup_window_update_app_tips producing this
    // binding type. Otherwise it throws ClassCastException.
    return (ModuleComponentPopupWindowUpdateAppTipsBinding)inflateInternal(inflater, R.layout.module_component_popup_window_update_app_tips, root, attachToRoot, component);
  }

  /**
   * This will inflate a new view hierarchy defined by the ModuleComponentPopupWindowUpdateAppTips
   * layout file.
   *
   * @param inflater The LayoutInflater used to inflate the views.
   * @return The ViewBinding of the inflated views.
   */
  @NonNull
  public static ModuleComponentPopupWindowUpdateAppTipsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes get no container LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This will inflate a new view hierarchy defined by the ModuleComponentPopupWindowUpdateAppTips
   * layout file.
   *
   * @param inflater The LayoutInflater used to inflate the views.
   * @param component The plug-in component to use in the binding mechanism.
   * @return The ViewBinding of the inflated views.
   */
  @NonNull
  @Deprecated
  public static ModuleComponentPopupWindowUpdateAppTipsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the inflated FrameLayout root comes back unattached.
    return (ModuleComponentPopupWindowUpdateAppTipsBinding)inflateInternal(inflater, R.layout.module_component_popup_window_update_app_tips, null, false, component);
  }

  /**
   * Binds an already inflated view of the ModuleComponentPopupWindowUpdateAppTips layout.
   *
   * @param view A bound View or ViewTree containing a ModuleComponentPopupWindowUpdateAppTips
   * @return The ViewBinding for the view.
   */
  @Nullable
  public static ModuleComponentPopupWindowUpdateAppTipsBinding bind(@NonNull View view) {
    // Uses the same default component as inflate for a matching binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of the ModuleComponentPopupWindowUpdateAppTips layout.
   *
   * @param view A bound View or ViewTree containing a ModuleComponentPopupWindowUpdateAppTips
   * @param component The plug-in component to use in the binding mechanism.
   * @return The ViewBinding for the view.
   */
  @Nullable
  @Deprecated
  public static ModuleComponentPopupWindowUpdateAppTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root. The result may be null, so callers check it first.
    return (ModuleComponentPopupWindowUpdateAppTipsBinding)bind(component, view, R.layout.module_component_popup_window_update_app_tips);
  }
}
