/*
 * Process-wide initializer that reads component class names from a metadata Bundle, creates each
 * one by reflection and runs it after the classes it depends on, caching one result per class.
 * getInstance builds the single instance lazily with double-checked locking. discoverComponents
 * records the matching classes in initialized and then calls initializeComponent on each.
 * initializeComponent recurses depth-first through the classes returned by each instance's a(),
 * uses a stack set to detect cycles, and stores b's result in components so each class is built
 * only once.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AppInitializer {
   public static final Object lock = new Object();
   /**
    * Volatile is required for the double-checked locking, so that no thread sees a partly
    * constructed instance.
    */
   public static volatile AppInitializer instance;
   public final Context appContext;
   public final HashSet initialized;
   public final HashMap components;

   public AppInitializer(Context context) {
      // Only the application context is kept, so a caller's Activity or Service is not retained.
      this.appContext = context.getApplicationContext();
      this.initialized = new HashSet();
      this.components = new HashMap();
   }

   public static AppInitializer getInstance(Context context) {
      if(instance == null) {
         synchronized(lock) {
            if(instance == null) {
               instance = new AppInitializer(context);
            }
         }
      }

      return instance;
   }

   public final void discoverComponents(Bundle metadata) {
      // Only metadata keys whose string value equals this resource's text are treated as component
      // class names.
      String rootElementName = this.appContext.getString(2131755040);
      if(metadata != null) {
         try {
            HashSet providersToDiscover = new HashSet();

            for(String key : metadata.keySet()) {
               if(rootElementName.equals(metadata.getString(key, null))) {
                  Class componentType = Class.forName(key);
                  // Classes that are not assignable to W1.b_2 are skipped without an error.
                  if(W1.b_2.class.isAssignableFrom(componentType)) {
                     this.initialized.add(componentType);
                  }
               }
            }

            // Every recorded class is passed in, but classes already built as someone's dependency
            // are served from the cache.
            for(Class component : (HashSet<Class>)this.initialized) {
               this.initializeComponent(component, providersToDiscover);
            }
         } catch (ClassNotFoundException e) {
            // A key naming a class that cannot be loaded stops discovery and is rethrown wrapped.
            throw new D3.b_2(e);
         }
      }

   }

   public final Object initializeComponent(Class clazz, HashSet dependencyStack) {
      boolean isTracing = l0.c_2.I();

      try {
         if(isTracing) {
            Trace.beginSection(clazz.getSimpleName());
         }

         // dependencyStack holds the classes being built on the current path; meeting one again
         // means a chain such as A needs B needs A.
         if(dependencyStack.contains(clazz)) {
            String msg = "Cannot initialize " + clazz.getName() + ". Cycle detected.";

            throw new IllegalStateException(msg);
         }

         HashMap initializedComponents = this.components;
         Object result;
         if(!initializedComponents.containsKey(clazz)) {
            // The class goes on the stack before its dependencies are visited, so a path that
            // leads back to it is caught, and it comes off only after a successful build.
            dependencyStack.add(clazz);

            try {
               W1.b_2 component = (W1.b_2)clazz.getDeclaredConstructor().newInstance();
               List dependencies = component.a();
               if(!dependencies.isEmpty()) {
                  for(Class depClass : (List<Class>)dependencies) {
                     if(!initializedComponents.containsKey(depClass)) {
                        this.initializeComponent(depClass, dependencyStack);
                     }
                  }
               }

               // b runs only after every listed dependency has a cached result, and it receives
               // the application context.
               result = component.b(this.appContext);
               dependencyStack.remove(clazz);
               initializedComponents.put(clazz, result);
            } catch (Throwable e) {
               // Any failure is wrapped here, including a cycle reported by a nested call, so a
               // deep failure arrives wrapped once per level.
               throw new D3.b_2(e);
            }
         } else {
            // A cached result is returned without creating a new instance or running it again.
            result = initializedComponents.get(clazz);
         }

         return result;
      } finally {
         Trace.endSection();
      }
   }
}
