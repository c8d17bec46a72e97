/*
 * Holds the platform base URL, device number type tags and a fixed list of product credentials,
 * and maps a model string, device name or stored session to one of those products. Hint matching
 * checks each product in list order, first by case-insensitive substring and then after stripping
 * case, whitespace, underscores and hyphens. Every lookup returns a product, falling back to the
 * RV-003 entry.
 */
package com.pd.earbuds2.ivs

import java.util.Locale

/**
 * IVS platform configuration: known products and their credentials.
 */
object IvsConfig {

    const val BASE_URL = "https://ivs.chinamobiledevice.com:11443/"

    const val DEVICE_NO_TYPE_CMEI = "CMEI"
    const val DEVICE_NO_TYPE_SN = "SN"

    // --- Test product (fallback when no product matches) ---
    val PRODUCT_RV003 = ProductCredentials(
        productId = "YOUR_PRODUCT_ID_RV003",
        productKey = "YOUR_PRODUCT_KEY_RV003",
        modelLabel = "RV-003",
    )

    // --- Product registry ---
    val PRODUCT_PD88_A11 = ProductCredentials(
        productId = "YOUR_PRODUCT_ID_PD88_A11",
        productKey = "YOUR_PRODUCT_KEY_PD88_A11",
        modelLabel = "PD88-A11",
    )

    val PRODUCT_PD88_A21 = ProductCredentials(
        productId = "YOUR_PRODUCT_ID_PD88_A21",
        productKey = "YOUR_PRODUCT_KEY_PD88_A21",
        modelLabel = "PD88-A21",
    )



    val PRODUCT_RV001 = ProductCredentials(
        productId = "YOUR_PRODUCT_ID_RV001",
        productKey = "YOUR_PRODUCT_KEY_RV001",
        modelLabel = "RV-001",
    )


    /** Ordered list of all configured products. */
    val allProducts: List<ProductCredentials> = listOf(
        PRODUCT_PD88_A21,
        PRODUCT_PD88_A11,
        PRODUCT_RV001,
        PRODUCT_RV003,
    )

    /** Default product for test/fallback when model is unknown. */
    val defaultTestProduct: ProductCredentials get() = PRODUCT_RV003

    data class ProductCredentials(
        val productId: String,
        val productKey: String,
        val modelLabel: String,
    )

    /**
     * The model hint is tried before the device name, and a blank hint is skipped. Example: model
     * "" and name "My PD88 A11 Pro" skip the model, and the name normalizes to "MYPD88A11PRO",
     * which contains "PD88A11".
     */
    fun resolveProduct(model: String = "", deviceName: String = ""): ProductCredentials {
        val modelHint = model.trim()
        val nameHint = deviceName.trim()
        if (modelHint.isNotBlank()) {
            matchProductByHint(modelHint)?.let { return it }
        }
        if (nameHint.isNotBlank()) {
            matchProductByHint(nameHint)?.let { return it }
        }
        return defaultTestProduct
    }

    fun resolveProductByModelLabel(modelLabel: String): ProductCredentials {
        if (modelLabel.isBlank()) return defaultTestProduct
        // A label without an exact match is retried as a substring hint, so "RV-001 v2" still
        // resolves to RV-001.
        return allProducts.firstOrNull { it.modelLabel.equals(modelLabel, ignoreCase = true) }
            ?: resolveProduct(modelLabel)
    }

    fun credentialsForSession(session: IvsPreferences.StoredSession): ProductCredentials {
        // Without a label, both productId and productKey must equal a registered product's; if
        // only one matches, the default is used.
        if (session.modelLabel.isBlank()) {
            return allProducts.firstOrNull {
                it.productId == session.productId && it.productKey == session.productKey
            } ?: defaultTestProduct
        }
        return resolveProductByModelLabel(session.modelLabel)
    }

    private fun matchProductByHint(hint: String): ProductCredentials? {
        // The first match wins, so a hint containing two labels resolves to whichever comes
        // earlier in allProducts.
        return allProducts.firstOrNull { product ->
            matchesProductHint(hint, product)
        }
    }

    private fun matchesProductHint(hint: String, product: ProductCredentials): Boolean {
        val linkedHint = hint.trim()
        if (linkedHint.isEmpty()) return false

        if (linkedHint.contains(product.modelLabel, ignoreCase = true)) return true

        // Compare again ignoring case, spaces, underscores and hyphens.
        val normalizedHint = linkedHint.uppercase(Locale.ROOT).replace(Regex("[\\s_-]+"), "")
        // Normalizing both sides lets "pd88_a21" or "PD88 A21" match the label "PD88-A21".
        val normalizedModel = product.modelLabel.uppercase(Locale.ROOT).replace(Regex("[\\s_-]+"), "")
        return normalizedHint.contains(normalizedModel)
    }
}
