// Stand-in for an invented facade name of android.view.View.OnAttachStateChangeListener: the real interface itself.
package attach

typealias AttachListener = android.view.View.OnAttachStateChangeListener
