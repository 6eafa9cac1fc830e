// Stand-in for razerdp.util.animation.TranslationConfig (BasePopup, not served by the registry),
// written from the project's popups.
package razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * The popup slides by its own height: FROM_BOTTOM / FROM_TOP slide it in from below / above,
 * TO_BOTTOM / TO_TOP slide it out downward / upward.
 */
public class TranslationConfig extends BaseAnimationConfig<TranslationConfig> {
    public static final TranslationConfig FROM_BOTTOM = new TranslationConfig(1f, 0f);
    public static final TranslationConfig FROM_TOP = new TranslationConfig(-1f, 0f);
    public static final TranslationConfig TO_BOTTOM = new TranslationConfig(0f, 1f);
    public static final TranslationConfig TO_TOP = new TranslationConfig(0f, -1f);

    private final float fromY;
    private final float toY;

    private TranslationConfig(float fromY, float toY) {
        this.fromY = fromY;
        this.toY = toY;
    }

    @Override
    TranslationConfig copy() {
        return new TranslationConfig(fromY, toY);
    }

    @Override
    Animation createAnimation(boolean show) {
        return new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
    }
}
