package app.setup

import android.content.Context
import app.meeting.MeetingRepository

/**
 * MeetingRepository2's start action (kind 1): the login id of the current user, which owns the
 * meetings rows the DAO reads and writes.
 */
class ContextTask(private val context: Context, private val kind: Int) : () -> String {
    override fun invoke(): String = MeetingRepository.loadPreferredText(context)
}
