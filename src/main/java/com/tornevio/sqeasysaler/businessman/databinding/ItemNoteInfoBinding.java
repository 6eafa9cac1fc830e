/*
 * Gives typed access to the note row's ImageView, five TextViews and one plain View, each final
 * and set once by a subclass constructor. Creation goes through the inflate overloads for a new
 * view tree or through bind for an existing one. The overloads without a component add
 * DataBindingUtil's default component and delegate, so every path resolves
 * R.layout.item_note_info.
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

public abstract class ItemNoteInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvCustomerName;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvETypeName;
    @NonNull
    public final TextView tvRefeToName;
    @NonNull
    public final View view1;
    /**
     * Fields take the views in argument order, which follows the alphabetical field order, so a
     * subclass must pass them in exactly that order.
     */
    protected ItemNoteInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCheck, TextView tvContent, TextView tvCustomerName, TextView tvDate,
        TextView tvETypeName, TextView tvRefeToName, View view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.tvContent = tvContent;
        this.tvCustomerName = tvCustomerName;
        this.tvDate = tvDate;
        this.tvETypeName = tvETypeName;
        this.tvRefeToName = tvRefeToName;
        this.view1 = view1;
    }
    /**
     * Passes root and attachToRoot through; with attachToRoot true the row is added to root as
     * part of inflation.
     */
    @NonNull
    public static ItemNoteInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNoteInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNoteInfoBinding>inflateInternal(inflater, R.layout.item_note_info, root, attachToRoot, component);
    }
    @NonNull
    public static ItemNoteInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNoteInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemNoteInfoBinding>inflateInternal(inflater, R.layout.item_note_info, null, false, component);
    }
    /**
     * The cast assumes view is the root of an item_note_info tree, the layout id passed on to
     * bind.
     */
    public static ItemNoteInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNoteInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNoteInfoBinding)bind(component, view, R.layout.item_note_info);
    }
}
