package com.pd.earbuds2.history

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 历史记录云同步接口。
 * 所有路径拼在 [HistoryApiClient] 的 base URL（…/device/）之后。
 */
interface HistoryApi {

    // ───────────────────────── 待办 ─────────────────────────

    @GET("todos")
    suspend fun listTodos(
        @Query("before") before: Long? = null,
    ): HistoryResponse<List<TodoCloud>>

    @PUT("todos/{id}")
    suspend fun syncTodo(
        @Path("id") id: String,
        @Body body: TodoCloud,
    ): HistoryResponse<TodoCloud>

    /**
     * Delete responses carry no typed data, so the type is Any?.
     */
    @DELETE("todos/{id}")
    suspend fun deleteTodo(@Path("id") id: String): HistoryResponse<Any?>

    // ───────────────────────── 会议 ─────────────────────────

    @GET("meetings")
    suspend fun listMeetings(
        @Query("scope") scope: String,
        @Query("before") before: Long? = null,
    ): HistoryResponse<List<MeetingCloud>>

    @GET("meetings/{id}")
    suspend fun meetingDetail(@Path("id") id: String): HistoryResponse<MeetingCloud>

    @PUT("meetings/{id}")
    suspend fun syncMeeting(
        @Path("id") id: String,
        @Body body: MeetingCloud,
    ): HistoryResponse<MeetingCloud>

    @DELETE("meetings/{id}")
    suspend fun deleteMeeting(@Path("id") id: String): HistoryResponse<Any?>

    // ───────────────────────── 对话 ─────────────────────────

    @GET("chat/sessions")
    suspend fun listChats(
        @Query("scope") scope: String,
        @Query("before") before: Long? = null,
    ): HistoryResponse<List<ChatSessionCloud>>

    @GET("chat/sessions/{id}")
    suspend fun chatDetail(@Path("id") id: String): HistoryResponse<ChatSessionCloud>

    /**
     * The session id travels inside ChatSyncBody rather than in the path.
     */
    @POST("chat/sessions/sync")
    suspend fun syncChat(@Body body: ChatSyncBody): HistoryResponse<ChatSessionCloud>

    @DELETE("chat/sessions/{id}")
    suspend fun deleteChat(@Path("id") id: String): HistoryResponse<Any?>
}
