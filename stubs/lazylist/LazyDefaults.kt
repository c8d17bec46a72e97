// Stand-in for Compose foundation's default item content type of LazyListScope.items: `{ null }`.
package lazylist

object LazyDefaults {
    @JvmField
    val noContentType: (Int) -> Any? = { null }
}
