// Stand-in for razerdp.util.animation.AnimationHelper (BasePopup, not served by the registry),
// written from the project's popups: builds the show and dismiss animations they return.
package razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import java.util.ArrayList;
import java.util.List;

public final class AnimationHelper {

    private AnimationHelper() {
    }

    public static AnimationBuilder asAnimation() {
        return new AnimationBuilder();
    }

    /** Collects scale, translation and alpha parts and plays them together. */
    public static final class AnimationBuilder {
        private final List<BaseAnimationConfig<?>> configs = new ArrayList<>();

        AnimationBuilder() {
        }

        public AnimationBuilder withScale(ScaleConfig config) {
            configs.add(config);
            return this;
        }

        public AnimationBuilder withTranslation(TranslationConfig config) {
            configs.add(config);
            return this;
        }

        public AnimationBuilder withAlpha(AlphaConfig config) {
            configs.add(config);
            return this;
        }

        /** The parts played as the popup appears. */
        public Animation toShow() {
            return build(true);
        }

        /** The parts played as the popup goes away. */
        public Animation toDismiss() {
            return build(false);
        }

        private Animation build(boolean show) {
            AnimationSet set = new AnimationSet(false);
            for (BaseAnimationConfig<?> config : configs) {
                set.addAnimation(config.create(show));
            }
            return set;
        }
    }
}
