package app.startup2

/** Why an access token stopped working; TokenRecoveryManager routes on it. */
sealed interface TokenRecoveryReason

/** The account signed in on another device. */
data object KickedState : TokenRecoveryReason

/** Any other rejected token, such as an expired one. */
data object OtherState : TokenRecoveryReason
