package com.tornevio.modulebase.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.tornevio.modulebase.entity.CheckVersionEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A screen whose layout is a data-binding layout, held in baseBind once the view exists.
 *
 * The view is set up in this order: initModel (read the argument into the view model), initView
 * (adapters, observers, listeners), initData (first requests); lazyInit runs once, on the first
 * resume, for work that should wait until the screen is shown (e.g. a ViewPager page). While the
 * view exists the fragment is registered with EventBus, so its @Subscribe methods receive events,
 * sticky ones included.
 */
abstract class BaseDataBindingFragment<Layout : ViewDataBinding> : BaseContentViewFragment() {

    lateinit var baseBind: Layout
        protected set

    private var lazyInitDone = false

    /**
     * True until lazyInit has run (it runs on the first resume): a screen that loads everything
     * in lazyInit skips its on-start refresh the first time (HomeFragment).
     */
    val isLazyInit: Boolean
        get() = !lazyInitDone

    /**
     * The layout id. Screens give it in one of two forms: `override fun getLayoutID()` or
     * `override val layoutID`. Both are open here; the view is inflated from getLayoutID(), which
     * falls back to layoutID. The two would share one JVM name, so each gets its own.
     */
    open val layoutID: Int
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("layoutIdProperty")
        get() = 0

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("layoutIdFunction")
    open fun getLayoutID(): Int = layoutID

    open fun initModel() {}

    open fun initView() {}

    open fun initData() {}

    open fun lazyInit() {}

    /**
     * A view to push below the status bar when the bar is transparent, or null.
     */
    open fun statusBarView(): View? = null

    /**
     * Dark status bar icons (for a light title bar) unless this returns false.
     */
    open fun statusBarLightMode(): Boolean? = true

    /**
     * Whether the content is drawn under a transparent status bar.
     */
    open fun isTransparentStatusBar(): Boolean? = false

    /**
     * Posted (sticky) after a version check; LoginFragment overrides it. Declared here with
     * @Subscribe so every screen can register with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    open fun onArgsEvent(event: CheckVersionEntity) {}

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val layoutId = getLayoutID()
        check(layoutId != 0) { "${javaClass.name} gives no layout id" }
        baseBind = DataBindingUtil.inflate(inflater, layoutId, container, false)
            ?: throw IllegalStateException("${javaClass.name}: layout $layoutId is no binding layout")
        return baseBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initStatusBar()
        initModel()
        initView()
        initData()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!lazyInitDone) {
            lazyInitDone = true
            lazyInit()
        }
    }

    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    /**
     * The window's bar is set by the screen itself; a fragment nested in another (a tab) only
     * moves its statusBarView below the bar when an enclosing screen made the bar transparent.
     */
    private fun initStatusBar() {
        if (parentFragment == null) {
            if (isTransparentStatusBar() == true) {
                BarUtils.transparentStatusBar(mActivity)
            }
            BarUtils.setStatusBarLightMode(mActivity, statusBarLightMode() != false)
        }
        val underStatusBar = generateSequence<Fragment>(this) { it.parentFragment }
            .filterIsInstance<BaseDataBindingFragment<*>>()
            .any { it.isTransparentStatusBar() == true }
        if (underStatusBar) {
            statusBarView()?.let { BarUtils.addMarginTopEqualStatusBarHeight(it) }
        }
    }
}
