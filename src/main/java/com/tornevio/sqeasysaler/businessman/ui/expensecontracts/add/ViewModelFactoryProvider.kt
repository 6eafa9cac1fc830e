/*
 * Chooses a view model factory: the default factory of the produced owner when it has one,
 * otherwise the fragment's own default factory.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

/**
 * 费用合同的viewmodel的实例构造工厂
 *
 * @property ownerProducer 所有者实例
 * @property fragment 当前构建的fragment的实例
 */
class ViewModelFactoryProvider(
    private val ownerProducer: () -> Any,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {


    /**
     * The owner is produced again on each call, and the as? cast makes an owner without a default
     * factory fall back to the fragment instead of throwing.
     */
    override fun invoke(): ViewModelProvider.Factory = (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
