package app.meeting.audio

import app.minutes.MinutesViewModel

/**
 * A minutes control of the meetings list on [viewModel]: kind 2 (the list's record button) starts a recording, kind 0
 * (the recording card's stop button) stops it.
 */
class ControlAction(private val viewModel: MinutesViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 2) viewModel.startRecording()
        if (kind == 0) viewModel.stopRecording()
    }
}
