// Stand-in for razerdp.util.animation.ScaleConfig (BasePopup, not served by the registry), written
// from the project's popups.
package razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * The popup grows from nothing as it shows and shrinks away as it goes. CENTER scales about the
 * middle; BOTTOM_TO_TOP and TOP_TO_BOTTOM scale the height, moving the edge in that direction:
 * a showing popup grows from the first edge, a dismissing one shrinks toward the second.
 */
public class ScaleConfig extends BaseAnimationConfig<ScaleConfig> {
    public static final ScaleConfig CENTER = new ScaleConfig(true, 0.5f, 0.5f, 0.5f);
    public static final ScaleConfig BOTTOM_TO_TOP = new ScaleConfig(false, 0.5f, 1f, 0f);
    public static final ScaleConfig TOP_TO_BOTTOM = new ScaleConfig(false, 0.5f, 0f, 1f);

    private final boolean scaleWidth;
    private final float pivotX;
    private final float showPivotY;
    private final float dismissPivotY;

    private ScaleConfig(boolean scaleWidth, float pivotX, float showPivotY, float dismissPivotY) {
        this.scaleWidth = scaleWidth;
        this.pivotX = pivotX;
        this.showPivotY = showPivotY;
        this.dismissPivotY = dismissPivotY;
    }

    @Override
    ScaleConfig copy() {
        return new ScaleConfig(scaleWidth, pivotX, showPivotY, dismissPivotY);
    }

    @Override
    Animation createAnimation(boolean show) {
        float from = show ? 0f : 1f;
        float to = show ? 1f : 0f;
        float fromX = scaleWidth ? from : 1f;
        float toX = scaleWidth ? to : 1f;
        return new ScaleAnimation(fromX, toX, from, to,
                Animation.RELATIVE_TO_SELF, pivotX,
                Animation.RELATIVE_TO_SELF, show ? showPivotY : dismissPivotY);
    }
}
