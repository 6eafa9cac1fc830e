/*
 * Runs the login screen: it checks the phone and password, requires privacy-policy agreement, asks
 * LoginViewModel for the companies tied to the phone, then flips a card from the credential panel
 * to a company list whose confirm button completes login. Clicks write into the view model, and
 * its LiveData fields push results back through observer(), which navigates, shows toasts and
 * fills fields. The update flow also runs through here: a sticky CheckVersionEntity opens the
 * update dialog, download progress feeds that dialog, and the finished APK goes to the system
 * installer. Five taps on the version label switch the server environment.
 */
package com.tornevio.sqeasysaler.businessman.ui.login

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.entity.CheckVersionEntity
import com.tornevio.modulebase.ext.isNotNullOrEmpty
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.manager.UrlManager
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.modulecomponent.widget.dialog.UpdateAppTipsDialog
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.activity.Html5Activity
import com.tornevio.sqeasysaler.businessman.databinding.FragmentLoginBinding
import com.tornevio.sqeasysaler.businessman.model.entity.RegisterSuccessEntity
import com.tornevio.sqeasysaler.businessman.ui.forgetpass.ForgetPassWordFragment
import com.tornevio.sqeasysaler.businessman.ui.main.MainFragment
import com.tornevio.sqeasysaler.businessman.ui.register.RegisterFragment
import com.tornevio.sqeasysaler.businessman.ui.splash.PrivacyPolicyAndUserAgreementDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

class LoginFragment : BaseDataBindingFragment<FragmentLoginBinding>() {

    override val layoutID: Int
        get() = R.layout.fragment_login

    /**
     * False means the password field is masked; each tap on ivEye flips it and swaps both the
     * transformation method and the eye icon.
     */
    private var isOpenEye = false

    /**
     * Outgoing and incoming flip animators from the latest openUp call, kept so that a later call
     * can end them if they are still running.
     */
    private var mRightOutSet: Animator? = null
    private var mLeftInSet: Animator? = null

    /**
     * Handles the result from RegisterFragment: when the returned intent holds a
     * RegisterSuccessEntity under "REGISTER_KEY", its tel is written into the view model, and the
     * loginPhone and loginPassword observers copy it into the edit texts.
     */
    private val registerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it.data?.getParcelableExtra<RegisterSuccessEntity>("REGISTER_KEY")?.let { entity ->
            viewModel.loginPhone.value = entity.tel
            viewModel.loginPassword.value = entity.tel
        }
    }

    private val viewModel by viewModels<LoginViewModel>()

    private val companyAdapter by lazy { CompanySelectAdapter() }

    private val loadingDialog by lazy {
        LoadingDialog(this)
    }

    private val updateAppTipsDialog by lazy {
        UpdateAppTipsDialog(mContext)
    }

    /**
     * Built lazily on first use and then reused; the clickable span opens the privacy policy page
     * in Html5Activity.
     */
    private val agreementDialog by lazy {
        PrivacyPolicyAndUserAgreementDialog(
            mActivity,
            StringUtils.getString(R.string.userAgreementAndPrivacyPolicy),
            StringUtils.getString(R.string.login_privacy_policy_msg),
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val mIntent = Intent(mActivity, Html5Activity::class.java)
                    mIntent.putExtra("target_url", getString(R.string.private_policy))
                    mIntent.putExtra("has_header", true)
                    mIntent.putExtra("title", "隐私政策")
                    startActivity(mIntent)
                }
            },
            Pair(16, 22),
            StringUtils.getString(R.string.agree_and_login),
            StringUtils.getString(R.string.disagree),
            agreeAction = {
                viewModel.privacyPolicy.value = true
                if (viewModel.privacyPolicyIsLogin) {
                    // Only tryLogin sets this flag before it shows the dialog, so agreeing resumes
                    // that login attempt; clearing the flag first means a later agreement from
                    // elsewhere only ticks the box.
                    viewModel.privacyPolicyIsLogin = false
                    tryLogin()
                }
            }
        )
    }

    /**
     * The adapter must be attached and the listeners wired before observer() starts delivering
     * LiveData values that may fill the list or flip the card.
     */
    override fun initView() {
        initAdapter()
        initEvent()
        observer()
    }


    private fun initAdapter() {
        baseBind.rvRecycler.let {
            it.layoutManager = LinearLayoutManager(mContext)
            it.addItemDecoration(ItemDecoration(2f))
            it.adapter = companyAdapter
        }
    }

    private fun initEvent() {
        baseBind.tvRegister.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragmentForResult(RegisterFragment::class.java, null, registerLauncher)
        })

        baseBind.tvForGetPassWord.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragment(ForgetPassWordFragment::class.java)
        })
        // Ticking an unticked box goes through tryLogin, so the box is only set once the fields
        // are filled and the agreement dialog is accepted; ticking a ticked box simply clears it.
        baseBind.llCheck.setOnClickListenerWithShadow(ThrottleOnClickListener {
            if (viewModel.privacyPolicy.value == false)
                tryLogin()
            else
                viewModel.privacyPolicy.value = false
        })
        baseBind.tvLogin.setOnClickListenerWithShadow(ThrottleOnClickListener {
            tryLogin()
        })
        baseBind.tvPrivacy.setOnClickListenerWithShadow(ThrottleOnClickListener {
            val mIntent = Intent(mActivity, Html5Activity::class.java)
            mIntent.putExtra("target_url", StringUtils.getString(R.string.private_policy))
            mIntent.putExtra("has_header", true)
            mIntent.putExtra("title", "隐私政策")
            mActivity.startActivity(mIntent)
        })

        baseBind.ivEye.setOnClickListenerWithShadow {
            isOpenEye = !isOpenEye
            baseBind.ivEye.setImageResource(
                if (isOpenEye) {
                    baseBind.etPassWord.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    R.mipmap.icon_eye_open
                } else {
                    baseBind.etPassWord.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                    R.mipmap.icon_eye_closed
                }
            )
            // 密码显示隐藏后 光标会回到首位 需要重新移到末位
            baseBind.etPassWord.setSelection(baseBind.etPassWord.length())
        }

        // Reads the credentials again because the selectedCompany call needs them, along with the
        // company chosen in the adapter, to finish the login.
        baseBind.tvSureCompany.setOnClickListenerWithShadow(ThrottleOnClickListener {
            val phone = baseBind.etPhoneNumber.text.toString().trim()
            val code = baseBind.etPassWord.text.toString().trim()
            viewModel.selectedCompany(phone,code, mContext)
        })
        // The label is the localized prefix followed by the installed version name.
        baseBind.tvVersion.text = StringUtils.getString(R.string.about_us_update_value).plus(AppUtils.getAppVersionName())

        // The tap counter lives in the view model; taps one to four return early, and the fifth
        // resets it to 0 and switches the base URL, showing a toast for the new environment.
        baseBind.tvVersion.setOnClickListenerWithShadow {
            viewModel.clickHttpCount++
            if (viewModel.clickHttpCount < 5) return@setOnClickListenerWithShadow
            viewModel.clickHttpCount = 0
            when (UrlManager.switchBaseUrl()) {
                UrlManager.UrlType.DEBUG -> {
                    ToastUtils.show("已切换测试环境地址")
                }
                UrlManager.UrlType.RELEASE -> {
                    ToastUtils.show("已切换正式环境地址")
                }
                UrlManager.UrlType.PRE_RELEASE -> {
                    ToastUtils.show("已切换预发布环境地址")
                }
            }
        }

        // Download starts from the dialog button; progress returns through updateDownloadProgress
        // and the finished file through updateApkFile.
        updateAppTipsDialog.downloadClickListener = {
            viewModel.startDownloadUpdateApk()
        }


    }

    private fun observer() {

        // The view model's loading flag decides whether the shared loading dialog is shown.
        viewModel.globalLoading.observe(viewLifecycleOwner, {
            loadingDialog.showDialog(it)
        })

        viewModel.privacyPolicy.observe(viewLifecycleOwner, { result ->
            baseBind.ivCheck.setImageResource(
                if (result) R.mipmap.icon_check
                else R.mipmap.icon_uncheck
            )
        })

        viewModel.tips.observe(viewLifecycleOwner, {
            ToastUtils.show(it)
        })

        // Any emission counts as a successful login: MainFragment opens with viewModel.entity and
        // the hosting activity finishes, so Back does not return to this screen.
        viewModel.loginStates.observe(viewLifecycleOwner, {
            startFragment(
                MainFragment::class.java, viewModel.entity
            )
            mActivity.finish()
        })

        viewModel.loginPhone.observe(viewLifecycleOwner, {
            baseBind.etPhoneNumber.setText(it)
        })

        viewModel.loginPassword.observe(viewLifecycleOwner, {
            baseBind.etPassWord.setText(it)
        })

        // A null or empty company list leaves the credential panel in place; only a non-empty list
        // fills the adapter and flips to the company panel.
        viewModel.companyListResult.observe(viewLifecycleOwner, {
            if (it.isNotNullOrEmpty()) {
                companyAdapter.submitList(it)
                openUp(true)
            }
        })

        viewModel.updateDownloadProgress.observe(viewLifecycleOwner, {
            updateAppTipsDialog.setDownloadProgress(it)
        })

        // Emitted once the update download finishes.
        viewModel.updateApkFile.observe(viewLifecycleOwner, {
            installApk(it)
        })
    }


    /**
     * Flips between the credential panel and the company panel. True shows companies, false
     * returns to the credentials. The incoming panel is made visible first, both animations run
     * together, and the outgoing panel is hidden to GONE only when the incoming animation ends.
     */
    private fun openUp(openCompany: Boolean) {
        // Ending any flip still in progress stops two sets of animators from rotating the same
        // views at the same time.
        if (mRightOutSet != null && mRightOutSet!!.isRunning) mRightOutSet!!.end()

        if (mLeftInSet != null && mLeftInSet!!.isRunning) mLeftInSet!!.end()

        if (openCompany) {
            baseBind.llSelectCompany.visibility = View.VISIBLE
        } else baseBind.llUserInput.visibility = View.VISIBLE
        // A large camera distance keeps the 3D rotation from being clipped or distorted; at
        // density 3 this gives 48000.
        val scale = resources.displayMetrics.density * 16000
        baseBind.llUserInput.cameraDistance = scale
        baseBind.llSelectCompany.cameraDistance = scale
        mRightOutSet = AnimatorInflater.loadAnimator(
            mContext,
            if (openCompany) R.animator.card_flip_anim_out else R.animator.card_flip_anim_left_out
        )
        mLeftInSet = AnimatorInflater.loadAnimator(
            mContext,
            if (openCompany) R.animator.card_flip_anim_in else R.animator.card_flip_anim_right_in
        )
        mRightOutSet?.setTarget(if (openCompany) baseBind.llUserInput else baseBind.llSelectCompany)
        mLeftInSet?.setTarget(if (openCompany) baseBind.llSelectCompany else baseBind.llUserInput)
        mRightOutSet?.start()
        mLeftInSet?.start()

        // Without this listener the outgoing panel would stay VISIBLE behind the incoming one, and
        // the back handler would read llSelectCompany as visible after a flip back.
        mLeftInSet?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (openCompany) baseBind.llUserInput.visibility =
                    View.GONE
                else baseBind.llSelectCompany.visibility = View.GONE
            }
        })
    }

    /**
     * Checks run in order: empty phone, empty password, then privacy agreement, and only the first
     * failure is reported. If all pass, the company lookup starts, and its result flips the card
     * through the companyListResult observer.
     */
    fun tryLogin() {
        val phoneNumber = baseBind.etPhoneNumber.text.toString().trim()
        val passWord = baseBind.etPassWord.text.toString().trim()
        val checkPrivacyPolicy = viewModel.privacyPolicy.value == true

        // The keyboard is hidden first so it does not cover the toast or the agreement dialog.
        if (KeyboardUtils.isSoftInputVisible(mActivity)) {
            KeyboardUtils.hideSoftInput(mActivity)
        }

        when {
            phoneNumber.isEmpty() -> {
                viewModel.tips.value = "请输入手机号"
                return
            }
            passWord.isEmpty() -> {
                viewModel.tips.value = "请输入密码"
                return
            }
            checkPrivacyPolicy.not() -> {
                viewModel.privacyPolicyIsLogin = true
                agreementDialog.showPopupWindow()
                return
            }
            else -> viewModel.getCompanyByPhone(phoneNumber, passWord, mContext)
        }
    }

    /**
     * A sticky subscription still receives a version check that was posted before this fragment
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    override fun onArgsEvent(event: CheckVersionEntity) {
        if (event.needUpdate)
            updateAppTipsDialog.showPopupWindow()
        // Removing the sticky event stops the update dialog from showing again the next time a
        // subscriber registers.
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * Back first flips from the company panel to the credential panel; otherwise the library's
     * back-to-home helper uses a 1000 ms window, shows its prompt as a toast, and its dismiss
     * callback finishes the activity.
     */
    private fun initExitApp() {
        replaceBackCallback {
            if (baseBind.llSelectCompany.visibility == View.VISIBLE) {
                openUp(false)
            } else {
                ClickUtils.back2HomeFriendly("再按一次返回退出程序",
                    1000, object : ClickUtils.Back2HomeFriendlyListener {
                        override fun show(text: CharSequence?, duration: Long) {
                            ToastUtils.show(text.toString())
                        }

                        override fun dismiss() {
                            mActivity.finish()
                        }
                    })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The back callback is bound to the view lifecycle; each resume replaces the previous one.
        initExitApp()
    }

    /**
     * Installs the downloaded APK only when the file exists and is newer than the installed app,
     * then hands it to the system package installer and finishes the activity.
     */
    private fun installApk(apkFile: File) {
        if(apkFile.exists().not()) return
        val packageArchiveInfo = AppUtils.getApkInfo(apkFile)
        // orZero turns an unreadable archive into version 0, so it is rejected as well; for
        // example, an installed versionCode of 12 with an APK at 12 shows the toast and stops.
        if (packageArchiveInfo?.versionCode.orZero() <= AppUtils.getAppVersionCode()) {
            ToastUtils.show("更新包未上传，请联系代理商")
            return
        }
        val intent = Intent(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        val uriForFile =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                FileProvider.getUriForFile(
                    mContext,
                    "com.tornevio.sqeasysaler.FileProvider",
                    apkFile
                )
            else Uri.fromFile(apkFile)
        intent.setDataAndType(uriForFile, "application/vnd.android.package-archive")
        mContext.startActivity(intent)
        mActivity.finish()
    }
}
