/*
 * Exposes the two ImageViews and two TextViews of the note info etype row as final fields, filled
 * once through the protected constructor. The static inflate overloads create a fresh view tree
 * from R.layout.item_note_info_etype, and bind wraps one that already exists. The overloads
 * without a component fill in DataBindingUtil's default and forward.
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

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ItemNoteInfoEtypeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final ImageView ivHeadImg;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    /**
     * The two ImageViews share a type, as do the two TextViews, so a subclass passing them out of
     * order still compiles and silently swaps ivCheck with ivHeadImg or tvName with tvPhone.
     */
    protected ItemNoteInfoEtypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCheck, ImageView ivHeadImg, TextView tvName, TextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.ivHeadImg = ivHeadImg;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }
    @NonNull
    public static ItemNoteInfoEtypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNoteInfoEtypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNoteInfoEtypeBinding>inflateInternal(inflater, R.layout.item_note_info_etype, root, attachToRoot, component);
    }
    /**
     * Same result as inflate(inflater, null, false): the root comes back unattached.
     */
    @NonNull
    public static ItemNoteInfoEtypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNoteInfoEtypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemNoteInfoEtypeBinding>inflateInternal(inflater, R.layout.item_note_info_etype, null, false, component);
    }
    /**
     * Resolves the view against R.layout.item_note_info_etype with the default component; the
     * result is cast, not checked.
     */
    public static ItemNoteInfoEtypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNoteInfoEtypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNoteInfoEtypeBinding)bind(component, view, R.layout.item_note_info_etype);
    }
}
