// Stand-in for XPopup's BasePopupView (com.github.li-xiaojun:XPopup): a popup is a FrameLayout
// added on top of the activity's window content (view mode, the mode the project uses). The first
// show() inflates getImplLayoutId() and calls onCreate(); dismiss() removes it and calls the
// callback's onDismiss.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private boolean created;
    private boolean showing;
    protected View implView;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The popup's content layout. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Width of the content: a size in px or a LayoutParams constant; 0 means match parent. */
    protected int getPopupWidth() {
        return 0;
    }

    /** Height of the content: a size in px or a LayoutParams constant; 0 means wrap content. */
    protected int getPopupHeight() {
        return 0;
    }

    /** Called once, after the content is inflated. */
    protected void onCreate() {
    }

    /** Places the popup inside host (the window's decor view) before it is shown. */
    protected abstract void doAttach(ViewGroup host);

    public BasePopupView show() {
        if (showing) return this;
        ViewGroup host = findHost();
        if (host == null) return this;
        if (!created) {
            created = true;
            int width = getPopupWidth() == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : getPopupWidth();
            int height = getPopupHeight() == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : getPopupHeight();
            if (getImplLayoutId() != 0) {
                implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
                addView(implView, new LayoutParams(width, height));
            }
            onCreate();
        }
        showing = true;
        doAttach(host);
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
    }

    public boolean isShow() {
        return showing;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reached only by touches outside the content.
        if (popupInfo.isClickThrough) return false;
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.isDismissOnTouchOutside) {
            dismiss();
        }
        return true;
    }

    private ViewGroup findHost() {
        if (popupInfo.atView != null && popupInfo.atView.getRootView() instanceof ViewGroup) {
            return (ViewGroup) popupInfo.atView.getRootView();
        }
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (ViewGroup) ((Activity) c).getWindow().getDecorView();
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
