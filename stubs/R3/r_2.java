// Stand-in for minified kotlin.jvm.internal.Ref.IntRef (Kotlin stdlib): a shared mutable int; b is its element.
package R3;

public final class r_2 {
    public int b;
}
