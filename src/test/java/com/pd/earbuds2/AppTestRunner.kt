package com.pd.earbuds2

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric's runner, with each test starting as a fresh process would: the app keeps its
 * start-up state in statics, which outlive one test's Application in a shared sandbox, so the
 * guards OralingApp.onCreate sets and the signed-in user are cleared after each test, before
 * Robolectric creates the Application of the next one.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        val loader = bootstrappedMethod.declaringClass.classLoader
        fun set(className: String, field: String, value: Any?) {
            val type = loader.loadClass(className)
            val target = runCatching { type.getDeclaredField("INSTANCE").get(null) }.getOrNull()
            type.getDeclaredField(field).apply { isAccessible = true }.set(target, value)
        }
        for (single in listOf("app.device.UserManager", "com.pd.earbuds2.data.ConversationRepository",
                "com.pd.earbuds2.data.db.OralingDatabase", "com.pd.earbuds2.ivs.IvsPreferences", "com.pd.earbuds2.todo.TodoStore")) {
            set(single, "instance", null)
        }
        set("app.device.BluetoothBridge", "ready", false)
        set("com.pd.earbuds2.bluetooth.BluetoothManager2", "profilesReady", false)
        for (repository in listOf("vendor.VendorConfigRepository", "device.DeviceBindRepository",
                "profile.UserProfileRepository", "membership.MembershipRepository")) {
            set("com.pd.earbuds2.$repository", "initialized", false)
        }
        set("com.pd.earbuds2.history.HistorySyncRepository", "ready", false)
        val core = loader.loadClass("com.pd.earbuds2.bluetooth.BluetoothManager2")
        for (links in listOf("autoReconnectList", "connectedGatts")) {
            when (val value = core.getDeclaredField(links).apply { isAccessible = true }.get(null)) {
                is MutableCollection<*> -> value.clear()
                is MutableMap<*, *> -> value.clear()
            }
        }
        super.afterTest(method, bootstrappedMethod)
    }
}
