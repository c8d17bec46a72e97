// Stand-in for androidx.appcompat.widget.DrawableUtils' private state-set constant (AppCompat), which the
// colour-filter helper reads and does not use: held here as the empty state set.
package widget

object DrawableStates {
    @JvmField val STATE_SET = IntArray(0)
}
