// Stand-in for an invented facade name of androidx.navigation.NamedNavArgument (navigation-common): its name and
// argument.
package app.navigation

import androidx.navigation.NamedNavArgument

class NamedArgument(@JvmField val name: String, @JvmField val argument: ArgumentSpec) {
    constructor(real: NamedNavArgument) : this(real.name, ArgumentSpec(real.argument))
}
