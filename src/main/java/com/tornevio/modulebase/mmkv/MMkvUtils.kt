/*
 * Wraps the process-wide default MMKV store in typed encode and decode helpers keyed by string.
 * mmKvInit points MMKV at a kv folder under the app's internal data path, and it must run before
 * any other helper touches the store. Every helper catches exceptions. A failed write is silent or
 * reports false, and a failed read falls back to the caller's default or to null.
 */
package com.tornevio.modulebase.mmkv

import android.content.Context
import android.os.Parcelable
import com.blankj.utilcode.util.PathUtils
import com.tencent.mmkv.MMKV

object MMkvUtils {
    /**
     * Created on first use. If defaultMMKV throws, lazy keeps no value and tries again on the next
     * access, so a call made before mmKvInit does not break later ones.
     */
    private val kv by lazy {
        MMKV.defaultMMKV()
    }

    fun mmKvInit(context: Context) {
        val appPath = PathUtils.getInternalAppDataPath()
        MMKV.initialize(context,"$appPath/kv")
    }

    /**
     * boolean
     */
    fun encode(key:String,b:Boolean){
        try {
            kv.encode(key, b)
        }catch (e:Exception){

        }
    }

    /**
     * Returns dv both when the key is absent and when the read throws.
     */
    fun decodeBool(key: String,dv:Boolean):Boolean{
        var d = dv
        try {
            d = kv.decodeBool(key,d)
        }catch (e:Exception){

        }
        return d
    }

    /**
     * int
     */
    fun encode(key:String,i:Int){
        try {
            kv.encode(key,i)
        }catch (e:Exception){

        }
    }

    fun decodeInt(key: String,di:Int):Int{
        var d = di
        try {
            d = kv.decodeInt(key,d)
        }catch (e:Exception){

        }
        return d
    }

    /**
     * String
     */
    fun encode(key:String,s:String):Boolean{
        var d =false
        try {
            d = kv.encode(key,s)
        }catch (e:Exception){

        }
        return d
    }

    fun decodeString(key: String):String?{
        var d :String? = null
        try {
            d = kv.decodeString(key)
        }catch (e:Exception){

        }
        return d
    }

    /**
     * encode/decode stringSet
     */
    fun encode(key:String,value: MutableSet<String>){
        try {
            kv.encode(key,value)
        }catch (e:Exception){

        }
    }

    fun decodeStringSet(key: String):MutableSet<String>?{
        var d :MutableSet<String>? = null
        try {
            d = kv.decodeStringSet(key)
        }catch (e:Exception){

        }
        return d
    }

    /**
     * encode/decode parcelable
     */
    fun encode(key: String,value: Parcelable):Boolean{
        var d  = false
        try {
            d = kv.encode(key,value)
        }catch (e:Exception){

        }
        return d
    }

    fun <T:Parcelable> decodeParcelable(key:String,tClass:Class<T>):T?{
        var d :T? = null
        try {
            d = kv.decodeParcelable(key,tClass)
        }catch (e:Exception){

        }
        return d
    }

    fun removeValueForKey(key:String){
        try {
            kv.removeValueForKey(key)
        }catch (E:Exception){

        }
    }
}
