// Stand-in for minified kotlinx.coroutines.internal.SystemPropsKt (kotlinx.coroutines, internal
// there): j is systemProp(name, default, min, max) with R8's default mask; a missing or unparsable
// property gives the default.
package g4;

public final class a_2 {
    private a_2() {
    }

    public static int j(String name, int defaultValue, int min, int max, int mask) {
        if ((mask & 4) != 0) {
            min = 1;
        }
        if ((mask & 8) != 0) {
            max = Integer.MAX_VALUE;
        }
        Integer value = Integer.getInteger(name);
        if (value == null) {
            return defaultValue;
        }
        if (value < min || value > max) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + value + '\'');
        }
        return value;
    }
}
