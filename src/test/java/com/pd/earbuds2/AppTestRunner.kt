package com.pd.earbuds2

import app.device.BluetoothBridge
import app.device.UserManager
import com.pd.earbuds2.bluetooth.BluetoothManager2
import java.lang.reflect.Method
import kotlinx.coroutines.async
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric's runner, with each test starting as a fresh process would: the app keeps its
 * start-up state in statics, which outlive one test's Application in a shared sandbox, so
 * [freshProcess] runs after each test and again right before Robolectric creates the Application
 * of the next one.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        reset(bootstrappedMethod, "freshProcess")
        super.afterTest(method, bootstrappedMethod)
    }

    // Again right before the next Application is created: background work of the last test (the
    // view models' jobs on IO) may have set a singleton with its old context in between.
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        reset(bootstrappedMethod, "freshSingletons")
        // Android creates the manifest's content providers before Application.onCreate (androidx.startup's
        // starts WorkManager); Robolectric does so when asked.
        (sandbox as? org.robolectric.internal.AndroidSandbox)?.testEnvironment?.let {
            it.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(it, true)
        }
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    // The app's classes live in the sandbox's class loader, so the reset runs from there.
    private fun reset(bootstrappedMethod: Method, name: String) {
        bootstrappedMethod.declaringClass.classLoader.loadClass("com.pd.earbuds2.AppTestRunnerKt")
            .getMethod(name).invoke(null)
    }
}

/**
 * Clears what a new process would not have: the signed-in user, the guards OralingApp.onCreate
 * sets, the repositories' init flags and the singletons. What the app saved (preferences, files)
 * stays for the rest of the test that calls it.
 */
private fun set(type: Class<*>, field: String, value: Any?) {
    val target = runCatching { type.getDeclaredField("INSTANCE").get(null) }.getOrNull()
    type.getDeclaredField(field).apply { isAccessible = true }.set(target, value)
}

/** The signed-in user and the singletons that hold a context. */
fun freshSingletons() {
    // Robolectric's reset drops the main looper's messages and the Choreographer's callbacks, so Compose's
    // UI dispatcher (one per process) would wait for ever for the frame or dispatch it had asked for, and
    // no later test's screen would get a frame: a new process has asked for none.
    val main = androidx.compose.ui.platform.AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
    if (main.isInitialized()) {
        val ui = (main.value as kotlin.coroutines.CoroutineContext)[kotlin.coroutines.ContinuationInterceptor]!!
        val fields = ui.javaClass.declaredFields.onEach { it.isAccessible = true }.associateBy { it.name }
        synchronized(fields.getValue("lock").get(ui)) {
            if (fields.getValue("scheduledFrameDispatch").getBoolean(ui)) println("AppTestRunner: a frame asked for before the reset is asked again")
            fields.getValue("scheduledFrameDispatch").setBoolean(ui, false)
            fields.getValue("scheduledTrampolineDispatch").setBoolean(ui, false)
        }
    }
    UserManager.instance = null
    // The next Application's start initializes WorkManager anew.
    androidx.work.impl.WorkManagerImpl.setDelegate(null)
    for (single in listOf(com.pd.earbuds2.data.ConversationRepository::class, com.pd.earbuds2.data.db.OralingDatabase::class,
            com.pd.earbuds2.ivs.IvsPreferences::class, com.pd.earbuds2.todo.TodoStore::class, app.meeting.MeetingRepository2::class)) {
        set(single.java, "instance", null)
    }
    // The history sync keeps the UserManager it was started with: a start by the last test's work
    // in between would hold one without the next test's sign-in.
    set(com.pd.earbuds2.history.HistorySyncRepository::class.java, "ready", false)
    // So does the device binding repository (the start-up's device sync inits it): one inited in
    // between would ask the binding server as the last test's user.
    set(com.pd.earbuds2.device.DeviceBindRepository::class.java, "initialized", false)
    // A new process runs none of the last test's token recoveries: one still running (its handlers
    // flush and cancel work first) would log out the next test's user, which it reads from
    // UserManager.instance, and send the next root to login; nor does it hold the last one's user.
    val recovery = app.startup2.TokenRecoveryManager
    (recovery.javaClass.getDeclaredField("scope").apply { isAccessible = true }.get(null) as kotlinx.coroutines.CoroutineScope)
        .coroutineContext[kotlinx.coroutines.Job]!!.children.forEach { it.cancel() }
    recovery.currentUser = null
    recovery.appContext = null
}

fun freshProcess() {
    // Work the test left queued on the main thread runs now: Compose's UI dispatcher counts a
    // queued dispatch as scheduled, and one dropped with the queue would leave later tests' screens
    // without frames.
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
    freshSingletons()
    BluetoothBridge.ready = false
    BluetoothBridge.connected.clear()
    BluetoothManager2.profilesReady = false
    BluetoothManager2.autoReconnectList.clear()
    BluetoothManager2.connectedGatts.clear()
    // The last scan's list: a new process has none, and a screen opened later would list the
    // earlier test's earbuds until its own scan starts.
    BluetoothManager2.scanResults.clear()
    BluetoothManager2.scannedDevicesLive.value = emptyList()
    for (repository in listOf(com.pd.earbuds2.vendor.VendorConfigRepository::class, com.pd.earbuds2.device.DeviceBindRepository::class,
            com.pd.earbuds2.profile.UserProfileRepository::class, com.pd.earbuds2.membership.MembershipRepository::class)) {
        set(repository.java, "initialized", false)
    }
    set(com.pd.earbuds2.history.HistorySyncRepository::class.java, "ready", false)
    // A new process runs none of the last test's sync passes, and none of them holds the sync's lock.
    (com.pd.earbuds2.history.HistorySyncRepository::class.java.getDeclaredField("scope").apply { isAccessible = true }
        .get(null) as kotlinx.coroutines.CoroutineScope).coroutineContext[kotlinx.coroutines.Job]!!.children.forEach { it.cancel() }
    // The settings DataStore is one instance per process: a new process reads its own file, not the
    // last test's values kept in memory.
    Class.forName("com.pd.earbuds2.data.UserPreferencesKt").getDeclaredField("dataStore\$delegate").apply { isAccessible = true }
        .get(null).let { delegate -> delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null) }
    // A new process holds no audio focus.
    set(app.voicechat.VoiceAudioFocus::class.java, "focusGranted", false)
    // AndroidX keeps the first Application in its view model factory; view models get the current one.
    set(androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java, "_instance", null)
}

/**
 * Runs [block] (a settings write) on IO while the main looper moves on: DataStore runs a write's
 * change in its caller's context, so a write the app queued from the main thread would wait for
 * ever behind one that blocks the main thread.
 */
fun <T> offMain(block: suspend () -> T): T {
    val result = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).async { block() }
    while (!result.isCompleted) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    return result.getCompleted()
}
