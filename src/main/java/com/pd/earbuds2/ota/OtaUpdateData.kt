/*
 * Holds one OTA update record as parsed by Gson, each property bound to its JSON key through
 * @SerializedName.
 */
package com.pd.earbuds2.ota

import com.google.gson.annotations.SerializedName

/**
 * Three properties differ from their keys: storeLink fills url, fileSize fills size and code fills
 * version. Gson does not enforce Kotlin non-null types, so a missing key can leave a property
 * null.
 */
data class OtaUpdateData(
    @SerializedName("encry")
    val encry: String,

    @SerializedName("speed")
    val speed: String,

    @SerializedName("upgradeContent")
    val upgradeContent: String,

    @SerializedName("isAll")
    val isAll: Int,

    @SerializedName("storeLink")
    val url: String,

    @SerializedName("upgradeTaskId")
    val upgradeTaskId: Int,

    @SerializedName("strategy")
    val strategy: Int,

    @SerializedName("upfileId")
    val upfileId: Int,

    @SerializedName("upgradeMode")
    val upgradeMode: String,

    @SerializedName("upgradeType")
    val upgradeType: String,

    @SerializedName("pkgId")
    val pkgId: Int,

    @SerializedName("fromVs")
    val fromVs: String,

    @SerializedName("toVs")
    val toVs: Int,

    @SerializedName("fileSize")
    val size: String,

    @SerializedName("code")
    val version: String,

    @SerializedName("upgratedNum")
    val upgratedNum: Int,

    @SerializedName("maximum")
    val maximum: Int,

    @SerializedName("provinceCode")
    val provinceCode: String,

    @SerializedName("cityCode")
    val cityCode: String
)
