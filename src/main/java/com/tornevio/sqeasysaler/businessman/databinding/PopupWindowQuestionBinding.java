/*
 * Holds the title view of the question popup and offers static factories that either inflate
 * R.layout.popup_window_question or attach to a view already inflated from it. The non-deprecated
 * inflate and bind overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated ones. Those pass the layout id to the ViewDataBinding helpers, which build the
 * concrete subclass that supplies the view through the protected constructor.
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
import com.noober.background.view.BLTextView;

public abstract class PopupWindowQuestionBinding extends ViewDataBinding {
  protected PopupWindowQuestionBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @Nullable BLTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @Nullable
  public final BLTextView tvTitle;

  @NonNull
  public static PopupWindowQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component along so that any custom binding adapters registered through
    // DataBindingUtil apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static PopupWindowQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the view takes layout params from root but is
    // not added to it; with true it is added.
    return ViewDataBinding.<PopupWindowQuestionBinding>inflateInternal(inflater, R.layout.popup_window_question, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWindowQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static PopupWindowQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the view comes back with no parent, so the caller must attach it.
    return ViewDataBinding.<PopupWindowQuestionBinding>inflateInternal(inflater, R.layout.popup_window_question, null, false, component);
  }

  @NonNull
  public static PopupWindowQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static PopupWindowQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The library checks the view against this layout id; the cast relies on the returned binding
    // being of this type.
    return (PopupWindowQuestionBinding)bind(component, view, R.layout.popup_window_question);
  }
}
