package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import app.threading.d_2
import java.lang.reflect.Constructor
import java.lang.reflect.Method

/**
 * Creates handlers for a looper, asynchronous where the platform allows it.
 */
object MainLooperHandler {

    const val DEFAULT_FLAGS: Int = 0

    // Dispatcher on the main looper; null when the handler cannot be created
    private val mainDispatcher: d_2? = runCatching {
        // Any exception thrown while creating the handler, reflection failures included, is caught
        // here, so loading this object never fails because of it.
        d_2(
            createHandler(Looper.getMainLooper())
        )
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= 28) {
            // Handler.createAsync is available from API 28
            val createAsync: Method = Handler::class
                .java
                .getDeclaredMethod("createAsync", Looper::class.java)
            // createAsync is static, so the receiver passed to invoke is null.
            createAsync.invoke(null, looper) as Handler
        } else {
            // Constructor with an async flag before API 28; plain handler when it is missing
            val declaredConstructor: Constructor<Handler> = try {
                // javaPrimitiveType is needed to match a primitive boolean parameter; the boxed
                // Boolean class would not match.
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                return Handler(looper)
            }

            // The callback is null, and the flag goes in boxed because newInstance takes objects.
            declaredConstructor.newInstance(
                looper,
                null,
                java.lang.Boolean.TRUE
            )
        }
    }
}
