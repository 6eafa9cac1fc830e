/*
 * Common activity base that inherits the soft-keyboard focus handling unchanged.
 */
package com.tornevio.modulebase.activity

abstract class BaseActivity : BaseKeyboardManagerActivity() {
}
