/*
 * Wraps the head image row, which has one bound ImageView, and offers the usual ways to reach its
 * binding. inflate builds a new tree from R.layout.item_note_info_head_img and bind attaches to
 * one already built. The overloads without a component delegate with DataBindingUtil's default, so
 * both paths reach inflateInternal or the inherited bind.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public abstract class ItemNoteInfoHeadImgBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHeadImg;
    /**
     * The local field count is passed up untouched; it tells the base how many observables the
     * subclass tracks.
     */
    protected ItemNoteInfoHeadImgBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivHeadImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeadImg = ivHeadImg;
    }
    @NonNull
    public static ItemNoteInfoHeadImgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNoteInfoHeadImgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNoteInfoHeadImgBinding>inflateInternal(inflater, R.layout.item_note_info_head_img, root, attachToRoot, component);
    }
    /**
     * Returns an unattached root: the parent is null and attachToRoot is false, so no parent
     * layout params are applied.
     */
    @NonNull
    public static ItemNoteInfoHeadImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNoteInfoHeadImgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemNoteInfoHeadImgBinding>inflateInternal(inflater, R.layout.item_note_info_head_img, null, false, component);
    }
    public static ItemNoteInfoHeadImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component goes first to the inherited bind, ahead of the view and the layout id.
     */
    @Deprecated
    public static ItemNoteInfoHeadImgBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemNoteInfoHeadImgBinding)bind(component, view, R.layout.item_note_info_head_img);
    }
}
