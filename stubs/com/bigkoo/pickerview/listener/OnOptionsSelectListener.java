// Stand-in for Android-PickerView's OnOptionsSelectListener (com.contrarywind:Android-PickerView):
// the confirmed positions of the option wheels (options3 is always 0: two wheels at most).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
