package app.tts

/** Speech output of a voice chat session; the view model creates one and hands it to the session. */
class TtsController
