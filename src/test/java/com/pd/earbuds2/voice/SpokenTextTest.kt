package com.pd.earbuds2.voice

import android.Manifest
import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.device.UserManager
import app.duplex.AgentType
import com.pd.earbuds2.AppTestRunner
import com.pd.earbuds2.MainActivity
import com.pd.earbuds2.OralingApp
import com.pd.earbuds2.api.ApiClient
import com.pd.earbuds2.api.LoginRequest
import com.pd.earbuds2.api.SmsSendRequest
import com.pd.earbuds2.bluetooth.BluetoothManager2
import com.pd.earbuds2.data.ConversationRepository
import com.pd.earbuds2.data.UserPreferences
import com.pd.earbuds2.offMain
import com.pd.earbuds2.pumpUntil
import com.pd.earbuds2.tags
import com.pd.earbuds2.todo.Todo
import com.pd.earbuds2.todo.TodoReminderReceiver
import com.pd.earbuds2.todo.TodoReminderScheduler
import com.pd.earbuds2.todo.TodoStore
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import standin.EarbudStandIn
import standin.StandInServer
import standin.TtsStandIn

/**
 * Spoken text from the start: with the alarm voice on, a due todo's reminder (ProactiveAgent's
 * event) is spoken by MultiStepCollector kind 4 through SpeechTiers and CloudTtsSink, whose audio
 * comes from the TTS stand-in, is cached and played; ProfileSyncCollector adds it to the chat log.
 */
@RunWith(AppTestRunner::class)
class SpokenTextTest {
    private val app = ApplicationProvider.getApplicationContext<OralingApp>()
    private val launched = mutableListOf<ActivityController<*>>()

    @After
    fun destroyActivities() {
        // runCatching keeps one failing controller from skipping the others, and the idle runs the
        // callbacks the destroy calls posted.
        launched.forEach { runCatching { it.pause().stop().destroy() } }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aDueTodoIsSpokenThroughTheCloudTtsCachedAndPlayed() {
        StandInServer.start()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION)
        runBlocking {
            val phone = "13800130008"
            ApiClient.apiService.sendSms(SmsSendRequest(phone))
            val login = ApiClient.apiService.login(LoginRequest(phone, StandInServer.lastSmsCode(phone)!!, "test-device")).data!!
            UserManager.instance!!.saveLogin(login.phone, "", login.access_token, login.userId)
        }
        offMain { UserPreferences(app).setAssistantKind(AgentType.LINGCE) }
        val mac = "12:34:56:78:13:08"
        val earbud = EarbudStandIn(mac, "PD88-A21", "111135150001", "SN0001", "PD88-A21", "PD", "PD Tech").powerOn()
        // Connects the powered-on earbud before the activity starts, so the app finds a connected
        // device.
        BluetoothManager2.connectDeviceDirect(earbud.device, app, mac)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        launched += controller
        pumpUntil(30, what = "home") { tags(controller.get()).contains("home") }

        // What the app hands the player: each data source, with the WAV's length as its duration.
        val played = CopyOnWriteArrayList<File>()
        ShadowMediaPlayer.setMediaInfoProvider { source ->
            val file = File(DataSource::class.java.getDeclaredField("dataSource").apply { isAccessible = true }.get(source) as String)
            played += file
            val bytes = file.readBytes()
            // The duration is the bytes after the 44-byte WAV header, times 1000, divided by the
            // little-endian byte rate at offset 28. For example, a 48044-byte file at 48000 bytes
            // per second gives 48000 × 1000 / 48000 = 1000 ms.
            ShadowMediaPlayer.MediaInfo(((bytes.size - 44) * 1000L / ByteBuffer.wrap(bytes, 28, 4).order(ByteOrder.LITTLE_ENDIAN).int).toInt(), 0)
        }
        offMain { UserPreferences(app).setNotifyAlarm(true) }
        // The reminder is set a minute ahead, so it counts as scheduled for the future.
        val todo = runBlocking { TodoStore.get(app).insertData(Todo(content = "Take pills", date = "2026-01-01", reminderAtMillis = System.currentTimeMillis() + 60_000L)) }
        TodoReminderScheduler.schedule(app, todo)
        val alarm = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms.first {
            shadowOf(it.operation).savedIntent.getStringExtra(TodoReminderReceiver.EXTRA_ID) == todo.id
        }
        // Sends the alarm's intent right away instead of moving the clock forward to its time.
        app.sendBroadcast(shadowOf(alarm.operation).savedIntent)
        pumpUntil(30, what = "the spoken reminder to play") { played.isNotEmpty() }
        // The player's clock runs past the speech's end: it plays out without a failure.
        repeat(80) { shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS); Thread.sleep(5) }

        // The cached file is the stand-in's audio for the spoken sentence: its length follows the text.
        val file = played.single()
        assertEquals(File(app.cacheDir, "lingce_tts"), file.parentFile)
        val text = "\u4f60\u6709\u4e00\u6761\u5f85\u529e\u8981\u5904\u7406\uff0cTake pills"
        // The expected length is the 44-byte header plus, for each character, MS_PER_CHAR
        // milliseconds at 24 samples per millisecond and 2 bytes per sample.
        assertEquals(44 + text.length * TtsStandIn.MS_PER_CHAR * 24 * 2, file.length().toInt())
        assertTrue(StandInServer.requests().contains("POST openspeech.bytedance.com/api/v3/tts/unidirectional/sse"))
        // Comparing against an empty list makes a failure print the logged messages.
        assertEquals(emptyList<String>(), listOf("CloudTtsSink", "VoiceRuntime", "TtsUrlAudio").flatMap { ShadowLog.getLogsForTag(it) }.map { it.msg })
        // ProfileSyncCollector adds the reminder to the chat log: the home (lingce) conversation is saved with it.
        pumpUntil(30, what = "the reminder in the chat log") {
            offMain { ConversationRepository.getInstance(app).getAll("lingce") }.any { s -> s.messages.any { !it.isUser && it.text == "Take pills" } }
        }
    }
}
