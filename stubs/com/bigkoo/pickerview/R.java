// Stand-in for the resource class of Android-PickerView (com.contrarywind:Android-PickerView):
// its slide-in window animation, mapped onto the framework's bottom slide animation.
package com.bigkoo.pickerview;

public final class R {
    private R() { }

    public static final class style {
        public static final int picker_view_slide_anim = android.R.style.Animation_InputMethod;

        private style() { }
    }
}
