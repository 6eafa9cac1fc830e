package com.tornevio.modulecomponent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.Utils
import com.tornevio.modulebase.toast.ToastUtils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/**
 * What the module's tests share: a resumed screen to show popups on, and the module's binding
 * mapper, which the app's merged mapper (androidx.databinding.DataBinderMapperImpl, still in
 * pending/) would otherwise bring in.
 */
object ComponentTestHost {

    /**
     * [whileCreating] runs in onViewCreated, where screens build their popups: the view exists and
     * the screen may still register for activity results.
     */
    class Screen(private val whileCreating: (Fragment) -> Unit = {}) : Fragment() {
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            whileCreating(this)
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)
    }

    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        ToastUtils.init(RuntimeEnvironment.getApplication())
        val mapperMethod = DataBindingUtil::class.java.getDeclaredMethod("mapper").apply { isAccessible = true }
        val merged = mapperMethod.invoke(null)
        merged.javaClass.getDeclaredMethod("addMapper", DataBinderMapper::class.java)
            .apply { isAccessible = true }
            .invoke(merged, DataBinderMapperImpl())
    }

    /** A resumed fragment with a view, on its own activity. */
    fun screen(whileCreating: (Fragment) -> Unit = {}): Screen {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = Screen(whileCreating)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        idle()
        return screen
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
