/*
 * Value type pairing a content URI with a descendants flag; two triggers are equal only when both
 * fields match.
 */
package worker

import android.net.Uri

/**
 * Trigger on a content [uri].
 */
class ContentUriTrigger(val triggerForDescendants: Boolean, val uri: Uri) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ContentUriTrigger
        if (uri != other.uri) return false
        return triggerForDescendants == other.triggerForDescendants
    }

    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares, so equal triggers hash alike.
        return uri.hashCode() * 31 + triggerForDescendants.hashCode()
    }
}
