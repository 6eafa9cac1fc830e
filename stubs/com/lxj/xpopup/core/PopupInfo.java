// Stand-in for XPopup's PopupInfo (com.github.li-xiaojun:XPopup): the settings XPopup.Builder
// hands to a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public View atView;
    public PopupPosition popupPosition = PopupPosition.Bottom;
    public boolean isViewMode;
    public boolean isCenterHorizontal;
    /** Touches outside the popup's content reach the screen below. */
    public boolean isClickThrough;
    public boolean isDismissOnTouchOutside = true;
    public SimpleCallback xPopupCallback;
}
