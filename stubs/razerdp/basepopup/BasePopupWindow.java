// Stand-in for razerdp.basepopup.BasePopupWindow (BasePopup, not served by the registry), written
// from the project's popups and their callers. The popup is an android.app.Dialog filling the
// window: a mask in the background colour with the content placed by the popup gravity, on the
// screen or next to an anchor view.
package razerdp.basepopup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class BasePopupWindow {

    /** The mask colour when none is set: translucent black. */
    public static final int DEFAULT_BACKGROUND_COLOR = 0x8f000000;

    private static final int UNSET = Integer.MIN_VALUE;

    /**
     * How the popup gravity is read when the popup is shown at an anchor: RELATIVE_TO_ANCHOR puts
     * the popup on that side of the anchor (Gravity.BOTTOM: below it), ALIGN_TO_ANCHOR_SIDE lines
     * the popup's edge up with the anchor's same edge.
     */
    public enum GravityMode {
        RELATIVE_TO_ANCHOR, ALIGN_TO_ANCHOR_SIDE
    }

    /** Importance of a popup; kept, popups are shown in the order they are asked for. */
    public enum Priority {
        LOW, NORMAL, HIGH
    }

    public abstract static class OnDismissListener {
        public abstract void onDismiss();
    }

    public interface OnPopupWindowShowListener {
        void onShowing();
    }

    private final Context context;
    private View contentView;
    private ViewGroup.LayoutParams contentParams;

    private Dialog dialog;
    private PopupRoot root;
    private Container container;
    private View anchor;
    /** Screen position of the popup's top-left corner when shown at a point, else null. */
    private int[] showAt;

    private int popupGravity = Gravity.CENTER;
    private GravityMode gravityMode = GravityMode.RELATIVE_TO_ANCHOR;
    private int backgroundColor = DEFAULT_BACKGROUND_COLOR;
    private boolean outSideDismiss = true;
    private boolean backPressEnable = true;
    private boolean outSideTouchable = false;
    private boolean overlayMask = true;
    private boolean alignBackground = false;
    private boolean overlayStatusbar = true;
    private int overlayStatusbarMode;
    private boolean adaptToKeyboard = false;
    private EditText autoShowKeyboardView;
    private Priority priority = Priority.NORMAL;
    private int width = UNSET;
    private int height = UNSET;
    private int maxHeightPx = 0;
    private OnDismissListener onDismissListener;
    private OnPopupWindowShowListener onPopupWindowShowListener;
    private boolean destroyed;

    public BasePopupWindow(Context context) {
        this(context, context instanceof LifecycleOwner ? (LifecycleOwner) context : null);
    }

    /** A popup of the fragment's screen, dismissed and destroyed with the fragment. */
    public BasePopupWindow(Fragment fragment) {
        this(fragment.requireContext(), fragment);
    }

    private BasePopupWindow(Context context, LifecycleOwner owner) {
        this.context = context;
        if (owner != null) {
            owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        dismiss();
                        destroyed = true;
                        onDestroy();
                    }
                }
            });
        }
    }

    public Context getContext() {
        return context;
    }

    // ---- content ----

    /** Inflates a layout for this popup, keeping its root's layout parameters. */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    public void setContentView(int layoutId) {
        setContentView(createPopupById(layoutId));
    }

    /** Sets the popup's content and calls {@link #onViewCreated(View)} with it. */
    public void setContentView(View view) {
        if (contentView != null && container != null) {
            container.removeView(contentView);
        }
        contentView = view;
        contentParams = view.getLayoutParams();
        onViewCreated(view);
    }

    public View getContentView() {
        return contentView;
    }

    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : contentView.<T>findViewById(id);
    }

    /** Called once the content view is set. */
    public void onViewCreated(View contentView) {
    }

    // ---- settings ----

    /** Where the popup goes: on the screen (Gravity.BOTTOM, CENTER...) or next to the anchor. */
    public BasePopupWindow setPopupGravity(int gravity) {
        popupGravity = gravity;
        return this;
    }

    public BasePopupWindow setPopupGravity(GravityMode mode, int gravity) {
        gravityMode = mode;
        popupGravity = gravity;
        return this;
    }

    public int getPopupGravity() {
        return popupGravity;
    }

    /** The mask's colour (Color.TRANSPARENT for none). */
    public BasePopupWindow setBackgroundColor(int color) {
        backgroundColor = color;
        if (root != null) root.invalidate();
        return this;
    }

    /** Whether a tap on the mask dismisses the popup (by default it does). */
    public BasePopupWindow setOutSideDismiss(boolean outSideDismiss) {
        this.outSideDismiss = outSideDismiss;
        return this;
    }

    public boolean isOutSideDismiss() {
        return outSideDismiss;
    }

    /** Whether the back key dismisses the popup (by default it does). */
    public BasePopupWindow setBackPressEnable(boolean backPressEnable) {
        this.backPressEnable = backPressEnable;
        return this;
    }

    public boolean isBackPressEnable() {
        return backPressEnable;
    }

    /**
     * Whether touches outside the popup may reach the screen below. Kept: the popup's window
     * covers the screen, so they reach the mask.
     */
    public BasePopupWindow setOutSideTouchable(boolean touchable) {
        outSideTouchable = touchable;
        return this;
    }

    /** Whether the mask also covers the status bar. Kept: the mask covers the popup's window. */
    public BasePopupWindow setOverlayMask(boolean overlayMask) {
        this.overlayMask = overlayMask;
        return this;
    }

    /**
     * Whether the popup's content may lie over the status bar, and which part of it (content,
     * mask) does. Kept: the popup's window covers the whole screen.
     */
    public BasePopupWindow setOverlayStatusbar(boolean overlay) {
        overlayStatusbar = overlay;
        return this;
    }

    public BasePopupWindow setOverlayStatusbarMode(int mode) {
        overlayStatusbarMode = mode;
        return this;
    }

    /** With an anchor below which the popup shows, the mask starts under the anchor. */
    public BasePopupWindow setAlignBackground(boolean alignBackground) {
        this.alignBackground = alignBackground;
        if (root != null) root.requestLayout();
        return this;
    }

    /** The window shrinks for the soft keyboard, so a bottom popup moves up above it. */
    public BasePopupWindow setKeyboardAdaptive(boolean adaptive) {
        adaptToKeyboard = adaptive;
        return this;
    }

    public boolean getKeyboardAdaptive() {
        return adaptToKeyboard;
    }

    public boolean isKeyboardAdaptive() {
        return adaptToKeyboard;
    }

    /** On showing, focuses the edit text and brings up the keyboard for it. */
    public BasePopupWindow setAutoShowKeyboard(EditText editText, boolean autoShow) {
        autoShowKeyboardView = autoShow ? editText : null;
        return this;
    }

    public BasePopupWindow setPriority(Priority priority) {
        this.priority = priority;
        return this;
    }

    /** The popup's width in pixels, instead of the content's own. */
    public BasePopupWindow setWidth(int width) {
        this.width = width;
        if (root != null) placeContent();
        return this;
    }

    public int getWidth() {
        return width;
    }

    /** The popup's height in pixels, instead of the content's own. */
    public BasePopupWindow setHeight(int height) {
        this.height = height;
        if (root != null) placeContent();
        return this;
    }

    /** The popup is never taller than this (pixels; 0 for no limit). */
    public BasePopupWindow setMaxHeight(int maxHeight) {
        maxHeightPx = maxHeight;
        if (container != null) container.requestLayout();
        return this;
    }

    public int getMaxHeight() {
        return maxHeightPx;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }

    public BasePopupWindow setOnPopupWindowShowListener(OnPopupWindowShowListener listener) {
        onPopupWindowShowListener = listener;
        return this;
    }

    // ---- showing ----

    /** Shows the popup on the screen, placed by the popup gravity (centred by default). */
    public void showPopupWindow() {
        show(null, null);
    }

    /** Shows the popup next to the anchor, placed by the popup gravity (below it by default). */
    public void showPopupWindow(View anchorView) {
        show(anchorView, null);
    }

    /** Shows the popup with its top-left corner at this point of the screen. */
    public void showPopupWindow(int x, int y) {
        show(null, new int[]{x, y});
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    private void show(View anchorView, int[] point) {
        if (contentView == null || destroyed) return;
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        anchor = anchorView;
        showAt = point;
        ensureDialog();
        placeContent();
        if (dialog.isShowing()) return;
        Window window = dialog.getWindow();
        int softInput = adaptToKeyboard
                ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;
        if (autoShowKeyboardView != null) softInput |= WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE;
        window.setSoftInputMode(softInput);
        dialog.show();
        Animation animation = onCreateShowAnimation();
        if (animation != null) contentView.startAnimation(animation);
        if (autoShowKeyboardView != null) {
            final EditText editText = autoShowKeyboardView;
            editText.requestFocus();
            editText.post(() -> {
                InputMethodManager imm =
                        (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            });
        }
        if (onPopupWindowShowListener != null) onPopupWindowShowListener.onShowing();
    }

    private void ensureDialog() {
        if (dialog != null) return;
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar) {
            @Override
            public void onBackPressed() {
                BasePopupWindow.this.onBackPressed();
            }
        };
        dialog.setCanceledOnTouchOutside(false);
        root = new PopupRoot(context);
        container = new Container(context);
        root.addView(container);
        dialog.setContentView(root, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /** Puts the content into the container and sizes and places the container. */
    private void placeContent() {
        ViewGroup.LayoutParams own = contentParams;
        if (contentView.getParent() != container) {
            ViewParent parent = contentView.getParent();
            if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(contentView);
        }
        int width = this.width != UNSET ? this.width : own != null ? own.width : ViewGroup.LayoutParams.MATCH_PARENT;
        int h = height != UNSET ? height : own != null ? own.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, h);
        if (own instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) own;
            lp.setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
        }
        lp.gravity = anchor == null && showAt == null ? popupGravity : Gravity.TOP | Gravity.START;
        container.setLayoutParams(lp);
        if (contentView.getParent() != container) {
            container.addView(contentView, new FrameLayout.LayoutParams(
                    width == ViewGroup.LayoutParams.WRAP_CONTENT ? width : ViewGroup.LayoutParams.MATCH_PARENT,
                    h == ViewGroup.LayoutParams.WRAP_CONTENT ? h : ViewGroup.LayoutParams.MATCH_PARENT));
        }
        root.requestLayout();
    }

    // ---- dismissing ----

    /** Closes the popup, then calls {@link #onDismiss()} and the dismiss listener. */
    public void dismiss() {
        if (!isShowing()) return;
        contentView.clearAnimation();
        dialog.dismiss();
        onDismiss();
        if (onDismissListener != null) onDismissListener.onDismiss();
    }

    /** Called after the popup closed. */
    public void onDismiss() {
    }

    /**
     * A tap on the mask outside the popup. Dismisses the popup when outside taps may; returns
     * whether the tap was used.
     */
    public boolean onOutSideTouch(MotionEvent event, boolean touchInBackground, boolean isPressed) {
        if (outSideDismiss && isPressed) {
            dismiss();
            return true;
        }
        return false;
    }

    /** The back key while showing. Dismisses the popup when allowed; returns whether it was used. */
    public boolean onBackPressed() {
        if (backPressEnable) {
            dismiss();
            return true;
        }
        return false;
    }

    /** Called when the owning screen is destroyed; the popup cannot be shown afterwards. */
    public void onDestroy() {
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    // ---- views ----

    /** Holds the content; never taller than the max height. */
    private final class Container extends FrameLayout {
        Container(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int maxHeight = maxHeightPx;
            if (maxHeight > 0) {
                int mode = MeasureSpec.getMode(heightMeasureSpec);
                int size = MeasureSpec.getSize(heightMeasureSpec);
                if (mode == MeasureSpec.UNSPECIFIED) {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
                } else if (size > maxHeight) {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, mode);
                }
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /** The whole window: draws the mask, places the container at an anchor or point, takes outside taps. */
    private final class PopupRoot extends FrameLayout {
        private int maskTop;
        private boolean downOutside;

        PopupRoot(Context context) {
            super(context);
            setWillNotDraw(false);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            maskTop = 0;
            if (anchor == null && showAt == null) return;
            int[] rootOnScreen = new int[2];
            getLocationOnScreen(rootOnScreen);
            if (anchor == null) {
                int x = Math.max(0, Math.min(showAt[0] - rootOnScreen[0], getWidth() - container.getMeasuredWidth()));
                int y = Math.max(0, Math.min(showAt[1] - rootOnScreen[1], getHeight() - container.getMeasuredHeight()));
                container.layout(x, y, x + container.getMeasuredWidth(), y + container.getMeasuredHeight());
                return;
            }
            int[] anchorOnScreen = new int[2];
            anchor.getLocationOnScreen(anchorOnScreen);
            int aLeft = anchorOnScreen[0] - rootOnScreen[0];
            int aTop = anchorOnScreen[1] - rootOnScreen[1];
            int aRight = aLeft + anchor.getWidth();
            int aBottom = aTop + anchor.getHeight();
            int width = getWidth();
            int height = getHeight();
            int w = container.getMeasuredWidth();
            int h = container.getMeasuredHeight();
            int horizontal = Gravity.getAbsoluteGravity(popupGravity, getLayoutDirection())
                    & Gravity.HORIZONTAL_GRAVITY_MASK;
            int vertical = popupGravity & Gravity.VERTICAL_GRAVITY_MASK;
            boolean relative = gravityMode == GravityMode.RELATIVE_TO_ANCHOR;

            int x;
            if (horizontal == Gravity.LEFT) x = relative ? aLeft - w : aLeft;
            else if (horizontal == Gravity.RIGHT) x = relative ? aRight : aRight - w;
            else if (horizontal == Gravity.CENTER_HORIZONTAL) x = (aLeft + aRight - w) / 2;
            else x = aLeft;

            int y;
            boolean below = false;
            if (vertical == Gravity.TOP) y = relative ? aTop - h : aTop;
            else if (vertical == Gravity.CENTER_VERTICAL) y = (aTop + aBottom - h) / 2;
            else if (vertical == Gravity.BOTTOM && !relative) y = aBottom - h;
            else {
                // Below the anchor, the default; a popup filling the height fills what is left.
                y = aBottom;
                below = true;
                if (container.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT) {
                    h = Math.max(0, height - aBottom);
                    container.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
                }
            }
            x = Math.max(0, Math.min(x, width - w));
            y = Math.max(0, Math.min(y, height - h));
            container.layout(x, y, x + w, y + h);
            if (alignBackground && below) maskTop = aBottom;
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            if (Color.alpha(backgroundColor) != 0) {
                canvas.save();
                canvas.clipRect(0, maskTop, getWidth(), getHeight());
                canvas.drawColor(backgroundColor);
                canvas.restore();
            }
            super.dispatchDraw(canvas);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Touches the content did not take end here: those inside it are swallowed, a tap
            // outside it is an outside touch.
            boolean outside = event.getX() < container.getLeft() || event.getX() >= container.getRight()
                    || event.getY() < container.getTop() || event.getY() >= container.getBottom();
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                downOutside = outside;
            } else if (action == MotionEvent.ACTION_UP && downOutside && outside) {
                downOutside = false;
                onOutSideTouch(event, true, true);
            } else if (action == MotionEvent.ACTION_CANCEL) {
                downOutside = false;
            }
            return true;
        }
    }
}
