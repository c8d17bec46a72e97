/*
 * One shared callback object of arity 0, whose invoke takes no arguments, does nothing and returns
 * null.
 */
package app.lambda;

import R3.k_2;

public final class EmptyLambda extends k_2 implements Q3.a_2 {
   public static final EmptyLambda instance;

   static {
      instance = new EmptyLambda(0);
   }

   public EmptyLambda(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke() {
      return null;
   }
}
