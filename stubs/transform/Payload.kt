// Stand-in for Compose ui-text's internal TypefaceRequest (font family, weight, style, synthesis,
// resource loader cache key); SwitchingLambda kind 5 copies it with the family cleared.
package transform

class Payload(
    @JvmField val family: Any?,
    @JvmField val kind: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val tag: Any?,
)
