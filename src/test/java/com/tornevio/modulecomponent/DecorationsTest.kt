package com.tornevio.modulecomponent

import android.app.Application
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.modulecomponent.widget.keyBoard.GridSpaceItemDecoration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DecorationsTest {

    @Before
    fun setUp() = ComponentTestHost.setUp()

    private fun list(count: Int, decoration: RecyclerView.ItemDecoration, spans: Int = 1): RecyclerView {
        val context = RuntimeEnvironment.getApplication()
        return RecyclerView(context).apply {
            layoutManager = if (spans == 1) LinearLayoutManager(context) else GridLayoutManager(context, spans)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(FrameLayout(parent.context).apply {
                        layoutParams = RecyclerView.LayoutParams(-1, 100)
                    }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
                override fun getItemCount() = count
            }
            addItemDecoration(decoration)
            measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 900, 2000)
        }
    }

    private fun RecyclerView.offsets(position: Int, decoration: RecyclerView.ItemDecoration) = Rect().also {
        decoration.getItemOffsets(it, findViewHolderForAdapterPosition(position)!!.itemView, this, RecyclerView.State())
    }

    @Test
    fun dividerGoesUnderEveryRowButTheLast() {
        val divider = ItemDecoration(SizeUtils.dp2px(1f))
        val rv = list(3, divider)
        assertEquals(Rect(0, 0, 0, SizeUtils.dp2px(1f)), rv.offsets(0, divider))
        assertEquals(Rect(0, 0, 0, 0), rv.offsets(2, divider))
        assertEquals(SizeUtils.dp2px(10f), ItemDecoration(10f).heightPx)
    }

    @Test
    fun gridGapsSitBetweenCellsOnly() {
        val gaps = GridSpaceItemDecoration(3, 5, 6)
        val rv = list(6, gaps, spans = 3)
        val col = SizeUtils.dp2px(6f)
        val first = rv.offsets(0, gaps)
        val middle = rv.offsets(1, gaps)
        val last = rv.offsets(2, gaps)
        assertEquals(0, first.left)
        assertEquals(0, last.right)
        // neighbours are col apart and each cell gives up the same width
        assertEquals(col, first.right + middle.left)
        assertEquals(col, middle.right + last.left)
        assertEquals(first.left + first.right, middle.left + middle.right)
        assertEquals(0, first.top)
        assertEquals(SizeUtils.dp2px(5f), rv.offsets(3, gaps).top)
    }
}
