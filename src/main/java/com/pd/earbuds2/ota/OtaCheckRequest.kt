/*
 * Holds the update-check body for Gson, with each JSON key pinned by SerializedName so renaming
 * properties leaves the wire format unchanged. Only appVersion, softwareCode, token and timeStamp
 * have to be supplied; the rest default to fixed values.
 */
package com.pd.earbuds2.ota

import android.os.Build

import com.google.gson.annotations.SerializedName

/**
 * osVersion defaults to the running device's Build.VERSION.RELEASE, read when each instance is
 * created; sn, wirelessMac and random default to empty strings.
 */
data class OtaCheckRequest(
    @SerializedName("appVersion")
    val appVersion: String,
    @SerializedName("platform")
    val platform: String = "Android",
    @SerializedName("deviceType")
    val deviceType: String = "110",
    @SerializedName("brand")
    val brand: String = "PD",
    @SerializedName("model")
    val model: String = "PD88",
    @SerializedName("odm")
    val odm: String = "PD",
    @SerializedName("factory")
    val factory: String = "PD",
    @SerializedName("softwareCode")
    val softwareCode: String,
    @SerializedName("os")
    val os: String = "Android",
    @SerializedName("osVersion")
    val osVersion: String = Build.VERSION.RELEASE,
    @SerializedName("sn")
    val sn: String = "",
    @SerializedName("wirelessMac")
    val wirelessMac: String = "",
    @SerializedName("appPkgName")
    val appPkgName: String = "com.pd.earbuds2",
    @SerializedName("deviceCode")
    val deviceCode: String = "000",
    @SerializedName("token")
    val token: String,
    @SerializedName("timeStamp")
    val timeStamp: String,
    @SerializedName("random")
    val random: String = ""
)
