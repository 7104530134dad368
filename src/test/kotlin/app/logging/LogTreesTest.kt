package app.logging

import androidx.test.core.app.ApplicationProvider
import crashreport.CrashReporter
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import logging.Log2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber
import veltenix.app.VeltenixApplication
import veltenix.app.core.network.exception.VeltenixNoInternetException

@RunWith(RobolectricTestRunner::class)
class LogTreesTest {

    private val logs = File(ApplicationProvider.getApplicationContext<VeltenixApplication>().filesDir, "logs")

    @After
    fun uproot() = Timber.uprootAll()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
    }

    @Test
    fun lineReachesTodaysFileAndOlderDaysAreTrimmed() {
        logs.mkdirs()
        File(logs, "30-11-2020.txt").writeText("old\n")
        File(logs, "01-12-2020.txt").writeText("newer\n")
        val today = File(logs, SimpleDateFormat("dd-MM-yyyy", Locale.US).format(Date()) + ".txt")

        Timber.e(VeltenixNoInternetException(), "offline")
        Log2.log("hello file")
        waitFor { logs.list()!!.size == 2 }

        assertEquals(setOf(today.name, "01-12-2020.txt"), logs.list()!!.toSet())
        val lines = today.readLines()
        assertEquals(1, lines.size)
        assertTrue(lines[0].endsWith("hello file"))
    }

    @Test
    fun lineReachesTheCrashReporter() {
        Log2.debug("hello reporter")
        val core = CrashReporter.getInstance().core
        waitFor { core.logs.any { it.endsWith("hello reporter") } }
        assertTrue(core.logs.any { it.endsWith("hello reporter") })
    }
}
