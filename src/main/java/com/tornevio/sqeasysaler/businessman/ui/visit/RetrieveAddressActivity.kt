package com.tornevio.sqeasysaler.businessman.ui.visit

import android.os.Bundle
import androidx.fragment.app.FragmentContainerView

import com.tornevio.modulebase.R
import com.tornevio.modulebase.activity.BaseActivity
import com.tornevio.modulecomponent.widget.map.select.SelectLocationFragment

/** Extras VisitFragment sends: the customer's saved latitude and longitude (0.0 when it has none). */
const val KEY_LAT = "KEY_LAT"
const val KEY_LONG = "KEY_LONG"

/** Extra VisitFragment sends once the location permissions are granted. */
const val KEY_ALL_PERMISSION = "KEY_ALL_PERMISSION"

/**
 * Re-pins the visited customer's address. The map picker (SelectLocationFragment) fills the screen;
 * its confirm button returns the chosen SelectLocationEntity under "LocationEntity" with
 * RESULT_CANCELED and closes this activity, which is what VisitFragment's launcherMapLocation reads.
 */
class RetrieveAddressActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FragmentContainerView(this)
        container.id = R.id.module_base_fragment_container
        setContentView(container)
        // On a re-creation the fragment manager restores the picker itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(container.id, SelectLocationFragment::class.java, null)
                .setReorderingAllowed(true)
                .commit()
        }
    }
}
