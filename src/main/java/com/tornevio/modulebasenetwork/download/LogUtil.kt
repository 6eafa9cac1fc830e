/*
 * The one-argument d and e pass a default tag to the two-argument overloads, and those have empty
 * bodies.
 */
package com.tornevio.modulebasenetwork.download

class LogUtil {
    companion object {
        private const val TAG = "日志"
        fun d(content: Any) {
            d(TAG, content)
        }

        @JvmStatic
        fun e(content: Any) {
            e("日志", content)
        }

        // 日志输出已关闭
        fun d(tag: String, content: Any) {
        }

        // 日志输出已关闭
        fun e(tag: String, content: Any) {
        }
    }

}
