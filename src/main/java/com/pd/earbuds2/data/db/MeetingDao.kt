/*
 * Provides Room access to meetings per user, using status strings as lifecycle markers.
 * listVisible hides rows whose status is "deleted", and getDraft looks for a row with status
 * "draft".
 */
package com.pd.earbuds2.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.pd.earbuds2.meeting.MeetingEntity

@Dao
interface MeetingDao {
    @Insert
    suspend fun insert(entity: MeetingEntity): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(entities: List<MeetingEntity>)

    @Query("SELECT * FROM meetings WHERE userId = :userId AND status != :deleted ORDER BY createdAt DESC")
    suspend fun listVisible(userId: String, deleted: String = "deleted"): List<MeetingEntity>

    @Query("SELECT * FROM meetings WHERE id = :id")
    suspend fun getById(id: Long): MeetingEntity?

    @Query("SELECT * FROM meetings WHERE userId = :userId AND cloudId = :cloudId")
    suspend fun getByCloudId(userId: String, cloudId: String): MeetingEntity?

    @Update
    suspend fun update(entity: MeetingEntity)

    /**
     * Setting status to "deleted" hides a meeting from listVisible while its row stays in the
     * table.
     */
    @Query("UPDATE meetings SET status = :status WHERE id = :id AND userId = :userId")
    suspend fun updateStatus(id: Long, userId: String, status: String)

    /**
     * With no ORDER BY, which draft comes back when several exist is not defined.
     */
    @Query("SELECT * FROM meetings WHERE userId = :userId AND status = :status LIMIT 1")
    suspend fun getDraft(userId: String, status: String = "draft"): MeetingEntity?
}
