package com.tornevio.modulecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
public abstract class ModuleComponentPopupWindowRecentlyBuyDetailBinding extends ViewDataBinding {

  /**
   * The stable binding variables. These variables don't change for the rest of the life of
   * this layout once inflated.
   */
  @NonNull
  public final RecyclerView rcRecentlyBuy;

  /**
   * Each view field below is final and non-null, set once in the constructor from the view with
   * the matching id.
   */
  @NonNull
  public final TextView tvCustomerRecentlyBuyInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvTime;

  /**
   * Subclasses must supply their binding component.
   * @param _bindingComponent A generated or user defined binding component or null
   * @param _root The view hierarchy that spawns this component and whose children need it.
   * @param _localFieldCount The number of observable local fields.
   */
  protected ModuleComponentPopupWindowRecentlyBuyDetailBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount,
      @NonNull RecyclerView rcRecentlyBuy, @NonNull TextView tvCustomerRecentlyBuyInfo,
      @NonNull TextView tvPrice, @NonNull TextView tvQty, @NonNull TextView tvTime) {
    // Parameters follow field-name order, not slot order. The Impl feeds rcRecentlyBuy from slot 5
    // and tvTime from slot 2, so adding a view means updating both lists.
    super(_bindingComponent, _root, _localFieldCount);
    // The five assignments only store what the subclass passed. No null check is made here beyond
    // the @NonNull contract.
    this.rcRecentlyBuy = rcRecentlyBuy;
    this.tvCustomerRecentlyBuyInfo = tvCustomerRecentlyBuyInfo;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
    this.tvTime = tvTime;
  }

  /**
   * This will inflate a new view hierarchy defined by the ModuleComponentPopupWindowRecentlyBuyDetail
   * layout file.
   *
   * @param inflater The LayoutInflater used to inflate the views.
   * @param root The parent to which the new views will be attached.
   * @param attachToRoot Whether the root parameter will be the parent of the inflated Views.
   * @return The ViewBinding of the inflated views.
   */
  @NonNull
  public static ModuleComponentPopupWindowRecentlyBuyDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This will inflate a new view hierarchy defined by the ModuleComponentPopupWindowRecentlyBuyDetail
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
  public static ModuleComponentPopupWindowRecentlyBuyDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast depends on R.layout.module_component_popup_window_recently_buy_detail yielding this
    // binding type. Otherwise it throws ClassCastException.
    return (ModuleComponentPopupWindowRecentlyBuyDetailBinding)inflateInternal(inflater, R.layout.module_component_popup_window_recently_buy_detail, root, attachToRoot, component);
  }

  /**
   * This will inflate a new view hierarchy defined by the ModuleComponentPopupWindowRecentlyBuyDetail
   * layout file.
   *
   * @param inflater The LayoutInflater used to inflate the views.
   * @return The ViewBinding of the inflated views.
   */
  @NonNull
  public static ModuleComponentPopupWindowRecentlyBuyDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This will inflate a new view hierarchy defined by the ModuleComponentPopupWindowRecentlyBuyDetail
   * layout file.
   *
   * @param inflater The LayoutInflater used to inflate the views.
   * @param component The plug-in component to use in the binding mechanism.
   * @return The ViewBinding of the inflated views.
   */
  @NonNull
  @Deprecated
  public static ModuleComponentPopupWindowRecentlyBuyDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns the root detached, because the parent is null and attachToRoot is false.
    return (ModuleComponentPopupWindowRecentlyBuyDetailBinding)inflateInternal(inflater, R.layout.module_component_popup_window_recently_buy_detail, null, false, component);
  }

  /**
   * Binds an already inflated view of the ModuleComponentPopupWindowRecentlyBuyDetail layout.
   *
   * @param view A bound View or ViewTree containing a ModuleComponentPopupWindowRecentlyBuyDetail
   * @return The ViewBinding for the view.
   */
  @Nullable
  public static ModuleComponentPopupWindowRecentlyBuyDetailBinding bind(@NonNull View view) {
    // Same default component as inflate, so both paths build the same kind of binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of the ModuleComponentPopupWindowRecentlyBuyDetail layout.
   *
   * @param view A bound View or ViewTree containing a ModuleComponentPopupWindowRecentlyBuyDetail
   * @param component The plug-in component to use in the binding mechanism.
   * @return The ViewBinding for the view.
   */
  @Nullable
  @Deprecated
  public static ModuleComponentPopupWindowRecentlyBuyDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be a root of this layout. The result may be null, so check it before reading
    // any view field.
    return (ModuleComponentPopupWindowRecentlyBuyDetailBinding)bind(component, view, R.layout.module_component_popup_window_recently_buy_detail);
  }
}
