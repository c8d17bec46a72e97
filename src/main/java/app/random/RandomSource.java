/*
 * Base random source with two shared instances: Default, and Platform, which is chosen once at
 * class load. Subclasses supply raw bits, ints and longs, and nextInt(from, until) and
 * nextLongSmall turn those into uniform ranged values by rejection sampling.
 */
package app.random;

public abstract class RandomSource {
   public static final SerializableRandom Default = new SerializableRandom();
   public static final BaseRandom Platform;

   static {
      Integer version = N3.a_2.a;
      // A version below 34 selects the per-thread Random adapter; a null version or 34 and above
      // selects W3.a_2.
      Platform = (BaseRandom)(version != null && version < 34 ? new ThreadLocalRandom() : new W3.a_2());
   }

   public abstract int nextBits(int bitCount);

   public abstract int nextInt();

   public int nextInt(final int from, final int until) {
      if(until <= from) {
         String msg = "Random range is empty: [" + from + ", " + until + ").";

         throw new IllegalArgumentException(msg.toString());
      } else {
         int n = until - from;
         int rnd;
         if(n > 0 || n == Integer.MIN_VALUE) {
            // When the width is a power of two, exactly log2(n) bits are drawn. Example: n = 8
            // uses nextBits(31 - 28) = nextBits(3).
            if((-n & n) == n) {
               rnd = this.nextBits(31 - Integer.numberOfLeadingZeros(n));
            } else {
               while(true) {
                  rnd = this.nextInt() >>> 1;
                  int v = rnd % n;
                  // The sum turns negative exactly when rnd falls in the last partial block of n,
                  // and that draw is rejected so every remainder stays equally likely.
                  if(n - 1 + (rnd - v) >= 0) {
                     rnd = v;
                     break;
                  }
               }
            }

            return from + rnd;
         } else {
            // Reached when until - from overflowed, meaning the width exceeds Integer.MAX_VALUE;
            // full ints are drawn until one lands in [from, until).
            do {
               rnd = this.nextInt();
            } while(from > rnd || rnd >= until);

            return rnd;
         }
      }
   }

   public abstract long nextLong();

   // 返回 [90000, 180000] 内的随机值
   public long nextLongSmall() {
      while(true) {
         long rnd = this.nextLong() >>> 1;
         long v = rnd % 90001L;
         // Rejects draws from the top partial block of 90001 so that every offset is equally
         // likely.
         if(rnd - v + 90000L >= 0L) {
            return 90000L + v;
         }
      }
   }
}
