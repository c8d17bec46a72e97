// Stand-in for an R8 outline of a string concatenation (Kotlin/Java string building) under an invented name.
package text;

public final class ErrorLog {
    private ErrorLog() {}

    public static String concat(String a, String b) { return a + b; }
}
