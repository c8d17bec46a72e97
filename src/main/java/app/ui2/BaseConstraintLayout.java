/*
 * Abstract ConstraintLayout base built from a Context alone, passing null attributes to the parent
 * constructor.
 */
package app.ui2;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import m1.s_2;

public abstract class BaseConstraintLayout extends ConstraintLayout implements s_2 {
   public static final int DEFAULT_STATE = 0;

   protected BaseConstraintLayout(Context context) {
      super(context, null);
   }
}
