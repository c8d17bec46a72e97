/*
 * Builds two 24-unit vector icons on first request and keeps each in a public static field, so
 * later calls return the same instance. Each getter feeds one X0_2 path and a fill of s_2.b into
 * an e_2 builder, then caches what builder.b() returns.
 */
package app.ui3;

import app.graphics.L_2;
import d0.s_2;
import h0.G;
import h0.e_2;
import h0.f_2;
import L.X0_2;

/**
 * The outlined add icon, moved out of ViewUtilsBase (left out of the build) for the notes page's
 * new-meeting button (app.notes.ActionButtonContent), and the back arrow of the history rows
 * (app.ui3.SessionRows).
 */
public abstract class OutlinedIcons {
   /**
    * Null until getAddIcon first runs; because the field is public, other code may assign it, and
    * the getter then returns that value.
    */
   public static f_2 addIcon;
   public static f_2 arrowBackIcon;

   public static final f_2 getAddIcon() {
      f_2 cached = addIcon;
      if (cached != null) {
         return cached;
      }
      e_2 builder = new e_2("Outlined.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
      int defaultFillType = G.a;
      L_2 fill = new L_2(s_2.b);
      X0_2 path = new X0_2(1);
      path.l(19.0F, 13.0F);
      path.i(-6.0F);
      path.r(6.0F);
      path.i(-2.0F);
      path.r(-6.0F);
      path.h(5.0F);
      path.r(-2.0F);
      path.i(6.0F);
      path.q(5.0F);
      path.i(2.0F);
      path.r(6.0F);
      path.i(6.0F);
      path.r(2.0F);
      path.e();
      e_2.a(builder, path.b, fill);
      // The assignment caches the icon before returning it, so the path is built only once unless
      // the field is reset to null.
      return addIcon = builder.b();
   }

   public static final f_2 getArrowBackIcon() {
      // Same caching as OutlinedIcons.getAddIcon.
      f_2 cached = arrowBackIcon;
      if (cached != null) {
         return cached;
      }
      // Apart from the name, only the eighth builder argument differs from the add icon: it is
      // true here.
      e_2 builder = new e_2("AutoMirrored.Outlined.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
      int defaultFillType = G.a;
      L_2 fill = new L_2(s_2.b);
      X0_2 path = new X0_2(1);
      path.l(20.0F, 11.0F);
      path.h(7.83F);
      path.k(5.59F, -5.59F);
      path.j(12.0F, 4.0F);
      path.k(-8.0F, 8.0F);
      path.k(8.0F, 8.0F);
      path.k(1.41F, -1.41F);
      path.j(7.83F, 13.0F);
      path.h(20.0F);
      path.r(-2.0F);
      path.e();
      e_2.a(builder, path.b, fill);
      return arrowBackIcon = builder.b();
   }
}
