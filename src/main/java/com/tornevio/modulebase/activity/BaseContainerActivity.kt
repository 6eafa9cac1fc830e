/*
 * Hosts one fragment named by a FragmentEntity extra stored under the FRAGMENT key. Subclasses
 * create the container view, then call addFragment with its id. Any exception, including a missing
 * extra, is logged and closes the activity.
 */
package com.tornevio.modulebase.activity

import android.util.Log

abstract class BaseContainerActivity : BaseActivity() {

    companion object {
        const val TAG = "ContainerActivity"
        const val FRAGMENT = "FragmentEntity"
    }

    /**
     * @param containerViewIdid 留给子类定制容器View Id
     */
    protected fun addFragment(containerViewIdid: Int) {
        try {
            val fragmentEntity: FragmentEntity? =
                intent.getParcelableExtra(FRAGMENT)
            if (fragmentEntity != null) {
                // Returns early when the container already holds a fragment, such as one restored
                // after recreation, so a second copy is not added.
                if (supportFragmentManager.findFragmentById(containerViewIdid) != null) return
                val transaction =
                    supportFragmentManager.beginTransaction()
                transaction.add(
                    containerViewIdid,
                    fragmentEntity.fragmentClass,
                    fragmentEntity.fragmentBundle
                )
                transaction.setReorderingAllowed(true)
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
