package app.startup2

import android.content.Context

/** AppInitializer's default init hook, run with the application context; it does nothing. */
class RecordingExceptionHandler : (Context) -> Unit {
    override fun invoke(context: Context) {
    }
}
