/*
 * Gives out a lambda that reads the current access token on every call.
 */
package com.pd.earbuds2.device

fun DeviceBindRepository.provideAccessTokenProvider(): () -> String = {
    DeviceBindRepository.users.accessToken
}
