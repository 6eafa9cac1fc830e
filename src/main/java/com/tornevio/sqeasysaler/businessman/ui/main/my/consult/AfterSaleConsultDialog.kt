/*
 * A centered popup with two contact actions: one dials the support number and one opens a QQ chat
 * with the support account, both read from string resources. The layout is inflated in init. The
 * click handlers are bound in onViewCreated, once the content view exists for findViewById. Each
 * action is throttled and wrapped in try/catch, so a failure is logged and shown as a toast
 * instead of crashing.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.my.consult

import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tencent.bugly.crashreport.BuglyLog
import razerdp.basepopup.BasePopupWindow

class AfterSaleConsultDialog(fragment: Fragment) : BasePopupWindow(fragment) {

    private lateinit var phoneCall: LinearLayout
    private lateinit var qqLink: LinearLayout


    init {
        contentView = createPopupById(R.layout.popup_window_consulting)
        popupGravity = Gravity.CENTER
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
       initView()
    }

    private fun initView(){
        phoneCall=findViewById(R.id.llPhoneCall)
        qqLink=findViewById(R.id.llQQLink)

        phoneCall.setOnClickListenerWithShadow (ThrottleOnClickListener {
            try {
                PhoneUtils.dial(StringUtils.getString(R.string.contact_number))
            }catch (e:Exception){
                BuglyLog.e(javaClass.simpleName, e.message)
                ToastUtils.show("跳转拨号失败")
            }
        })

        qqLink.setOnClickListenerWithShadow (ThrottleOnClickListener {
            try {
                // The uin parameter carries the contact_qq resource. If no installed app handles
                // this scheme, startActivity throws ActivityNotFoundException, which the catch
                // below reports.
                val url="mqqwpa://im/chat?chat_type=wpa&uin="+ StringUtils.getString(R.string.contact_qq)
                context.startActivity(  Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }catch (e:Exception){
                BuglyLog.e(javaClass.simpleName, e.message)
                ToastUtils.show("打开qq失败")
            }

        })
    }
}
