/*
 * Stores the interrupt-enabled flag through the view model's prefs and changes nothing else.
 */
package app.voicechat

/** Persist the interrupt-enabled setting. */
internal class SetInterruptEnabledJob(
    private val viewModel: VoiceChatViewModel,
    private val interruptEnabled: Boolean
) {
    suspend operator fun invoke() {
        viewModel.prefs.setInterruptEnabled(interruptEnabled)
    }
}
