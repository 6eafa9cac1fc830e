/*
 * Hosts one fragment located by route path. The ARouterFragmentEntity extra under FRAGMENT
 * supplies the path, TheRouter creates the fragment, and the stored Bundle becomes its arguments.
 * Subclasses build the container view and call addFragment with its id.
 */
package com.tornevio.modulebase.activity.arouter

import android.util.Log

import com.tornevio.modulebase.activity.BaseActivity
import com.therouter.TheRouter

abstract class BaseARouterContainerActivity : BaseActivity() {

    companion object {
        const val TAG = "ContainerActivity"
        const val FRAGMENT = "FragmentEntity"
    }

    /**
     * @param containerViewIdid 留给子类定制容器View Id
     */
    protected fun addFragment(containerViewIdid: Int) {
        try {
            val fragmentEntity: ARouterFragmentEntity? =
                intent.getParcelableExtra(FRAGMENT)
            if (fragmentEntity != null) {
                val transaction =
                    supportFragmentManager.beginTransaction()
                // createFragment can return null. The elvis throw sends that case to the catch,
                // which logs the error and finishes, so commit is reached only after a fragment
                // has been added.
                TheRouter.build(fragmentEntity.aRouterPath)
                    .createFragment()?.apply {
                        arguments = fragmentEntity.fragmentBundle
                        transaction.add(
                            containerViewIdid,
                            this
                        )
                        transaction.setReorderingAllowed(true)
                    } ?: throw IllegalArgumentException("create fragment failure")

                transaction.commit()
            } else {
                throw IllegalArgumentException("not found fragment")
            }
        } catch (e: Exception) {
            Log.e(TAG, e.toString())
            finish()
        }
    }

}
