/*
 * Shows a PermissionX rationale dialog that lists the permissions about to be requested, one row
 * per permission group. It also hands its buttons and permission list to the library. onCreate
 * inflates the layout, then sets the message and button texts, builds the rows, and sizes the
 * window. The button getters read the binding, so they depend on onCreate having run. Icons and
 * button text are tinted with lightColor or darkColor according to night mode; a value of -1 keeps
 * the default colour.
 */
package com.tornevio.modulebase.permission

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.tornevio.modulebase.R
import com.tornevio.modulebase.databinding.ModuleBasePopupWindowPermissionRequestItemBinding
import com.tornevio.modulebase.databinding.ModuleBasePopupwindowPermissionRequestBinding
import com.permissionx.guolindev.dialog.RationaleDialog
import com.permissionx.guolindev.dialog.allSpecialPermissions
import com.permissionx.guolindev.dialog.permissionMapOnQ
import com.permissionx.guolindev.dialog.permissionMapOnR
import com.permissionx.guolindev.dialog.permissionMapOnS
import com.permissionx.guolindev.dialog.permissionMapOnT

/**
 * permissionAndExplanation supplies the explanation text shown after the group label in generic
 * rows. A null negativeText hides the negative button and makes getNegativeButton return null.
 */
class PermissionRequestDialog(
    context: Context,
    private val permissionAndExplanation: Map<String, String>,
    private val permissions: MutableList<String>,
    private val message: String,
    private val positiveText: String,
    private val negativeText: String?,
    private val lightColor: Int,
    private val darkColor: Int
) : RationaleDialog(context, R.style.ModuleBasePermissionXDefaultDialog) {

    /**
     * Assigned only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ModuleBasePopupwindowPermissionRequestBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setupText and buildPermissionsLayout, because both write
        // into its views.
        binding = ModuleBasePopupwindowPermissionRequestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupText()
        buildPermissionsLayout()
        setupWindow()
    }

    private fun buildPermissionsLayout() {
        // Holds the group names already shown, plus the raw names of group-less special
        // permissions, so duplicates collapse. For example, ACCESS_FINE_LOCATION and
        // ACCESS_COARSE_LOCATION share the location group, so only the first of them adds a row.
        val permissionGroups = hashSetOf<String>()
        val sdkVersion = Build.VERSION.SDK_INT
        for (permission in permissions) {
            val permissionGroup: String? = when {
                // Below Q, the group comes from the platform's PermissionInfo. An unknown
                // permission name yields a null group instead of failing.
                sdkVersion < Build.VERSION_CODES.Q -> try {
                    context.packageManager.getPermissionInfo(permission, 0).group
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    null
                }

                // From Q on, PermissionX's per-version tables are used; any version above TIRAMISU
                // reuses the T table.
                sdkVersion == Build.VERSION_CODES.Q -> permissionMapOnQ[permission]
                sdkVersion == Build.VERSION_CODES.R -> permissionMapOnR[permission]
                sdkVersion == Build.VERSION_CODES.S -> permissionMapOnS[permission]
                sdkVersion == Build.VERSION_CODES.TIRAMISU -> permissionMapOnT[permission]
                else -> permissionMapOnT[permission]
            }
            // A special permission passes on its own name. Any other permission needs a non-null
            // group that has not been shown yet. A non-special permission whose group lookup
            // returns null gets no row.
            if ((allSpecialPermissions.contains(permission) && !permissionGroups.contains(permission)) ||
                (permissionGroup != null && !permissionGroups.contains(permissionGroup))
            ) {
                val itemBinding = ModuleBasePopupWindowPermissionRequestItemBinding.inflate(
                    layoutInflater,
                    binding.permissionsLayout,
                    false
                )

                // The branches that call permissionGroup!! throw NullPointerException if the table
                // gives no group for that permission. The other branches use fixed strings and
                // drawables.
                when {
                    permission == "android.permission.ACCESS_BACKGROUND_LOCATION" -> {
                        itemBinding.permissionText.text =
                            context.getString(R.string.module_base_access_background_location)
                        itemBinding.permissionIcon.setImageResource(
                            context.packageManager.getPermissionGroupInfo(permissionGroup!!, 0).icon
                        )
                    }

                    permission == "android.permission.SYSTEM_ALERT_WINDOW" -> {
                        itemBinding.permissionText.text =
                            context.getString(R.string.module_base_system_alert_window)
                        itemBinding.permissionIcon.setImageResource(R.drawable.module_base_ic_alert)
                    }

                    permission == "android.permission.WRITE_SETTINGS" -> {
                        itemBinding.permissionText.text =
                            context.getString(R.string.module_base_write_settings)
                        itemBinding.permissionIcon.setImageResource(R.drawable.module_base_ic_setting)
                    }

                    permission == "android.permission.MANAGE_EXTERNAL_STORAGE" -> {
                        itemBinding.permissionText.text =
                            context.getString(R.string.module_base_manage_external_storage)
                        itemBinding.permissionIcon.setImageResource(
                            context.packageManager.getPermissionGroupInfo(
                                permissionGroup!!, 0
                            ).icon
                        )
                    }
                    permission == "android.permission.REQUEST_INSTALL_PACKAGES" -> {
                        itemBinding.permissionText.text =
                            context.getString(R.string.module_base_request_install_packages)
                        itemBinding.permissionIcon.setImageResource(R.drawable.module_base_ic_install)
                    }
                    // The custom row applies only below API 33. On 33 and above,
                    // POST_NOTIFICATIONS falls through to the generic branch and uses its group
                    // label and icon.
                    permission == "android.permission.POST_NOTIFICATIONS" && Build.VERSION.SDK_INT < 33 -> {
                        itemBinding.permissionText.text =
                            context.getString(R.string.module_base_post_notification)
                        itemBinding.permissionIcon.setImageResource(R.drawable.module_base_ic_notification)
                    }
                    permission == "android.permission.BODY_SENSORS_BACKGROUND" -> {
                        itemBinding.permissionText.text =
                            context.getString(R.string.module_base_body_sensor_background)
                        itemBinding.permissionIcon.setImageResource(
                            context.packageManager.getPermissionGroupInfo(
                                permissionGroup!!, 0
                            ).icon
                        )
                    }
                    else -> {
                        // The row reads as the group's label, a full-width colon, then the
                        // explanation. A permission missing from permissionAndExplanation appends
                        // the text "null".
                        itemBinding.permissionText.text =
                            context.getString(
                                context.packageManager
                                    .getPermissionGroupInfo(permissionGroup!!, 0).labelRes
                            ) + "：" + permissionAndExplanation[permission]
                        itemBinding.permissionIcon.setImageResource(
                            context.packageManager
                                .getPermissionGroupInfo(permissionGroup, 0).icon
                        )
                    }
                }

                // Uses the same night-mode test and -1 check as the button text, so icons and
                // buttons always share one tint.
                if (isDarkTheme()) {
                    if (darkColor != -1) {
                        itemBinding.permissionIcon.setColorFilter(
                            darkColor,
                            PorterDuff.Mode.SRC_ATOP
                        )
                    }
                } else {
                    if (lightColor != -1) {
                        itemBinding.permissionIcon.setColorFilter(
                            lightColor,
                            PorterDuff.Mode.SRC_ATOP
                        )
                    }
                }
                binding.permissionsLayout.addView(itemBinding.root)

                // Records the group, or the permission's own name when the group is null (a
                // special permission), so later permissions with the same key are skipped.
                permissionGroups.add(permissionGroup ?: permission)
            }
        }
    }

    /**
     * A null negativeText hides the negative button with GONE, so it takes no space in the layout.
     */
    private fun setupText() {
        binding.messageText.text = message
        binding.positiveBtn.text = positiveText
        if (negativeText != null) {
            binding.negativeBtn.visibility = View.VISIBLE
            binding.negativeBtn.text = negativeText
        } else {
            binding.negativeBtn.visibility = View.GONE
        }
        // Both buttons get the same colour. It is applied even to a hidden negative button, which
        // has no visible effect.
        if (isDarkTheme()) {
            if (darkColor != -1) {
                binding.positiveBtn.setTextColor(darkColor)
                binding.negativeBtn.setTextColor(darkColor)
            }
        } else {
            if (lightColor != -1) {
                binding.positiveBtn.setTextColor(lightColor)
                binding.negativeBtn.setTextColor(lightColor)
            }
        }
    }

    /**
     * Portrait windows take 86% of the screen width and landscape windows take 60%, both centred.
     * For example, a 1080 px portrait width gives 928 px. A square screen, where width equals
     * height, takes the 60% branch.
     */
    private fun setupWindow() {
        val screenWidth = context.resources.displayMetrics.widthPixels
        val screenHeight = context.resources.displayMetrics.heightPixels
        if (screenWidth < screenHeight) {
            window?.let {
                val layoutParams = it.attributes
                it.setGravity(Gravity.CENTER)
                layoutParams.width = (screenWidth * 0.86).toInt()
                it.attributes = layoutParams
            }
        } else {
            window?.let {
                val layoutParams = it.attributes
                it.setGravity(Gravity.CENTER)
                layoutParams.width = (screenWidth * 0.6).toInt()
                it.attributes = layoutParams
            }
        }
    }

    /**
     * Masks out the night bits of uiMode, so other uiMode flags do not affect the result.
     */
    private fun isDarkTheme() =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
                Configuration.UI_MODE_NIGHT_YES

    override fun getPositiveButton(): View {
        return binding.positiveBtn
    }

    /**
     * Returns null when there is no negative text, matching the hidden button, so no negative
     * action is attached.
     */
    override fun getNegativeButton(): View? {
        if (negativeText == null) {
            return null
        }
        return binding.negativeBtn
    }

    /**
     * Returns the same mutable list that was passed to the constructor, not a copy.
     */
    override fun getPermissionsToRequest(): List<String> {
        return permissions
    }
}
