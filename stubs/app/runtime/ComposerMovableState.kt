// Stand-in for the minified members of androidx.compose.runtime.ComposerImpl (Compose runtime) that its withReader,
// inside insertMovableContentGuarded, saves and sets (ScreenActionRunner's kind 0 in ActionRunner), as extension
// properties of the app.runtime.ComposerImpl wrapper over its real composer: L_3 is its changeListWriter and n, u its
// nodeCountOverrides and providerUpdates (private, through their public synthetic access$ bridges, looked up by name as
// the compilers hide synthetic members), F_2 its reader (Kotlin-internal); a writer's target and enabled are its
// changeList and implicitRootStart. RestartScope is the SlotReader and ContentReference the MovableContentStateReference
// the kind takes (module-internal type aliases of the real classes).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.runtime

import androidx.compose.runtime.SlotReader
import androidx.compose.runtime.changelist.ChangeList
import androidx.compose.runtime.changelist.ComposerChangeListWriter

internal typealias RestartScope = SlotReader
internal typealias ContentReference = androidx.compose.runtime.MovableContentStateReference

private val ComposerImpl.impl: androidx.compose.runtime.ComposerImpl
    get() = real as androidx.compose.runtime.ComposerImpl

private fun ComposerImpl.bridge(name: String, vararg args: Any?): Any? {
    val type = androidx.compose.runtime.ComposerImpl::class.java
    val method = type.methods.first { it.name == name }
    return method.invoke(null, impl, *args)
}

internal val ComposerImpl.L_3: ComposerChangeListWriter
    get() = bridge("access\$getChangeListWriter\$p") as ComposerChangeListWriter

internal var ComposerImpl.F_2: SlotReader
    get() = impl.reader
    set(value) { impl.reader = value }

internal var ComposerImpl.n: Any?
    get() = bridge("access\$getNodeCountOverrides\$p")
    set(value) { bridge("access\$setNodeCountOverrides\$p", value) }

internal var ComposerImpl.u: Any?
    get() = bridge("access\$getProviderUpdates\$p")
    set(value) { bridge("access\$setProviderUpdates\$p", value) }

internal var ComposerChangeListWriter.target: ChangeList
    get() = changeList
    set(value) { changeList = value }

internal var ComposerChangeListWriter.enabled: Boolean
    get() = implicitRootStart
    set(value) { implicitRootStart = value }
