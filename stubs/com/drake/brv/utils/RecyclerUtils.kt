// Stand-in for com.drake.brv.utils (BRV's RecyclerView extensions, not served by the registry),
// written from the project's calls.
package com.drake.brv.utils

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * The list's BindingAdapter; a SwipeRecyclerView's own adapter wraps it. Throws when the list has
 * none.
 */
val RecyclerView.bindingAdapter: BindingAdapter
    get() {
        val adapter = if (this is SwipeRecyclerView) originAdapter ?: adapter else adapter
        return adapter as? BindingAdapter
            ?: throw NullPointerException("RecyclerView without BindingAdapter")
    }

@JvmName("requireBindingAdapter")
fun RecyclerView.getBindingAdapter(): BindingAdapter = bindingAdapter

/** The models of the list's BindingAdapter (see [BindingAdapter.models]). */
var RecyclerView.models: List<Any?>?
    get() = bindingAdapter.models
    set(value) {
        bindingAdapter.models = value
    }

@JvmName("assignModels")
fun RecyclerView.setModels(models: List<Any?>?) {
    bindingAdapter.models = models
}

val RecyclerView.mutable: MutableList<Any?>
    get() = bindingAdapter.mutable

fun RecyclerView.setDifferModels(newModels: List<Any?>?, detectMoves: Boolean = true, commitCallback: Runnable? = null) {
    bindingAdapter.setDifferModels(newModels, detectMoves, commitCallback)
}

/** Sets a new BindingAdapter on the list and lets block configure it. */
fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter {
    val adapter = BindingAdapter()
    this.adapter = adapter
    adapter.block(this)
    return adapter
}

/** A linear layout; with scrollEnabled false the list does not scroll by itself. */
fun RecyclerView.linear(
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
    scrollEnabled: Boolean = true,
    stackFromEnd: Boolean = false
): RecyclerView {
    layoutManager = object : LinearLayoutManager(context, orientation, reverseLayout) {
        override fun canScrollVertically() = scrollEnabled && super.canScrollVertically()
        override fun canScrollHorizontally() = scrollEnabled && super.canScrollHorizontally()
    }.apply { this.stackFromEnd = stackFromEnd }
    return this
}

/** A grid of spanCount columns (rows when horizontal). */
fun RecyclerView.grid(
    spanCount: Int = 1,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
    scrollEnabled: Boolean = true
): RecyclerView {
    layoutManager = object : GridLayoutManager(context, spanCount, orientation, reverseLayout) {
        override fun canScrollVertically() = scrollEnabled && super.canScrollVertically()
        override fun canScrollHorizontally() = scrollEnabled && super.canScrollHorizontally()
    }
    return this
}

/** Lines between the rows, drawn with the drawable (its intrinsic size is the thickness). */
fun RecyclerView.divider(
    @DrawableRes drawable: Int,
    orientation: DividerOrientation = DividerOrientation.HORIZONTAL
): RecyclerView = divider {
    setDrawable(drawable)
    this.orientation = orientation
}

/** Lines between the rows, configured by block. */
fun RecyclerView.divider(block: DefaultDecoration.() -> Unit): RecyclerView {
    val decoration = DefaultDecoration(context)
    decoration.block()
    addItemDecoration(decoration)
    return this
}
