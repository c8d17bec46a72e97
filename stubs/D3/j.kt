// Stand-in for minified kotlin.SynchronizedLazyImpl (Kotlin stdlib): hands on to the real lazy(initializer).
package D3

class j<T>(initializer: () -> T) : Lazy<T> by lazy(initializer)
