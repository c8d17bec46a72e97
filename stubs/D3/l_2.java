// Stand-in for minified kotlin.UNINITIALIZED_VALUE (Kotlin stdlib, Kotlin-internal): a, the marker a lazy holds
// before its first read.
package D3;

public final class l_2 {
    public static final l_2 a = new l_2();

    private l_2() {
    }
}
