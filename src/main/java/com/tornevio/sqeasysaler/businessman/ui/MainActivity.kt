/*
 * Shows one fragment container, built in code, and puts LoginFragment in it as the first screen.
 */
package com.tornevio.sqeasysaler.businessman.ui

import android.os.Bundle
import androidx.fragment.app.FragmentContainerView
import com.tornevio.modulebase.activity.BaseActivity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.ui.login.LoginFragment

class MainActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 创建一个FragmentContainerView
        val container = FragmentContainerView(this).apply {
            // The fragment manager finds the container by this id and restores fragments into it
            // after the activity is recreated.
            id = R.id.fragment_container
        }
        setContentView(container)

        // 添加LoginFragment
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, LoginFragment())
                .commit()
        }
    }
}
