package app.startup2

/**
 * The signed-in user's session as the rest of the app sees it: the access token, and logout.
 * UserManager implements it.
 */
interface AppComponent {
    val accessToken: String

    fun logout()
}
