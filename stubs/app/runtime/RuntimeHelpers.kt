// Stand-in for the Compose runtime's internal precondition helper as SpeechTiers' heap calls it: fail throws IllegalStateException with the message.
package app.runtime

object RuntimeHelpers {
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
