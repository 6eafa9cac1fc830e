/*
 * Draws a scanning overlay: the area outside a scan rectangle is dimmed, short brackets mark its
 * corners, and a line bitmap slides down inside it. The (context, attrs) constructor reads the
 * styled attributes and then sizes the rectangle from the screen and the gravity attribute. The
 * other two constructors do neither, so onDraw draws nothing for views built with them. Each
 * onDraw moves the line one step and schedules the next redraw of only the rectangle, so once
 * drawn the animation keeps itself going.
 */
package com.tornevio.modulecomponent.widget.layout

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.tornevio.modulecomponent.R

class ViewfinderView : View {
    /**
     * False until the first frame puts the line at the rectangle top.
     */
    private var mIsFirst: Boolean = false
    /**
     * Scan area in pixels. Only the attribute constructor sets it, and onDraw checks isInitialized
     * before using it.
     */
    lateinit var mScanCodeRect: Rect
    /**
     * Pixels the line moves per frame, capped at DEFAULT_MOVE_SPEED.
     */
    private var mLineMoveSpeed: Int = 0

    private val mPaint = Paint()
    private lateinit var mContext: Context
    private var mTipAboveRect: Boolean = false
    private var mTipText: String? = null
    private var mTextPaddingRect: Int = 0
    private var mTipTextSize: Int = 0
    private var mCornerLength: Int = 0
    private var mCornerColor: Int = 0
    private var mCornerWidth: Int = 0

    private var mScanLineRes: Int = 0
    private var mScanLineColor: Int = 0

    /**
     * Current top of the scan line in pixels; it carries over between frames.
     */
    private var mSlideTop: Int = 0
    private var mLineBitmap : Bitmap?= null

    private var mScanViewTitle: String? = null

    /**
     * GRAVITY_TOP gives a wide band near the top, and any other value gives a centred square.
     */
    private var mScanViewGravity: Int = GRAVITY_TOP

    /**
     * Reused every frame as the line's target rectangle, so nothing is allocated per draw.
     */
    private val mLineRect = Rect()

    companion object {
        private const val DEFAULT_TXT_PADDING_RECT = 10
        private const val DEFAULT_TIP_TEXT_SIZE = 14
        private const val DEFAULT_CORNER_LENGTH = 30
        private const val DEFAULT_CORNER_WIDTH = 1
        private const val DEFAULT_MOVE_SPEED = 5

        private const val GRAVITY_TOP = 1
        private const val GRAVITY_CENTER = 0

        private const val TAG:String= "ViewfinderView"

        // Height in pixels of the band that the line bitmap is stretched into.
        private const val DEFAULT_SCAN_RES_RECT_WIDTH = 18
        // Delay in milliseconds before the next animation frame.
        private const val ANIMATION_DELAY= 1L
    }


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        Log.e(TAG, "ViewfinderView: 进入：  " )
        mContext = context
        // Attributes must be read before initView, which needs the gravity and the line resource.
        initialAttrs(attrs)
        initView()
    }

    /**
     * Like the one-argument constructor, this one leaves mContext and mScanCodeRect unset.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)


    /**
     * 获取自定义属性
     */
    private fun initialAttrs(attrs: AttributeSet) {
        val mTypeArray = mContext.obtainStyledAttributes(
            attrs,
            R.styleable.module_component_viewfinder_view_scan
        )
        mTipText =
            mTypeArray.getString(R.styleable.module_component_viewfinder_view_scan_module_component_scan_tip_text)

        mTipAboveRect =
            mTypeArray.getBoolean(R.styleable.module_component_viewfinder_view_scan_module_component_scan_text_above_rect,
                false)

        // When an attribute is absent, these defaults are returned unchanged as pixel counts, so
        // the default padding is 10 px and not 10 dp.
        mTextPaddingRect =
            mTypeArray.getDimensionPixelSize(R.styleable.module_component_viewfinder_view_scan_module_component_scan_text_padding_rect,
                DEFAULT_TXT_PADDING_RECT)
        mTipTextSize =
            mTypeArray.getDimensionPixelSize(R.styleable.module_component_viewfinder_view_scan_module_component_scan_tip_text_size,
                DEFAULT_TIP_TEXT_SIZE)
        mCornerLength =
            mTypeArray.getDimensionPixelSize(R.styleable.module_component_viewfinder_view_scan_module_component_scan_rect_corner_length,
                DEFAULT_CORNER_LENGTH)
        mCornerColor =
            mTypeArray.getColor(R.styleable.module_component_viewfinder_view_scan_module_component_scan_rect_corner_color,
                Color.GREEN)
        // This reads the same corner-colour attribute as mCornerColor.
        mScanLineColor =
            mTypeArray.getColor(R.styleable.module_component_viewfinder_view_scan_module_component_scan_rect_corner_color,
                Color.GREEN)
        mCornerWidth =
            mTypeArray.getDimensionPixelOffset(R.styleable.module_component_viewfinder_view_scan_module_component_scan_rect_corner_width,
                DEFAULT_CORNER_WIDTH)
        // The value is -1 when no line image is set; initView then falls back to the module
        // drawable.
        mScanLineRes =
            mTypeArray.getResourceId(R.styleable.module_component_viewfinder_view_scan_module_component_scan_line_res,
                -1)

        mScanViewTitle =
            mTypeArray.getString(R.styleable.module_component_viewfinder_view_scan_module_component_scan_view_title_text)

        mLineMoveSpeed =
            mTypeArray.getInteger(R.styleable.module_component_viewfinder_view_scan_module_component_scan_line_move_speed,
                DEFAULT_MOVE_SPEED)
        // Larger speeds are capped: 8 becomes 5, and 3 stays 3.
        mLineMoveSpeed = if(mLineMoveSpeed > DEFAULT_MOVE_SPEED) DEFAULT_MOVE_SPEED else mLineMoveSpeed

        mScanViewGravity =
            mTypeArray.getInteger(R.styleable.module_component_viewfinder_view_scan_module_component_scan_view_gravity,
                GRAVITY_TOP)

        // The typed array is recycled only after every value has been read from it.
        mTypeArray.recycle()
    }


    private fun initView(){
        // Sizes come from the whole display, not from this view's bounds.
        val dm = mContext.resources.displayMetrics
        // 屏幕宽度（像素）
        val screenWidth = dm.widthPixels
        // 屏幕高度（像素）
        val screenHeight = dm.heightPixels

        val mScanCodeRectWidth: Int
        val mScanCodeRectHeight: Int
        val mScanCodeRectLeft: Int
        val mScanCodeRectTop: Int

        //取出扫码支持大小 并设置 mScanCodeRect
        if (mScanViewGravity == GRAVITY_TOP) {
            // Top gravity uses a 10 dp inset at left and top, the full width minus both insets,
            // and a height of 200 dp.
            mScanCodeRectLeft = SizeUtils.dp2px(10f)
            mScanCodeRectTop = SizeUtils.dp2px(10f)
            mScanCodeRectWidth = screenWidth - mScanCodeRectLeft * 2
            mScanCodeRectHeight = SizeUtils.dp2px(200f)
        } else {
            // Otherwise the rectangle is a centred square of two-thirds the screen width. On a
            // 1080x1920 screen this gives (180, 480, 900, 1200).
            mScanCodeRectWidth = screenWidth * 2 / 3
            mScanCodeRectHeight = mScanCodeRectWidth
            mScanCodeRectLeft = (screenWidth - mScanCodeRectWidth) / 2
            mScanCodeRectTop = screenHeight / 4
        }

        mScanCodeRect = Rect(mScanCodeRectLeft, mScanCodeRectTop,
            mScanCodeRectWidth + mScanCodeRectLeft,
            mScanCodeRectTop + mScanCodeRectHeight)
        //取出扫码条图片
        mLineBitmap = BitmapFactory.decodeResource(resources, mScanLineRes)

        // When no bitmap is decoded from mScanLineRes, the module's own line image is used.
        if (mLineBitmap == null) {
            mLineBitmap = BitmapFactory.decodeResource(resources,
                R.drawable.module_component_scan_code_line)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Views built without attributes have no rectangle, so nothing is drawn.
        if (!::mScanCodeRect.isInitialized) return

        //初始化动画数值
        if (!mIsFirst) {
            // The line starts at the rectangle top on the first frame only; later frames continue
            // from mSlideTop.
            mIsFirst = true
            mSlideTop = mScanCodeRect.top
        }

        val width = width
        val height = height

        //先画阴影半透明部分
        mPaint.color = Color.BLACK
        // Alpha 0xC8, which is 200 of 255, dims the four bands outside the rectangle.
        mPaint.alpha = 0xC8

        // The bands lie above, left of, right of and below the rectangle; the right and lower
        // bands start one pixel past its edges.
        canvas.drawRect(0f, 0f, width.toFloat(), mScanCodeRect.top.toFloat(), mPaint)

        canvas.drawRect(0f, mScanCodeRect.top.toFloat(), mScanCodeRect.left.toFloat(),
            mScanCodeRect.bottom.toFloat() + 1, mPaint)

        canvas.drawRect((mScanCodeRect.right + 1).toFloat(), mScanCodeRect.top.toFloat(),
            width.toFloat(), mScanCodeRect.bottom.toFloat() + 1, mPaint)

        canvas.drawRect(0f, mScanCodeRect.bottom.toFloat() + 1, width.toFloat(),
            height.toFloat(), mPaint)
        //设置边框
        mPaint.alpha = 0xFF
        // Each corner is two filled rectangles, one along each edge, each mCornerLength long and
        // mCornerWidth thick.
        mPaint.color = mCornerColor
        //left top
        canvas.drawRect(mScanCodeRect.left.toFloat(), mScanCodeRect.top.toFloat(),
            (mScanCodeRect.left + mCornerLength).toFloat(), (mScanCodeRect.top + mCornerWidth).toFloat(), mPaint)
        canvas.drawRect(mScanCodeRect.left.toFloat(), mScanCodeRect.top.toFloat(),
            (mScanCodeRect.left + mCornerWidth).toFloat(), (mScanCodeRect.top + mCornerLength).toFloat(), mPaint)
        //right top
        canvas.drawRect((mScanCodeRect.right - mCornerLength).toFloat(), mScanCodeRect.top.toFloat(),
            mScanCodeRect.right.toFloat(), (mScanCodeRect.top + mCornerWidth).toFloat(), mPaint)
        canvas.drawRect((mScanCodeRect.right - mCornerWidth).toFloat(), mScanCodeRect.top.toFloat(),
            mScanCodeRect.right.toFloat(), (mScanCodeRect.top + mCornerLength).toFloat(), mPaint)
        //left bottom
        canvas.drawRect(mScanCodeRect.left.toFloat(),
            (mScanCodeRect.bottom - mCornerWidth).toFloat(),
            (mScanCodeRect.left + mCornerLength).toFloat(), mScanCodeRect.bottom.toFloat(), mPaint)
        canvas.drawRect(mScanCodeRect.left.toFloat(), (mScanCodeRect.bottom - mCornerLength).toFloat(),
            (mScanCodeRect.left + mCornerWidth).toFloat(), mScanCodeRect.bottom.toFloat(), mPaint)
        //right bottom
        canvas.drawRect((mScanCodeRect.right - mCornerLength).toFloat(),
            (mScanCodeRect.bottom - mCornerWidth).toFloat(),
            mScanCodeRect.right.toFloat(), mScanCodeRect.bottom.toFloat(), mPaint)
        canvas.drawRect((mScanCodeRect.right - mCornerWidth).toFloat(),
            (mScanCodeRect.bottom - mCornerLength).toFloat(),
            mScanCodeRect.right.toFloat(), mScanCodeRect.bottom.toFloat(), mPaint)

        // The line steps down every frame and wraps to the top once its 18 px band would reach the
        // bottom. With top 480, bottom 1200 and speed 5, it resets when mSlideTop reaches 1185.
        mSlideTop += mLineMoveSpeed
        if (mSlideTop + DEFAULT_SCAN_RES_RECT_WIDTH >= mScanCodeRect.bottom) {
            mSlideTop = mScanCodeRect.top
        }
        mLineRect.left = mScanCodeRect.left
        mLineRect.right = mScanCodeRect.right
        mLineRect.top = mSlideTop
        mLineRect.bottom = mSlideTop + DEFAULT_SCAN_RES_RECT_WIDTH
        // A null source stretches the whole bitmap into mLineRect. The call after it asks for a
        // redraw of only the rectangle 1 ms later, so onDraw repeats and moves the line each time.
        mLineBitmap?.let { canvas.drawBitmap(it, null, mLineRect, mPaint) }
        //注意：这里的left top right botton 为刷新的区域
        postInvalidateDelayed(ANIMATION_DELAY,
            mScanCodeRect.left,
            mScanCodeRect.top,
            mScanCodeRect.right,
            mScanCodeRect.bottom)
    }

    /**
     * 获取扫码框上的文字
     * @return 标题
     */
    val scanViewTitle: String
        get() {
            // A null or empty title falls back to a fixed default text.
            return if (TextUtils.isEmpty(mScanViewTitle)) {
                "扫描二维码"
            } else {
                mScanViewTitle?: ""
            }
        }

    fun drawViewfinder() {
        // Requests a full redraw. The line position is kept, so the line continues from where it
        // was.
        invalidate()
    }
}
