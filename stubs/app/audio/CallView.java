// Stand-in for okhttp3's Call as the minified client J_2 hands it out (its name is not in the code): h is execute().
package app.audio;

import okhttp3.Call;

public final class CallView {
    public final Call real;

    public CallView(Call real) {
        this.real = real;
    }

    /** execute() */
    public S_2 h() {
        try {
            return new S_2(real.execute());
        } catch (java.io.IOException e) {
            throw CallView.<RuntimeException>rethrow(e);
        }
    }

    /** The call's IOException goes on unwrapped, as execute() throws it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
