/*
 * Builds a filter matching map entries whose value equals cmei, ignoring case.
 */
package com.pd.earbuds2.device

internal fun DeviceBindRepository.forgetBindingPredicate(cmei: String): (Map.Entry<String, String>) -> Boolean =
    { it.value.equals(cmei, ignoreCase = true) }
