// Stand-in for an R8-outlined string concatenation (Java's StringBuilder) under an invented facade name:
// format(a, b, c) is a + b + c.
package app.text;

public final class ErrorLog {
    private ErrorLog() {}

    public static String format(String first, String second, String third) {
        return first + second + third;
    }
}
