package com.pd.earbuds2.ota

import com.google.gson.JsonObject
import java.security.MessageDigest

/**
 * The update server's device headers and tokens. The first commit calls these but holds no token
 * scheme, so this is its plainest working form (as the IVS sign helper): lower-case hex MD5 of the
 * joined fields. The non-login token carries its timestamp and random ahead of the digest
 * ("timeStamp:random:md5(deviceId + timeStamp + random)"), so a receiver can rebuild it from
 * device_info's deviceId with [generateNonLoginToken]; the update server stand-in checks tokens so.
 */
object OtaAuthUtil {

    /** A non-login token and the random it was made with. */
    data class NonLoginToken(val token: String, val random: String)

    /** The device_info header: the device id, product code and app version as JSON. */
    fun defaultDeviceInfoJson(deviceId: String, productCode: String, appVersion: String): String =
        JsonObject().apply {
            addProperty("deviceId", deviceId)
            addProperty("productCode", productCode)
            addProperty("appVersion", appVersion)
        }.toString()

    /** The non_login_token header for [deviceId] at [timeStamp] with [random]. */
    fun generateNonLoginToken(deviceId: String, timeStamp: String, random: String): NonLoginToken =
        NonLoginToken("$timeStamp:$random:" + md5(deviceId + timeStamp + random), random)

    /** The non_login_token header for [deviceId], made now with a fresh random. */
    fun generateNonLoginToken(deviceId: String): String =
        generateNonLoginToken(deviceId, OtaTokenUtil.generateTimestamp(), OtaTokenUtil.generateRandom()).token

    /** The check request's token: the device code and type at [timeStamp]. */
    fun generateDeviceToken(deviceCode: String, deviceType: String, timeStamp: String): String =
        md5(deviceCode + deviceType + timeStamp)

    private fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
}
