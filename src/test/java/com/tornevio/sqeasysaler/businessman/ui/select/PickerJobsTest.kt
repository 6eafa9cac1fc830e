package com.tornevio.sqeasysaler.businessman.ui.select

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.arouter.ARouterManager
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.modulemodel.entity.GetKTypeEntity
import com.tornevio.modulemodel.entity.SelectExpenseTypeEntity
import com.tornevio.sqeasysaler.businessman.model.entity.AccountEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectAccountEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectBrandEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectCustomerClassifyEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectGoodsOrCustomerCommonSelectEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectOrderEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectPtrlLineEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectSupplierEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectSupplierToFragmentType
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.model.entity.AddCustomerToVisitPlanEntity
import com.tornevio.sqeasysaler.businessman.ui.add.customercategory.AddCustomerCategoryFragment
import com.tornevio.sqeasysaler.businessman.ui.add.ptypecategory.AddPTypeCategoryFragment
import com.tornevio.sqeasysaler.businessman.ui.select.customer.waitVisit.SelectCustomerToWaitVisitFragment
import com.tornevio.sqeasysaler.businessman.ui.select.label.customer.SelectCustomerLabelFragment
import com.tornevio.sqeasysaler.businessman.ui.select.aType.SelectAccountFragment
import com.tornevio.sqeasysaler.businessman.ui.select.aType.withAmount.SelectAccountWithAmountFragment
import com.tornevio.sqeasysaler.businessman.model.entity.SelectAccountWithMoneyEntity
import com.tornevio.sqeasysaler.businessman.model.entity.VisitPlanAddCustomerEntity
import com.tornevio.sqeasysaler.businessman.ui.select.bill.SelectOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.select.brand.SelectBrandFragment
import com.tornevio.sqeasysaler.businessman.ui.select.customer.SelectCustomerFragment
import com.tornevio.sqeasysaler.businessman.ui.select.customer.label.SelectCustomerByLabelFragment
import com.tornevio.sqeasysaler.businessman.ui.select.customer.near.SelectCustomerByNearFragment
import com.tornevio.sqeasysaler.businessman.ui.select.customerlevel.SelectCustomerLevelFragment
import com.tornevio.sqeasysaler.businessman.ui.select.department.SelectDepartmentFragment
import com.tornevio.sqeasysaler.businessman.ui.select.eType.SelectETypeFragment
import com.tornevio.sqeasysaler.businessman.ui.select.expense.SelectExpenseFragment
import com.tornevio.sqeasysaler.businessman.ui.select.expense.SelectExpenseViewModel
import com.tornevio.sqeasysaler.businessman.ui.select.function.SelectHomeFunctionFragment
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.ui.StartPath
import kotlinx.coroutines.runBlocking
import com.tornevio.sqeasysaler.businessman.ui.select.goodsclassify.SelectGoodsOrCustomerClassifyFragment
import com.tornevio.sqeasysaler.businessman.ui.select.ktype.SelectKTypeFragment
import com.tornevio.sqeasysaler.businessman.ui.select.ktype.SelectKTypeViewModel
import com.tornevio.sqeasysaler.businessman.ui.select.line.SelectPtrlLineFragment
import com.tornevio.sqeasysaler.businessman.ui.select.supplier.SelectSupplierFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StubServer
import server.int
import server.str

/** The pickers: each opened the way its caller opens it, listing the stand-in's data, returning a choice. */
@RunWith(RobolectricTestRunner::class)
class PickerJobsTest {

    /**
     * Every test starts logged in as the seeded administrator of company 1.
     */
    @Before
    fun setUp() {
        OrderEntrySession.start()
        // Granted up front, so no picker stops at a permission check before listing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
        )
    }

    /**
     * Waits for exactly count rows; a list that grows past count also times out, so the number
     * checks the data as well as the loading.
     */
    private fun waitRows(list: Any, count: Int) =
        OrderEntrySession.waitFor("$count rows") { OrderEntrySession.count(list) == count }

    /** Types a search and presses the keyboard's search key. */
    private fun search(field: TextView, text: String) {
        field.setText(text)
        // The search is sent as the keyboard's search action, straight to the field.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        OrderEntrySession.idle()
    }

    private inline fun <reified T : android.os.Parcelable> resultOf(activity: Activity, key: String): T {
        // A picker that returned a choice has finished; the result extra has to be present, or !!
        // throws.
        assertTrue(activity.isFinishing)
        return shadowOf(activity).resultIntent.getParcelableExtra<T>(key)!!
    }

    /** Opens a route the way ARouterManager.startFragment does and gives its screen. */
    private fun <F : androidx.fragment.app.Fragment> route(path: String, argument: android.os.Parcelable): Pair<FragmentActivity, F> {
        // startFragment starts the route's activity from the application, so its intent is taken
        // from the application's queue and opened in the container that its component names.
        ARouterManager.startFragment(path, argument)
        return OrderEntrySession.open(OrderEntrySession.nextStarted(path))
    }

    @After
    fun close() = StartPath.closeAll()

    @Test
    fun warehouseRouteListsSearchesAndReturnsAWarehouse() {
        val (activity, picker) = route<SelectKTypeFragment>(ARouterManager.SELECT_WAREHOUSE, GetKTypeEntity(kTypeId = 0))
        waitRows(picker.baseBind.rv, 2)
        // The two seeded warehouses, in list order.
        assertEquals(listOf("总仓", "车仓-沪A12345"), OrderEntrySession.firstTexts(picker.baseBind.rv))
        // Searching for 车仓 leaves only the car depot.
        search(picker.baseBind.etSearch, "车仓")
        waitRows(picker.baseBind.rv, 1)
        OrderEntrySession.tapRow(picker.baseBind.rv, "车仓-沪A12345")
        // The car depot is warehouse 2; warehouse results come back under the
        // select_goods_classify key, as the employee and department results do.
        assertEquals(2, resultOf<CommonSelectEntity>(activity, "select_goods_classify").id)
    }

    @Test
    fun warehousesUntickedStayUntickedWhenTheNextPageLoads() {
        // 22 warehouses: a second page of 2 after the first 20
        val added = (3..22).map { StubServer.store.insert("ktypes", linkedMapOf("companyID" to 1, "name" to "分仓$it", "userCode" to "%02d".format(it))) }
        // The added userCode values are zero-padded, so 3 gives 03. The picker is opened for
        // multiple choice with warehouses 1 and 2 ticked on entry.
        val (activity, picker) = OrderEntrySession.open<SelectKTypeFragment>(
            OrderEntrySession.screenIntent(SelectKTypeFragment::class.java, GetKTypeEntity(isSingle = false, multipleChoice = mutableListOf(1, 2)))
        )
        waitRows(picker.baseBind.rv, 20)
        // Tapping 总仓 unticks warehouse 1.
        OrderEntrySession.tapRow(picker.baseBind.rv, "总仓")
        // what the list's load-more asks for
        androidx.lifecycle.ViewModelProvider(picker)[SelectKTypeViewModel::class.java].getKType(false, false)
        // The second page has arrived: 20 + 2 rows.
        waitRows(picker.baseBind.rv, 22)
        StubServer.store.table("ktypes").removeAll(added)
        picker.baseBind.tvFinish.performClick()
        OrderEntrySession.idle()
        // Only 2 remains, because warehouse 1, unticked on the first page, was not ticked again by
        // the page load.
        assertEquals(listOf(2), resultOf<CommonSelectEntity>(activity, "select_goods_classify").multipleChoice)
    }

    @Test
    fun employeeRouteReturnsAnEmployee() {
        val (activity, picker) = route<SelectETypeFragment>(ARouterManager.SELECT_E_TYPE, CommonSelectEntity(id = 0, name = ""))
        // containsAll leaves room for other employees to be listed as well.
        OrderEntrySession.waitFor("the employees") { OrderEntrySession.firstTexts(picker.baseBind.rv).containsAll(listOf("张经理", "李业务")) }
        OrderEntrySession.tapRow(picker.baseBind.rv, "李业务")
        val chosen = resultOf<CommonSelectEntity>(activity, "select_goods_classify")
        // The result carries both the id and the name of the tapped row.
        assertEquals(2, chosen.id)
        assertEquals("李业务", chosen.name)
    }

    @Test
    fun customerPickerShowsCustomersByLabelAndNearby() {
        val (_, picker) = OrderEntrySession.open<SelectCustomerFragment>(OrderEntrySession.menuIntent(1001))
        // Tab 2 shows the nearby list, which is found below as the single
        // SelectCustomerByNearFragment child.
        picker.baseBind.tbLabel.getTabAt(2)!!.select()
        OrderEntrySession.idle()
        val near = picker.childFragmentManager.fragments.filterIsInstance<SelectCustomerByNearFragment>().single()
        // Three nearby customers are expected from the seed.
        OrderEntrySession.waitFor("the nearby customers") { near.baseBind.rvNearCustomer.adapter?.itemCount == 3 }
        // each row tells when the customer was last met (the seed: 惠民超市 visited 3 days ago, 万家福超市 never)
        val rows = (0 until 3).map { OrderEntrySession.textsIn(OrderEntrySession.rowOf(near.baseBind.rvNearCustomer, it)) }
        // single requires each name to appear on exactly one row; the visit text is then looked
        // for within that row.
        assertTrue(rows.toString(), "3天前拜访" in rows.single { "惠民超市" in it } && "未接触过" in rows.single { "万家福超市" in it })

        // Tab 1 groups customers by label; any group at all passes.
        picker.baseBind.tbLabel.getTabAt(1)!!.select()
        OrderEntrySession.idle()
        val byLabel = picker.childFragmentManager.fragments.filterIsInstance<SelectCustomerByLabelFragment>().single()
        OrderEntrySession.waitFor("the label groups") { (byLabel.baseBind.rvCustomerOfLabel.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun supplierMenuListsActiveSuppliers() {
        // isStop 0 is passed with the replenish-order target, and two suppliers are expected.
        val (activity, picker) = OrderEntrySession.open<SelectSupplierFragment>(
            OrderEntrySession.screenIntent(
                SelectSupplierFragment::class.java,
                SelectSupplierEntity(0, "", isStop = 0, isSelectedClose = true, toFragmentType = SelectSupplierToFragmentType.TO_CREATE_REPLENISH_ORDER),
            )
        )
        waitRows(picker.baseBind.rv, 2)
        OrderEntrySession.tapRow(picker.baseBind.rv, "好味食品批发部")
        // 好味食品批发部 is supplier 2.
        assertEquals(2, resultOf<SelectSupplierEntity>(activity, "supplier_entity_intent_key").supplierId)
    }

    @Test
    fun accountPickerReturnsTheTappedAccount() {
        // The argument holds one account with id 0 and an empty name, and -1 as its second value.
        val (activity, picker) = OrderEntrySession.open<SelectAccountFragment>(
            OrderEntrySession.screenIntent(SelectAccountFragment::class.java, SelectAccountEntity(listOf(AccountEntity(0, "")), -1))
        )
        waitRows(picker.baseBind.rv, 2)
        OrderEntrySession.tapRow(picker.baseBind.rv, "银行存款")
        // A single-choice result: a list that holds only the tapped account, 2.
        assertEquals(listOf(2), resultOf<SelectAccountEntity>(activity, "select_account").accountList!!.map { it.accountID })
    }

    @Test
    fun amountPickerReturnsAnAccountOnceAfterItsAmountIsEnteredTwice() {
        val (activity, picker) = OrderEntrySession.open<SelectAccountWithAmountFragment>(
            OrderEntrySession.screenIntent(SelectAccountWithAmountFragment::class.java, SelectAccountWithMoneyEntity(emptyList()))
        )
        waitRows(picker.baseBind.rv, 2)
        // The bank account's row is found by its text and reused for both rounds.
        val row = (0 until 2).first { "银行存款" in OrderEntrySession.textsIn(OrderEntrySession.rowOf(picker.baseBind.rv, it)) }
        // 5, then 8: the keyboard's keys run 1-9, -, 0, .
        listOf(4, 7).forEach { key ->
            OrderEntrySession.tapAgain(OrderEntrySession.rowOf(picker.baseBind.rv, row).findViewById(com.tornevio.sqeasysaler.businessman.R.id.tvMoney))
            // Each tap on the amount opens the number keyboard as a dialog, so the latest dialog
            // is that keyboard.
            val keyboard = ShadowDialog.getLatestDialog().window!!.decorView
            // Key positions count from 0: position 4 is the fifth key, 5, and position 7 is 8.
            keyboard.findViewById<RecyclerView>(com.tornevio.modulecomponent.R.id.rv).findViewHolderForAdapterPosition(key)!!.itemView.performClick()
            // tapAgain is used here and on the amount field because each is tapped again in the
            // next round, inside the throttle window.
            OrderEntrySession.tapAgain(keyboard.findViewById(com.tornevio.modulecomponent.R.id.tvSure))
        }
        picker.baseBind.tvSubmit.performClick()
        OrderEntrySession.idle()
        // Entering an amount twice still gives the account only once: one entry, account 2.
        assertEquals(listOf(2), resultOf<SelectAccountWithMoneyEntity>(activity, "select_account_with_money").accountList.map { it.accountID })
    }

    @Test
    fun billPickerListsTheCustomersOpenBills() {
        // an old bill of 120 with 20 received; the other open bills of this customer (if any) list too
        StubServer.store.insert("saleBills", linkedMapOf(
            "companyID" to 1, "billType" to 11, "billCode" to "FXD-20240301-0001", "billDate" to "2024-03-01 10:00:00",
            "customerID" to 1, "eTypeID" to 1, "kTypeID" to 1, "isDraft" to 0, "totalMoney" to 120, "settledTotal" to 20,
        ))
        // Counted after the insert: every non-draft sales bill of customer 1, so the list has to
        // show all of them.
        val open = StubServer.store.rows("saleBills") { it.int("customerID") == 1 && it.int("isDraft") == 0 }.size
        val (activity, picker) = OrderEntrySession.open<SelectOrderFragment>(
            OrderEntrySession.screenIntent(
                SelectOrderFragment::class.java,
                SelectOrderEntity(selectedCustomer = SelectedCustomerEntity(listOf(1 to "惠民超市")), orderType = 0),
            )
        )
        waitRows(picker.baseBind.recycler, open)
        val row = (0 until open).first { position ->
            OrderEntrySession.textsIn(OrderEntrySession.rowOf(picker.baseBind.recycler, position)).any { "FXD-20240301-0001" in it }
        }
        // Unsettled amount: 120 total minus 20 settled = 100.
        assertTrue(OrderEntrySession.textsIn(OrderEntrySession.rowOf(picker.baseBind.recycler, row)).any { "未结款" in it && "100" in it })
        // The row is ticked first and then confirmed with submit.
        OrderEntrySession.rowOf(picker.baseBind.recycler, row).performClick()
        OrderEntrySession.idle()
        picker.baseBind.tvSubmit.performClick()
        OrderEntrySession.idle()
        val chosen = resultOf<SelectOrderEntity>(activity, "SELECT_ARREARS_BILL_INTENT_KEY")
        assertEquals(1, chosen.selectedOrder!!.size)
    }

    @Test
    fun brandPickerReturnsABrand() {
        val (activity, picker) = OrderEntrySession.open<SelectBrandFragment>(
            OrderEntrySession.screenIntent(SelectBrandFragment::class.java, SelectBrandEntity())
        )
        waitRows(picker.baseBind.rv, 1)
        OrderEntrySession.tapRow(picker.baseBind.rv, "示例品牌")
        // The brand result is a list, holding the tapped brand 1 alone.
        assertEquals(listOf(1), resultOf<SelectBrandEntity>(activity, "select_brand").brandList!!.map { it.id })
    }

    @Test
    fun customerLevelPickerReturnsALevel() {
        val (activity, picker) = OrderEntrySession.open<SelectCustomerLevelFragment>(
            OrderEntrySession.screenIntent(SelectCustomerLevelFragment::class.java, SelectCustomerClassifyEntity())
        )
        waitRows(picker.baseBind.rv, 2)
        OrderEntrySession.tapRow(picker.baseBind.rv, "B级客户")
        // Customer levels come back under the key AddNewClientFragment.
        assertEquals(listOf(2), resultOf<SelectCustomerClassifyEntity>(activity, "AddNewClientFragment").selected!!.map { it.id })
    }

    @Test
    fun departmentPickerReturnsADepartment() {
        val (activity, picker) = OrderEntrySession.open<SelectDepartmentFragment>(
            OrderEntrySession.screenIntent(SelectDepartmentFragment::class.java, CommonSelectEntity(id = 0, name = ""))
        )
        waitRows(picker.baseBind.rv, 3)
        OrderEntrySession.tapRow(picker.baseBind.rv, "仓储部")
        // 仓储部 has id 2.
        assertEquals(2, resultOf<CommonSelectEntity>(activity, "select_goods_classify").id)
    }

    @Test
    fun expensePickerListsCustomerExpenses() {
        // expensesType 1 lists the customer expenses, two of them in the seed.
        val (activity, picker) = OrderEntrySession.open<SelectExpenseFragment>(
            OrderEntrySession.screenIntent(SelectExpenseFragment::class.java, SelectExpenseTypeEntity(expensesType = 1))
        )
        waitRows(picker.baseBind.rvContent, 2)
        OrderEntrySession.tapRow(picker.baseBind.rvContent, "促销费")
        assertEquals(listOf(2), resultOf<SelectExpenseTypeEntity>(activity, "SelectExpenseTypeEntity").selected!!.map { it.id })
    }

    @Test
    fun expensesTickedStayTickedWhenTheListRefreshes() {
        // With singleSelect false the picker takes several choices and is finished with tvFinish
        // instead of a row tap.
        val (activity, picker) = OrderEntrySession.open<SelectExpenseFragment>(
            OrderEntrySession.screenIntent(SelectExpenseFragment::class.java, SelectExpenseTypeEntity(expensesType = 1, singleSelect = false))
        )
        waitRows(picker.baseBind.rvContent, 2)
        OrderEntrySession.tapRow(picker.baseBind.rvContent, "促销费")
        // what the list's pull-to-refresh asks for
        val model = androidx.lifecycle.ViewModelProvider(picker)[SelectExpenseViewModel::class.java]
        // Kept so the refreshed list can be told from the one on screen.
        val shown = model.expenseList.value
        model.getExpenseList(true)
        // !== compares identity, so any new list object counts as the refresh having landed, even
        // when its contents are equal.
        OrderEntrySession.waitFor("the refreshed list") { model.expenseList.value !== shown }
        picker.baseBind.tvFinish.performClick()
        OrderEntrySession.idle()
        // 促销费, ticked before the refresh, is still selected after it.
        assertEquals(listOf(2), resultOf<SelectExpenseTypeEntity>(activity, "SelectExpenseTypeEntity").selected!!.map { it.id })
    }

    @Test
    fun visitLinePickerReturnsALine() {
        val (activity, picker) = OrderEntrySession.open<SelectPtrlLineFragment>(
            OrderEntrySession.screenIntent(SelectPtrlLineFragment::class.java, SelectPtrlLineEntity())
        )
        waitRows(picker.baseBind.rv, 2)
        OrderEntrySession.tapRow(picker.baseBind.rv, "市区线")
        assertEquals(listOf(2), resultOf<SelectPtrlLineEntity>(activity, "SelectPtrlLineEntity").selected!!.map { it.id })
    }

    @Test
    fun productCategoryPickerAddsACategory() {
        // hasAddAndModify shows the add button that is used below.
        val (activity, picker) = OrderEntrySession.open<SelectGoodsOrCustomerClassifyFragment>(
            OrderEntrySession.screenIntent(
                SelectGoodsOrCustomerClassifyFragment::class.java,
                SelectGoodsOrCustomerCommonSelectEntity(SelectGoodsOrCustomerCommonSelectEntity.GOODS_CLASSIFY, hasAddAndModify = true),
            )
        )
        OrderEntrySession.waitFor("the categories") { OrderEntrySession.firstTexts(picker.baseBind.rvSelectClassify).contains("全部商品") }

        // Add opens the category form for a result from the picker's activity.
        picker.baseBind.tvAdd.performClick()
        val (formActivity, form) = OrderEntrySession.openRequested<AddPTypeCategoryFragment>(activity)
        // Saving before a parent is picked is refused with a toast.
        form.baseBind.tvSave.performClick()
        OrderEntrySession.idle()
        assertEquals("请选择上级类别", ShadowToast.getTextOfLatestToast())

        form.baseBind.tvClientClassify.performClick()
        // The parent picker is started for a result from the form, not from the first picker.
        val (parentActivity, parentPicker) = OrderEntrySession.openRequested<SelectGoodsOrCustomerClassifyFragment>(formActivity)
        // "全部商品" stands beside the top categories
        OrderEntrySession.waitFor("the parents") { OrderEntrySession.firstTexts(parentPicker.baseBind.rvSelectClassify).containsAll(listOf("全部商品", "饮料")) }
        OrderEntrySession.tapRow(parentPicker.baseBind.rvSelectClassify, "饮料")
        // Returns the chosen parent to the form, which has no parent until this call.
        OrderEntrySession.answer(formActivity, parentActivity)
        form.baseBind.etClientName.setText("果汁")
        // tapAgain is needed because tvSave was tapped moments ago, and a quick second tap would
        // be dropped.
        OrderEntrySession.tapAgain(form.baseBind.tvSave)
        OrderEntrySession.waitFor("the saved category") { formActivity.isFinishing }

        val added = StubServer.store.first("ptypeClassifies") { it.str("name") == "果汁" }!!
        // The saved row's parent is 饮料, which is expected here as category 1.
        assertEquals(1, added.int("parID"))
        // Passes the form's result back to the first picker and clears the request recorded for
        // it.
        OrderEntrySession.answer(activity, formActivity)
    }

    @Test
    fun homeFunctionPickerSavesTheChosenFunctions() {
        val (activity, picker) = OrderEntrySession.open<SelectHomeFunctionFragment>(
            OrderEntrySession.screenIntent(SelectHomeFunctionFragment::class.java, null)
        )
        OrderEntrySession.waitFor("the functions") { OrderEntrySession.firstTexts(picker.baseBind.rv).contains("客户档案") }
        // Tapping adds 客户档案 to the chosen functions.
        OrderEntrySession.tapRow(picker.baseBind.rv, "客户档案")
        picker.baseBind.tvSave.performClick()
        OrderEntrySession.waitFor("the saved choice") { activity.isFinishing }
        // The activity returns true under EDIT_HOME_FUNCTION_KEY.
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("EDIT_HOME_FUNCTION_KEY", false))
        // Read back from HomeMenuManager's stored menus that the user has rights to; containsAll
        // leaves room for other saved ids.
        val saved = runBlocking { HomeMenuManager.querySelectMenusHavePermission() }.orEmpty().map { it.functionID }
        assertTrue(saved.toString(), saved.containsAll(listOf(3001, 2015)))
    }

    /** Taps the clickable view (or its nearest clickable parent) showing text under root. */
    private fun tapText(root: android.view.View, text: String) {
        // Searches depth first for the first TextView whose whole text equals text.
        fun find(view: android.view.View): android.view.View? = when {
            view is TextView && view.text.toString() == text -> view
            view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view = find(root) ?: error("no \"$text\" on screen")
        // A label may have no listener of its own, so the search climbs to the nearest parent that
        // has one; reaching a parent that is not a View ends in an error.
        while (!view.hasOnClickListeners()) view = view.parent as? android.view.View ?: error("\"$text\" is not clickable")
        view.performClick()
        OrderEntrySession.idle()
    }

    @Test
    fun planCustomerPickerFiltersByACustomerLabel() {
        // the visit plan opens it with the plan to add customers to
        val (activity, picker) = OrderEntrySession.open<SelectCustomerToWaitVisitFragment>(
            OrderEntrySession.screenIntent(SelectCustomerToWaitVisitFragment::class.java, AddCustomerToVisitPlanEntity(1))
        )
        // Plan 1 is passed in, and three customers are listed before any filter.
        waitRows(picker.baseBind.rvSelectWaitCustomer, 3)

        picker.baseBind.lySelectCustomerLabel.performClick()
        // The label picker is started for a result by the plan picker's activity.
        val (labelActivity, labels) = OrderEntrySession.openRequested<SelectCustomerLabelFragment>(activity)
        OrderEntrySession.waitFor("the labels") { OrderEntrySession.textsIn(labels.baseBind.labelGroup).contains("连锁") }
        // The labels sit in a group, not a list, so tapText is used instead of tapRow.
        tapText(labels.baseBind.labelGroup, "连锁")
        labels.baseBind.tvOk.performClick()
        OrderEntrySession.idle()
        // Returns the chosen label to the plan picker, which then lists only the customers that
        // carry it.
        OrderEntrySession.answer(activity, labelActivity)

        // 惠民超市 and 万家福超市 carry the label
        waitRows(picker.baseBind.rvSelectWaitCustomer, 2)
        // The third customer, 好邻居, does not carry the label.
        assertTrue(OrderEntrySession.firstTexts(picker.baseBind.rvSelectWaitCustomer).none { "好邻居" in it })
    }

    @Test
    fun planCustomerPickerReturnsACustomerTickedAgainAfterASearchOnce() {
        val (activity, picker) = OrderEntrySession.open<SelectCustomerToWaitVisitFragment>(
            OrderEntrySession.screenIntent(SelectCustomerToWaitVisitFragment::class.java, AddCustomerToVisitPlanEntity(1))
        )
        waitRows(picker.baseBind.rvSelectWaitCustomer, 3)
        // The first tick of 惠民超市.
        OrderEntrySession.tapRow(picker.baseBind.rvSelectWaitCustomer, "惠民超市")
        search(picker.baseBind.etSearch, "好邻居")
        waitRows(picker.baseBind.rvSelectWaitCustomer, 1)
        // An empty search brings all three customers back.
        search(picker.baseBind.etSearch, "")
        waitRows(picker.baseBind.rvSelectWaitCustomer, 3)
        // the row shows unticked again, and the user ticks it
        OrderEntrySession.tapRow(picker.baseBind.rvSelectWaitCustomer, "惠民超市")
        picker.baseBind.tvOk.performClick()
        OrderEntrySession.idle()
        // Ticked, shown unticked after the search, then ticked again: the result still holds
        // customer 1 only once.
        assertEquals(listOf(1), resultOf<VisitPlanAddCustomerEntity>(activity, "select_customer_key").customerData.map { it.customerId })
    }

    @Test
    fun customerCategoryPickerAddsACategory() {
        val (activity, picker) = OrderEntrySession.open<SelectGoodsOrCustomerClassifyFragment>(
            OrderEntrySession.screenIntent(
                SelectGoodsOrCustomerClassifyFragment::class.java,
                SelectGoodsOrCustomerCommonSelectEntity(SelectGoodsOrCustomerCommonSelectEntity.CLIENT_CLASSIFY, hasAddAndModify = true),
            )
        )
        OrderEntrySession.waitFor("the categories") { OrderEntrySession.firstTexts(picker.baseBind.rvSelectClassify).contains("全部客户") }
        picker.baseBind.tvAdd.performClick()
        val (formActivity, form) = OrderEntrySession.openRequested<AddCustomerCategoryFragment>(activity)

        // Here the parent is picked first; the product-category test already covers the refusal of
        // an empty save.
        form.baseBind.tvClientClassify.performClick()
        val (parentActivity, parentPicker) = OrderEntrySession.openRequested<SelectGoodsOrCustomerClassifyFragment>(formActivity)
        // "全部客户" stands beside the top categories
        OrderEntrySession.waitFor("the parents") { OrderEntrySession.firstTexts(parentPicker.baseBind.rvSelectClassify).containsAll(listOf("全部客户", "超市")) }
        OrderEntrySession.tapRow(parentPicker.baseBind.rvSelectClassify, "超市")
        OrderEntrySession.answer(formActivity, parentActivity)
        form.baseBind.etClientName.setText("社区超市")
        // This is the first tap on tvSave, so no throttle wait is needed.
        form.baseBind.tvSave.performClick()
        OrderEntrySession.waitFor("the saved category") { formActivity.isFinishing }

        val added = StubServer.store.first("customerClassifies") { it.str("name") == "社区超市" }!!
        // The new category's parent is 超市, which is expected as category 1.
        assertEquals(1, added.int("parID"))
    }
}
