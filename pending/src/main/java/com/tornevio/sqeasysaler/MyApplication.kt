package com.tornevio.sqeasysaler

import android.app.Application
import com.tornevio.modulebase.flutter.Flutter
import com.tornevio.modulebase.toast.ToastUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Registered in onCreate so the default header and footer exist before any
        // SmartRefreshLayout is created.
        initSmartRefreshLayout()
        ToastUtils.init(this)
        instance = this
        Flutter.init(this)
    }

    private fun initSmartRefreshLayout() {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            MaterialHeader(context)
        }
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context)
        }
    }

    companion object {
        private lateinit var instance: MyApplication
        /**
         * Throws UninitializedPropertyAccessException if called before onCreate has assigned
         * instance.
         */
        fun instance() = instance
    }
}
