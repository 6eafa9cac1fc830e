/*
 * Holds final references to four views of the fragment_upload_img layout: an ImageView, a
 * RecyclerView, a BLTextView and a TextView. A subclass sets them once through the protected
 * constructor. Static inflate and bind overloads build or attach the binding; those without a
 * component pass DataBindingUtil.getDefaultComponent() to the @Deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_upload_img.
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

public abstract class FragmentUploadImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as the plain androidx RecyclerView, unlike the SwipeRecyclerView-based lists in the
   * other bindings here.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final BLTextView tvSave;

  @NonNull
  public final TextView tvTitle;

  protected FragmentUploadImgBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivBack, @NonNull RecyclerView rv,
      @NonNull BLTextView tvSave, @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rv = rv;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot true the inflated root is added to that parent; a binding is
    // returned in either case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadImgBinding>inflateInternal(inflater, R.layout.fragment_upload_img, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUploadImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless form of the inflate above, with root null and attachToRoot false.
    return ViewDataBinding.<FragmentUploadImgBinding>inflateInternal(inflater, R.layout.fragment_upload_img, null, false, component);
  }

  public static FragmentUploadImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUploadImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUploadImgBinding)bind(component, view, R.layout.fragment_upload_img);
  }
}
