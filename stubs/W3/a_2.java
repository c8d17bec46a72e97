// Stand-in for minified kotlin.random.jdk8.PlatformThreadLocalRandom (Kotlin stdlib), seen as app.random.BaseRandom: hands on to java.util.concurrent.ThreadLocalRandom.
package W3;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class a_2 extends app.random.BaseRandom {
    @Override
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
