package app.startup2

import android.content.Context

// StartupManager's default steps, like AppInitializer's hooks (RecordState): each does nothing
// until a caller sets its own task.

/** The default initTask. */
val MinutesRecord2Coroutine: suspend (Context) -> Unit = {}

/** The default secondaryTask. */
val RecordingSession2Coroutine: suspend (Context) -> Unit = {}

/** The default cleanupTask. */
val RecordState2Lambda_speedItem: () -> Unit = {}
