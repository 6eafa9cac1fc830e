/*
 * Shows the registration confirmation. It displays the phone number from the RegisterSuccessEntity
 * argument highlighted in HTML, and its login button, throttled against repeat taps, closes the
 * hosting activity.
 */
package com.tornevio.sqeasysaler.businessman.ui.register

import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentRegisterSuccessBinding
import com.tornevio.sqeasysaler.businessman.model.entity.RegisterSuccessEntity

class RegisterSuccessFragment: BaseDataBindingFragment<FragmentRegisterSuccessBinding>() {
    override fun getLayoutID() = R.layout.fragment_register_success

    override fun initView() {
        baseBind.tvLogin.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish() //结束当前页面
        })
    }

    override fun lazyInit() {
        // If no entity was passed, the phone text keeps whatever the layout defines.
        val entity = tryGetArgument<RegisterSuccessEntity>()
        if (entity != null) {
            baseBind.tvPhone.setHtmlText("您的手机号：<font color='#F56D45'>${entity.tel}</font>注册成功")
        }
    }
}
