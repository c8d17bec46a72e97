/*
 * Runs the shared billing check for the translate feature with argument 1.
 */
package app.translate

import com.pd.earbuds2.membership.AiFeatureAccess

internal suspend fun billingCheck() = AiFeatureAccess.ensureBilling("translate", 1)
