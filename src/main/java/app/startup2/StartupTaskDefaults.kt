package app.startup2

import android.content.Context
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

// StartupManager's default steps. secondaryTask and cleanupTask, like AppInitializer's hooks
// (RecordState), do nothing until a caller sets its own task.

/**
 * The default initTask: vendor config, membership, profile and device bindings refresh side by
 * side (DeviceInitStepA–D, each a launch of its own that ignores its failure).
 */
val MinutesRecord2Coroutine: suspend (Context) -> Unit = { context ->
    coroutineScope {
        launch { DeviceInitStepA(context)(this) }
        launch { DeviceInitStepB(context)(this) }
        launch { DeviceInitStepC(context)(this) }
        launch { DeviceInitStepD(context)(this) }
    }
}

/** The default secondaryTask. */
val RecordingSession2Coroutine: suspend (Context) -> Unit = {}

/** The default cleanupTask. */
val RecordState2Lambda_speedItem: () -> Unit = {}
