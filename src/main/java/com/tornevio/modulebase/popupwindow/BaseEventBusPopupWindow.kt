package com.tornevio.modulebase.popupwindow

import android.view.View
import androidx.fragment.app.Fragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import razerdp.basepopup.BasePopupWindow

/**
 * A popup whose @Subscribe methods receive EventBus events from the time its content view exists
 * until it is destroyed (with its fragment).
 */
abstract class BaseEventBusPopupWindow(fragment: Fragment) : BasePopupWindow(fragment) {

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        if (!EventBus.getDefault().isRegistered(this)) {
            try {
                EventBus.getDefault().register(this)
            } catch (e: EventBusException) {
                // A popup without @Subscribe methods has nothing to receive.
            }
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
