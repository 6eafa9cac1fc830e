/*
 * Checks three drawing helpers inside Robolectric views: where a list divider leaves room, how a
 * grid splits its gaps between cells, and where a ring view puts its centred text. The two
 * decoration tests build a real list with list() and then call offsets(), which asks the
 * decoration for one item's offsets directly. The ring test draws onto a canvas that records where
 * text lands. Every test first runs ComponentTestHost.setUp so the utility classes and the
 * module's binding mapper are ready.
 */
package com.tornevio.modulecomponent

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.modulecomponent.widget.RingProgressView
import com.tornevio.modulecomponent.widget.keyBoard.GridSpaceItemDecoration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DecorationsTest {

    @Before
    fun setUp() = ComponentTestHost.setUp()

    /**
     * Rows are match-parent wide (-1) and exactly 100 px tall. A spans value of 1 gives a linear
     * list and any other value gives a grid. The exact 900 by 2000 measure and layout make the
     * list bind view holders for every row that fits, which offsets() needs: six rows of 100 px
     * all fit.
     */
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

    /**
     * A fresh State and an empty Rect are passed, so the result holds only what the decoration
     * itself sets. The !! throws if the position was never laid out.
     */
    private fun RecyclerView.offsets(position: Int, decoration: RecyclerView.ItemDecoration) = Rect().also {
        decoration.getItemOffsets(it, findViewHolderForAdapterPosition(position)!!.itemView, this, RecyclerView.State())
    }

    @Test
    fun dividerGoesUnderEveryRowButTheLast() {
        // The Int argument is taken as pixels and comes back unchanged as the bottom offset, while
        // the Float constructor takes dp, as the heightPx check shows.
        val divider = ItemDecoration(SizeUtils.dp2px(1f))
        val rv = list(3, divider)
        assertEquals(Rect(0, 0, 0, SizeUtils.dp2px(1f)), rv.offsets(0, divider))
        assertEquals(Rect(0, 0, 0, 0), rv.offsets(2, divider))
        assertEquals(SizeUtils.dp2px(10f), ItemDecoration(10f).heightPx)
    }

    @Test
    fun gridGapsSitBetweenCellsOnly() {
        // The decoration has 3 spans, a 5 dp row gap and a 6 dp column gap. Positions 0 to 2 fill
        // the first row and position 3 starts the second. For example, with col at 18 px the
        // assertions hold for left/right pairs of (0,12), (6,6) and (12,0).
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
        // Only a cell below the first row carries the row gap, and it carries it on its top edge.
        assertEquals(SizeUtils.dp2px(5f), rv.offsets(3, gaps).top)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun ringTextOfItsOwnSizeIsCentred() {
        // Turns centred text on and sets an explicit 40 px size, so the test can measure the same
        // font with a plain Paint.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.module_component_showTextInCenter, "true")
            .addAttribute(R.attr.module_component_textSize, "40px")
            .build()
        val ring = RingProgressView(RuntimeEnvironment.getApplication(), attrs)
        ring.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        ring.layout(0, 0, 200, 200)
        var baseline = 0f
        // The override records the y of each drawText call, so the last text drawn decides the
        // baseline that is checked.
        ring.draw(object : Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                baseline = y
            }
        })
        // the 40 px text's ascent-to-descent box has its middle on the ring's middle
        val metrics = Paint().apply { textSize = 40f }.fontMetrics
        // Ascent is negative, so the box's middle sits above the baseline. For example, an ascent
        // of -37 and a descent of 10 would need a baseline of 113.5.
        assertEquals(100f, baseline + (metrics.ascent + metrics.descent) / 2, 0.5f)
    }
}
