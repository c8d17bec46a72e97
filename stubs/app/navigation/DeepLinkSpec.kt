// Stand-in for an invented facade name of androidx.navigation.NavDeepLink (navigation-common): the real one, `real`.
package app.navigation

import androidx.navigation.NavDeepLink

class DeepLinkSpec(@JvmField val real: NavDeepLink)
