/*
 * Keeps the list of PDA scanner broadcast configurations in MMKV under one key, wrapped in a
 * PDAConfigEntity. Every change reads the whole list, edits a copy and rewrites it through
 * addConfigs, which clears the key first. Six built-in entries can be loaded as defaults, and
 * initPDADefaultConfig loads them on first install. Entries are matched by alias, action and
 * filter together.
 */
package com.tornevio.modulebase.pda

import com.blankj.utilcode.util.AppUtils
import com.tornevio.modulebase.mmkv.MMkvUtils
import kotlin.jvm.JvmStatic

/**
 * PDA 广播action 管理类
 */

object PDABroadcastManager {
    private const val PDA_BROADCAST_CONFIG = "PDABroadcastConfigs"

    //商米PDA
    private val sunMi = PDABroadcastEntity(
        "商米PDA",
        "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED",
        "data"
    )

    //讯华PDA
    private val xunHua = PDABroadcastEntity(
        "讯华PDA",
        "com.rscja.android.DATA_RESULT",
        "data"
    )

    //傅里叶PDA
    private val fuLiYe = PDABroadcastEntity(
        "傅里叶PDA",
        "com.barcode.sendBroadcast",
        "BARCODE"
    )

    //优博讯PDA
    private val ubx = PDABroadcastEntity(
        "优博讯PDA",
        "android.intent.ACTION_DECODE_DATA",
        "barcode_string"
    )

    //德威尔PDA
    private val dwyer = PDABroadcastEntity(
        "德威尔PDA",
        "com.barcode.sendBroadcast",
        "BARCODE"
    )

    //背夹扫码设备
    private val backSplintBarcodeScanner = PDABroadcastEntity(
        "背夹扫码设备",
        "com.tornevio.sqeasysaler.back.splint.barcode.scanner",
        "data"
    )

    /**
     * 判断是否首次安装程序，如果是，加载默认配置
     */
    @JvmStatic
    fun initPDADefaultConfig(){
        if (AppUtils.isFirstTimeInstall()){
           loadDefaultPDAConfig()
        }
    }

    @JvmStatic
    fun loadDefaultPDAConfig(){
        val default = listOf(
            sunMi,
            xunHua,
            fuLiYe,
            ubx,
            dwyer,
            backSplintBarcodeScanner
        )
        addConfigs(default)
    }

    @JvmStatic
    fun removePDAConfig(entity:PDABroadcastEntity){
        val configs = getConfigs()
        val list = mutableListOf<PDABroadcastEntity>()
        list.addAll(configs)
        configs.forEachIndexed { index, broadcastEntity ->
            if (broadcastEntity.alias == entity.alias
                && broadcastEntity.action == entity.action
                && broadcastEntity.filter == entity.filter
            ){
                list.removeAt(index)
                // If this leaves the list empty, addConfigs removes the stored value.
                addConfigs(list)
                return
            }
        }
    }

    @JvmStatic
    fun getPDAConfig():List<PDABroadcastEntity>{
        return getConfigs()
    }

    @JvmStatic
    fun addPDAConfig(entity :PDABroadcastEntity){
        val list = getConfigs().toMutableList()
        list.add(entity)

        addConfigs(list)
    }

    @JvmStatic
    fun contains(entity:PDABroadcastEntity):Boolean{
        val configs = getConfigs()
        configs.forEach {
            if (it.alias == entity.alias && it.action == entity.action && it.filter == entity.filter )
                return true
        }
        return false
    }

    /**
     * Returns an empty list when nothing is stored, when decoding fails, or when the stored
     * wrapper holds a null list.
     */
    private fun getConfigs():List<PDABroadcastEntity>{
        val storedConfig =
            MMkvUtils.decodeParcelable(
                PDA_BROADCAST_CONFIG,
                PDAConfigEntity::class.java
            )?: return emptyList()

        return storedConfig.configs?: emptyList()
    }

    private fun addConfigs(configs:List<PDABroadcastEntity>){
        // Removed first so the new value replaces the old one under the same key; an empty
        // list leaves nothing stored.
        MMkvUtils.removeValueForKey(PDA_BROADCAST_CONFIG)
        if (configs.isEmpty()) return

        val entity = PDAConfigEntity(configs)
        MMkvUtils.encode(PDA_BROADCAST_CONFIG,entity)
    }
}
