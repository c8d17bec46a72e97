// Stand-in for an invented facade name of androidx.navigation.NavArgument (navigation-common): the real one, `real`.
package app.navigation

import androidx.navigation.NavArgument

class ArgumentSpec(@JvmField val real: NavArgument)
