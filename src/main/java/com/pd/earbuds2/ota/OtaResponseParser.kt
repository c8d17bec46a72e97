/*
 * Turns raw response text into an OtaCheckResponse or an error message, and throws OtaApiException
 * for failed or 1004 responses.
 */
package com.pd.earbuds2.ota

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser

object OtaResponseParser {

    private val gson = Gson()

    private fun asString(e: JsonElement): String {
        if (!e.isJsonPrimitive) return e.toString()
        val p = e.asJsonPrimitive
        return when {
            p.isString -> p.asString
            p.isNumber -> p.asNumber.toString()
            p.isBoolean -> p.asBoolean.toString()
            else -> p.toString()
        }
    }

    fun parseCheckResponse(raw: String): OtaCheckResponse {
        // Text that is not a JSON object throws here, and checkUpdate wraps that in
        // OtaApiException.
        val obj = JsonParser.parseString(raw).asJsonObject

        // Success is false only when "success" is a primitive that reads as false, so a missing
        // field counts as success.
        val success = !obj.get("success")?.let { e ->
            e.isJsonPrimitive && !e.asBoolean
        }.orFalse()

        // Because of asString, both 1004 and "1004" give "1004".
        val status = obj.get("status")?.let { asString(it) }.orEmpty()
        val message = obj.get("message")
            ?.takeIf { !it.isJsonNull }
            ?.asString

        // 失败或 status==1004 直接抛错
        if (!success || status == "1004") {
            throw OtaApiException(
                message?.takeIf { it.isNotBlank() } ?: "检查更新失败"
            )
        }

        val resCode = obj.get("resCode")?.let { asString(it) }.orEmpty()
        val statusCode = obj.get("status")?.let { asString(it) }.orEmpty()
        // Unlike the other fields, queryCycle stays null when it is absent.
        val queryCycle = obj.get("queryCycle")?.let { asString(it) }

        val dataElement = obj.get("data")
        val dataObj: OtaUpdateData? =
            if (dataElement != null && !dataElement.isJsonNull && dataElement.isJsonObject) {
                gson.fromJson(dataElement, OtaUpdateData::class.java)
            } else null

        return OtaCheckResponse(
            resCode = resCode,
            status = statusCode,
            message = message,
            queryCycle = queryCycle,
            data = dataObj
        )
    }

    /**
     * For example, {"message":"bad"} gives "bad", and text that is not a JSON object comes back
     * unchanged.
     */
    fun parseErrorMessage(raw: String?): String {
        if (raw.isNullOrBlank()) return "检查更新失败"
        return try {
            val obj = JsonParser.parseString(raw).asJsonObject
            val m = obj.get("message")
            m?.takeIf { !it.isJsonNull }?.asString ?: raw
        } catch (_: Exception) {
            raw
        }
    }

    private fun Boolean?.orFalse(): Boolean = this ?: false
}
