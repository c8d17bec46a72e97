/*
 * Predicate that tests whether an address equals the stored one, ignoring letter case.
 */
package com.pd.earbuds2.bluetooth

internal class AddressMatcher(private val deviceAddress: String) : (String) -> Boolean {
    override fun invoke(it: String): Boolean {
        return it.equals(deviceAddress, ignoreCase = true)
    }
}
