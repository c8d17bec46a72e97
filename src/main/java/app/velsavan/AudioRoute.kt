package app.velsavan

/** Where voice capture comes from: the phone's own microphone or the earbuds over Bluetooth SCO. */
enum class AudioRoute {
    PHONE_MIC,
    BLUETOOTH_SCO,
}
