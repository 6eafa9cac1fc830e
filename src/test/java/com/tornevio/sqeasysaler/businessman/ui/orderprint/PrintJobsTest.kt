/*
 * Robolectric tests for Bluetooth printing, with the shadow Bluetooth adapter and device standing
 * in for a paired receipt printer at a fixed address. One test picks the printer on the pairing
 * screen and checks it becomes the default. Another sets a paper width, captures the started
 * PrintService intent, runs that service by hand, and decodes the socket's bytes with
 * EscPosPrinter to check the ticket's lines and cut. A third checks that each paper width loads
 * its own template and that clearing the cache drops the saved setting. setUp grants the Bluetooth
 * and location permissions and clears one cached print setting before each test.
 */
package com.tornevio.sqeasysaler.businessman.ui.orderprint

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import com.tornevio.modulebase.mmkv.MMkvUtils
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.ui.order.OrderSession
import com.tornevio.sqeasysaler.businessman.ui.order.OrderSession.findText
import com.tornevio.sqeasysaler.businessman.ui.order.OrderSession.nextStarted
import com.tornevio.sqeasysaler.businessman.ui.order.OrderSession.open
import com.tornevio.sqeasysaler.businessman.ui.order.OrderSession.screenIntent
import com.tornevio.sqeasysaler.businessman.ui.order.OrderSession.screenOf
import com.tornevio.sqeasysaler.businessman.ui.order.OrderSession.tap
import com.tornevio.sqeasysaler.businessman.ui.order.OrderSession.tapInDialog
import com.tornevio.sqeasysaler.businessman.ui.order.OrderSession.waitFor
import com.tornevio.sqeasysaler.businessman.ui.orderprint.bluetooth.BluetoothScannerFragment
import com.tornevio.sqeasysaler.businessman.ui.orderprint.bluetooth.DefaultBluetoothPrinterManager
import com.tornevio.sqeasysaler.businessman.ui.orderprint.printcmd.PrintService
import com.tornevio.sqeasysaler.businessman.ui.orderprint.setting.PrintSettingCacheManager
import com.tornevio.sqeasysaler.businessman.ui.orderprint.setting.PrintSettingFragment
import com.tornevio.sqeasysaler.ui.StartPath
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import printer.EscPosPrinter
import server.int

/** Bluetooth printing: choosing the printer, the print settings, the ESC/POS bytes the printer gets. */
@RunWith(RobolectricTestRunner::class)
class PrintJobsTest {

    /**
     * One address is used for the shadow device, the default printer and the row text, so all
     * three must agree.
     */
    private val address = "00:11:22:33:44:55"

    @Before
    fun setUp() {
        OrderSession.start()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )
        // Clears the saved print setting under this key, so no paper width carries over from an
        // earlier test; the print test relies on starting without one.
        MMkvUtils.removeValueForKey("PrintSettingCache:11:0")
    }

    /** A receipt printer paired with the phone (the bluetooth shadows stand in for the radio). */
    private fun pairedPrinter(): BluetoothDevice {
        // Enabled, bonded and listed among bonded devices, the shadow device shows up wherever the
        // app reads paired printers.
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        val device = adapter.getRemoteDevice(address)
        shadowOf(device).setName("PT-210")
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED)
        shadowOf(adapter).setBondedDevices(setOf(device))
        return device
    }

    @After
    fun close() = StartPath.closeAll()

    @Test
    fun pairingScreenMakesTheTappedPrinterTheDefault() {
        pairedPrinter()
        // With no default set first, only the tap below can make PT-210 the default.
        DefaultBluetoothPrinterManager.clearDefaultBtPrinter()
        val bill = OrderSession.saleBill("FXD-B-0001")
        // The 11 passed with the bill id is the bill type whose print setting is read again at the
        // end of the file.
        val (_, settings) = open<PrintSettingFragment>(screenIntent(PrintSettingFragment::class.java, GetOrderDetailEntity(bill.int("id")!!, 11)))
        tap(settings.baseBind.lyChoosePrinter)
        val intent = nextStarted("the pairing screen")
        assertEquals(BluetoothScannerFragment::class.java, screenOf(intent))
        val (activity, _) = open<BluetoothScannerFragment>(intent)
        // The row text is the name, a line break, then the address, two spaces and the paired
        // label.
        val row = findText(activity.window.decorView, "PT-210\n$address  已配对")!!
        tap(row)
        assertEquals("PT-210", DefaultBluetoothPrinterManager.tryGetDefaultBtPrinter()?.name)
        assertEquals(address, DefaultBluetoothPrinterManager.tryGetDefaultBtPrinter()?.address)
        // Choosing a printer also closes the pairing screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun printSendsTheOrderToThePrinterAsEscPos() {
        pairedPrinter()
        DefaultBluetoothPrinterManager.putDefaultBtPrinter("PT-210", address)
        val bill = OrderSession.saleBill("FXD-P-0001")
        val (_, settings) = open<PrintSettingFragment>(screenIntent(PrintSettingFragment::class.java, GetOrderDetailEntity(bill.int("id")!!, 11)))
        // The default printer set above is shown on the settings screen.
        assertEquals("PT-210", settings.baseBind.tvPrinter.text.toString())

        // no paper width yet: nothing is printed
        tap(settings.baseBind.tvPrint)
        // The first tap, with no paper width chosen, must not start the print service.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService())

        tap(settings.baseBind.lyChoosePaperStyle)
        tapInDialog("58mm")
        // The template name comes from the server once 58mm is picked.
        waitFor("the template the server offers") { settings.baseBind.tvPrintStyle.text.toString() == "访销订单-58mm" }
        Thread.sleep(600) // one tap a half second
        tap(settings.baseBind.tvPrint)

        var job: android.content.Intent? = null
        // nextStartedService consumes the intent, so it is kept in job inside the poll.
        waitFor("the print job") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService?.also { job = it } != null }
        // The printer: connected the way the print queue connects, reading what it is sent.
        val connection = DefaultBluetoothPrinterManager.tryConnectBluetooth()!!
        val printer = EscPosPrinter()
        printer.listen(shadowOf(connection.mSocket).outputStreamSink)
        // Robolectric only records started services, so PrintService is created and handed the
        // captured intent directly.
        Robolectric.buildIntentService(PrintService::class.java, job).create().handleIntent()

        // One cut marks a whole ticket; a longer wait than the default is given for the service to
        // finish.
        waitFor("the ticket printed and cut", 10_000) { printer.cuts == 1 }
        val lines = printer.lines()
        assertTrue(lines.toString(), lines.any { it.contains("访销订单") })
        assertTrue(lines.toString(), lines.contains("单号：FXD-P-0001"))
        assertTrue(lines.toString(), lines.any { it.contains("矿泉水550ml") })
        // Accepts the total either as exactly 48.00 or as any line beginning with 合计：48.
        assertTrue(lines.toString(), lines.contains("合计：48.00") || lines.any { it.startsWith("合计：48") })
        // The bill row is read again on each poll until the print count reaches 1.
        waitFor("the print counted") { bill.int("printNumber") == 1 }
    }

    @Test
    fun anotherPaperWidthTakesItsOwnTemplate() {
        val bill = OrderSession.saleBill("FXD-P-0001")
        val entity = GetOrderDetailEntity(bill.int("id")!!, 11)
        val (_, first) = open<PrintSettingFragment>(screenIntent(PrintSettingFragment::class.java, entity))
        tap(first.baseBind.lyChoosePaperStyle)
        tapInDialog("58mm")
        waitFor("the 58mm template") { first.baseBind.tvPrintStyle.text.toString() == "访销订单-58mm" }
        // opened again with 58mm and its template saved, then switched to 80mm
        val (_, settings) = open<PrintSettingFragment>(screenIntent(PrintSettingFragment::class.java, entity))
        tap(settings.baseBind.lyChoosePaperStyle)
        tapInDialog("80mm")
        waitFor("the 80mm template") { settings.baseBind.tvPrintStyle.text.toString() == "访销订单-80mm" }

        // clearing the print settings drops the one kept for the bill type
        assertTrue(PrintSettingCacheManager.tryGetPrintSetting(11) != null)
        PrintSettingCacheManager.clearPrintSetting()
        assertEquals(null, PrintSettingCacheManager.tryGetPrintSetting(11))
    }
}
