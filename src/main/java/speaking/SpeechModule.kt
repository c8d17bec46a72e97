package speaking

import app.runtime.SpeechTiers

/** The voice chat's speech output: its tiers are tried in order until one has spoken the text. */
class SpeechModule(@JvmField val tiers: SpeechTiers)
