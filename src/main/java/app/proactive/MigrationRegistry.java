/*
 * Indexes migrations in two levels: the outer map is keyed by start version, and each inner
 * TreeMap is keyed by end version, so the targets reachable from one start stay sorted.
 * Registering a second migration for the same start and end pair replaces the first and logs a
 * warning.
 */
package app.proactive;


import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import kotlin.jvm.internal.Intrinsics;

public final class MigrationRegistry {
   public final LinkedHashMap migrations;

   /**
    * Any kind other than 2 keeps insertion order in the outer map.
    */
   public MigrationRegistry(int kind) {
      switch(kind) {
      case 1:
         this.migrations = new LinkedHashMap();
         return;
      case 2:
         // 按访问顺序排列
         this.migrations = new LinkedHashMap(0, 0.75F, true);
         return;
      default:
         this.migrations = new LinkedHashMap();
         return;
      }
   }

   public void addMigrations(final P1.a_2... migrations) {
      Intrinsics.checkNotNullParameter(migrations, "migrations");

      for(P1.a_2 migration : migrations) {
         int from = migration.startVersion;
         int to = migration.endVersion;
         // The int start version is boxed to an Integer key here, matching the keys used by put
         // below.
         Map targetMap = (Map)this.migrations.get(from);
         if(targetMap == null) {
            targetMap = new TreeMap();
            this.migrations.put(from, targetMap);
         }

         // The duplicate is only reported; the put below overwrites it, and the earlier migration
         // is not kept anywhere.
         if(targetMap.containsKey(to)) {
            String message = "Overriding migration " + targetMap.get(to) + " with " + migration;
            Log.w("ROOM", message);
         }

         targetMap.put(to, migration);
      }

   }
}
