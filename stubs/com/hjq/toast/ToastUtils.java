// Stand-in for Toaster's ToastUtils (com.github.getActivity:Toaster): shows text in an
// android.widget.Toast whose view comes from the style set by init; a new toast replaces the one
// showing. Callable from any thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.style.BlackToastStyle;

public final class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Application application;
    private static BlackToastStyle style = new BlackToastStyle();
    private static int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    private static int xOffset;
    private static int yOffset;
    private static Toast current;

    private ToastUtils() { }

    public static void init(Application app, BlackToastStyle toastStyle) {
        application = app;
        if (toastStyle != null) style = toastStyle;
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
    }

    public static void show(CharSequence text) {
        if (application == null) {
            throw new IllegalStateException("ToastUtils.init has not been called");
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(() -> show(text));
            return;
        }
        if (current != null) current.cancel();
        // Every toast here uses LENGTH_SHORT, whereas the library's default strategy shows text
        // longer than 20 characters for the long duration.
        Toast toast = Toast.makeText(application, text, Toast.LENGTH_SHORT);
        TextView view = (TextView) style.createView(application);
        view.setText(text);
        toast.setView(view);
        toast.setGravity(gravity, xOffset, yOffset);
        current = toast;
        toast.show();
    }
}
