/*
 * Checks under Robolectric that the default-settings row on the main tab at index 2 opens the
 * default-config screen. It also checks that the handler row on that screen opens the employee
 * picker with its configSetting flag set.
 */
package com.tornevio.sqeasysaler.businessman.ui.setting

import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.sqeasysaler.businessman.ui.main.MainTabs
import com.tornevio.sqeasysaler.businessman.ui.main.my.MineFragment
import com.tornevio.sqeasysaler.businessman.ui.select.eType.SelectETypeFragment
import com.tornevio.sqeasysaler.businessman.ui.setting.userdefaultconfig.UserDefaultConfigSettingFragment
import com.tornevio.sqeasysaler.ui.StartPath
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserDefaultConfigSettingTest {

    /**
     * Each test begins from the main tabs through MainTabs.start, and close shuts every started
     * screen afterwards so the next test starts fresh.
     */
    @Before
    fun logIn() = MainTabs.start()

    @After
    fun close() = StartPath.closeAll()

    @Test
    fun theDefaultHandlerIsPickedAmongEmployeesWithTheirSettings() {
        // Tab index 2 is the one holding MineFragment; the cast to MineFragment fails otherwise.
        val mine = MainTabs.mainTab<MineFragment>(2)
        mine.baseBind.rlUserDefaultConfigSetting.performClick()
        val intent = MainTabs.nextStarted("the default settings")
        assertEquals(UserDefaultConfigSettingFragment::class.java, MainTabs.screenOf(intent))
        val (_, settings) = MainTabs.open<UserDefaultConfigSettingFragment>(intent)

        settings.baseBind.lyDealWithName.performClick()
        val picker = MainTabs.nextStarted("the employee picker")
        assertEquals(SelectETypeFragment::class.java, MainTabs.screenOf(picker))
        // The !! fails the test if the picker was started without a CommonSelectEntity argument.
        assertTrue(MainTabs.argumentOf<CommonSelectEntity>(picker)!!.configSetting)
    }
}
