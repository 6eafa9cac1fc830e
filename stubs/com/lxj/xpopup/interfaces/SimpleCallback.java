// Stand-in for XPopup's SimpleCallback (com.github.li-xiaojun:XPopup): popup lifecycle callback;
// the project overrides onDismiss.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {
    /** Called after the popup has been closed. */
    public void onDismiss(BasePopupView popupView) {
    }
}
