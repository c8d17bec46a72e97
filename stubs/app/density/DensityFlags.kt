// Stand-in for the font-scaling flag of compose-ui-unit's Density(context) in the first commit's version: compose-ui-unit
// 1.7.6 (the build's) has no such flag and always looks up a non-linear converter first, so linearScalingOnly is false.
package app.density

object DensityFlags {
    @JvmField
    val linearScalingOnly: Lazy<Boolean> = lazyOf(false)
}
