// Stand-in for XPopup's PopupPosition (com.github.li-xiaojun:XPopup): where an attached popup
// opens relative to its anchor. The project opens them below.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Bottom
}
