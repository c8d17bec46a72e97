// Stand-in for minified androidx.compose.material3.TextFieldDefaults (material3): a is the object itself.
package J;

public final class r1_2 {
    public static final r1_2 a = new r1_2();

    private r1_2() {}
}
