// Stand-in for minified kotlin.Function (Kotlin stdlib), the supertype of every function type:
// the real interface (Q3's function stand-ins are ones).
package D3;

public interface a_2 extends kotlin.Function {
}
