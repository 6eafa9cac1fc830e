package com.tornevio.modulebase.utils

import android.app.Application
import android.speech.tts.TextToSpeech
import com.tornevio.modulebase.toast.ToastUtils
import java.util.Locale

class TextSpeechUtils {
    private var mTextSpeech: TextToSpeech? = null
    private var mPendingText: String? = null
    private var mReady = false

    companion object {
        private var INSTANCE: TextSpeechUtils? = null
        /**
         * The first call creates the engine and speaks from its init callback after setLanguage
         * has run; later calls speak directly once the engine is ready, and before that replace the
         * text waiting to be spoken. QUEUE_FLUSH drops whatever is still being spoken.
         */
        fun speechText(
            application: Application,
            text: String
        ) {
            if (INSTANCE == null)
            synchronized(this::class.java) {
                if (INSTANCE == null) {
                    INSTANCE = TextSpeechUtils()
                    INSTANCE?.apply {
                        mPendingText = text
                        mTextSpeech = TextToSpeech(application) {
                            val supported = INSTANCE?.mTextSpeech?.setLanguage(Locale.CHINESE)
                            INSTANCE?.mTextSpeech?.setSpeechRate(1.5f)
                            INSTANCE?.mReady = true
                            if (supported == TextToSpeech.LANG_MISSING_DATA || supported == TextToSpeech.LANG_NOT_SUPPORTED) {
                                ToastUtils.show("不支持中文或语言数据丢失")
                            } else {
                                INSTANCE?.mTextSpeech?.speak(INSTANCE?.mPendingText, TextToSpeech.QUEUE_FLUSH, null, null)
                            }
                        }
                    }
                }
            }
            else if (INSTANCE?.mReady == true)
                INSTANCE?.mTextSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null,null)
            else
                INSTANCE?.mPendingText = text
        }

        /**
         * Stops and shuts down the engine and clears the instance, so the next speechText call
         * builds a new one.
         */
        fun onDestroy(){
            INSTANCE?.mTextSpeech?.stop()
            INSTANCE?.mTextSpeech?.shutdown()
            INSTANCE?.mTextSpeech=null
            INSTANCE=null
        }
    }
}
