/*
 * Drives EditProductDialog from a bound order line to the confirmed change. Tapping the quantity
 * row opens the number keyboard as a separate dialog. Key "3" and the keyboard's sure set the
 * dialog's quantity, and then the dialog's own sure writes quantity, amount and discounted amount
 * back to the line and calls onClickAction. The dialog is created inside the screen's
 * onViewCreated callback, because that is where it may still register for activity results.
 */
package com.tornevio.modulecomponent

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulecomponent.widget.dialog.product.EditProductDialog
import com.tornevio.modulemodel.PType
import com.tornevio.modulemodel.PTypeUnit
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.order.CommonCreateOrderInput
import com.tornevio.modulemodel.order.CommonCreateOrderPType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditProductDialogTest {

    @Before
    fun setUp() = ComponentTestHost.setUp()

    /**
     * One base unit at 2.5, with discount 100 so that the discounted price equals the price. The
     * empty price-type list is keyed by the same saleType, 0.
     */
    private fun cola() = CommonCreateOrderPType(
        PType(
            pTypeID = 1, name = "可乐", availableStockQty = BigDecimal(100),
            basePtypeUnitLists = listOf(PTypeUnit(pTypeID = 1, unitID = 0, isBase = 1, uName = "瓶", uRate = BigDecimal.ONE))
        ),
        CommonCreateOrderInput(
            qty = BigDecimal.ONE, price = BigDecimal("2.5"), amount = BigDecimal("2.5"),
            discount = BigDecimal(100), discountPrice = BigDecimal("2.5"), discountAmount = BigDecimal("2.5"),
            unitId = 0, unitName = "瓶", unitRate = BigDecimal.ONE, remark = "",
            pTypeType = 0, pTypeTypeName = "销售", freight = BigDecimal.ZERO, returnType = 0, returnTypeName = ""
        ),
        saleType = 0,
        // known already, so the dialog asks the server for neither
        recentlyBuyInfo = "",
        priceTypes = mutableMapOf(0 to mutableListOf())
    )

    @Test
    fun theQuantityTypedInGoesBackToTheOrderLineWithItsAmountOnSure() {
        lateinit var dialog: EditProductDialog
        // The lateinit is assigned before screen() returns, because the fragment is committed and
        // idled synchronously.
        ComponentTestHost.screen { dialog = EditProductDialog(it, VchType.FXD.id) }
        val line = cola()
        var confirmed = false
        dialog.onClickAction = { confirmed = true }
        dialog.bindCreateOrderProduct(line)
        dialog.showPopupWindow()
        ComponentTestHost.idle()

        dialog.binding.llContent.findViewById<View>(R.id.llQty).performClick()
        ComponentTestHost.idle()
        // The keyboard opens as its own Dialog, so it is looked up through the shadow's latest
        // dialog instead of the popup's views.
        val keyboard = ShadowDialog.getLatestDialog().window!!.decorView
        // Adapter position 2 is the "3" key, as the quantity of 3 checked below confirms.
        keyboard.findViewById<RecyclerView>(R.id.rv).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        keyboard.findViewById<TextView>(R.id.tvSure).performClick()
        ComponentTestHost.idle()
        // the dialog edits a copy: the order line is untouched until sure
        assertEquals(0, line.inputData.qty.compareTo(BigDecimal.ONE))

        dialog.binding.tvSure.performClick()
        ComponentTestHost.idle()
        assertTrue(confirmed)
        // The amount is 3 × 2.5 = 7.5. With the discount at 100, the discounted amount is the same
        // 7.5.
        assertEquals(0, line.inputData.qty.compareTo(BigDecimal(3)))
        assertEquals(0, line.inputData.amount.compareTo(BigDecimal("7.5")))
        assertEquals(0, line.inputData.discountAmount.compareTo(BigDecimal("7.5")))
    }
}
