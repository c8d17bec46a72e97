package membership.ui

/**
 * The payment page's state: the order is being paid, its result is being confirmed, confirmation
 * ran out of attempts, or payment failed. The page's title follows the ordinal (SessionScreenCases).
 */
enum class PurchaseState { Launching, Confirming, Waiting, Failed }
