/*
 * Maps a boolean to SmartRefreshLayout state. true plays the header or footer animation through
 * the AnimationOnly calls. false finishes the refresh or load-more.
 */
package com.tornevio.modulebase.ext

import com.scwang.smart.refresh.layout.SmartRefreshLayout

fun SmartRefreshLayout.smartRefresh(refresh: Boolean) {
    if (refresh) {
        autoRefreshAnimationOnly()
    } else {
        finishRefresh()
    }
}


fun SmartRefreshLayout.smartLoading(loading: Boolean) {

    if (loading) {
        autoLoadMoreAnimationOnly()
    } else {
        finishLoadMore()
    }

}
