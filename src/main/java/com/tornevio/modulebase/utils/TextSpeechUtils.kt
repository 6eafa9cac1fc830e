package com.tornevio.modulebase.utils

import android.app.Application
import android.speech.tts.TextToSpeech
import com.tornevio.modulebase.toast.ToastUtils
import java.util.Locale

class TextSpeechUtils {
    private var mTextSpeech: TextToSpeech? = null

    companion object {
        private var INSTANCE: TextSpeechUtils? = null
        /**
         * The first call creates the engine and speaks from its init callback after setLanguage
         * has run; later calls speak directly. QUEUE_FLUSH drops whatever is still being spoken.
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
                        mTextSpeech = TextToSpeech(application) {
                            val supported = INSTANCE?.mTextSpeech?.setLanguage(Locale.CHINESE)
                            INSTANCE?.mTextSpeech?.setSpeechRate(1.5f)
                            if (supported == TextToSpeech.LANG_MISSING_DATA || supported == TextToSpeech.LANG_NOT_SUPPORTED) {
                                ToastUtils.show("不支持中文或语言数据丢失")
                            } else {
                                INSTANCE?.mTextSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
                            }
                        }
                    }
                }
            }
            else
                INSTANCE?.mTextSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null,null)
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
