// Stand-in for XPopup's PartShadowPopupView (com.github.li-xiaojun:XPopup): a popup that covers
// the window below its anchor (atView) with a shadow, its content at the top of that area.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    private static final int SHADOW_COLOR = 0x66000000;

    public PartShadowPopupView(Context context) {
        super(context);
        setBackgroundColor(SHADOW_COLOR);
    }

    @Override
    protected void doAttach(ViewGroup host) {
        int top = 0;
        if (popupInfo.atView != null) {
            int[] anchor = new int[2];
            int[] origin = new int[2];
            popupInfo.atView.getLocationInWindow(anchor);
            host.getLocationInWindow(origin);
            top = anchor[1] - origin[1] + popupInfo.atView.getHeight();
        }
        if (implView != null) {
            FrameLayout.LayoutParams content = (FrameLayout.LayoutParams) implView.getLayoutParams();
            content.gravity = Gravity.TOP | (popupInfo.isCenterHorizontal ? Gravity.CENTER_HORIZONTAL : Gravity.START);
            implView.setLayoutParams(content);
            // the content takes its own touches; only the shadow reaches onTouchEvent
            implView.setClickable(true);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.topMargin = top;
        host.addView(this, params);
    }
}
