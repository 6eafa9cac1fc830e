package com.tornevio.modulebase.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.tornevio.modulebase.activity.ContainerLandscapeActivity
import com.tornevio.modulebase.activity.ContainerPortraitActivity
import com.tornevio.modulebase.activity.FragmentEntity

/**
 * Base of every screen fragment. A screen is opened by its class: the fragment class and its
 * argument travel as a FragmentEntity (extra "FragmentEntity") to a container activity, which
 * adds the fragment with a bundle holding the argument under "ArgumentKey".
 */
abstract class BaseFragment : Fragment() {

    companion object {
        /**
         * Bundle key of the Parcelable a screen is opened with.
         */
        const val ARGUMENT_KEY = "ArgumentKey"

        /**
         * Intent extra key of the FragmentEntity read by the container activities.
         */
        const val FRAGMENT_ENTITY_KEY = "FragmentEntity"
    }

    /**
     * Picks the container activity: each one is locked to its orientation in the manifest.
     */
    enum class ScreenOrientation {
        Portrait, Landscape
    }

    /**
     * The host activity and context, set when the fragment is attached.
     */
    lateinit var mActivity: FragmentActivity
    lateinit var mContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = requireActivity()
    }

    /** The Back handler replaceBackCallback installed last. */
    private var backCallback: OnBackPressedCallback? = null

    /**
     * Installs onBack as this screen's Back handler for the view's lifetime, in place of the one an
     * earlier call installed, so a screen that installs it on every resume holds only one.
     */
    protected fun replaceBackCallback(onBack: OnBackPressedCallback.() -> Unit) {
        backCallback?.remove()
        backCallback = mActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = onBack)
    }

    /**
     * The argument this screen was opened with, or null when it was opened without one. The
     * type is the caller's: a wrong type fails where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> tryGetArgument(): T? {
        return arguments?.getParcelable<Parcelable>(ARGUMENT_KEY) as T?
    }

    fun startFragment(
        targetFragment: Class<out Fragment>,
        args: Parcelable? = null,
        orientation: ScreenOrientation = ScreenOrientation.Portrait
    ) {
        startActivity(buildTargetIntent(targetFragment, args, orientation))
    }

    /**
     * The result comes back through launcher's callback when the opened screen finishes.
     */
    fun startFragmentForResult(
        targetFragment: Class<out Fragment>,
        args: Parcelable? = null,
        launcher: ActivityResultLauncher<Intent>,
        orientation: ScreenOrientation = ScreenOrientation.Portrait
    ) {
        launcher.launch(buildTargetIntent(targetFragment, args, orientation))
    }

    /**
     * The screen class given as the first type argument, e.g.
     * startFragment<OrderSuccessFragment, OrderSuccessEntity>(entity).
     */
    inline fun <reified F : Fragment, E : Parcelable> startFragment(entity: E?) {
        startFragment(F::class.java, entity)
    }

    inline fun <reified F : Fragment, E : Parcelable> startFragmentForResult(
        entity: E?,
        launcher: ActivityResultLauncher<Intent>
    ) {
        startFragmentForResult(F::class.java, entity, launcher)
    }

    // Callers name the two parameters in several ways. Kotlin can't overload on parameter names
    // alone, so each spelling below has a slightly wider parameter type (the call with plain
    // positional arguments always resolves to the functions above) and a JVM name of its own.

    @JvmName("startFragmentNamedEntity")
    fun startFragment(className: Class<*>, entity: Any?) {
        startFragment(className.asFragmentClass(), entity as Parcelable?)
    }

    @JvmName("startFragmentForResultNamedParam")
    fun startFragmentForResult(
        clazz: Class<out Fragment>,
        param: Any?,
        launcher: ActivityResultLauncher<Intent>
    ) {
        startFragmentForResult(clazz, param as Parcelable?, launcher)
    }

    @JvmName("startFragmentForResultNamedParams")
    fun startFragmentForResult(
        clz: Class<*>,
        params: Parcelable?,
        launcher: ActivityResultLauncher<Intent>
    ) {
        startFragmentForResult(clz.asFragmentClass(), params, launcher)
    }

    @JvmName("startFragmentForResultNamedData")
    fun startFragmentForResult(
        targetFragment: Class<*>,
        data: Any?,
        launcher: ActivityResultLauncher<Intent>
    ) {
        startFragmentForResult(targetFragment.asFragmentClass(), data as Parcelable?, launcher)
    }

    @JvmName("startFragmentForResultNamedEntity")
    fun startFragmentForResult(
        targetFragment: Class<out Fragment>,
        entity: Parcelable?,
        launcher: ActivityResultLauncher<in Intent>
    ) {
        @Suppress("UNCHECKED_CAST")
        startFragmentForResult(targetFragment, entity, launcher as ActivityResultLauncher<Intent>)
    }

    @Suppress("UNCHECKED_CAST")
    private fun Class<*>.asFragmentClass(): Class<out Fragment> {
        require(Fragment::class.java.isAssignableFrom(this)) { "$name is not a Fragment" }
        return this as Class<out Fragment>
    }

    private fun buildTargetIntent(
        fragmentClass: Class<out Fragment>,
        args: Parcelable?,
        orientation: ScreenOrientation
    ): Intent {
        // The key is put even for a null argument, so tryGetArgument then returns null.
        val bundle = Bundle().apply { putParcelable(ARGUMENT_KEY, args) }
        val container = when (orientation) {
            ScreenOrientation.Portrait -> ContainerPortraitActivity::class.java
            ScreenOrientation.Landscape -> ContainerLandscapeActivity::class.java
        }
        return Intent(requireContext(), container)
            .putExtra(FRAGMENT_ENTITY_KEY, FragmentEntity(fragmentClass, bundle))
    }
}
