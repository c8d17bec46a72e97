// Stand-in for the R8 StringBuilder outline: a builder that already holds its five parts in order.
package stringbuild;

public final class BuilderOutlines {
    private BuilderOutlines() {}

    public static StringBuilder builderOf(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }
}
