/*
 * Gives typed access to the views of the fragment_about_us layout, plus static factories that
 * inflate it or attach to a tree built from it. The factories all reach ViewDataBinding, which
 * builds the concrete subclass for the layout id and passes the found views to the constructor for
 * storage. Callers then use the public fields.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout llOfficialWebsite;

  @NonNull
  public final RelativeLayout llTechnicalSupport;

  @NonNull
  public final RelativeLayout rlCancellationOfAccount;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvPrivacyPolicy;

  /**
   * Views must arrive in this alphabetical-by-name order. _localFieldCount goes straight to the
   * base class, which sizes its observable listener table from it.
   */
  protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout llOfficialWebsite, RelativeLayout llTechnicalSupport,
      RelativeLayout rlCancellationOfAccount, RelativeLayout rlTitle, TextView tvCurrentVersion,
      TextView tvPrivacyPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llOfficialWebsite = llOfficialWebsite;
    this.llTechnicalSupport = llTechnicalSupport;
    this.rlCancellationOfAccount = rlCancellationOfAccount;
    this.rlTitle = rlTitle;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout parameters; the view is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_* attributes are not applied.
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, null, false, component);
  }

  public static FragmentAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_about_us. An existing binding on it is returned
    // instead of a new one.
    return (FragmentAboutUsBinding)bind(component, view, R.layout.fragment_about_us);
  }
}
