// Stand-in for an invented facade name of the tap action of Compose foundation's text field cursor handle
// (TextFieldCursorHandle's detectTapGestures onTap over the selection manager; kind 1 of an R8-merged lambda): the
// real one, a class private to foundation, built by name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.ui

import androidx.compose.ui.geometry.Offset
import app.editing.SessionClient

class SessionStarterBody(client: SessionClient, @Suppress("UNUSED_PARAMETER") kind: Int) : Function1<Offset, Unit> {
    @Suppress("UNCHECKED_CAST")
    private val real: Function1<Offset, Unit> = Class
        .forName("androidx.compose.foundation.text.CoreTextFieldKt\$TextFieldCursorHandle\$2\$1\$1\$2\$1")
        .getDeclaredConstructor(SessionClient::class.java)
        .apply { isAccessible = true }
        .newInstance(client) as Function1<Offset, Unit>

    override fun invoke(offset: Offset) = real.invoke(offset)
}
