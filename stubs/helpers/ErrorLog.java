// Stand-in for an R8 outline of a StringBuilder concatenation (Kotlin/Java string building) under an invented name.
package helpers;

public final class ErrorLog {
    private ErrorLog() {}

    public static String concat(String a, String b, String c, String d, String e) { return a + b + c + d + e; }
}
