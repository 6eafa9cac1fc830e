package com.tornevio.modulebase.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.annotation.Nonnull;
import javax.annotation.meta.When;

/**
 * Creates the fragment's view through {@link #createContentView}. It is written in Java for one
 * reason: screens override onCreateView declaring either View or View? and return
 * super.onCreateView(...) as is, so the return type must reach Kotlin as a platform type
 * (Nonnull with When.UNKNOWN), which Kotlin source cannot declare.
 */
public abstract class BaseContentViewFragment extends BaseFragment {

    @Override
    @Nonnull(when = When.UNKNOWN)
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return createContentView(inflater, container);
    }

    /**
     * Inflates this screen's layout, not attached to container.
     */
    protected abstract View createContentView(LayoutInflater inflater, ViewGroup container);
}
