package com.pd.earbuds2.ota

/** The timestamp and random that the update check's tokens are made with (see [OtaAuthUtil]). */
object OtaTokenUtil {

    /** Milliseconds since the epoch, as text. */
    fun generateTimestamp(): String = System.currentTimeMillis().toString()

    /** A six-digit random from 100000 to 999999, as OtaRepository draws one. */
    fun generateRandom(): String = (100000..999999).random().toString()
}
