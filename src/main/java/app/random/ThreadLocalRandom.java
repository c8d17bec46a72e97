package app.random;

import R3.j;

import java.util.Random;

public final class ThreadLocalRandom extends BaseRandom {
   /**
    * Each thread lazily gets its own Random, so threads never share one instance.
    */
   public final PerThreadValue holder = new PerThreadValue(0);

   @Override
   public final Random getRandom() {
      Object value = holder.get();
      j.e(value, "get(...)");
      return (Random)value;
   }
}
