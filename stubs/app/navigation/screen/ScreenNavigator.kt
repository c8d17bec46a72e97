// Stand-in for an invented facade name of androidx.navigation.compose.ComposeNavigator (navigation-compose): the real
// navigator, `real`.
package app.navigation.screen

import androidx.navigation.compose.ComposeNavigator

class ScreenNavigator(@JvmField val real: ComposeNavigator)
