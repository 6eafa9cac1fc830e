/*
 * Uses a FragmentContainerView built in code, with the shared container id, as the whole content,
 * then has the base class add the intent's fragment into it.
 */
package com.tornevio.modulebase.activity

import android.os.Bundle
import androidx.fragment.app.FragmentContainerView

import com.tornevio.modulebase.R

class ContainerLandscapeActivity : BaseContainerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FragmentContainerView(this)
        container.id = R.id.module_base_fragment_container
        setContentView(container)
        addFragment(R.id.module_base_fragment_container)
    }

}
