/*
 * BaseRandom whose Random comes from a per-thread holder of kind 0, so each thread draws from its
 * own generator.
 */
package app.random;


import java.util.Random;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandom extends BaseRandom {
   public final PerThreadValue holder = new PerThreadValue(0);

   @Override
   public final Random getRandom() {
      Object value = holder.get();
      Intrinsics.checkNotNullExpressionValue(value, "get(...)");
      return (Random)value;
   }
}
