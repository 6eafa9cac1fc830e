/*
 * Shows a date-range popup over an otherwise bare activity and hands the choice back to Flutter
 * through the shared MethodChannel.Result. onCreate seeds the dialog from the "data" extra and
 * wires its listeners. A pick replies with JSON, and onDestroy replies null when nothing was sent.
 */
package com.tornevio.sqeasysaler.businessman.flutter.activity

import android.os.Bundle
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.tornevio.modulebase.activity.BaseActivity
import com.tornevio.sqeasysaler.businessman.common.dialog.CommonFlutterSelectDateDialog
import io.flutter.plugin.common.MethodChannel
import org.joda.time.LocalDate

class FlutterSelectDateRangeActivity : BaseActivity() {

    /**
     * Built lazily, so it is first created when onCreate uses it, with this activity as its
     * context.
     */
    val dialog: CommonFlutterSelectDateDialog by lazy {
        CommonFlutterSelectDateDialog(this)
    }

    companion object {
        /**
         * Never assigned in this class, so it must hold the pending call before launch; each path
         * clears it after replying, which keeps a call to one reply.
         */
        var FLUTTER_RESULT: MethodChannel.Result? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val entity =
            intent.getParcelableExtra<CommonFlutterSelectDateDialog.FlutterSelectDateRangeResult?>(
                "data"
            )
        // Both strings must be non-empty before LocalDate parses them; otherwise the dialog keeps
        // its own starting range.
        if (entity != null && entity.startDate.isNotEmpty() && entity.endDate.isNotEmpty()) {
            // The ITEM type goes through setDate, while any other type only assigns the two
            // bounds.
            if (entity.selectType == CommonFlutterSelectDateDialog.FlutterSelectDateRangeResult.ITEM) {
                dialog.setDate(LocalDate(entity.startDate), LocalDate(entity.endDate))
            } else {
                dialog.beginDate = LocalDate(entity.startDate)
                dialog.endDate = LocalDate(entity.endDate)
            }
        }
        // Clearing FLUTTER_RESULT before finish keeps onDestroy from sending a second, null reply.
        dialog.onItemClickListener = { timeRange, startTime, endTime, selectType ->
            FLUTTER_RESULT?.success(
                GsonUtils.toJson(
                    CommonFlutterSelectDateDialog.FlutterSelectDateRangeResult(
                        startTime.toString(),
                        endTime.toString(),
                        timeRange,
                        selectType
                    )
                )
            )
            FLUTTER_RESULT = null
            finish()
        }
        // Closing without picking also ends the activity, and null is sent as the result.
        dialog.onDismissListener = {
            finish()
        }
        dialog.showPopupWindow(0, BarUtils.getStatusBarHeight() + SizeUtils.dp2px(50f))
    }

    override fun onDestroy() {
        // A destroy that is not finishing, such as a configuration change, leaves the call open.
        if (isFinishing) {
            FLUTTER_RESULT?.success(null)
            FLUTTER_RESULT = null
        }
        super.onDestroy()
    }

}
