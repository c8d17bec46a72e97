package com.pd.earbuds2.minutes

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.device.UserManager
import app.minutes.MeetingRecord
import app.minutes.MinutesUiState
import app.minutes.MinutesViewModel
import app.minutes.RecordingPhase
import app.minutes.RecordingStatus
import app.util.createWavHeader
import com.pd.earbuds2.AppTestRunner
import com.pd.earbuds2.api.ApiClient
import com.pd.earbuds2.api.ApiUserError
import com.pd.earbuds2.api.LoginRequest
import com.pd.earbuds2.api.SmsSendRequest
import com.pd.earbuds2.vendor.VendorConfigRepository
import java.io.File
import kotlin.math.sin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import standin.StandInServer

/** The minutes job of MinutesViewModel: upload, minutes service, parse, record kept. */
@RunWith(AppTestRunner::class)
class MinutesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        StandInServer.start()
        ApiUserError.init(app)
    }

    private fun signIn(phone: String) = runBlocking {
        // Reuses the UserManager singleton if an earlier test installed one; otherwise it creates
        // one and installs it.
        val users = UserManager.instance ?: UserManager(app).also { UserManager.instance = it }
        ApiClient.apiService.sendSms(SmsSendRequest(phone))
        val login = ApiClient.apiService.login(LoginRequest(phone, StandInServer.lastSmsCode(phone)!!, "test-device")).data!!
        users.saveLogin(login.phone, "", login.access_token, login.userId)
        VendorConfigRepository.init(app)
        assertTrue(VendorConfigRepository.refresh().isSuccess)
    }

    /** [ms] of 16 kHz mono PCM16 whose level rises over time, as a WAV. */
    private fun wav(file: File, ms: Int): File {
        // At 16 kHz there are 16 samples per millisecond, two bytes each, so 70,000 ms gives
        // 1,120,000 samples and 2,240,000 bytes.
        val samples = ms * 16
        val pcm = ByteArray(samples * 2)
        for (i in 0 until samples) {
            // A sine of about 50 samples per period whose amplitude grows linearly from 0 toward
            // 20000, so the second minute is louder than the first.
            val s = (sin(i / 8.0) * (i.toDouble() / samples) * 20000).toInt()
            // Little-endian PCM16: the low byte comes first, then the high byte.
            pcm[2 * i] = s.toByte()
            pcm[2 * i + 1] = (s shr 8).toByte()
        }
        file.parentFile?.mkdirs()
        // The header is sized from the PCM length and written ahead of the samples.
        file.writeBytes(createWavHeader(pcm.size) + pcm)
        return file
    }

    @Test
    fun aRecordingIsAnalysedFromItsAudioAndKept() = runBlocking {
        signIn("13500000001")
        val vm = MinutesViewModel(app)
        val id = "rec-70s"
        val file = wav(vm.getAudioFile(id), 70_000)
        val record = MeetingRecord(id, null, 1L, 70_000L, RecordingStatus.ANALYZING, null, null, null, 0x16A)
        vm.state.value = MinutesUiState(RecordingPhase.IDLE, 0L, listOf(record), null)

        // 70,000 ms of audio is expected back as a single piece starting at offset 0.
        val split = vm.uploadAndSplit(70_000L, file, id)!!
        assertEquals(1, split.size)
        assertEquals(0L, split[0].second)
        assertTrue(vm.submitChunks(id, split, 70_000L).success)

        val done = vm.state.value.records.single()
        assertEquals(RecordingStatus.SUCCESS, done.status)
        assertEquals("70 s", done.title)
        // One transcript line and chapter a minute of audio; the louder second minute is the todo.
        assertEquals(listOf(0L, 60_000L), done.result.transcript.map { it.startTime })
        assertEquals(70_000L, done.result.chapters.last().endTime)
        assertEquals(1, done.result.todoList.size)
        assertTrue(done.result.todoList[0].startsWith("60000-70000 ms"))
    }

    @Test
    fun anUnknownTaskFailsTheRecord() = runBlocking {
        signIn("13500000002")
        val vm = MinutesViewModel(app)
        val record = MeetingRecord("rec-x", null, 1L, 0L, RecordingStatus.ANALYZING, null, null, null, 0x16A)
        vm.state.value = MinutesUiState(RecordingPhase.IDLE, 0L, listOf(record), null)
        // The unknown task gives null and marks the seeded record FAILED.
        assertNull(vm.pollTask("rec-x", "no-such-task", 0L))
        assertEquals(RecordingStatus.FAILED, vm.state.value.records.single().status)
    }
}
