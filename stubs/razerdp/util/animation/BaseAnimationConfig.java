// Stand-in for razerdp.util.animation.BaseAnimationConfig (BasePopup, not served by the
// registry): what the scale, translation and alpha configs share.
package razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

public abstract class BaseAnimationConfig<T extends BaseAnimationConfig<T>> {
    /** Length of the animation when no duration is given, in milliseconds. */
    static final long DEFAULT_DURATION = 300;

    long duration = DEFAULT_DURATION;

    /** A copy of this config that runs for the given milliseconds (shared constants stay as they are). */
    public T duration(long duration) {
        T copy = copy();
        copy.duration = duration;
        return copy;
    }

    abstract T copy();

    /** The animation for a popup showing (show) or going away. */
    abstract Animation createAnimation(boolean show);

    final Animation create(boolean show) {
        Animation animation = createAnimation(show);
        animation.setDuration(duration);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }
}
