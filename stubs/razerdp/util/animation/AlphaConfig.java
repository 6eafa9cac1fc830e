// Stand-in for razerdp.util.animation.AlphaConfig (BasePopup, not served by the registry), written
// from the project's popups.
package razerdp.util.animation;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/** IN fades the popup in, OUT fades it out. */
public class AlphaConfig extends BaseAnimationConfig<AlphaConfig> {
    public static final AlphaConfig IN = new AlphaConfig(0f, 1f);
    public static final AlphaConfig OUT = new AlphaConfig(1f, 0f);

    private final float from;
    private final float to;

    private AlphaConfig(float from, float to) {
        this.from = from;
        this.to = to;
    }

    @Override
    AlphaConfig copy() {
        return new AlphaConfig(from, to);
    }

    @Override
    Animation createAnimation(boolean show) {
        return new AlphaAnimation(from, to);
    }
}
