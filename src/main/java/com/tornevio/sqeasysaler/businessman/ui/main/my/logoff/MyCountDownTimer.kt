/*
 * Counts down the send-code button, showing whole seconds left on each tick and re-enabling it at
 * the end; the binding is held weakly, and each update is skipped once it is gone.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.my.logoff

import android.os.CountDownTimer
import com.tornevio.sqeasysaler.businessman.databinding.FragmentLogoffBinding
import java.lang.ref.WeakReference

class MyCountDownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    val binding: WeakReference<FragmentLogoffBinding>,
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division floors, so 59500 ms shows as 59.
        binding.get()?.tvSendCode?.text = "${millisUntilFinished / 1000}秒后重发"
        binding.get()?.tvSendCode?.isEnabled = false
    }

    override fun onFinish() {
        binding.get()?.tvSendCode?.isEnabled = true
        binding.get()?.tvSendCode?.text = "重新发送"
    }

}
