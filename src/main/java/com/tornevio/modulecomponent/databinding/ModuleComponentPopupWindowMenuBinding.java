package com.tornevio.modulecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.modulecomponent.R;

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
public abstract class ModuleComponentPopupWindowMenuBinding extends ViewDataBinding {

  /**
   * The stable binding variables. These variables don't change for the rest of the life of
   * this layout once inflated.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Subclasses must supply their binding component.
   * @param _bindingComponent A generated or user defined binding component or null
   * @param _root The view hierarchy that spawns this component and whose children need it.
   * @param _localFieldCount The number of observable local fields.
   */
  protected ModuleComponentPopupWindowMenuBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount,
      @NonNull RecyclerView rv) {
    // The Impl subclass passes 0 here because the layout watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    // rv holds the view found under R.id.rv when the binding is built and is never reassigned.
    this.rv = rv;
  }

  /**
   * This will inflate a new view hierarchy defined by the ModuleComponentPopupWindowMenu
   * layout file.
   *
   * @param inflater The LayoutInflater used to inflate the views.
   * @param root The parent to which the new views will be attached.
   * @param attachToRoot Whether the root parameter will be the parent of the inflated Views.
   * @return The ViewBinding of the inflated views.
   */
  @NonNull
  public static ModuleComponentPopupWindowMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This will inflate a new view hierarchy defined by the ModuleComponentPopupWindowMenu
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
  public static ModuleComponentPopupWindowMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This cast holds only while R.layout.module_component_popup_window_menu produces this binding
    // type. Any other type throws ClassCastException.
    return (ModuleComponentPopupWindowMenuBinding)inflateInternal(inflater, R.layout.module_component_popup_window_menu, root, attachToRoot, component);
  }

  /**
   * This will inflate a new view hierarchy defined by the ModuleComponentPopupWindowMenu
   * layout file.
   *
   * @param inflater The LayoutInflater used to inflate the views.
   * @return The ViewBinding of the inflated views.
   */
  @NonNull
  public static ModuleComponentPopupWindowMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes get no LayoutParams from a container.
    // Use the parent overload when they matter.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This will inflate a new view hierarchy defined by the ModuleComponentPopupWindowMenu
   * layout file.
   *
   * @param inflater The LayoutInflater used to inflate the views.
   * @param component The plug-in component to use in the binding mechanism.
   * @return The ViewBinding of the inflated views.
   */
  @NonNull
  @Deprecated
  public static ModuleComponentPopupWindowMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the inflated root detached. The caller must add it to a
    // window or view itself.
    return (ModuleComponentPopupWindowMenuBinding)inflateInternal(inflater, R.layout.module_component_popup_window_menu, null, false, component);
  }

  /**
   * Binds an already inflated view of the ModuleComponentPopupWindowMenu layout.
   *
   * @param view A bound View or ViewTree containing a ModuleComponentPopupWindowMenu
   * @return The ViewBinding for the view.
   */
  @Nullable
  public static ModuleComponentPopupWindowMenuBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so bindings built either way
    // behave alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of the ModuleComponentPopupWindowMenu layout.
   *
   * @param view A bound View or ViewTree containing a ModuleComponentPopupWindowMenu
   * @param component The plug-in component to use in the binding mechanism.
   * @return The ViewBinding for the view.
   */
  @Nullable
  @Deprecated
  public static ModuleComponentPopupWindowMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be an inflated root of this layout. The result is declared nullable,
    // so callers check it before touching rv.
    return (ModuleComponentPopupWindowMenuBinding)bind(component, view, R.layout.module_component_popup_window_menu);
  }
}
