/*
 * Runs BaseFragment inside ContainerPortraitActivity under Robolectric. One test checks that a
 * recreated container still holds a single copy of its page. The other checks that startFragment
 * starts a new container whose page reads, through tryGetArgument, the Parcelable it was given.
 * The container learns its page from a FragmentEntity extra that holds the fragment class and a
 * Bundle.
 */
package com.tornevio.modulebase.fragment

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.tornevio.modulebase.R
import com.tornevio.modulebase.activity.ContainerPortraitActivity
import com.tornevio.modulebase.activity.FragmentEntity
import kotlinx.parcelize.Parcelize
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseFragmentTest {

    /**
     * Parcelable so it can travel inside the started intent.
     */
    @Parcelize
    data class Order(val billId: Int) : Parcelable

    class FromScreen : BaseFragment()

    class OrderScreen : BaseFragment() {
        var order: Order? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Read in onCreate, so the value is there as soon as the container has set the page
            // up.
            order = tryGetArgument()
        }
    }

    private fun openContainer(intent: Intent): ContainerPortraitActivity =
        Robolectric.buildActivity(ContainerPortraitActivity::class.java, intent).setup().get()

    @Test
    fun recreatedContainerShowsItsFragmentOnce() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ContainerPortraitActivity::class.java)
            .putExtra("FragmentEntity", FragmentEntity(FromScreen::class.java, Bundle()))
        // recreate() destroys and rebuilds the activity; a second copy would appear if the
        // container added its page again on top of the restored one.
        val activity = Robolectric.buildActivity(ContainerPortraitActivity::class.java, intent).setup().recreate().get()

        assertEquals(1, activity.supportFragmentManager.fragments.count { it is FromScreen })
    }

    @Test
    fun startFragmentOpensContainerWhoseFragmentReadsItsArgument() {
        val app = RuntimeEnvironment.getApplication()
        val from = openContainer(
            Intent(app, ContainerPortraitActivity::class.java)
                .putExtra("FragmentEntity", FragmentEntity(FromScreen::class.java, Bundle()))
        )
        val fromScreen = from.supportFragmentManager
            .findFragmentById(R.id.module_base_fragment_container) as FromScreen

        fromScreen.startFragment(OrderScreen::class.java, Order(42))

        // Robolectric records the intent instead of starting the activity; the intent is fed to a
        // fresh container next.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ContainerPortraitActivity::class.java.name, started.component?.className)
        val opened = openContainer(started).supportFragmentManager
            .findFragmentById(R.id.module_base_fragment_container) as OrderScreen
        assertEquals(Order(42), opened.order)
    }
}
