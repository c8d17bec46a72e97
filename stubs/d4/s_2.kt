// Stand-in for minified kotlinx.coroutines.channels.ProducerScope (kotlinx.coroutines), as a callbackFlow frame keeps
// it: the app.channels.SharingSlot stand-in under this name.
package d4

typealias s_2 = app.channels.SharingSlot
