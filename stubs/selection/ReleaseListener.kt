// Stand-in for an invented facade name of androidx.customview.poolingcontainer.PoolingContainerListener
// (customview-poolingcontainer): the real interface itself.
package selection

typealias ReleaseListener = androidx.customview.poolingcontainer.PoolingContainerListener
