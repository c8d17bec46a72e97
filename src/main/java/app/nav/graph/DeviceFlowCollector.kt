/*
 * Collects the voice-chat view model's commandEvents into an EventCollector built from the minutes
 * and translate view models and the NavController, with 5 as its final argument.
 */
package app.nav.graph

import androidx.navigation.NavController
import app.flow.EventCollector
import app.minutes.MinutesViewModel
import app.translate.TranslateViewModel
import app.voicechat.VoiceChatViewModel

suspend fun NavigationActionHandler.DeviceFlowCollector(
    bluetoothClient: VoiceChatViewModel,
    deviceDao: MinutesViewModel,
    settings: NavController,
    deviceKey: TranslateViewModel,
) {
    val gate = bluetoothClient.commandEvents
    // 收集命令事件流
    val collector = EventCollector(deviceDao, settings, deviceKey, 5)
    gate.collect(collector)
}
