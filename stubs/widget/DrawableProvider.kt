// Stand-in for an invented name of androidx.appcompat.widget.ResourceManagerInternal (AppCompat), whose
// getDrawable(context, resId) the tint hooks call: the real class.
package widget

typealias DrawableProvider = androidx.appcompat.widget.ResourceManagerInternal
