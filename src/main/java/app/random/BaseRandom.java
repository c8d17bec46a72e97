/*
 * Adapts a java.util.Random supplied by a subclass to RandomSource.
 */
package app.random;

import java.util.Random;

public abstract class BaseRandom extends RandomSource {
   public abstract Random getRandom();

   @Override
   public final int nextBits(int bitCount) {
      // Keeps the top bitCount bits of one int; the mask -bitCount >> 31 is zero for bitCount 0
      // and all ones otherwise.
      return getRandom().nextInt() >>> 32 - bitCount & -bitCount >> 31;
   }

   @Override
   public final int nextInt() {
      return getRandom().nextInt();
   }

   @Override
   public final long nextLong() {
      return getRandom().nextLong();
   }
}
