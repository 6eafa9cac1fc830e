package com.tornevio.modulebase.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

class VoiceTipsManager(
    lifecycleOwner: LifecycleOwner,
    context: Context,
) :
    LifecycleEventObserver {

    companion object {
        const val STREAM_TYPE = AudioManager.STREAM_MUSIC
        /**
         * With one stream, a new tip cuts off the one still playing.
         */
        const val MAX_STREAMS = 1
    }

    private lateinit var mSoundPool: SoundPool
    private val mSoundMap = mutableMapOf<Int, Int>()
    private val mPendingLoads = mutableMapOf<Int, () -> Unit>()
    private lateinit var mContext: WeakReference<Context>

    init {
        lifecycleOwner.lifecycle.addObserver(this)
        // Held weakly so this manager does not keep the context alive; loads stop once it is
        // collected.
        mContext = WeakReference(context)
        initSoundPlayer()
    }

    private fun initSoundPlayer() {
        // SoundPool.Builder exists only from API 21; older devices use the stream-type
        // constructor.
        mSoundPool = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder()
                .setMaxStreams(MAX_STREAMS)
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setLegacyStreamType(STREAM_TYPE)
                        .build()
                )
                .build()
        } else {
            SoundPool(MAX_STREAMS, STREAM_TYPE, 0)
        }
        mSoundPool.setOnLoadCompleteListener { _: SoundPool, sampleId: Int, _: Int ->
            mPendingLoads.remove(sampleId)?.invoke()
        }
    }

    private fun loadSound(
        seq: Int,
        resId: Int,
        completeListener: () -> Unit,
    ): Boolean {
        val context = mContext.get() ?: return false
        if (mSoundMap[seq] == null) {
            // SoundPool holds one load listener, so each callback is kept per sample ID and run
            // when that sample finishes.
            val sampleId = mSoundPool.load(context, resId, 1)
            mSoundMap[seq] = sampleId
            // While the sample is still loading, later calls rely on the pending callback.
            mPendingLoads[sampleId] = completeListener
            return false
        }
        return !mPendingLoads.containsKey(mSoundMap[seq])
    }

    /**
     * 加载声音
     */
    fun loadAndPlaySound(
        seq: Int,
        resId: Int,
    ) {
        // On the first call the sound plays from the load callback; on later calls for the same
        // seq it plays at once once loaded.
        if (loadSound(seq, resId) { playSound(seq) }) {
            playSound(seq)
        }
    }

    /**
     * 播放声音
     */
    private fun playSound(seq: Int) {
        val soundId = mSoundMap[seq] ?: return
        mSoundPool.play(
            soundId,    //Sound ID
            1f,  //Left Volume
            1f, //Right Volume
            1,  //Playback priority   //0=lowest
            0,  //Looping (0=no loop, -1=loop forever)
            1f  //Playback frequency (0.5=half, 1.0=normal, 2.0=double)
        )
    }

    /**
     * 周期回调
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                mSoundMap.clear()
                // Clear the map before release so no stale sound ID is played on the released
                // pool.
                mSoundPool.release()
                source.lifecycle.removeObserver(this)
            }
            else -> {
            }
        }
    }
}
