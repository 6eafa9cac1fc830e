/*
 * Exposes ten non-null view references from the fragment_quickly_transfer_strategy_detail layout:
 * a title bar, a list, a period row holding begin and end time views, and a confirm text view. The
 * inflate overloads without a component fall through to the deprecated ones, which call
 * inflateInternal with the layout id. The bind overloads do the same for a view that already
 * exists. The constructor only stores what it is given, so a concrete subclass has to find each
 * view and pass it in the declared order.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;

/**
 * This class holds all View Bindings in the layout.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentQuicklyTransferStrategyDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llPeriod;
    /**
     * rlBeginTime and rlEndTime hold the tvBeginTime and tvEndTime labels; the containers and the
     * labels are exposed separately so either can be targeted.
     */
    @NonNull
    public final BLRelativeLayout rlBeginTime;
    @NonNull
    public final BLRelativeLayout rlEndTime;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final BLTextView tvBeginTime;
    @NonNull
    public final BLTextView tvEndTime;
    @NonNull
    public final AppCompatTextView tvSure;
    @NonNull
    public final TextView tvTitle;

    @SuppressWarnings("deprecation")
    protected FragmentQuicklyTransferStrategyDetailBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull ImageView ivBack, @NonNull LinearLayout llPeriod, @NonNull BLRelativeLayout rlBeginTime
        , @NonNull BLRelativeLayout rlEndTime, @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rv
        , @NonNull BLTextView tvBeginTime, @NonNull BLTextView tvEndTime, @NonNull AppCompatTextView tvSure
        , @NonNull TextView tvTitle) {
        // Assigns each parameter to its field with no null check; the @NonNull annotations make
        // the caller responsible.
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.llPeriod = llPeriod;
        this.rlBeginTime = rlBeginTime;
        this.rlEndTime = rlEndTime;
        this.rlTitle = rlTitle;
        this.rv = rv;
        this.tvBeginTime = tvBeginTime;
        this.tvEndTime = tvEndTime;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentQuicklyTransferStrategyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and is passed on to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuicklyTransferStrategyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout id under root only when attachToRoot is true;
        // otherwise root, if given, only supplies layout parameters.
        return ViewDataBinding.<FragmentQuicklyTransferStrategyDetailBinding>inflateInternal(inflater, R.layout.fragment_quickly_transfer_strategy_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentQuicklyTransferStrategyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuicklyTransferStrategyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is used, so the root view starts unattached and without parent layout
        // parameters.
        return ViewDataBinding.<FragmentQuicklyTransferStrategyDetailBinding>inflateInternal(inflater, R.layout.fragment_quickly_transfer_strategy_detail, null, false, bindingComponent);
    }

    public static FragmentQuicklyTransferStrategyDetailBinding bind(@NonNull View view) {
        // The view is expected to be the root inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQuicklyTransferStrategyDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The general binding returned by bind is cast to this type.
        return (FragmentQuicklyTransferStrategyDetailBinding)bind(bindingComponent, view, R.layout.fragment_quickly_transfer_strategy_detail);
    }

}
