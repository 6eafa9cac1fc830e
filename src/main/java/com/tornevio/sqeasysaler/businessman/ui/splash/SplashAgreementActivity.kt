/*
 * Acts as the launch screen and decides whether to ask for consent to the agreement before
 * anything else starts. onCreate installs the splash screen, clears the download cache and reads
 * the stored consent flag. If consent is already stored, it initializes the SDKs, opens the login
 * container and finishes. Otherwise it shows a modal dialog. Agreeing persists consent,
 * initializes the SDKs and opens the login screen. Disagreeing just finishes. SDK initialization
 * runs only on one of these consent paths.
 */
package com.tornevio.sqeasysaler.businessman.ui.splash

import android.content.Intent
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.activity.viewModels
import androidx.fragment.app.Fragment

import com.amap.api.services.core.ServiceSettings
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.activity.BaseActivity
import com.tornevio.modulebase.activity.ContainerLandscapeActivity
import com.tornevio.modulebase.activity.ContainerPortraitActivity
import com.tornevio.modulebase.activity.FragmentEntity
import com.tornevio.modulebase.fragment.BaseFragment
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.mmkv.MMkvUtils
import com.tornevio.modulebase.pda.PDABroadcastManager
import com.tornevio.modulebase.share.ShareUtils
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.activity.Html5Activity
import com.tornevio.sqeasysaler.businessman.ui.login.LoginFragment
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.tencent.bugly.crashreport.CrashReport

/**
 * @功能：软件协议页
 */

class SplashAgreementActivity : BaseActivity() {
    /**
     * Set by checkAgreement before initView reads it. True means the next screen has already been
     * started and finish() has been called.
     */
    private var agreeAgreement = false

    private val viewModel by viewModels<SplashViewModel>()

    /**
     * Built only on first access, from initView, on the main thread, so returning users who
     * already consented never create the dialog.
     */
    private val agreementDialog by lazy(mode = LazyThreadSafetyMode.NONE) {
        val privacyPolicy = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(this@SplashAgreementActivity, Html5Activity::class.java).apply {
                    putExtra("target_url", getString(R.string.private_policy))
                    putExtra("has_header", true)
                    putExtra("title", "隐私政策")
                })
            }
        }
        PrivacyPolicyAndUserAgreementDialog(this,
            StringUtils.getString(R.string.userAgreementAndPrivacyPolicy),
            StringUtils.getString(R.string.privacy_policy_msg),
            privacyPolicy,
            Pair(32, 38),
            agreeAction = {
                viewModel.agreement()
                initSDK()
                // 跳转到登录页面
                startActivity(buildTargetIntent(LoginFragment::class.java))
                finish()
            },
            disAgree = { finish() }
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen is called before super.onCreate, as the androidx splash screen API
        // requires.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        viewModel.clearCache()
        // When consent exists, this starts the next screen and finishes; onCreate still goes on to
        // set the layout, but initView then shows nothing.
        checkAgreement()
        setContentView(R.layout.activity_splash_agreement)
        initView()
    }

    private fun checkAgreement() {
        if (viewModel.checkAgreement()) {
            agreeAgreement = true
            initSDK()
            checkLoginState()
        }
    }


    private fun initView() {
        if (!agreeAgreement) {
            agreementDialog.showPopupWindow()
        }
    }

    /**
     * Initializes the SDKs with the application context, so they are not tied to this short-lived
     * Activity.
     */
    private fun initSDK() {
        MMkvUtils.mmKvInit(application)
        ServiceSettings.updatePrivacyAgree(application, true)
        ServiceSettings.updatePrivacyShow(application, true, true)
        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", true)
        PDABroadcastManager.initPDADefaultConfig()
        ShareUtils.initShareUtils(applicationContext)
        DecimalConfigManager.initDecimalConfig()
        DeviceIdentifier.register(application)
    }

    private fun checkLoginState() {
        if (viewModel.checkLoinState()) {
            startActivity(buildTargetIntent(LoginFragment::class.java))
        } else {
            startActivity(buildTargetIntent(LoginFragment::class.java))
        }
        // Removes this screen so that pressing back from the login screen does not return here.
        finish()
    }


    /**
     * Wraps the fragment class and an empty Bundle in a FragmentEntity under the extra
     * "FragmentEntity". It then picks the container Activity by orientation; the default is
     * Portrait, which every call here uses.
     */
    private fun buildTargetIntent(
        fragmentClass: Class<out Fragment>,
        orientation: BaseFragment.ScreenOrientation = BaseFragment.ScreenOrientation.Portrait,
    ): Intent {
        val entity = FragmentEntity(fragmentClass, Bundle())
        return when (orientation) {
            BaseFragment.ScreenOrientation.Portrait -> Intent(this, ContainerPortraitActivity::class.java).apply {
                putExtra("FragmentEntity", entity)
            }
            BaseFragment.ScreenOrientation.Landscape -> Intent(this, ContainerLandscapeActivity::class.java).apply {
                putExtra("FragmentEntity", entity)
            }
        }
    }
}
