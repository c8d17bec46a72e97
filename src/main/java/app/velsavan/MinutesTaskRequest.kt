package app.velsavan

import com.google.gson.Gson

/**
 * A minutes task call for [CosRepository.postJson]: the endpoint, and the body posted there as JSON.
 */
class MinutesTaskRequest(val url: String, val body: Any) {
    fun toJson(): String = Gson().toJson(body)
}
