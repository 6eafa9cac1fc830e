/*
 * Wraps a fragment in a lambda that returns that same fragment on every call.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add.displayterm

import androidx.fragment.app.Fragment

fun viewModelOwnerProducer(fragment: Fragment): () -> Fragment = { fragment }
