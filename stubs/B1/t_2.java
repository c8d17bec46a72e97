// Stand-in for minified kotlinx.coroutines.internal.Symbol (kotlinx.coroutines, internal there): a
// named marker object; the int is R8's constructor kind.
package B1;

public final class t_2 {
    public final String symbol;
    public final int kind;

    public t_2(String symbol, int kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return '<' + symbol + '>';
    }
}
