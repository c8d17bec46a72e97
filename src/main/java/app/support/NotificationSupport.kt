package app.support

/**
 * Called by both services just before they create their channel. Channel creation needs nothing
 * prepared beforehand on API 26+ (the callers already check the API level), so there is no work.
 */
object NotificationSupport {
    @JvmStatic
    fun ensureChannelsReady() {
    }
}
