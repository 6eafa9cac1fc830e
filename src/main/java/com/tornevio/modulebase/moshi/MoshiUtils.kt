/*
 * Holds one shared Moshi instance with the BigDecimal adapter and a DefaultIfNullFactory, and uses
 * it to convert between objects, JSON strings, JSON value trees and string-keyed maps. The copy
 * and subclass helpers serialize to an in-memory JSON tree and read it back with another adapter.
 * Every public method returns null instead of throwing when any step fails.
 */
package com.tornevio.modulebase.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

object MoshiUtils {

    private val moshi = Moshi.Builder()
        .add(BigDecimalAdapter)
        .addLast(DefaultIfNullFactory())
        .build()

    /**
     * 将T1类型的value经JSON转换成其子类T2类型的对象。
     */
    fun <T1,T2 : T1> genSubClass(value:T1,sourceType:Class<T1>,targetType:Class<T2>):T2?{
        val jsonValue = toJsonValue(value, sourceType)
        jsonValue?:return null
        return fromJsonValue(jsonValue, targetType)
    }

    /**
     * The copy is rebuilt from the JSON tree, so fields the adapter does not serialize are not
     * carried over.
     */
    fun<T> deepCopy(value:T,type: Class<T>):T?{
        val jsonValue = toJsonValue(value, type)
        //转换不成功
        jsonValue?:return null
        return fromJsonValue(jsonValue,type)
    }

    @JvmStatic
    fun <T> fromJson(json: String, type: Class<T>): T? {
        return try {
            moshi.adapter(type).fromJson(json)
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun <T> toJson(value: T, type: Class<T>): String? {
        return try {
            moshi.adapter(type).toJson(value)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 将对象转换成参数Map
     */
    @JvmStatic
    fun <T> toMap(value: T, type: Class<T>): Map<String,Any>?{
        return try {
            val mapType = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
            val adapter: JsonAdapter<Map<String,Any>> = moshi.adapter(mapType)
            adapter.fromJson(toJson(value, type)!!)
        } catch (e: Exception) {
            null
        }
    }


    /**
     * 将json转换成参数Map
     */
    @JvmStatic
    fun jsonToMap(value: String): Map<String,Any>?{
        return try {
            val mapType = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
            val adapter: JsonAdapter<Map<String,Any>> = moshi.adapter(mapType)
            adapter.fromJson(value)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 将Map转换成对象
     */
    @JvmStatic
    fun <T> fromMap(value: Map<*, *>, type: Class<T>): T?{
        return try {
            val mapType = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
            val adapter: JsonAdapter<Map<String, Any>> = moshi.adapter(mapType)
            // Callers pass the untyped map a platform channel hands over; a key that is no String
            // fails the write and gives null.
            @Suppress("UNCHECKED_CAST")
            val json = adapter.toJson(value as Map<String, Any>)
            fromJson(json,type)
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    private fun <T> fromJsonValue(json:Any, type: Class<T>) : T? {
        return try {
            moshi.adapter(type).fromJsonValue(json)
        } catch (e : Exception){
            null
        }
    }

    @JvmStatic
    private fun <T> toJsonValue(value: T, type: Class<T>) : Any? {
        return try {
            moshi.adapter(type).toJsonValue(value)
        } catch (e : Exception){
            null
        }
    }

}
