/*
 * Serves bytes from StubServer's file store and collects every status the download flow emits,
 * using runBlocking and toList, so the whole sequence can be checked after the flow completes. A
 * served file ends with onProgress(100) and then onSuccess, whose file lies in the temp folder. A
 * missing one gives exactly onUrlUnkownFail and then onFail(null).
 */
package com.tornevio.sqeasysaler.businessman.network

import com.tornevio.modulebasenetwork.download.DownloadStatus
import com.tornevio.modulebasenetwork.download.FileDownloadManager
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StubServer

/** FileDownloadManager fetching files the server stand-in serves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FileDownloadManagerTest {

    private lateinit var url: String
    /**
     * JUnit builds a new instance for each test, so each test gets its own temp directory.
     */
    private val folder: String = Files.createTempDirectory("download").toString()

    @Before
    fun setUp() {
        url = StubServer.start()
    }

    @Test
    fun downloadSavesServedFile() = runBlocking {
        // The 3000 bytes hold the values 0 to 255 repeating, since toByte wraps 256 back to 0. A
        // shortened or reordered copy therefore fails assertArrayEquals.
        val bytes = ByteArray(3000) { it.toByte() }
        StubServer.store.files["apk/app-release.apk"] = bytes

        val statuses = FileDownloadManager.asynchronousDownload("$url/apk/app-release.apk", folder).toList()

        val file = (statuses.last() as DownloadStatus.onSuccess).file
        assertEquals(DownloadStatus.onProgress(100), statuses[statuses.size - 2])
        assertArrayEquals(bytes, file.readBytes())
        assertEquals(File(folder), file.parentFile)
    }

    @Test
    fun missingFileFailsAsUnknownUrl() = runBlocking {
        val statuses = FileDownloadManager.asynchronousDownload("$url/apk/missing.apk", folder).toList()

        assertEquals(2, statuses.size)
        assertTrue(statuses[0] is DownloadStatus.onUrlUnkownFail)
        assertEquals(DownloadStatus.onFail(null), statuses[1])
    }
}
