/*
 * When invoked, opens the location-picking screen from the given fragment with no arguments and
 * sends its result to the fragment's map-location launcher.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit

import com.tornevio.modulecomponent.widget.map.select.SelectLocationFragment

private class VisitFragmentInitEventLocationAction(private val fragment: VisitFragment) : () -> Unit {
    override fun invoke() {
        fragment.startFragmentForResult(
            SelectLocationFragment::class.java,
            null,
            fragment.launcherMapLocation
        )
    }
}
