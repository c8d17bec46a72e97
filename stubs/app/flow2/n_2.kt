// Stand-in for a minified kotlinx.coroutines class read by launchSharing's collectLatest for its class
// initialisation only (taken here as kotlinx.coroutines.channels.Channel.Factory, whose constants
// buffer(0) uses): a is the real factory.
package app.flow2

import kotlinx.coroutines.channels.Channel

object n_2 {
    @JvmField val a: Any = Channel.Factory
}
