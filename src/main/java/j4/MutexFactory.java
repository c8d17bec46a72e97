/*
 * Holds the NO_OWNER marker and creates each d_2 mutex with false.
 */
package j4;

public abstract class MutexFactory {
    public static final B1.t_2 NO_OWNER = new B1.t_2("NO_OWNER", 1);

    public static d_2 create() {
        return new d_2(false);
    }
}
