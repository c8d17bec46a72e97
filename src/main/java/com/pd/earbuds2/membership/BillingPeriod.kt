/*
 * Lists the three billing periods: monthly, continuous and yearly.
 */
package com.pd.earbuds2.membership

enum class BillingPeriod { MONTHLY, CONTINUOUS, YEARLY }
