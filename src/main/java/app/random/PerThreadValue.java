/*
 * Gives each thread its own lazily built value, chosen by kind: kind 0 yields a Random, kind 1 a
 * strict date formatter ending in a literal GMT, and any other kind a value built from the
 * thread's Choreographer and a Handler on its Looper.
 */
package app.random;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

import t0.T_2;

public final class PerThreadValue extends ThreadLocal {
   public final int kind;

   public PerThreadValue(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object initialValue() {
      // Runs once per thread, on that thread's first get, so Random and SimpleDateFormat instances
      // are never shared between threads.
      switch(this.kind) {
      case 0:
         return new Random();
      case 1:
         Locale locale = Locale.US;
         DateFormat formatDateTime = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", locale);
         // Non-lenient parsing rejects out-of-range fields such as day 32 instead of rolling them
         // over.
         formatDateTime.setLenient(false);
         formatDateTime.setTimeZone(l4.b_2.e);
         return formatDateTime;
      default:
         Choreographer choreographer = Choreographer.getInstance();
         // Kinds other than 0 and 1 need a Looper on the calling thread; without one, get throws
         // IllegalStateException.
         Looper looper = Looper.myLooper();
         if(looper != null) {
            Handler handler = t3.a_2.s(looper);
            T_2 dispatcher = new T_2(choreographer, handler);
            return a.a_2.S(dispatcher, dispatcher.m);
         }

         String message = "no Looper on this thread".toString();

         throw new IllegalStateException(message);
      }
   }
}
