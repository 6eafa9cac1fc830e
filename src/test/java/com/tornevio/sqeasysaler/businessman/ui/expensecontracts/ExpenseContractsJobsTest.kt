/*
 * Drives the expense-contract screens end to end under Robolectric against StubServer. Each test
 * seeds rows into StubServer.store, opens screens through OrderEntrySession, taps views and
 * dialogs, then waits for either the views or the stored rows to change. A screen opened by a tap
 * is picked up with openRequested. After acting on it, the test passes the opener and the opened
 * activity to answer before continuing on the opener. The helpers contract, addAContract and
 * popupWith hold the seeding, the add flow and the popup lookup that several tests share.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts

import android.app.Dialog
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.utils.bindingAdapter
import com.tornevio.modulemodel.expensecontract.ExpenseContractBodyDisplayRequirementModel
import com.tornevio.modulecomponent.R as ComponentR
import com.tornevio.modulecommon.R as CommonR
import com.tornevio.modulecommon.select.ptype.SelectPTypeFragment
import com.tornevio.modulemodel.order.CommonCreateOrderSelectInputPType
import com.tornevio.modulebase.activity.arouter.ARouterContainerPortraitActivity
import com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add.commonterm.AddCommonTermFragment
import com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add.ExpenseContractsAddFragment
import com.tornevio.sqeasysaler.businessman.R as BusinessmanR
import com.tornevio.modulemodel.expensecontract.DisplayAwardModel
import com.tornevio.sqeasysaler.businessman.ui.commodity.CommodityFragment
import com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add.displayterm.AddDisplayTermFragment
import com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add.ExpenseContractsAddViewModel
import com.tornevio.sqeasysaler.businessman.ui.expensecontracts.detail.ExpenseContractDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.select.OrderEntrySession
import com.tornevio.sqeasysaler.businessman.ui.select.customer.simple.SelectSimpleCustomerFragment
import com.tornevio.sqeasysaler.ui.StartPath
import java.net.URI
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.Row
import server.StubServer
import server.int
import server.str
import com.tornevio.modulecommon.select.expensecontractstemplate.SelectExpenseContractTemplateFragment
import com.tornevio.sqeasysaler.businessman.common.uploadImg.UploadImgFragment
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedVisitEntity
import com.tornevio.sqeasysaler.businessman.ui.expensecontracts.examine.DisplayExamineFragment
import com.tornevio.sqeasysaler.businessman.ui.visit.VisitFragment

/** Job [1023]: expense contracts — list, detail and nullify, add. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class ExpenseContractsJobsTest {

    /**
     * Runs before every test. The port is read from the old URL before stop, so the restarted
     * server comes back on the same port; 0 is used only when no URL exists yet.
     */
    @Before
    fun setUp() {
        // a fresh seed for every test, on the port the app's network layer already points at
        val port = StubServer.url?.let { URI(it).port } ?: 0
        StubServer.stop()
        StubServer.start(port)
        // Starts the session only once the server is back up, so everything the session opens
        // talks to this test's seed.
        OrderEntrySession.start()
    }

    /** A contract with one common term of 陈列费, as the server keeps one saved today. */
    private fun contract(name: String, customerId: Int, draft: Boolean): Row =
        StubServer.store.insert("expenseContracts", linkedMapOf(
            "companyID" to 1, "billCode" to "FYHT-$name", "name" to name, "eTypeID" to 1, "customerID" to customerId,
            "beginDate" to LocalDate.now().toString(), "endDate" to LocalDate.now().plusMonths(3).toString(),
            "isDraft" to if (draft) 1 else 0, "isVoid" to 0, "remark" to "", "createDate" to "${LocalDate.now()} 09:00:00",
            "currencyInfoList" to listOf(linkedMapOf(
                "id" to 1, "orderNum" to 1, "clauseName" to "货架费", "expensesID" to 1, "clauseType" to 2, "remark" to "",
                "displayRuleList" to listOf(linkedMapOf("pTypeID" to 0, "unitID" to 0, "qty" to 0, "total" to 300, "type" to 0, "detailID" to 0)),
            )),
        ))

    /**
     * Opens menu 1023, the job the class is about. The fragment type comes from the declared
     * return type of this function.
     */
    private fun openList(): Pair<FragmentActivity, ExpenseContractsFragment> =
        OrderEntrySession.open(OrderEntrySession.menuIntent(1023))

    /**
     * Gives one string per row: the row's texts joined with "|", so one contains check can match
     * across several fields of a row.
     */
    private fun rowTexts(list: ExpenseContractsFragment): List<String> =
        (0 until OrderEntrySession.count(list.baseBind.rvExpenseContracts)).map {
            OrderEntrySession.textsIn(OrderEntrySession.rowOf(list.baseBind.rvExpenseContracts, it)).joinToString("|")
        }

    /**
     * Runs after each test so screens from one test do not stay open into the next one.
     */
    @After
    fun close() = StartPath.closeAll()

    /**
     * Seeds one audited contract (isDraft 0) and one draft, then checks the status shown for each
     * and that a search narrows the list.
     */
    @Test
    fun listShowsTheContractsAndSearches() {
        contract("陈列合同", 1, draft = false)
        contract("促销合同", 2, draft = true)
        val (_, list) = openList()
        OrderEntrySession.waitFor("the contracts") { OrderEntrySession.count(list.baseBind.rvExpenseContracts) == 2 }
        val shown = rowTexts(list)
        val first = shown.single { "陈列合同" in it }
        // The row text is the assertion message, so a failure prints the whole row. Customer 1 is
        // shown under the contract-customer label.
        assertTrue(first, "合同客户: 惠民超市" in first && "已审核" in first)
        // A draft contract (isDraft 1) is shown as awaiting audit.
        assertTrue("待审核" in shown.single { "促销合同" in it })

        list.baseBind.etSearch.getEditTextView().setText("促销")
        // The search runs on the editor's search action, so setting the text alone would leave
        // both rows in the list.
        list.baseBind.etSearch.getEditTextView().onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        OrderEntrySession.waitFor("the search") { OrderEntrySession.count(list.baseBind.rvExpenseContracts) == 1 }
        assertTrue(rowTexts(list).single().contains("促销合同"))
    }

    /**
     * Terminates a non-draft contract from its detail screen and checks both the stored row and
     * the hidden button.
     */
    @Test
    fun detailTerminatesAnAuditedContract() {
        val stored = contract("陈列合同", 1, draft = false)
        val (listActivity, list) = openList()
        OrderEntrySession.waitFor("the contract") { OrderEntrySession.count(list.baseBind.rvExpenseContracts) == 1 }
        OrderEntrySession.rowOf(list.baseBind.rvExpenseContracts, 0).performClick()
        val (_, detail) = OrderEntrySession.openRequested<ExpenseContractDetailFragment>(listActivity)
        // Waits until the detail has loaded from the server: the termination button is shown and
        // the texts include the term name and customer 1.
        OrderEntrySession.waitFor("the detail") {
            val texts = OrderEntrySession.textsIn(detail.baseBind.root)
            detail.baseBind.tvTerminationOfContract.visibility == View.VISIBLE && texts.any { "货架费" in it } && texts.any { "惠民超市" in it }
        }

        detail.baseBind.tvTerminationOfContract.performClick()
        // The latest dialog is the confirmation that the termination tap opened; tvSure1 confirms
        // it.
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        dialog.window!!.decorView.findViewById<View>(ComponentR.id.tvSure1).performClick()
        // Reads the Row returned by insert, so this wait passes only when the server sets isVoid
        // to 1 on that same row.
        OrderEntrySession.waitFor("the terminated contract") { stored.int("isVoid") == 1 }
        OrderEntrySession.waitFor("the buttons hidden") { detail.baseBind.tvTerminationOfContract.visibility == View.GONE }
    }

    @Test
    fun detailShowsTheReferenceImagesOfADisplayTerm() {
        // Adds one display term (id 5) with a single reference image, served from the server's
        // files path, to the stored contract after insert.
        contract("陈列合同", 1, draft = false)["displayInfoList"] = listOf(linkedMapOf("id" to 5, "orderNum" to 2, "clauseName" to "端架陈列",
            "expensesID" to 1, "clauseType" to 1, "displayRuleList" to listOf(linkedMapOf("pTypeID" to 0, "unitID" to 0, "qty" to 0, "total" to 200, "type" to 0, "detailID" to 0)),
            "selectPTypeList" to listOf(linkedMapOf("outID" to 1, "type" to 0, "displayID" to emptyList<Int>(), "image" to listOf("${StubServer.url}/files/shelf.jpg"), "remark" to ""))))
        val (listActivity, list) = openList()
        OrderEntrySession.waitFor("the contract") { OrderEntrySession.count(list.baseBind.rvExpenseContracts) == 1 }
        OrderEntrySession.rowOf(list.baseBind.rvExpenseContracts, 0).performClick()
        val (_, detail) = OrderEntrySession.openRequested<ExpenseContractDetailFragment>(listActivity)
        val rows = detail.baseBind.rvExpenseContracts
        OrderEntrySession.waitFor("the display requirement") { rows.bindingAdapter.models.orEmpty().any { it is ExpenseContractBodyDisplayRequirementModel } }
        // Adapter positions count header rows first. With one header and the requirement model at
        // index 2, the row sits at position 3.
        val position = rows.bindingAdapter.headerCount + rows.bindingAdapter.models!!.indexOfFirst { it is ExpenseContractBodyDisplayRequirementModel }
        // Scrolls first so that the row is bound and rowOf can find its view holder.
        rows.scrollToPosition(position)
        val images = OrderEntrySession.rowOf(rows, position).findViewById<View>(com.tornevio.sqeasysaler.businessman.R.id.rvReferImages)
        assertEquals(1, OrderEntrySession.count(images))
    }

    /** Opens the add screen, names the contract, picks 惠民超市 and a period and adds a 货架费 term. */
    private fun addAContract(supplierId: Int = 0, supplierName: String = "", beforeNaming: (ExpenseContractsAddFragment) -> Unit = {}):
        Pair<androidx.fragment.app.FragmentActivity, ExpenseContractsAddFragment> {
        // Waits for ivAdd to be shown, because the add button is tapped only once the list screen
        // has laid it out.
        val (listActivity, list) = openList()
        OrderEntrySession.waitFor("the add button") { list.baseBind.ivAdd.isShown }
        list.baseBind.ivAdd.performClick()
        val (activity, add) = OrderEntrySession.openRequested<ExpenseContractsAddFragment>(listActivity)
        // ViewModelProvider on the fragment returns the view model already kept for that fragment,
        // so calls on it change what the add screen shows.
        val viewModel = ViewModelProvider(add)[ExpenseContractsAddViewModel::class.java]
        // Runs before any field is filled, so a caller can try saving an empty form.
        beforeNaming(add)
        // Row 0 of the add list is the header that holds the name and customer fields.
        val header = OrderEntrySession.rowOf(add.baseBind.rvExpenseContracts, 0)
        header.findViewById<android.widget.EditText>(BusinessmanR.id.etContractName).setText("年度合同")
        header.findViewById<View>(BusinessmanR.id.llCustomerName).performClick()
        val (customerActivity, customers) = OrderEntrySession.openRequested<SelectSimpleCustomerFragment>(activity)
        OrderEntrySession.waitFor("the customers") { OrderEntrySession.count(customers.baseBind.rvSimpleSelectCustomer) > 0 }
        OrderEntrySession.tapRow(customers.baseBind.rvSimpleSelectCustomer, "惠民超市")
        // Hands the customer picker back to the add screen so the chosen customer lands in the
        // header.
        OrderEntrySession.answer(activity, customerActivity)
        // Sets the period on the view model instead of going through the date picker; it takes
        // Joda dates, not java.time.
        viewModel.setImplementationPeriod(org.joda.time.LocalDate.now(), org.joda.time.LocalDate.now().plusMonths(1))
        // Adds the 300 shelf-fee term with expense id 1 and the caller's supplier. The saves below
        // find it in currencyInfoList.
        viewModel.addDisplayTerm(com.tornevio.modulemodel.expensecontract.AddExpenseContractCommonTermModel(
            "货架费", 1, "陈列费", supplierId, supplierName, "", 0, java.math.BigDecimal("300"),
        ))
        // Runs posted work so the new term row is in the list before the caller taps save.
        OrderEntrySession.idle()
        return activity to add
    }

    @Test
    fun addAContractWithACommonTerm() {
        val (activity, add) = addAContract { add ->
            add.baseBind.tvSave.performClick()
            OrderEntrySession.idle()
            assertEquals("请输入合同名称", ShadowToast.getTextOfLatestToast())
        }

        // The first save tap was made inside the beforeNaming block, so this second tap has to go
        // through tapAgain.
        OrderEntrySession.tapAgain(add.baseBind.tvSave) // the save button drops a second tap within 500 ms
        OrderEntrySession.waitFor("the saved contract") { StubServer.store.rows("expenseContracts").isNotEmpty() }
        val saved = StubServer.store.rows("expenseContracts").single()
        assertEquals("年度合同", saved.str("name"))
        assertEquals(1, saved.int("customerID"))
        // A newly saved contract is stored with isDraft 1, waiting for audit.
        assertEquals(1, saved.int("isDraft"))
        @Suppress("UNCHECKED_CAST")
        val term = (saved["currencyInfoList"] as List<Row>).single()
        assertEquals("货架费", term.str("clauseName"))
        assertEquals(1, term.int("expensesID"))
        // MainTabs.waitFor keeps running the main looper for up to 5 s; the add screen finishes
        // itself after a successful save.
        com.tornevio.sqeasysaler.businessman.ui.main.MainTabs.waitFor("the add screen closed") { activity.isFinishing }
    }

    @Test
    fun editingACommonTermKeepsItsSupplier() {
        // Supplier id 1 goes into the term, so the edit below has a supplier it could lose.
        val (activity, add) = addAContract(supplierId = 1, supplierName = "华东饮品有限公司")

        // the term is opened for editing and saved as it is
        val rows = add.baseBind.rvExpenseContracts
        (0 until OrderEntrySession.count(rows)).map { OrderEntrySession.rowOf(rows, it) }
            .first { it.findViewById<View>(BusinessmanR.id.llEdit) != null }.findViewById<View>(BusinessmanR.id.llEdit).performClick()
        val (termActivity, term) = OrderEntrySession.openRequested<com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add.commonterm.AddCommonTermFragment>(activity)
        term.baseBind.tvSure.performClick()
        OrderEntrySession.waitFor("the term screen closed") { termActivity.isFinishing }
        // Passes the edited term back to the add screen before saving.
        OrderEntrySession.answer(activity, termActivity)

        OrderEntrySession.tapAgain(add.baseBind.tvSave)
        OrderEntrySession.waitFor("the saved contract") { StubServer.store.rows("expenseContracts").isNotEmpty() }
        @Suppress("UNCHECKED_CAST")
        val saved = StubServer.store.rows("expenseContracts").single()["currencyInfoList"] as List<Row>
        // Distinct supplier ids must be exactly [1]. An edit that reset the supplier to 0 would
        // give [0], and a mix would give [1, 0].
        assertEquals(listOf(1), saved.map { it.int("supplierID") }.distinct())
    }

    @Test
    fun examinesTheDisplayOfAVisitedCustomer() {
        // The display term has id 5, and its only requirement has outID 1; both come back in the
        // stored examination.
        val stored = contract("陈列合同", 1, draft = false).apply {
            this["displayInfoList"] = listOf(linkedMapOf("id" to 5, "orderNum" to 2, "clauseName" to "端架陈列", "expensesID" to 1,
                "clauseType" to 1, "selectPTypeList" to listOf(linkedMapOf("outID" to 1, "type" to 0, "displayID" to emptyList<Int>(), "image" to emptyList<String>(), "remark" to ""))))
        }
        // Seeds the examination item so the visit screen lists it among its functions.
        val item = StubServer.store.insert("ptrlItems", linkedMapOf("companyID" to 1, "name" to "陈列考核", "icon" to "display",
            "orderID" to 8, "isFixed" to 1, "fixedID" to 12, "isRequired" to 0, "isStop" to 0))
        // Seeds today's check-in at customer 1, which is the visit the examination is saved
        // against.
        val going = StubServer.store.insert("visits", linkedMapOf("companyID" to 1, "customerID" to 1, "eTypeID" to 1, "patrolPlanID" to 0,
            "checkInTime" to "${LocalDate.now()} 09:00:00", "checkInAddress" to "世纪大道100号", "checkInDistance" to 12))
        // Opens the visit screen directly with customer 1 instead of reaching it from a list.
        val (_, visit) = OrderEntrySession.open<VisitFragment>(OrderEntrySession.screenIntent(VisitFragment::class.java,
            SelectedVisitEntity(customerId = 1, customerName = "惠民超市")))
        OrderEntrySession.waitFor("the visit items") { OrderEntrySession.firstTexts(visit.baseBind.rvFunction).any { "陈列考核" in it } }
        OrderEntrySession.tapRow(visit.baseBind.rvFunction, "陈列考核")
        // The tap starts an activity, and this opens the intent it started.
        val (examineActivity, examine) = OrderEntrySession.open<DisplayExamineFragment>(OrderEntrySession.nextStarted("the examination"))
        // Two rows appear: row 0 names the contract, and row 1 holds the requirement with its
        // image list.
        OrderEntrySession.waitFor("the requirement") { OrderEntrySession.count(examine.baseBind.rvContent) == 2 }
        assertTrue(OrderEntrySession.textsIn(OrderEntrySession.rowOf(examine.baseBind.rvContent, 0)).contains("陈列合同"))

        val images = OrderEntrySession.rowOf(examine.baseBind.rvContent, 1).findViewById<View>(com.tornevio.sqeasysaler.businessman.R.id.rvDisplayImage)
        // Tapping the first image cell opens the upload screen; saving there with no new image
        // still closes it.
        OrderEntrySession.rowOf(images, 0).performClick()
        val (upload, screen) = OrderEntrySession.openRequested<UploadImgFragment>(examineActivity)
        screen.baseBind.tvSave.performClick()
        OrderEntrySession.waitFor("the upload screen closed") { upload.isFinishing }
        OrderEntrySession.answer(examineActivity, upload)
        OrderEntrySession.waitFor("the stored examination") { StubServer.store.rows("expenseContractExamines").isNotEmpty() }
        val saved = StubServer.store.rows("expenseContractExamines").single()
        // The two lists compare field by field: contract id, display term 5, requirement outID 1,
        // the visit's id and the examination item's id.
        assertEquals(listOf(stored.int("id"), 5, 1, going.int("id"), item.int("id")),
            listOf(saved.int("contractID"), saved.int("contractDetailID"), saved.int("outID"), saved.int("patrolCustomerID"), saved.int("patrolItemID")))
    }

    @Test
    fun displayRequirementOffersTheDisplayTypes() {
        val (listActivity, list) = openList()
        OrderEntrySession.waitFor("the add button") { list.baseBind.ivAdd.isShown }
        list.baseBind.ivAdd.performClick()
        val (activity, add) = OrderEntrySession.openRequested<ExpenseContractsAddFragment>(listActivity)
        OrderEntrySession.rowOf(add.baseBind.rvExpenseContracts, 0).findViewById<View>(BusinessmanR.id.tvDisplayTerm).performClick()
        // The sequence has no end, so first keeps taking started intents and skips each one until
        // an intent names AddDisplayTermFragment.
        val intent = generateSequence { OrderEntrySession.nextStarted("the display term") }.first { OrderEntrySession.screenOf(it) == AddDisplayTermFragment::class.java }
        val (termActivity, term) = OrderEntrySession.open<AddDisplayTermFragment>(intent)

        // the requirement row offers a product or a brand; a product comes from the product list
        val rows = term.baseBind.rvContent
        // Position of the first award row of type 0: the header count plus the model's index, as
        // in the detail test.
        val header = rows.bindingAdapter.headerCount + rows.bindingAdapter.models!!.indexOfFirst { it is DisplayAwardModel && it.type == 0 }
        OrderEntrySession.rowOf(rows, header).performClick()
        // The choices come in a popup; tapping the add-product choice opens the product list.
        OrderEntrySession.tapRow(popupWith(ComponentR.id.rvItems).findViewById(ComponentR.id.rvItems), "添加商品")
        val (pickerActivity, products) = OrderEntrySession.openRequested<CommodityFragment>(termActivity)
        OrderEntrySession.waitFor("the products") { OrderEntrySession.count(products.baseBind.commodityRv!!) > 0 }
        OrderEntrySession.tapRow(products.baseBind.commodityRv!!, "矿泉水550ml")
        // Returns the picked product to the term screen, which then opens the display-type popup.
        OrderEntrySession.answer(termActivity, pickerActivity)

        // the requirement popup lists the company's display types
        val types = popupWith(BusinessmanR.id.rvDisplayTypes).findViewById<View>(BusinessmanR.id.rvDisplayTypes)
        OrderEntrySession.waitFor("the display types") { OrderEntrySession.count(types) == 3 }
        // The three seeded display types are shown in this order.
        assertEquals(listOf("端架", "堆头", "货架"), OrderEntrySession.firstTexts(types))
    }

    @Test
    fun aSameProductRowTappedOffAndOnAgainShowsChecked() {
        // Opens the common-term screen with no argument, so it starts as a new, empty term.
        val (_, term) = OrderEntrySession.open<AddCommonTermFragment>(OrderEntrySession.screenIntent(AddCommonTermFragment::class.java, null))
        val rows = term.baseBind.rvContent
        (0 until 2).firstNotNullOf { OrderEntrySession.rowOf(rows, it).findViewById<View>(BusinessmanR.id.rbProduct) }.performClick()
        OrderEntrySession.idle()
        // the award is a bottle of 矿泉水550ml, picked twice: the second pick asks whether to add it to the first
        repeat(2) {
            // Row 2 is tapped through tapAgain each round, so the second round's tap is not
            // dropped as a quick repeat.
            OrderEntrySession.tapAgain(OrderEntrySession.rowOf(rows, 2))
            val intent = generateSequence { OrderEntrySession.nextStarted("the product picker") }
                .first { it.component?.className == ARouterContainerPortraitActivity::class.java.name }
            val (_, picker) = OrderEntrySession.open<SelectPTypeFragment>(intent)
            val products = picker.baseBind.rvPType
            OrderEntrySession.waitFor("the products") { OrderEntrySession.count(products) > 0 }
            // Matches both the name and the unit name, so a different unit of the same product is
            // not picked.
            val bottle = (0 until products.bindingAdapter.itemCount).first {
                val model = products.bindingAdapter.getModel<Any>(it)
                model is CommonCreateOrderSelectInputPType && model.pType.name == "矿泉水550ml" && model.inputData.unitName == "瓶"
            }
            // The plus button sets the quantity that tvSure then returns to the term.
            OrderEntrySession.rowOf(products, bottle).findViewById<View>(CommonR.id.ivPlus).performClick()
            picker.baseBind.tvSure.performClick()
            OrderEntrySession.idle()
        }

        // The second pick of the same product opens this popup listing the earlier pick.
        val same = popupWith(BusinessmanR.id.rvSameProducts).findViewById<View>(BusinessmanR.id.rvSameProducts)
        OrderEntrySession.rowOf(same, 0).performClick()
        OrderEntrySession.idle()
        // Taps the same row a second time through tapAgain so the tap turning it back on is not
        // dropped.
        OrderEntrySession.tapAgain(OrderEntrySession.rowOf(same, 0))
        val icon = OrderEntrySession.rowOf(same, 0).findViewById<ImageView>(BusinessmanR.id.ivCheck)
        // The check icon must come from icon_check, which means the row reads as checked after
        // being turned off and on again.
        assertEquals(BusinessmanR.mipmap.icon_check, shadowOf(icon.drawable).createdFromResId)
    }

    /** The popup showing now that holds the view (loading popups may show over it; some show after a delay). */
    private fun popupWith(id: Int): View {
        // Picks the last dialog that is showing and holds the view. It is looked up again on each
        // call, because a loading popup may come and go over it.
        fun shown() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.window?.decorView?.findViewById<View>(id) != null }
        // MainTabs.waitFor runs the main looper, so a popup posted with a delay has time to appear
        // within the 5 s limit.
        com.tornevio.sqeasysaler.businessman.ui.main.MainTabs.waitFor("the popup") { shown() != null }
        // Returns the window's decor view so callers can find their list inside it.
        return shown()!!.window!!.decorView
    }

    /**
     * Imports a template into a new contract, fills the header and saves, checking that the
     * template's term is stored.
     */
    @Test
    fun importsAContractTemplateAndSavesIt() {
        val (listActivity, list) = openList()
        OrderEntrySession.waitFor("the add button") { list.baseBind.ivAdd.isShown }
        list.baseBind.ivAdd.performClick()
        val (activity, add) = OrderEntrySession.openRequested<ExpenseContractsAddFragment>(listActivity)
        OrderEntrySession.rowOf(add.baseBind.rvExpenseContracts, 0)
            .findViewById<View>(com.tornevio.sqeasysaler.businessman.R.id.tvImportTemplate).performClick()
        val (picker, templates) = OrderEntrySession.openRequested<SelectExpenseContractTemplateFragment>(activity)
        OrderEntrySession.waitFor("the templates") { OrderEntrySession.count(templates.baseBind.rvExpenseContracts) > 0 }
        OrderEntrySession.tapRow(templates.baseBind.rvExpenseContracts, "年度陈列协议")
        templates.baseBind.tvSure.performClick()
        // Passes the chosen template back to the add screen, which adds its terms below the
        // header.
        OrderEntrySession.answer(activity, picker)
        // More than one row means at least one term row is now below the header.
        OrderEntrySession.waitFor("the imported term") { OrderEntrySession.count(add.baseBind.rvExpenseContracts) > 1 }
        // Starts from row 1 so the header's own texts cannot satisfy the check.
        val shown = (1 until OrderEntrySession.count(add.baseBind.rvExpenseContracts)).flatMap {
            OrderEntrySession.textsIn(OrderEntrySession.rowOf(add.baseBind.rvExpenseContracts, it))
        }
        // The collected texts are the failure message; both the template name and its expense name
        // must appear among them.
        assertTrue(shown.toString(), shown.any { "年度陈列协议" in it } && shown.any { "陈列费" in it })

        // the seed's template carries its expense, so the contract with it saves
        val header = OrderEntrySession.rowOf(add.baseBind.rvExpenseContracts, 0)
        header.findViewById<android.widget.EditText>(BusinessmanR.id.etContractName).setText("陈列合同")
        header.findViewById<View>(BusinessmanR.id.llCustomerName).performClick()
        val (customerActivity, customers) = OrderEntrySession.openRequested<SelectSimpleCustomerFragment>(activity)
        OrderEntrySession.waitFor("the customers") { OrderEntrySession.count(customers.baseBind.rvSimpleSelectCustomer) > 0 }
        OrderEntrySession.tapRow(customers.baseBind.rvSimpleSelectCustomer, "惠民超市")
        OrderEntrySession.answer(activity, customerActivity)
        // The same view model the add screen uses; the period is set directly, as in addAContract.
        ViewModelProvider(add)[ExpenseContractsAddViewModel::class.java]
            .setImplementationPeriod(org.joda.time.LocalDate.now(), org.joda.time.LocalDate.now().plusMonths(1))
        // Save goes through tapAgain because the add list was tapped moments before, when the
        // template was imported.
        OrderEntrySession.tapAgain(add.baseBind.tvSave)
        OrderEntrySession.waitFor("the saved contract") { StubServer.store.rows("expenseContracts").isNotEmpty() }
        @Suppress("UNCHECKED_CAST")
        val term = (StubServer.store.rows("expenseContracts").single()["displayInfoList"] as List<Row>).single()
        // The stored term keeps the template's name as its clause name and expense id 1.
        assertEquals(listOf("年度陈列协议", 1), listOf(term.str("clauseName"), term.int("expensesID")))
    }
}
