// Stand-in for an R8 outline of a StringBuilder's first appends (Java string building) under an invented name.
package builders;

public final class MessageBuilder {
    private MessageBuilder() {}

    /** new StringBuilder() with each part appended in order. */
    public static StringBuilder start(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }
}
