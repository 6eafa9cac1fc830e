// Stand-in for Android-PickerView's PickerOptions (com.contrarywind:Android-PickerView): the
// settings a builder collects for its picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public View.OnClickListener cancelListener;
    /** Where a non-dialog picker is added; the activity's window decor view when null. */
    public ViewGroup decorView;
    public boolean cancelable = true;
    public boolean isDialog;
    /** Shown wheels: year, month, day, hour, minute, second. */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public int outSideColor = 0x60000000;
    public int textSizeSubmitCancel = 17;
    public int textSizeContent = 18;
    public int textColorConfirm = Color.parseColor("#057dff");
    public int textColorCancel = Color.parseColor("#057dff");
}
