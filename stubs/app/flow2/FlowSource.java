// Stand-in for kotlinx.coroutines.flow.Flow<SharingCommand> as SharingStarted.command returns it,
// under an invented name: a plain marker type (the decompiled flows never collect through it).
package app.flow2;

public interface FlowSource {
}
