/*
 * Holds final references to four views of the popup_window_privacy_policy layout: two BLTextView
 * buttons from the com.noober.background library and two plain text views. The static inflate
 * methods build a new tree and bind wraps an existing root view. Every overload forwards to
 * ViewDataBinding with this layout id, and the ones without a component argument use
 * DataBindingUtil's default component. The protected constructor sets the four references once,
 * and they never change afterwards.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLTextView;

public abstract class PopupWindowPrivacyPolicyBinding extends ViewDataBinding {
  /**
   * Both action views are BLTextView, so that library's members are reachable without casting.
   */
  @NonNull
  public final BLTextView tvAgreement;

  @NonNull
  public final BLTextView tvDisAgree;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks; the views
   * arrive already found in the tree.
   */
  protected PopupWindowPrivacyPolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLTextView tvAgreement, BLTextView tvDisAgree, TextView tvMsg,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgreement = tvAgreement;
    this.tvDisAgree = tvDisAgree;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the new tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static PopupWindowPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupWindowPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupWindowPrivacyPolicyBinding>inflateInternal(inflater, R.layout.popup_window_privacy_policy, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the root's layout parameters are not resolved until the caller
   * places the view.
   */
  @NonNull
  public static PopupWindowPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupWindowPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupWindowPrivacyPolicyBinding>inflateInternal(inflater, R.layout.popup_window_privacy_policy, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from popup_window_privacy_policy, because that
   * layout id drives the lookup in bind.
   */
  public static PopupWindowPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowPrivacyPolicyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopupWindowPrivacyPolicyBinding)bind(component, view, R.layout.popup_window_privacy_policy);
  }
}
