/*
 * Calls the repository's unbind with the same arguments and discards its result.
 */
package com.pd.earbuds2.device

suspend fun DeviceBindRepository.unbindAsyncBlock(cmei: String, mac: String) {
    unbind(cmei, mac)
}
