/*
 * Stateless RandomSource that forwards bits, ints, ranged ints and longs to RandomSource.Platform;
 * it holds no fields, so a deserialized copy draws from the same platform source.
 */
package app.random;

import java.io.Serializable;

public final class SerializableRandom extends RandomSource implements Serializable {
   public SerializableRandom() {
   }

   @Override
   public final int nextBits(int bitCount) {
      return RandomSource.Platform.nextBits(bitCount);
   }

   @Override
   public final int nextInt() {
      return RandomSource.Platform.nextInt();
   }

   @Override
   public final int nextInt(int origin, int bound) {
      return RandomSource.Platform.nextInt(origin, bound);
   }

   @Override
   public final long nextLong() {
      return RandomSource.Platform.nextLong();
   }

   @Override
   public final long nextLongSmall() {
      // Calling this throws NullPointerException rather than returning a value.
      throw null;
   }
}
