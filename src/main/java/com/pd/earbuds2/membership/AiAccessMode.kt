/*
 * Lists three AI access modes; the enum holds no logic of its own.
 */
package com.pd.earbuds2.membership

enum class AiAccessMode {
    DeviceOnly,

    DeviceAndBilling,

    BillingOnly
}
