/*
 * Checks AppInitializer.initialize directly. With the default hooks it creates
 * UserManager.instance and moves a token stored in plain text out of the OraLingUser prefs. With
 * test hooks it runs preStart, postInit, ready and complete in that order, even when the first
 * step throws. The hooks are shared static fields, so the After method puts the defaults back for
 * later tests.
 */
package com.pd.earbuds2.account

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.device.UserManager
import app.startup2.AppInitializer
import app.startup2.RecordingExceptionHandler
import app.startup2.RecordState
import com.pd.earbuds2.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith

/** The shared startup sequence: its steps in order, and the UserManager it initialises. */
@RunWith(AppTestRunner::class)
class AppInitializerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun restoreHooks() {
        AppInitializer.preStartHook = RecordState.PRE_START
        AppInitializer.initHook = RecordingExceptionHandler()
        AppInitializer.postInitHook = RecordState.POST_INIT
        AppInitializer.readyHook = RecordState.READY
        AppInitializer.completeHook = RecordState.COMPLETE
    }

    @Test
    fun defaultsCreateTheUserManagerAndMoveAPlainToken() = runBlocking {
        app.getSharedPreferences("OraLingUser", Context.MODE_PRIVATE).edit()
            .putString("accessToken", "plain-token").putString("phone", "13800000000").commit()
        // None exists yet, as before the first start step.
        UserManager.instance = null

        AppInitializer.initialize(app)

        val users = UserManager.instance
        assertNotNull(users)
        assertEquals("plain-token", users!!.accessToken)
        // The plain-text key is gone from the prefs while the manager still returns the token, so
        // the token was moved rather than left in place.
        assertEquals(null, app.getSharedPreferences("OraLingUser", Context.MODE_PRIVATE).getString("accessToken", null))
        // No nickname was saved, so the display name is expected to be the phone number.
        assertEquals("13800000000", users.displayNameFlow.value)
    }

    @Test
    fun stepsRunInOrderAndAFailedPreStartDoesNotStopThem() = runBlocking {
        val steps = mutableListOf<String>()
        // error() throws IllegalStateException here; the later steps must still be recorded after
        // it.
        AppInitializer.preStartHook = { steps += "preStart"; error("pre-start failed") }
        AppInitializer.postInitHook = { steps += "postInit" }
        AppInitializer.readyHook = { steps += "ready" }
        AppInitializer.completeHook = { steps += "complete" }

        AppInitializer.initialize(app)

        assertEquals(listOf("preStart", "postInit", "ready", "complete"), steps)
    }
}
