/*
 * Runs the About Us screen. It has a back button, a label showing the app version, a call to
 * support, the official website in a browser, account cancellation and the privacy policy in
 * Html5Activity. Every click goes through ThrottleOnClickListener. Failures to dial or to open a
 * browser are logged with BuglyLog and shown to the user as a toast. For account cancellation, the
 * user must first confirm in a dialog. LogoffFragment is then started for a result, and
 * logoffLauncher handles that result.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.my.aboutus

import android.content.Intent
import android.net.Uri
import android.view.Gravity

import androidx.activity.result.contract.ActivityResultContracts

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.dialog.AlertDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.activity.Html5Activity
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAboutUsBinding
import com.tornevio.sqeasysaler.businessman.ui.login.LoginFragment
import com.tornevio.sqeasysaler.businessman.ui.main.my.logoff.LogoffFragment
import com.tencent.bugly.crashreport.BuglyLog

class AboutUsFragment : BaseDataBindingFragment<FragmentAboutUsBinding>() {

    override fun getLayoutID() = R.layout.fragment_about_us

    override fun initView() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })

        // The label is a string resource prefix followed directly by the app's version name.
        baseBind.tvCurrentVersion.text = StringUtils.getString(R.string.about_us_update_value) + AppUtils.getAppVersionName()

        baseBind.llTechnicalSupport.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Dialing can throw, for example on a device with no dialer, so the error is caught,
            // logged and shown as a toast.
            try {
                val contactNumber = StringUtils.getString(R.string.contact_number)
                PhoneUtils.dial(contactNumber)
            } catch (e: Exception) {
                BuglyLog.e(javaClass.simpleName, e.message)
                ToastUtils.show("跳转拨号失败")
            }
        })

        baseBind.llOfficialWebsite.setOnClickListenerWithShadow(ThrottleOnClickListener {
            try {
                // An ACTION_VIEW intent for the website URL fails when no app can handle it, and
                // that failure falls to the catch below.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(StringUtils.getString(R.string.official_website_address))))
            } catch (e: Exception) {
                BuglyLog.e(javaClass.simpleName, e.message)
                ToastUtils.show("未找到浏览器")
            }
        })

        baseBind.rlCancellationOfAccount.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // LogoffFragment starts only when the user presses the dialog's confirm button, and
            // its result arrives in logoffLauncher.
            showTipsDialog("注销账号", "确定提交注销账号申请？您将失去该帐号中的所有数据和内容") {
                startFragmentForResult(LogoffFragment::class.java, null, logoffLauncher)
            }
        })

        baseBind.tvPrivacyPolicy.setOnClickListenerWithShadow(ThrottleOnClickListener {
            val privatePolicy = StringUtils.getString(R.string.private_policy)
            jumpToWebView(privatePolicy, "隐私政策")
        })


    }


    /**
     * The web page is opened with the URL, a header flag set to true and the title passed as
     * intent extras.
     */
    private fun jumpToWebView(url: String, title: String) {
        val intent = Intent(mActivity, Html5Activity::class.java)
        intent.putExtra("target_url", url)
        intent.putExtra("has_header", true)
        intent.putExtra("title", title)
        mActivity.startActivity(intent)
    }

    private fun showTipsDialog(
        title: String,
        content: String,
        onlyOneBtn: Boolean = false,
        positiveAction: () -> Unit
    ) {
        // onlyOneBtn defaults to false, so the dialog shows two buttons unless a caller asks
        // otherwise. The caller's action runs only from the positive button.
        AlertDialog(
            this,
            title,
            content,
            onlyOneBtn,
            positiveText = "确认",
            positiveAction = {
                positiveAction.invoke()
            }).apply {
            setPopupGravity(Gravity.CENTER)
            showPopupWindow()
        }
    }



    /**
     * 注销账号
     */
    private val logoffLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The launcher is registered as a property initializer, so registration happens while
            // the fragment is being created, as registerForActivityResult requires. If the result
            // carries no data or no "LOGOFF_SATE" extra, it counts as not logged off.
            val isLogoff = it.data?.getBooleanExtra("LOGOFF_SATE", false) ?: false
            if (isLogoff) {
                // After a confirmed logoff, the login screen opens and the current activity
                // finishes. Any other result leaves the screen as it is.
                startFragment(LoginFragment::class.java)
                mActivity.finish()
            }
        }

}
