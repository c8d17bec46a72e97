/*
 * Retrofit calls that fetch the profile by GET and update it by PATCH on app/profile.
 */
package com.pd.earbuds2.profile

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH

interface UserProfileApi {
    @GET("app/profile")
    suspend fun profile(): UserProfileApiResponse<UserProfileData>

    @PATCH("app/profile")
    suspend fun update(@Body body: UserProfileUpdateBody): UserProfileApiResponse<UserProfileData>
}
